// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package prefs

import android.content.Context
import android.content.SharedPreferences

object PrefsProvider {
    fun get(context: Context?): SharedPreferences? = context?.getSharedPreferences("domain", Context.MODE_PRIVATE)
}
