/*
 * Runs the three actions of the create-song-list screen. Mode 0 closes it. Mode 1 picks a cover
 * image: it goes straight to the activity's pickImageLauncher when READ_MEDIA_IMAGES is granted,
 * and otherwise requests that permission. Any other mode builds a SongListBean from the name field
 * and the activity's coverPath, saves it, and reloads the lists through the activity's
 * SongListViewModel.
 */
package app.ui.listeners

import android.app.Activity
import android.view.View
import permission.PermissionChecker
import permission.PermissionHelper
import permission.PermissionRequestBuilder
import permission.PermissionResultCallback
import app.playlist.dialog.PermissionTipDialog
import prefs.AppPreferences
import util.ToastUtils
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.activity.CreatSongListActivity
import com.belvoro.yydqbfq.viewmodel.SongListViewModel

class SongListCreateClickListener(val activity: CreatSongListActivity, val mode:Int) : View.OnClickListener {


    override fun onClick(v: View?) {

        activity.let {
            when (mode) {
                0 -> {
                    activity.finish()
                }

                1 -> {

                    if (PermissionChecker.isGranted(
                            activity,
                            PermissionHelper.asArrayList(arrayOf("android.permission.READ_MEDIA_IMAGES"))
                        )
                    ) {
                        activity.pickImageLauncher.launch("image/*")
                    } else {
                        // Explain the request once, unless the album permission was already asked for
                        if (!AppPreferences.getInstance().getBoolean("相册权限")) {
                            // The tip dialog is kept in activity.permissionDialog and made
                            // non-cancelable right after show, so back presses and outside taps do
                            // not close it.
                            val dialog = PermissionTipDialog(activity)
                            activity.permissionDialog = dialog
                            dialog.setPermissionMessage("需要获取您的手机相册权限")
                            activity.permissionDialog!!.show()
                            activity.permissionDialog!!.setCancelable(false)
                        }

                        // The permission request is made whether or not the tip dialog was shown.
                        // The result goes to a PermissionResultCallback built with request code 20
                        // and the activity in both of its other arguments.
                        PermissionRequestBuilder(activity)
                            .addPermission("android.permission.READ_MEDIA_IMAGES")
                            .request(
                                PermissionResultCallback(
                                    20,
                                    activity,
                                    activity
                                ))
                    }

                }

                else -> {
                    activity.let {
                        // Only a length of 0 counts as empty, so a name made only of spaces passes
                        // and is saved as typed.
                        if (activity.getBinding().edtName.text.toString().length == 0) {
                            ToastUtils.show(activity, "请输入歌单名称")
                        } else {

                            val songListViewModel: SongListViewModel =
                                activity.getViewModel()
                            // The bean gets id 0, the name text, coverPath or "" when coverPath is
                            // null, the current time in milliseconds and the fixed values false,
                            // false and 0. When save() returns false, no toast is shown and the
                            // screen stays open.
                            if (SongListBean(
                                    0,
                                    activity.getBinding().edtName.text.toString(),
                                    it.coverPath ?: "",
                                    false,
                                    System.currentTimeMillis(),
                                    false,
                                    0
                                ).save()
                            ) {
                                // The lists are reloaded, RESULT_OK handed back and the screen closed only
                                // when save() returns true.
                                songListViewModel.loadSongLists()
                                it.setResult(Activity.RESULT_OK)
                                ToastUtils.show(activity, "创建成功")
                                it.finish()
                            }
                        }
                    }
                }
            }
        }
    }

}
