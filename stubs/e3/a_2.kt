// Stand-in (plain) for library internals under obfuscated names (kotlinx.serialization, kotlin stdlib, savedstate); only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package e3

object a_2 {
    @JvmStatic
    fun g(value: Any) = value
}
