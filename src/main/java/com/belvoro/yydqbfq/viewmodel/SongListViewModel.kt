/*
 * Holds every saved song list for the list screen, with the local-music list sorted first.
 * Construction creates that local list if none exists and then loads. selectedIds keeps ticked row
 * ids across reloads, and getSongListItem sets selectedData to one list looked up by id.
 */
package com.belvoro.yydqbfq.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvoro.yydqbfq.base.BaseViewModel
import com.belvoro.yydqbfq.bean.SongListBean
import org.litepal.LitePal
import app.oaid.SongListRepository

class SongListViewModel : BaseViewModel() {

    private val songListLiveData = MutableLiveData<List<SongListBean>>() // 所有歌单
    val songListsData: MutableLiveData<List<SongListBean>> = songListLiveData
    val selectedLiveData = MutableLiveData<Any?>()
    val selectedData = selectedLiveData

    private val repository = SongListRepository(17)

    /**
     * Insertion-ordered; adding an id twice keeps one entry.
     */
    val selectedIds = LinkedHashSet<Long>()

    init {
        // 没有本地音乐歌单时先创建一个
        if (LitePal.where("isLocal = ?", "1").find(SongListBean::class.java).isEmpty()) {
            // createTime 0 and localCount 0 until the fragment fills in the real count.
            val localSongList = SongListBean(name = "本地音乐", cover = "local_music_cover", isLocal = true, createTime = 0L, localCount = 0)
            localSongList.save()
        }

        loadSongLists()
    }

    fun loadSongLists() {
        val songLists = LitePal.order("isLocal desc, createTime desc").find(SongListBean::class.java)
        // Rows read again keep their ticks, so the delete button removes only what shows ticked.
        songLists.forEach { it.isSelected = it.id in selectedIds }
        // setValue runs synchronously and must be called on the main thread.
        songListLiveData.value = songLists

    }

    fun refreshSongLists() = loadSongLists()

    /** Posts the list with its songs to selectedData. */
    fun getSongListItem(id: Long) {
        selectedLiveData.value = LitePal.find(SongListBean::class.java, id)
    }



}
