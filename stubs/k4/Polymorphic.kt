// Stand-in (plain) for kotlinx.serialization internals under obfuscated names; only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package k4

object g0 {
    @JvmStatic
    fun h(value: Any?) = value is kotlin.reflect.KClass<*>

    @JvmStatic
    fun l(subClassName: String?, baseClass: Any?): Nothing =
        throw IllegalArgumentException("Serializer for subclass '$subClassName' is not found in the scope of '$baseClass'")
}
