// Stand-in (plain) for a kotlinx.serialization internal under an obfuscated name; only SelectorFunction, which nothing in the app calls, uses it.
package e3

object a_2 {
    @JvmStatic
    fun g(value: Any) = value
}
