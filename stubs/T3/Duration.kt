// Working replacement for a kotlin.time internal under an obfuscated name (Duration's sum of raw values), as SerialUtil calls it.
package T3

/** Sums two raw durations (value shl 1, low bit set for milliseconds). */
object a_2 {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = 4611686018427387903L

    @JvmStatic
    fun f(a: Long, b: Long): Long {
        if (a and 1L == 0L && b and 1L == 0L) {
            val sum = (a shr 1) + (b shr 1)
            if (sum in -MAX_NANOS..MAX_NANOS) return sum shl 1
            return (sum / 1_000_000).coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1 or 1L
        }
        fun millis(r: Long) = if (r and 1L == 1L) r shr 1 else (r shr 1) / 1_000_000
        return (millis(a) + millis(b)).coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1 or 1L
    }
}
