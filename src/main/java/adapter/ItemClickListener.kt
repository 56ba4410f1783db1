/*
 * Lets a Kotlin listener receive song-list row taps with a wildcard adapter type, by routing the
 * typed onClick to onItemClick.
 */
package adapter

import android.view.View
import com.belvoro.yydqbfq.bean.SongListBean
import com.chad.library.adapter4.BaseQuickAdapter

/** A song-list row tap, given the adapter as any BaseQuickAdapter. */
interface ItemClickListener : BaseQuickAdapter.OnItemClickListener<SongListBean> {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * The typed adapter is passed on unchanged, only widened.
     */
    override fun onClick(adapter: BaseQuickAdapter<SongListBean, *>, view: View, position: Int) =
        onItemClick(adapter, view, position)
}
