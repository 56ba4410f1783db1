// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package r3

import T3.c

/** A descriptor kind; its companion converts amounts between duration units. */
open class a_2(val name: String) {
    override fun toString() = name

    companion object {
        @JvmStatic
        fun g(value: Double, from: c, to: c): Double = value * from.a.toNanos(1) / to.a.toNanos(1)

        @JvmStatic
        fun h(value: Long, from: c, to: c): Long = to.a.convert(value, from.a)
    }
}
