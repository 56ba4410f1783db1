// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package i4

/** A serial descriptor. */
interface g {
    val serialName: String
}

/** A primitive kind. */
class f(name: String) : r3.a_2(name)

/** The structure kinds. */
object l_2 {
    @JvmField
    val b = r3.a_2("CLASS")
}

/** Collects a descriptor's elements. */
class a_2(val serialName: String) {
    @JvmField
    val c = ArrayList<String>()

    fun element(name: String) {
        require(name !in c) { "Element with name '$name' is already registered" }
        c.add(name)
    }

    companion object {
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: g) = builder.element(name)
    }
}

/** A descriptor whose content is given later. */
class n_2(val source: Any?) : g {
    override val serialName get() = source.toString()
}

/** A built descriptor. */
class h(override val serialName: String, val kind: r3.a_2, val elementsCount: Int, val typeParameters: List<g>, builder: a_2) : g {
    val elementNames: List<String> = builder.c.toList()
}
