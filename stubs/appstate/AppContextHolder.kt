// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package appstate

import android.content.Context

class AppContextHolder {
    var context: Context? = null

    companion object {
        val instance = AppContextHolder()
    }
}
