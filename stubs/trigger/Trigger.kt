// Stand-in for the analytics SDK's trigger types (not served by any registry): triggers, delays, policies and a lookup registry.
package trigger

open class Trigger(@JvmField var suppressed: Boolean = false) {
    fun isSuppressed() = suppressed
}

class DelayTrigger(@JvmField val delaySeconds: Long) : Trigger()

open class Policy

class ScreenOnPolicy : Policy()

object Registry {
    @JvmField val entries = HashMap<Any, Any>()

    @JvmStatic
    fun lookup(key: Any): Any = entries[key] ?: key
}
