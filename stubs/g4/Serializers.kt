// Stand-in (plain) for library internals under obfuscated names (kotlinx.serialization, kotlin stdlib, savedstate); only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package g4

/** A polymorphic serializer of a base class. */
class f<T : Any>(@JvmField val a_6: kotlin.reflect.KClass<T>?) : k4.b<T>()
