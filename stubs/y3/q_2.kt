// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package y3

object q_2 {
    @JvmStatic
    fun <T> V(array: Array<out T>): List<T> = array.toList()
}
