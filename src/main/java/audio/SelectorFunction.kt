/*
 * Implements a one-argument function whose caseIndex, fixed at construction, picks one of six
 * behaviours: a constant query clause, a list conversion, a serializer lookup for a class, the
 * same lookup wrapped by e3.a_2.g, registering JSON element kinds on a builder, or formatting a
 * map entry.
 */
package audio

import androidx.savedstate.serialization.SavedStateConfig_androidKt

import P0.e

import i4.n_2

import k4.g0

import m4.J_2

import kotlin.reflect.KClass

import kotlinx.serialization.PolymorphicSerializer

// Function whose behaviour is chosen by the case index
class SelectorFunction(@JvmField val caseIndex: Int) :
    kotlin.jvm.functions.Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(valueParameter: Any?): Any? {
        // Every index other than 0 to 4 takes the map-entry branch, and an argument of the wrong
        // type for the chosen case throws ClassCastException at its cast.
        return when (caseIndex) {
            0 -> categoryClause(valueParameter as String)
            1 -> convertList(valueParameter as List<*>)
            2 -> {
                // A serializer from c3.a_2.j wins; otherwise a PolymorphicSerializer is built only
                // when g0.h accepts the class, else the result is null.
                val kClass = (valueParameter as KClass<*>)
                (c3.a_2.j(kClass) ?: if (g0.h(kClass)) PolymorphicSerializer(kClass) else null)
            }
            3 -> {
                // A null lookup skips the wrapping, so this case also returns null.
                val kClass = (valueParameter as KClass<*>)
                (c3.a_2.j(kClass) ?: if (g0.h(kClass)) PolymorphicSerializer(kClass) else null)?.let { e3.a_2.g(it) }
            }
            4 -> {
                val builder = (valueParameter as i4.a_2)
                // Adds one deferred element descriptor per JSON element kind
                i4.a_2.a(
                    builder,
                    "JsonPrimitive",
                    n_2(e(8))
                )
                i4.a_2.a(
                    builder,
                    "JsonNull",
                    n_2(e(9))
                )
                i4.a_2.a(
                    builder,
                    "JsonLiteral",
                    n_2(e(10))
                )
                i4.a_2.a(
                    builder,
                    "JsonObject",
                    n_2(e(11))
                )
                i4.a_2.a(
                    builder,
                    "JsonArray",
                    n_2(e(12))
                )
                // Case 4 changes the builder in place and returns Unit.
                Unit
            }
            else -> entryToString(valueParameter as Map.Entry<String, l4.o_2>)
        }
    }

    private fun categoryClause(it: String): String {
        // The argument is ignored, and the caller binds the value for the placeholder.
        return "category LIKE ?"
    }

    private fun convertList(it: List<*>): Any? {
        return SavedStateConfig_androidKt.a(it)
    }

    private fun entryToString(it: Map.Entry<String, l4.o_2>): String {
        return buildString {
            J_2.a(this, it.key)
            append(':')
            append(it.value)
        }
    }
}
