// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package r3

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** A descriptor kind; its companion converts amounts between duration units. */
open class a_2(val name: String) {
    override fun toString() = name

    companion object {
        @JvmStatic
        fun g(value: Double, from: DurationUnit, to: DurationUnit): Double = value * from.toTimeUnit().toNanos(1) / to.toTimeUnit().toNanos(1)

        @JvmStatic
        fun h(value: Long, from: DurationUnit, to: DurationUnit): Long = to.toTimeUnit().convert(value, from.toTimeUnit())
    }
}
