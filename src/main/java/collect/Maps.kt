package collect

import core.KeyValue

object Maps {
    /** The fields in the order given. */
    @JvmStatic
    fun of(vararg pairs: KeyValue): Map<String, Any?> = LinkedHashMap<String, Any?>().apply { pairs.forEach { put(it.key, it.value) } }
}
