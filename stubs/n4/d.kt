// Stand-in (plain) for a kotlinx.serialization internal under an obfuscated name; only CommonUtils, which nothing in the app calls, uses it.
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
