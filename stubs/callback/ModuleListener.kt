// Stand-in for the analytics SDK's module listener (not served by any registry): the listener type CallbackManager keeps.
package callback

class ModuleListener {
    companion object {
        @JvmField val instance = ModuleListener()
    }
}
