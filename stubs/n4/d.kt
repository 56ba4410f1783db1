// Stand-in (plain) for library internals under obfuscated names (kotlinx.serialization, kotlin stdlib, savedstate); only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package n4

import kotlinx.serialization.SerializationStrategy

/** A serializers module: named subclass serializers and default providers by base class. */
class d {
    @JvmField
    val d: Map<Any?, Any?> = HashMap()
    @JvmField
    val e: Map<Any?, Any?> = HashMap()

    fun c(value: Any, baseClass: Any?): SerializationStrategy<*>? = null
}
