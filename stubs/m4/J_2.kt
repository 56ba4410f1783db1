// Stand-in (plain) for a kotlinx.serialization internal under an obfuscated name; only SelectorFunction, which nothing in the app calls, uses it.
package m4

object J_2 {
    @JvmStatic
    fun a(out: StringBuilder, value: String) {
        out.append('"').append(value).append('"')
    }
}
