/*
 * Handles the buttons of the song-list edit popup, with kind chosen per button: closing, saving
 * the name and cover to the LitePal SongListBean row, asking for image access to pick a new cover,
 * or deleting the list. For saving, picking and deleting, the popup's listener must be a
 * SingerListFragment, because those branches cast it to reach the view model or the picker
 * launcher. After a save or delete that changes a row, the view model reloads the song lists.
 */
package app.playlist.dialog

import android.widget.Toast
import com.belvoro.yydqbfq.bean.Song
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import permission.PermissionResultCallback
import util.ToastUtils
import org.litepal.LitePal
import permission.PermissionChecker
import permission.PermissionHelper
import permission.PermissionRequestBuilder
import prefs.AppPreferences

/**
 * CreateSongPopup 点击回调
 *
 * @param kind 0、3: 关闭弹窗，1: 保存歌单名称和封面，2: 选择封面图片，其他: 删除歌单
 */
class PlaylistActionHandler(
    private val popup: CreateSongPopup,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            // 保存修改
            1 -> {
                // Only an empty title is rejected. A title made of spaces passes and is saved as
                // typed.
                if (popup.binding.etGedanTitle.text.toString().isEmpty()) {
                    Toast.makeText(popup.activity, "请输入歌单名称", Toast.LENGTH_SHORT).show()
                } else {
                    // 修改本地歌单的名称和封面
                    val playlistName = popup.binding.etGedanTitle.text.toString()
                    // coverUri starts as the list's stored cover (ItemButtonClickListener sets it),
                    // so without a new image the cover is kept; with none stored it stays empty.
                    val cover = popup.coverUri ?: ""
                    val fragment = popup.listener as SingerListFragment
                    val viewModel = fragment.viewModel
                    val bean = LitePal.find(SongListBean::class.java, popup.songListId)
                    var saved = false
                    if (bean != null) {
                        bean.name = playlistName
                        bean.cover = cover
                        saved = bean.save()
                    }
                    // The success message shows and the lists reload only when the row was found
                    // and save() returned true. The popup closes either way.
                    if (saved) {
                        ToastUtils.showToast(fragment, "修改成功")
                        viewModel.loadSongLists()
                    }
                    popup.dismissPopup()
                }
            }
            // 选择封面
            2 -> {
                // With READ_MEDIA_IMAGES granted, the fragment's content launcher opens a picker
                // for any image MIME type.
                if (PermissionChecker.isGranted(
                        popup.activity,
                        PermissionHelper.asArrayList("android.permission.READ_MEDIA_IMAGES")
                    )
                ) {
                    (popup.listener as SingerListFragment).contentPickLauncher.launch("image/*")
                } else {
                    // The tip dialog is shown unless the 相册权限 preference is true, and the popup
                    // keeps a reference to it. Either way, the system permission request below
                    // still runs.
                    if (!AppPreferences.getInstance().getBoolean("相册权限")) {
                        val mDialog = PermissionTipDialog(popup.activity)
                        popup.permissionDialog = mDialog
                        mDialog.setPermissionMessage("需要获取您的手机相册权限")
                        mDialog.show()
                        mDialog.setCancelable(false)
                    }
                    val builder = PermissionRequestBuilder(popup.activity)
                    // The permission is added only when the builder's list lacks it, which avoids
                    // a duplicate entry.
                    if (!PermissionHelper.containsPermission(builder.permissions, "android.permission.READ_MEDIA_IMAGES")) {
                        builder.permissions.add("android.permission.READ_MEDIA_IMAGES")
                    }
                    builder.request(PermissionResultCallback(17, popup, popup.activity))
                }
            }
            3 -> {
                // 关闭弹窗
                popup.dismissPopup()
            }
            0 -> {
                // 关闭弹窗
                popup.dismissPopup()
            }
            else -> {
                // 删除歌单及其中的歌曲
                val viewModel = (popup.listener as SingerListFragment).viewModel
                // Songs carrying this list's id are deleted first, then the list row. The lists
                // reload only if the list row was actually removed, but the popup closes either
                // way.
                LitePal.deleteAll(Song::class.java, "songlistbean_id = ?", popup.songListId.toString())
                if (LitePal.delete(SongListBean::class.java, popup.songListId) > 0) {
                    viewModel.loadSongLists()
                }
                popup.dismissPopup()
            }
        }
    }
}
