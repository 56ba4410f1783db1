/*
 * Stores the song and the "歌曲详情" action on the fragment before asking for ad 99, and the fallback
 * calls the same onAdClose, so the detail opens whether an ad was shown or not.
 */
package listener

import admanager.AdManager
import android.view.View
import com.belvoro.yydqbfq.ui.fragment.RecommendFragment
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean

/** A tap on a today-recommend row: after the interstitial (or without one) the song's detail opens. */
class MusicClickListener(val kind: Int, val fragment: RecommendFragment, val music: MusicListBean) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.selectedMusic = music
        fragment.pendingAction = "歌曲详情"
        AdManager.showAd(fragment.requireActivity(), 99, fragment) { fragment.onAdClose(it) }
    }
}
