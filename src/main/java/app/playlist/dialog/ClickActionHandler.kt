/*
 * Turns one View.OnClickListener class into many click behaviours: the constructor's kind picks a
 * branch, and target is cast to whatever that branch needs, so a mismatched pair fails with
 * ClassCastException only when the view is clicked. Most branches just dismiss or finish their
 * target. Kind 3 also records agreement, and kind 7 chooses between loading local music and
 * showing a guide dialog.
 */
package app.playlist.dialog

import android.view.View
import com.belvoro.yydqbfq.ui.activity.GeDanListActivity
import com.belvoro.yydqbfq.ui.activity.HtmlActivity
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import com.google.android.material.datepicker.MaterialDatePicker
import dialog.AgreementDialog
import permission.PermissionChecker
import permission.PermissionHelper
import prefs.AppPreferences

/**
 * View 点击回调
 *
 * @param kind 0: 关闭歌单弹窗，1: 关闭 PopupWindow，2: 关闭对话框，3: 同意协议，4: 自定义回调，5: 关闭歌单页，6: 关闭网页，7: 读取本地音乐
 */
@Suppress("UNCHECKED_CAST")
class ClickActionHandler(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val popup = target as SongListPopup
                popup.popupWindow.dismiss()
            }
            1 -> {
                val host = target as PopupHost
                host.popup.dismiss()
            }
            2 -> {
                val dialog = target as DialogHost
                dialog.dismiss()
            }
            // The checkbox is forced to checked before dismissing. Then is_agreement is stored as
            // true and true is posted to agreeLiveData, so observers hear of consent after the
            // flag is saved.
            3 -> {
                val dialog = target as AgreementDialog
                if (!dialog.checkBox.isChecked) {
                    dialog.checkBox.isChecked = !dialog.checkBox.isChecked
                }
                dialog.dismiss()
                // 标记为已同意协议了
                AppPreferences.getInstance().putBoolean("is_agreement", true)
                // 通知同意结果
                dialog.agreeLiveData.post(true)
            }
            4 -> {
                // Kind 4 hands the clicked view to a (View) -> Unit supplied as target, so any
                // code can reuse this listener.
                val block = target as (View) -> Unit
                block(v)
            }
            5 -> {
                val activity = target as GeDanListActivity
                activity.finish()
            }
            6 -> {
                val activity = target as HtmlActivity
                activity.finish()
            }
            7 -> {
                val fragment = target as IndexFragment
                // Only READ_MEDIA_AUDIO is checked. Without it the fragment shows its guide dialog
                // instead of loading.
                if (PermissionChecker.isGranted(
                        fragment.requireContext(),
                        PermissionHelper.asArrayList(
                            "android.permission.READ_MEDIA_AUDIO"
                        )
                    )
                ) {
                    fragment.loadLocalMusic()
                } else {
                    fragment.showGuideDialog(fragment.requireActivity())
                }
            }
            else -> (target as MaterialDatePicker<*>).dismiss()
        }
    }
}
