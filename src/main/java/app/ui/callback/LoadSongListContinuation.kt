package app.ui.callback

import kotlinx.coroutines.Dispatchers
import audio.SongListLoader
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import kotlinx.coroutines.withContext
import util.ToastUtils

/**
 * Loads song lists on Dispatchers.IO. Loading is hidden whether this succeeds or throws, and a failure
 * shows a toast with the message.
 */
suspend fun loadSongLists(fragment: SingerListFragment) {
    try {
        val viewModel = fragment.getViewModel()
        val loader = SongListLoader(viewModel)
        withContext(Dispatchers.IO) { loader.load() }
        fragment.hideLoading()
    } catch (e: Exception) {
        fragment.hideLoading()
        ToastUtils.showToast(fragment, "加载音频列表失败: ${e.message}")
    }
}
