/*
 * Handles two buttons of the singer-list fragment, picked by mode. Mode 0 begins creating a song
 * list. Any other mode deletes the selected song lists and their songs from the LitePal database.
 */
package app.ui.callback

import admanager.AdManager
import android.content.Intent
import android.view.View
import com.belvoro.yydqbfq.bean.Song
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.activity.CreatSongListActivity
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import app.splash2.AdEventHandler
import org.litepal.LitePal
import util.ToastUtils

class SingerListClickListener(
    private val fragment: SingerListFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // When appProcess is "0", the create screen opens directly. Otherwise adType
                // is recorded first and a reward ad is shown instead.
                if (fragment.app_process == "0") {
                    val intent = Intent(fragment.requireActivity(), CreatSongListActivity::class.java)
                    fragment.createSongListLauncher.launch(intent)
                } else {
                    fragment.adType = "点击创建歌单"
                    AdManager.showRewardAd(fragment.requireActivity(), 54, fragment, AdEventHandler(fragment, 18))
                }
            }

            else -> {
                if (fragment.getViewModel().selectedIds
                        .isNotEmpty()
                ) {
                    val viewModel = fragment.getViewModel()
                    val selectedIds = viewModel.selectedIds
                    // 删除选中的歌单及其中的歌曲
                    for (id in selectedIds) {
                        // Songs are deleted before their list, matching rows whose songlistbean_id
                        // equals the list id, so no song is left pointing at a removed list.
                        LitePal.deleteAll(Song::class.java, "songlistbean_id = ?", id.toString())
                        LitePal.delete(SongListBean::class.java, id)
                    }
                    // Clearing the selection before the refresh means a second tap shows the toast
                    // rather than deleting again.
                    selectedIds.clear()
                    viewModel.refreshSongLists()
                } else {
                    ToastUtils.showToast(fragment, "请先选择要删除的歌单")
                }
            }
        }
    }
}
