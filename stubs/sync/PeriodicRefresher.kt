// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package sync

import android.os.Handler
import android.os.Looper

class PeriodicRefresher {
    val keys = HashSet<String>()
    val handler = Handler(Looper.getMainLooper())
    fun refresh(key: String) {}
}
