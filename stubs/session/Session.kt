// Stand-in for the analytics SDK's session manager (not served by any registry): on a connectivity change it asks to send.
package session

import android.content.Context
import core.EventDispatcher
import core.ModuleCallback

open class SessionCallback : ModuleCallback {
    override fun onEvent(eventId: Int, data: Any?) {
        if (eventId == 32803) EventDispatcher.post(770)
    }
}

class SessionManager private constructor() {
    @JvmField val callback = SessionCallback()

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
