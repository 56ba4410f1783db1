/*
 * Holds one process-wide switch, reachable from Java through a static getter and setter.
 */
package config

object AppConfig {
    /** Debug logging of the ad controller. */
    @JvmStatic
    var isDebug = false
}
