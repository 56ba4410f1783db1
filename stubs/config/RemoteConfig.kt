// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package config

object RemoteConfig {
    val lock = Any()
    var loaded = false
    fun isEnabled(key: String) = false
}
