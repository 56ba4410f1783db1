/*
 * LitePal-persisted record of one device audio file: id, title, artist, uri string and duration.
 */
package com.belvoro.yydqbfq.bean

import org.litepal.crud.LitePalSupport

/** One audio file found on the device. */
class AudioItemBean : LitePalSupport() {
    var id: Long = 0
    var title: String = ""
    var artist: String = ""
    var uri: String = ""
    var duration: Long = 0
}
