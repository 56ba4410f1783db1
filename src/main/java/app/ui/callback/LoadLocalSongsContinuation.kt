package app.ui.callback

import kotlinx.coroutines.Dispatchers
import android.view.View
import audio.AudioListLoader
import com.belvoro.yydqbfq.ui.fragment.IndexFragment
import kotlinx.coroutines.withContext
import util.ToastUtils

/**
 * Runs the loader on Dispatchers.IO. Loading is hidden on both success and failure, and any Exception
 * becomes a toast instead of propagating.
 */
suspend fun loadLocalSongs(fragment: IndexFragment) {
    try {
        val viewModel = fragment.getViewModel()
        val loader = AudioListLoader(viewModel)
        withContext(Dispatchers.IO) { loader.load() }
        fragment.hideLoading()
        val binding = fragment.binding!!
        // The import entry is hidden only after the loader finishes without throwing.
        binding.ivIntoLocal.visibility = View.GONE
        ToastUtils.showToast(fragment, "已成功导入本地歌曲至歌单")
    } catch (e: Exception) {
        fragment.hideLoading()
        ToastUtils.showToast(fragment, "加载音频列表失败: ${e.message}")
    }
}
