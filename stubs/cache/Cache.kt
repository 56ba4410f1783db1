// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package cache

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object CacheExecutors {
    val executor: Executor = Executors.newSingleThreadExecutor()
}

object CachePaths {
    const val dirSuffix = "/cache"
}

class CacheRequest(val source: Any?)

class ResourceHolder(val context: Context?) {
    companion object {
        fun getInstance(source: Any?) = ResourceHolder(source as? Context)
    }
}
