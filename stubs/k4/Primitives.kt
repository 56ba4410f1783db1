// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package k4

import i4.f

/** A primitive descriptor. */
class m0(val serialName: String, val kind: f)

/** The built-in primitive serializers, by class. */
object n0_2 {
    class Descriptor(private val name: String) {
        fun i() = name
    }

    class Serializer(@JvmField val descriptor: Descriptor)

    @JvmField
    val a: Map<kotlin.reflect.KClass<*>, Serializer> = listOf(String::class, Char::class, Double::class, Float::class,
        Long::class, Int::class, Short::class, Byte::class, Boolean::class, Unit::class)
        .associateWith { Serializer(Descriptor("kotlin." + it.simpleName)) }
}
