/*
 * Reads audio items from the local LitePal table and, when it is empty, fetches them through the
 * view model's repository and saves them before returning them.
 */
package audio

import android.util.Log

import com.belvoro.yydqbfq.bean.AudioItemBean
import com.belvoro.yydqbfq.viewmodel.IndexViewModel

import org.litepal.LitePal

class AudioListLoader(private val viewModel: IndexViewModel) {
    suspend fun load(): List<AudioItemBean> {
        return try {
            val list = LitePal.findAll(AudioItemBean::class.java)
            if (list.isNotEmpty()) list else viewModel.AudioLoadRespository.loadAudioList().apply {
                    LitePal.saveAll(this)
            }
        } catch (e: Exception) {
            // Any failure in the query, the fetch or the save is logged and yields an empty list.
            Log.e("AudioViewModel", "Error fetching audio list", e)
            emptyList()
        }
    }
}
