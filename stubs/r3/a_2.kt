// Working replacement for kotlin.time internals under an obfuscated name (conversions between duration units), as SerialUtil calls them.
package r3

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/** Converts amounts between duration units. */
object a_2 {
    @JvmStatic
    fun g(value: Double, from: DurationUnit, to: DurationUnit): Double = value * from.toTimeUnit().toNanos(1) / to.toTimeUnit().toNanos(1)

    @JvmStatic
    fun h(value: Long, from: DurationUnit, to: DurationUnit): Long = to.toTimeUnit().convert(value, from.toTimeUnit())
}
