/*
 * Holds static helpers for serialization and time code: descriptor builders that check serial
 * names, an ISO-8601 duration parser, range-stepping arithmetic and an HTTP method check. The
 * parser walks the string once, turns each number-plus-unit component into a raw Long through
 * toDuration or, for fractional seconds, through nanosToRaw or millisToDuration, and passes the
 * running result and each component to T3.a_2.f. Raw durations hold the value shifted left by one
 * bit, with the low bit clear for nanoseconds and set for milliseconds, and every encoder here
 * keeps that layout. reflectedMethod is the only shared state, and this class neither reads nor
 * writes it.
 */
package app.serial

import java.lang.reflect.Method

import k4.m0
import k4.n0_2

import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

abstract class SerialUtil : SerialBase {
  companion object {
    /**
     * Public, mutable and static, starting as null.
     */
    @JvmField
    var reflectedMethod: Method? = null

    @JvmStatic
    fun primitiveDescriptor(serialName: String, kind: PrimitiveKind): m0 {
      // Blank names such as "   " fail here, before the registry is scanned.
      require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
      // Scans every entry of n0_2.a and throws if any registered serializer's descriptor already
      // uses this serial name, so a name clash always fails before m0 is built.
      n0_2.a.entries.forEach { (_, serializer) ->
        if (serialName == serializer.descriptor.serialName) {
          throw IllegalArgumentException("""
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $serialName there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent())
        }
      }
      return m0(serialName, kind)
    }

    @JvmStatic
    fun startTask(target: D.e) {
      val args = arrayOf(com.bumptech.glide.c.k(""))
      val callback = c3.b(target, 4)
      val task = M.g()
      // The callback wrapping target is assigned to b before execute, so it is in place when the
      // task starts.
      task.b = callback
      task.execute(*args)
    }

    /** Parses an ISO-8601 duration string into the raw duration value. */
    @JvmStatic
    fun parseIsoDuration(value: String): Long {
      val length = value.length
      if (length == 0) {
        throw IllegalArgumentException("The string is empty")
      }
      val first = value[0]
      // An optional leading sign is skipped, and only '-' makes the result negative, so "+P1D" and
      // "P1D" parse alike.
      val start = if (first != '+' && first != '-') 0 else 1
      val isNegative = start > 0 && value.startsWith('-')
      // A lone sign such as "-" has nothing after it and is rejected.
      if (length <= start) {
        throw IllegalArgumentException("No components")
      }
      if (value[start] != 'P') {
        throw IllegalArgumentException()
      }
      var index = start + 1
      // A bare "P" with no component is rejected.
      if (index == length) {
        throw IllegalArgumentException()
      }
      var prevUnit: DurationUnit? = null
      var result = 0L
      var isTimeComponent = false
      while (index < length) {
        if (value[index] == 'T') {
          // A second 'T', or a 'T' at the end as in "P1DT", is rejected; otherwise the components
          // after it are read as time units.
          if (isTimeComponent || ++index == length) {
            throw IllegalArgumentException()
          }
          isTimeComponent = true
          continue
        }
        var end = index
        while (end < value.length) {
          val ch = value[end]
          // The number runs while characters are digits (':' is the character code after '9'),
          // '+', '-' or '.', and stops at the first other character, which is taken as the unit.
          if (('0' > ch || ch >= ':') && ch !in "+-.") {
            break
          }
          end++
        }
        val component = value.substring(index, end)
        // A unit with no number before it, as in "PTH", leaves the component empty.
        if (component.length == 0) {
          throw IllegalArgumentException()
        }
        val unitIndex = component.length + index
        // unitIndex equals end, and it reaches the string length when the number runs to the end,
        // as in "PT5".
        if (unitIndex < 0 || unitIndex >= value.length) {
          throw IllegalArgumentException("Missing unit for value $component")
        }
        val unitChar = value[unitIndex]
        index = unitIndex + 1
        // Before 'T' only days are accepted, so any other date designator throws.
        val unit: DurationUnit = if (!isTimeComponent) {
          if (unitChar != 'D') {
            throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
          }
          DurationUnit.DAYS
        } else {
          when (unitChar) {
            'H' -> DurationUnit.HOURS
            'M' -> DurationUnit.MINUTES
            'S' -> DurationUnit.SECONDS
            else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
          }
        }
        // DurationUnit is ordered from NANOSECONDS up to DAYS, so each unit must be strictly
        // smaller than the one before: "PT1H30M" passes, while "PT30M1H" or a repeated unit as in
        // "PT1H1H" throws.
        if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
          throw IllegalArgumentException("Unexpected order of duration components")
        }
        val dotIndex = component.indexOf('.')
        // Only seconds with something before the dot take the fractional path; every other
        // component is parsed whole by parseComponentLong.
        if (unit == DurationUnit.SECONDS && dotIndex > 0) {
          val whole = component.substring(0, dotIndex)
          val wholeRaw = T3.a_2.f(result, toDuration(parseComponentLong(whole), unit))
          // The fraction keeps its dot, so "1.5" splits into the whole part "1" and the fraction
          // ".5", which parses as 0.5.
          val fraction = component.substring(dotIndex)
          val fractionValue = fraction.toDouble()
          val nanos = r3.a_2.g(fractionValue, unit, DurationUnit.NANOSECONDS)
          if (nanos.isNaN()) {
            throw IllegalArgumentException("Duration value cannot be NaN.")
          }
          val roundedNanos = nanos.roundToLong()
          // Rounded nanoseconds inside the nanosecond limit are stored as nanoseconds; larger
          // values are recomputed in milliseconds and stored through millisToDuration.
          result = T3.a_2.f(
            wholeRaw,
            if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) nanosToRaw(roundedNanos)
            else millisToDuration(r3.a_2.g(fractionValue, unit, DurationUnit.MILLISECONDS).roundToLong())
          )
        } else {
          result = T3.a_2.f(result, toDuration(parseComponentLong(component), unit))
        }
        prevUnit = unit
      }
      // For example, a raw 5 ms value of 11 becomes -9, which still shifts right to -5 and keeps
      // low bit 1, while a raw nanosecond value of 20 becomes -20.
      if (isNegative) {
        // Negates the magnitude while keeping the unit bit.
        result = (-(result shr 1) shl 1) + (result.toInt() and 1)
      }
      // The result is the raw encoded form, not a count of one unit: shr 1 recovers the value, and
      // the low bit tells nanoseconds (0) from milliseconds (1).
      return result
    }

    @JvmStatic
    fun buildClassDescriptor(
      serialName: String,
      vararg typeParameters: SerialDescriptor,
      builderAction: i4.a_2.() -> Unit
    ): i4.h {
      require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
      val sdBuilder = i4.a_2(serialName)
      // The element count is read from sdBuilder.c after builderAction runs, so it covers whatever
      // the action added.
      sdBuilder.builderAction()
      return i4.h(serialName, StructureKind.CLASS, sdBuilder.c.size, typeParameters.toList(), sdBuilder)
    }

    @JvmStatic
    fun buildDescriptor(
      serialName: String, kind: SerialKind,
      vararg typeParameters: SerialDescriptor,
      builderAction: i4.a_2.() -> Unit
    ): i4.h {
      require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
      // CLASS is refused here and left to buildClassDescriptor, the only builder in this class
      // that pairs a builder action with StructureKind.CLASS.
      require(kind != StructureKind.CLASS) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
      }
      val sdBuilder = i4.a_2(serialName)
      sdBuilder.builderAction()
      return i4.h(serialName, kind, sdBuilder.c.size, typeParameters.toList(), sdBuilder)
    }

    @JvmStatic
    fun buildEmptyClassDescriptor(
      serialName: String,
      vararg typeParameters: SerialDescriptor
    ): i4.h {
      require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
      // No builder action runs, so the count is the size of c on a fresh builder.
      val sdBuilder = i4.a_2(serialName)
      return i4.h(serialName, StructureKind.CLASS, sdBuilder.c.size, typeParameters.toList(), sdBuilder)
    }

    @JvmStatic
    fun buildEmptyDescriptor(
      serialName: String, kind: SerialKind,
      vararg typeParameters: SerialDescriptor
    ): i4.h {
      require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
      require(kind != StructureKind.CLASS) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
      }
      val sdBuilder = i4.a_2(serialName)
      return i4.h(serialName, kind, sdBuilder.c.size, typeParameters.toList(), sdBuilder)
    }

    @JvmStatic
    fun checkSizeAndStep(size: Int, step: Int) {
      // A zero or negative size or step fails; when the two are equal only size is named, so (0,
      // 0) gives "size 0 must be greater than zero." while (3, 0) names both.
      if (size <= 0 || step <= 0) {
        val message = if (size != step) "Both size $size and step $step must be greater than zero."
        else "size $size must be greater than zero."
        throw IllegalArgumentException(message)
      }
    }

    /** Returns the last element reached when stepping from [from] towards [to]. */
    @JvmStatic
    fun lastElement(from: Int, to: Int, step: Int): Int {
      // Works on remainders brought into the range 0 until step, not on to minus from, so extreme
      // bounds cannot overflow; for example from 0, to 10, step 3 gives diff 1 and a last element
      // of 9 (0, 3, 6, 9).
      if (step > 0) {
        // An empty or single-point range returns to unchanged.
        if (from >= to) return to
        val toMod = (to % step).let { if (it < 0) it + step else it }
        val fromMod = (from % step).let { if (it < 0) it + step else it }
        val diff = ((toMod - fromMod) % step).let { if (it < 0) it + step else it }
        return to - diff
      } else if (step < 0) {
        // The mirror case: from 10, to 0, step -3 gives fromMod 1, toMod 0, diff 1, so the last
        // element is 1 (10, 7, 4, 1).
        if (from <= to) return to
        val negStep = -step
        val fromMod = (from % negStep).let { if (it < 0) it + negStep else it }
        val toMod = (to % negStep).let { if (it < 0) it + negStep else it }
        val diff = ((fromMod - toMod) % negStep).let { if (it < 0) it + negStep else it }
        return to + diff
      } else {
        throw IllegalArgumentException("Step is zero.")
      }
    }

    /** Parses a component value, saturating over-long digit strings to the Long bounds. */
    @JvmStatic
    fun parseComponentLong(s: String): Long {
      val start = if (s.length > 0 && s[0] in "+-") 1 else 0
      // With more than 16 characters after the sign, a string of only digits saturates by sign, so
      // "12345678901234567" gives Long.MAX_VALUE, while any other character sends the string to
      // toLong.
      if (s.length - start > 16) {
        for (i in start..s.lastIndex) {
          val ch = s[i]
          if (ch < '0' || ch >= ':') {
            val ss = if (s.startsWith("+")) s.substring(1) else s
            return ss.toLong()
          }
        }
        return if (s[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
      }
      // A leading '+' is removed before toLong.
      val ss = if (s.startsWith("+")) s.substring(1) else s
      return ss.toLong()
    }

    @JvmStatic
    fun mayHaveBody(method: String): Boolean {
      // Matching is exact and case-sensitive, so "get" is treated as able to carry a body.
      return !(method == "GET" || method == "HEAD")
    }

    @JvmStatic
    fun millisToDuration(value: Long): Long {
      // Milliseconds whose nanosecond count stays under the nanosecond limit are stored as
      // nanoseconds, so 1500 ms becomes 1500000000 ns and raw 3000000000; larger values are
      // clamped and kept as milliseconds.
      return if (-4611686018426L <= value && value < 4611686018427L) {
        nanosToRaw(value * 1000000)
      } else {
        // 4611686018427387903 is Long.MAX_VALUE shr 1, so shifting the clamped value left one bit
        // in millisToRaw cannot overflow.
        millisToRaw(value.coerceIn(-4611686018427387903L, 4611686018427387903L))
      }
    }

    /** Encodes a millisecond value; the low bit marks the unit. */
    @JvmStatic
    fun millisToRaw(value: Long): Long {
      // For example, 5 ms encodes as 11, and the clamp bound 4611686018427387903 encodes as
      // Long.MAX_VALUE.
      return (value shl 1) + 1L
    }

    /** Encodes a nanosecond value; the low bit stays clear. */
    @JvmStatic
    fun nanosToRaw(value: Long): Long {
      // For example, 5 ns encodes as 10; callers keep the value inside the nanosecond limit so the
      // shift does not overflow.
      return value shl 1
    }

    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long {
      val maxInUnit = r3.a_2.h(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
      // Values inside this unit's bound are stored as nanoseconds; outside it the value is
      // switched to milliseconds.
      if (-maxInUnit <= value && value <= maxInUnit) {
        return nanosToRaw(r3.a_2.h(value, unit, DurationUnit.NANOSECONDS))
      }
      // TimeUnit.convert saturates at Long.MIN_VALUE and Long.MAX_VALUE on overflow, and the clamp
      // then keeps millisToRaw from overflowing.
      val millis = DurationUnit.MILLISECONDS.toTimeUnit().convert(value, unit.toTimeUnit())
      return millisToRaw(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
    }
  }
}
