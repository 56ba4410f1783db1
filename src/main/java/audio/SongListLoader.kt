/*
 * Returns the audio items stored in the local LitePal table, or an empty list when the table is
 * empty or the query fails.
 */
package audio

import android.util.Log

import com.belvoro.yydqbfq.bean.AudioItemBean
import com.belvoro.yydqbfq.viewmodel.SongListViewModel

import org.litepal.LitePal

class SongListLoader(private val viewModel: SongListViewModel) {
    suspend fun load(): List<AudioItemBean> {
        return try {
            val list = LitePal.findAll(AudioItemBean::class.java)
            // An empty table throws here, so the catch below logs it and returns an empty list.
            if (list.isNotEmpty()) list else throw UninitializedPropertyAccessException("lateinit property AudioLoadRespository has not been initialized")
        } catch (e: Exception) {
            Log.e("AudioViewModel", "Error fetching audio list", e)
            emptyList()
        }
    }
}
