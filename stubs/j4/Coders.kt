// Stand-in (plain) for kotlinx.serialization internals under obfuscated names; only CommonUtils, which nothing in the app calls, uses them.
package j4

class c(val serializersModule: Any?)

class f(val serializersModule: n4.d)
