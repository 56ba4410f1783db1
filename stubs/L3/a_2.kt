// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package L3

import kotlin.math.roundToLong

object a_2 {
    @JvmStatic
    fun j(value: Double) = value.roundToLong()
}
