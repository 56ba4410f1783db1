// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package c3

/** Hands a task's result to its target. */
class b(private val target: D.e, val kind: Int) {
    fun deliver(result: String) = target.onResult(result)
}
