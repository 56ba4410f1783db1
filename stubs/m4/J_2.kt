// Stand-in (plain) for library internals under obfuscated names (kotlinx.serialization, kotlin stdlib, savedstate); only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package m4

object J_2 {
    @JvmStatic
    fun a(out: StringBuilder, value: String) {
        out.append('"').append(value).append('"')
    }
}
