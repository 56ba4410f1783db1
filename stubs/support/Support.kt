// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package support

import android.content.Context
import android.os.Handler
import java.io.File

class AudioEventDispatcher(val handler: Handler?)

object GuidFile {
    fun get(context: Context): File? = File(context.filesDir, "guid")
}
