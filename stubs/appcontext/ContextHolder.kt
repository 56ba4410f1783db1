// Stand-in for the analytics SDK's context holder (not served by any registry): the application context, set by the application.
package appcontext

import android.content.Context

class ContextHolder {
    @JvmField var context: Context? = null

    companion object {
        @JvmField val instance = ContextHolder()
    }
}
