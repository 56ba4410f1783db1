package permission

import android.app.Activity
import app.playlist.dialog.CreateSongPopup
import com.belvoro.yydqbfq.ui.activity.CreatSongListActivity
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import prefs.AppPreferences
import util.ToastUtils

/**
 * Result of the album permission request. kind 17: the edit-song-list popup (target CreateSongPopup);
 * any other kind: the create-song-list screen (target CreatSongListActivity).
 */
class PermissionResultCallback(private val kind: Int, private val target: Any, private val activity: Activity) {

    fun onResult(granted: Boolean) {
        // The explanation dialog is shown only until the permission has been asked for once.
        AppPreferences.getInstance().putBoolean("相册权限", true)
        when (kind) {
            17 -> {
                val popup = target as CreateSongPopup
                popup.permissionDialog?.dismiss()
                // The picker belongs to the screen that opened the popup, reached through
                // popup.listener, which must be a SingerListFragment or the cast throws.
                if (granted) (popup.listener as SingerListFragment).contentPickLauncher.launch("image/*")
            }
            else -> {
                val screen = target as CreatSongListActivity
                screen.permissionDialog?.dismiss()
                if (granted) screen.pickImageLauncher.launch("image/*")
            }
        }
        if (!granted) ToastUtils.show(activity, "未获得相册权限")
    }
}
