// Stand-in (plain) for library internals under obfuscated names (kotlinx.serialization, kotlin stdlib, savedstate); only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package androidx.savedstate.serialization

object SavedStateConfig_androidKt {
    @JvmStatic
    fun a(list: List<*>): Any? = list.toList()
}
