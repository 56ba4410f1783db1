/*
 * Keeps the app's flags and strings in one private SharedPreferences file named app_preferences,
 * reached through a lazily built singleton. Reads return null or false for keys never written.
 * Writes use apply, so later reads see them at once while the disk write happens later.
 */
package prefs

import android.content.Context
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication

/** The app's one settings store (flags for tabs, agreement, teen mode, app_process …). */
class AppPreferences private constructor() {
    val preferences get() = BaseApplication.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    /** A flag written with putBoolean. */
    fun hasFlag(key: String): Boolean = getBoolean(key)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        private var instance: AppPreferences? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppPreferences = instance ?: AppPreferences().also { instance = it }
    }
}
