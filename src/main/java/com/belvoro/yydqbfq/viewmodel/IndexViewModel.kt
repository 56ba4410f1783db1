/*
 * Supplies the home screen's music list, its category search and its playback. Lists come from the
 * LitePal MusicListBean table when it has matches. Otherwise the request goes to GlobalApi with an
 * AdEventHandler bound to this view model and code 20 or 19. Results on the local path are posted
 * to musicListLiveData, which play later reads to build the queue it hands to PlayerController.
 */
package com.belvoro.yydqbfq.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belvoro.yydqbfq.base.BaseViewModel
import com.belvoro.yydqbfq.bean.IndexGridBean
import com.hbytfy.mkbfq.R
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.lzx.starrysky.SongInfo
import com.ok.common.api.GlobalApi
import org.litepal.LitePal
import prefs.AppPreferences
import app.splash2.AdEventHandler
import common.MediaHelper
import player.PlayerController

class IndexViewModel : BaseViewModel() {
    private val musicLiveData = MutableLiveData<List<MusicListBean>?>()
    val musicListLiveData: MutableLiveData<List<MusicListBean>?> = musicLiveData
    val searchLiveData = MutableLiveData<Any>()



    /**
     * Stored rows win; the network is asked only when the table is empty.
     */
    fun loadMusicList() {
        val localMusicList = LitePal.findAll(MusicListBean::class.java)
        if (localMusicList.isNotEmpty()) {
            musicLiveData.postValue(localMusicList)
        } else {
            GlobalApi.getMusicList("", AdEventHandler(this,20))
        }
    }

    fun searchMusic(category: String) {
        // "流行, 摇滚" becomes ["流行","摇滚"], giving "category LIKE ? OR category LIKE ?" with args
        // "%流行%" and "%摇滚%"; an empty category yields "%%", which matches every non-null category.
        val keywords = category.split(",").map { it.trim() }
        // 每个关键字一个模糊匹配条件，先查本地库，没有结果再请求接口
        val selection = keywords.joinToString(" OR ") { "category LIKE ?" }
        val args = keywords.map { "%$it%" }.toTypedArray()
        val localMusicList = LitePal.where(selection, *args).find(MusicListBean::class.java)
        if (localMusicList.isNotEmpty()) {
            musicLiveData.postValue(localMusicList)
        } else {
            // The request gets the original unsplit category string.
            GlobalApi.getMusicList(category, AdEventHandler(this,19))
        }
    }

    companion object {
        /**
         * The getter builds a new list of seven tiles on every access.
         */
        val indexGrids: List<IndexGridBean>
            get() = listOf(
            IndexGridBean(
                "推荐",
                R.mipmap.ic_index_gradbg,
                R.mipmap.ic_sub_index_grad,
                "精选好歌"
            ),
            IndexGridBean(
                "流行",
                R.mipmap.ic_index_gradbg,
                R.mipmap.ic_sub_index_grad,
                "旋律简洁流畅"
            ),
            IndexGridBean(
                "怀旧",
                R.mipmap.ic_huaijiu_index,
                R.mipmap.ic_sub_huaijiu_index,
                "是回忆加了分"
            ),
            IndexGridBean(
                "摇滚",
                R.mipmap.ic_yaogun_index,
                R.mipmap.ic_sub_yaogun_index,
                "国摇天花板"
            ),
            IndexGridBean(
                "民谣",
                R.mipmap.ic_mingyao_index,
                R.mipmap.ic_sub_mingyao_index,
                "人间烟火气"
            ),
            IndexGridBean(
                "说唱",
                R.mipmap.ic_shuochang_index,
                R.mipmap.ic_sub_shuochang_index,
                "动感的鼓点"
            ),
            IndexGridBean(
                "国风",
                R.mipmap.ic_guofeng_index,
                R.mipmap.ic_sub_guofeng_index,
                "清韵诉流年"

            )

        )
    }

    var mediaHelper: MediaHelper? = null

    /** Reads the device's audio; the screen sets mediaHelper before a scan. */
    val AudioLoadRespository: MediaHelper get() = mediaHelper!!

    /** Plays the list on screen from the tapped song. */
    fun play(song: MusicListBean) {
        // If the tapped song is in the shown list, the whole list plays from its index (third of
        // five starts at 2); otherwise a one-song list starts at 0.
        val list = musicListLiveData.value?.takeIf { song in it } ?: listOf(song)
        PlayerController.getInstance().prepare(convertToSongInfos(list).toMutableList(), list.indexOf(song))
    }

    fun convertToSongInfos(musicList: List<MusicListBean>): List<SongInfo> {
        val appProcess = AppPreferences.getInstance().getString("app_process")
        return musicList.mapIndexed { index, musicListBean ->
            val songInfo = SongInfo()
            // Ids are positions in this list, so "0", "1" and so on repeat between lists.
            songInfo.songId = index.toString()

            songInfo.songUrl = musicListBean.songUrl.orEmpty()
            // App process "0" shows the alias, any other value the name; null fields become empty
            // strings.
            songInfo.songName = if (appProcess == "0") musicListBean.alias.orEmpty() else musicListBean.name.orEmpty()
            songInfo.artist = musicListBean.author.orEmpty()
            songInfo.songCover = musicListBean.imageUrl.orEmpty()
            // Duration -1 leaves the length unknown to the player.
            songInfo.duration =-1
            songInfo.isDecode = false
            songInfo
        }
    }
}
