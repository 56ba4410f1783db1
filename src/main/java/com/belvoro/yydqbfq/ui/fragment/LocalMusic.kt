/*
 * readMusicList only scans. Storing is the second function's job: it takes the current table rows
 * and the scan, and runs on the caller's thread.
 */
package com.belvoro.yydqbfq.ui.fragment

import com.belvoro.yydqbfq.bean.AudioItemBean
import com.belvoro.yydqbfq.bean.SongListBean
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication
import common.MediaHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/** The device's music, scanned off the main thread. */
suspend fun readMusicList(): List<AudioItemBean>? = withContext(Dispatchers.IO) {
    MediaHelper(BaseApplication.getApplication(), 0).loadAudioList()
}

/** Saves the scanned rows, updating those already stored (same uri), and the local list's count, then runs onDone. */
fun insertOrUpdateMusicData(dbRows: List<AudioItemBean>, scanned: List<AudioItemBean>, onDone: () -> Unit) {
    // A scanned row whose uri is already stored updates that stored object; otherwise the scanned
    // object itself is saved as new.
    val stored = dbRows.associateBy { it.uri }
    scanned.forEach { row ->
        (stored[row.uri] ?: row).apply {
            title = row.title
            artist = row.artist
            duration = row.duration
        }.save()
    }
    // Counts all stored rows after the saves, not only the scanned ones; e.g. 10 stored and 3 new
    // give 13.
    val count = LitePal.findAll(AudioItemBean::class.java).size
    LitePal.where("isLocal = ?", "1").find(SongListBean::class.java).forEach { it.localCount = count; it.save() }
    onDone()
}
