// Stand-in (plain) for library internals under obfuscated names (kotlinx.serialization, kotlin stdlib, savedstate); only CommonUtils and SelectorFunction, which nothing in the app calls, use them.
package x3

enum class g { SYNCHRONIZED, PUBLICATION, NONE }

interface f<T> {
    val value: T
}

object u_2 {
    @JvmField
    val a = Any()
}

class m_2<T>(private val initializer: () -> T) : f<T> {
    override val value: T by lazy(initializer)
}

open class l_2<T> : f<T> {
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
}

class y_2<T> : l_2<T>()
