/*
 * LitePal row for a song. Only uri may be null, and songlistbean_id links the song to its list.
 */
package com.belvoro.yydqbfq.bean

import org.litepal.crud.LitePalSupport

/** A song kept in a song list (songlistbean_id). */
class Song : LitePalSupport() {
    var id: Long = 0
    var title: String = ""
    var artist: String = ""
    var cover: String = ""
    var uri: String? = null
    var duration: Long = 0
    var songlistbean_id: Long = 0
}
