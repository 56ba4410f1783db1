/*
 * Serves the singer-list fragment both as its list item click handler and as an activity-result
 * callback. Clicking a local song list checks audio read permission before opening the local music
 * list. Any other song list opens its own detail screen with cover, name and id. In mode 1 an OK
 * result shows an ad; in other modes the result is read as an optional image Uri and passed to the
 * fragment's dialog listener as a cover.
 */
package app.ui.callback

import adapter.ItemClickListener
import adcallback.SimpleAdCallback
import admanager.AdManager
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter4.BaseQuickAdapter
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.activity.GeDanListActivity
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import permission.PermissionChecker
import permission.PermissionHelper
import util.ToastUtils

class SingerListCallback(
    private val fragment: SingerListFragment,
    private val mode: Int
) : ItemClickListener, ActivityResultCallback<Any?> {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val songlistBean = adapter.items[position] as SongListBean
        if (songlistBean.isLocal) {
            // Without READ_MEDIA_AUDIO the fragment asks for it and the click ends here, so the
            // user must tap again after granting.
            if (!PermissionChecker.isGranted(fragment.requireContext(),
                    PermissionHelper.asArrayList(arrayOf("android.permission.READ_MEDIA_AUDIO"))
                )) {
                fragment.requestAudioPermission(fragment.requireActivity())
                return
            }
            val bundle = Bundle().apply {
                putString("category", "本地音乐")
            }
            ToastUtils.startActivityWithBundle(fragment, bundle, MusicListActivity::class.java)
        } else {
            val bundle = Bundle().apply {
                // 根据需求传递参数（如歌单ID、名称等）
                putString("cover", (adapter.getItem(position) as SongListBean?)?.cover.toString())
                putString("name", (adapter.getItem(position) as SongListBean?)?.name.toString())
                putLong("id", (adapter.getItem(position) as SongListBean?)?.id!!)
            }
            ToastUtils.startActivityWithBundle(fragment, bundle, GeDanListActivity::class.java)
        }
    }


    override fun onActivityResult(result: Any?) {
        when (mode) {
            1 -> {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    AdManager.showAd(fragment.requireActivity(), 55, fragment, SimpleAdCallback(9))
                }
            }

            else -> {
                // A null Uri is ignored, so the cover stays as it was.
                val uri = result as Uri?
                if (uri != null) {
                    fragment.dialogListener?.setCoverUri(uri)
                }
            }
        }
    }
}
