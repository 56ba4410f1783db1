// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package D

/** Receives what a started task produces. */
interface e {
    fun onResult(result: String)
}
