// Stand-in (plain) for a kotlinx.serialization internal under an obfuscated name; only SelectorFunction, which nothing in the app calls, uses it.
package c3

object a_2 {
    @JvmStatic
    fun j(value: Any?): Any? = null
}
