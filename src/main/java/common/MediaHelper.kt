/*
 * Lists the device's music by querying MediaStore's external audio table for rows flagged as music
 * and turning each row into an AudioItemBean.
 */
package common

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.belvoro.yydqbfq.bean.AudioItemBean

/** Reads the device's music through MediaStore, with the application context. */
class MediaHelper(context: Context, val kind: Int) {
    val context: Context = context.applicationContext

    fun loadAudioList(): List<AudioItemBean> {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION)
        val list = ArrayList<AudioItemBean>()
        // Columns come back in the order asked for, so indexes 0 to 3 are id, title, artist and
        // duration; a null cursor leaves the list empty, and use closes the cursor even on error.
        context.contentResolver.query(uri, columns, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null)?.use { c ->
            while (c.moveToNext()) {
                list.add(AudioItemBean().apply {
                    this.uri = ContentUris.withAppendedId(uri, c.getLong(0)).toString()
                    title = c.getString(1) ?: ""
                    artist = c.getString(2) ?: ""
                    duration = c.getLong(3)
                })
            }
        }
        return list
    }
}
