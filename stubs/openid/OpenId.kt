// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package openid

import android.content.Context
import android.database.Cursor

class OpenIdCache {
    var expiresAt = 0L
    var value: String? = null
    var queryKey = "oaid"
}

class OpenIdClient {
    val cache: Any = OpenIdCache()
    fun isSupported(context: Context, force: Boolean) = false
    fun refresh(context: Context) {}

    class Result(val value: Any?, val expiry: Long, val code: Int)

    companion object {
        private val instance = OpenIdClient()
        fun getInstance() = instance
        fun parseCursor(cursor: Cursor) = Result(null, 0L, 0)
    }
}
