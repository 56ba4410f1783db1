// Stand-in (plain) for an androidx.savedstate internal under an obfuscated name; only SelectorFunction, which nothing in the app calls, uses it.
package androidx.savedstate.serialization

object SavedStateConfig_androidKt {
    @JvmStatic
    fun a(list: List<*>): Any? = list.toList()
}
