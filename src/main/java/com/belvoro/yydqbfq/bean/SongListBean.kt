package com.belvoro.yydqbfq.bean

import org.litepal.crud.LitePalSupport

/** A user song list; the local list (isLocal) stands for the scanned device audio. */
class SongListBean(
    var id: Long = 0,
    var name: String = "",
    var cover: String = "",
    var isLocal: Boolean = false,
    var createTime: Long = 0,
    var isSelected: Boolean = false,
    var localCount: Int = 0,
) : LitePalSupport() {
    /** Filled by LitePal from the songs whose songlistbean_id is this list's id. */
    var songs: List<Song>? = null
}
