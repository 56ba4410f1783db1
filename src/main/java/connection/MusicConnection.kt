/*
 * Tracks whether the music service is bound: connected turns true when the system hands over the
 * binder and false when the link drops, and the binder itself is not kept.
 */
package connection

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

/** MainActivity's link to the music service, which keeps playback going while screens change. */
class MusicConnection(val context: Context, val kind: Int) : ServiceConnection {
    var connected = false

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        connected = true
        Log.i("MusicConnection", "music service connected")
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        connected = false
    }
}
