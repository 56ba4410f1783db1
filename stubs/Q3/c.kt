// Stand-in (plain) for library internals under obfuscated names (kotlinx.serialization, kotlin stdlib, savedstate); only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package Q3

class c<T>(val name: String)
