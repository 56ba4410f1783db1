// Working replacement for kotlinx.serialization internals under obfuscated names (the class descriptor builder, a deferred descriptor, the built descriptor), as SerialUtil and SelectorFunction call them.
package i4

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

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
        fun a(builder: a_2, name: String, descriptor: SerialDescriptor) = builder.element(name)
    }
}

/** A descriptor whose content is given later; only its name is known here. */
@OptIn(SealedSerializationApi::class)
class n_2(val source: Any?) : SerialDescriptor {
    override val serialName get() = source.toString()
    override val kind: SerialKind get() = throw UnsupportedOperationException()
    override val elementsCount: Int get() = throw UnsupportedOperationException()
    override fun getElementName(index: Int): String = throw UnsupportedOperationException()
    override fun getElementIndex(name: String): Int = throw UnsupportedOperationException()
    override fun getElementAnnotations(index: Int): List<Annotation> = throw UnsupportedOperationException()
    override fun getElementDescriptor(index: Int): SerialDescriptor = throw UnsupportedOperationException()
    override fun isElementOptional(index: Int): Boolean = throw UnsupportedOperationException()
}

/** A built descriptor. */
class h(val serialName: String, val kind: SerialKind, val elementsCount: Int, val typeParameters: List<SerialDescriptor>, builder: a_2) {
    val elementNames: List<String> = builder.c.toList()
}
