// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package app.splash2

import android.content.Context

class ContextHolder {
    var context: Context? = null
}
