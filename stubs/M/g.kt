// Working replacement for a library internal under an obfuscated name (kotlin.time / kotlinx.serialization / task helpers), as SerialUtil calls it.
package M

/** A task that runs its arguments through and hands each to its callback. */
class g {
    @JvmField
    var b: c3.b? = null

    fun execute(vararg args: String) = args.forEach { b?.deliver(it) }
}
