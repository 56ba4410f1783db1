/*
 * Loads the audio rows off the main thread, maps each row to a list item, publishes the list, then
 * hides the loading animation.
 */
package app.music

import android.view.View
import audio.AudioListLoader
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the device's music (stored rows, else a scan) in the 本地音乐 list, then stops the lottie. */
suspend fun loadLocalMusic(activity: MusicListActivity) {
    // withContext suspends until the load ends, and the code below resumes on the caller's
    // context.
    val rows = withContext(Dispatchers.IO) { AudioListLoader(activity.viewModel).load() }
    // The value is set directly, so the caller must be on the main thread. The title fills both
    // name and alias.
    activity.viewModel.musicListLiveData.value = rows.map {
        MusicListBean().apply {
            name = it.title
            alias = it.title
            author = it.artist
            songUrl = it.uri
            category = "本地音乐"
        }
    }
    activity.binding.lottieView.cancelAnimation()
    activity.binding.lottieView.visibility = View.GONE
}
