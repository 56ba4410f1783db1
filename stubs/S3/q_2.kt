// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package S3

object q_2 {
    @JvmStatic
    fun b0(s: CharSequence, c: Char) = s.startsWith(c)
}
