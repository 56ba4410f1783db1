// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package config

import android.content.Context

object ConfigReader {
    fun getString(context: Context?, key: String, def: String): String = def
}
