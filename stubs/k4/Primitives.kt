// Working replacement for kotlinx.serialization internals under obfuscated names (the primitive descriptor and the built-in serializers by class), as SerialUtil calls them.
package k4

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/** A primitive descriptor. */
class m0(val serialName: String, val kind: PrimitiveKind)

/** The built-in primitive serializers, by class. */
object n0_2 {
    class Serializer(@JvmField val descriptor: SerialDescriptor)

    @JvmField
    val a: Map<kotlin.reflect.KClass<*>, Serializer> = mapOf(String::class to String.serializer(), Char::class to Char.serializer(),
        Double::class to Double.serializer(), Float::class to Float.serializer(), Long::class to Long.serializer(),
        Int::class to Int.serializer(), Short::class to Short.serializer(), Byte::class to Byte.serializer(),
        Boolean::class to Boolean.serializer(), Unit::class to Unit.serializer())
        .mapValues { Serializer(it.value.descriptor) }
}
