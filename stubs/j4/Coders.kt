// Stand-in (plain) for library internals under obfuscated names (kotlinx.serialization, kotlin stdlib, savedstate); only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package j4

class c(val serializersModule: Any?)

class f(val serializersModule: n4.d)
