// Stand-in for kotlin stdlib internals under obfuscated names (the lazy implementations for each LazyThreadSafetyMode and their not-yet-computed marker); only CommonUtils uses them.
package x3

object u_2 {
    @JvmField
    val a = Any()
}

class m_2<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)

open class l_2<T> : Lazy<T> {
    @JvmField
    var a: (() -> T)? = null
    @JvmField
    var b: Any? = u_2.a

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (b === u_2.a) b = a!!()
            return b as T
        }

    override fun isInitialized() = b !== u_2.a
}

class y_2<T> : l_2<T>()
