// Stand-in (plain): used only by AdEventHandler kinds and a TaskRunnable task that nothing in the app constructs.
package oaid

interface OaidCallback {
    fun onOAIDGetComplete(id: String?)
    fun onOAIDGetError(exception: Exception)
}

class OaidException(message: String) : Exception(message)

object OaidStore {
    class Cache {
        var oaid: String? = null
    }

    val cache = Cache()
}

object OaidRequests {
    @JvmField
    var pending = 0
}
