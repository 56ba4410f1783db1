/*
 * Binds the user's song lists with name, song count and cover, and links each row's checkbox to
 * the item's isSelected and the hosting fragment's selected ids.
 */
package com.belvoro.yydqbfq.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.fragment.app.findFragment
import app.ui.listeners.ClickTag
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hbytfy.mkbfq.R

/**
 * Rows of the user's song lists. Checking a row puts its id in the song-list page's
 * SongListViewModel.selectedIds, which the delete button reads.
 */
class GeDanListAdapter : BaseQuickAdapter<SongListBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_gedan_list, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SongListBean?) {
        // A null item leaves the holder as it is.
        item ?: return
        // A local list shows its stored localCount. Other lists count their loaded songs, or 0
        // when songs is null, so a list of 3 songs shows 3 followed by the unit.
        val count = if (item.isLocal) item.localCount else item.songs?.size ?: 0
        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_count, "${count}首")
        val cover = item.cover
        Glide.with(holder.itemView)
            .load(if (cover.isEmpty() || cover == "local_music_cover") R.mipmap.ic_default else cover)
            .placeholder(R.mipmap.ic_default).into(holder.getView<ImageView>(R.id.iv_cover))
        // The local list is not deleted with the others.
        holder.setGone(R.id.cb_select, item.isLocal)
        val check = holder.getView<CheckBox>(R.id.cb_select)
        // The listener is removed first so that setting isChecked on a recycled row does not fire
        // the previous row's listener and change the wrong item and ids.
        check.setOnCheckedChangeListener(null)
        check.isChecked = item.isSelected
        check.setOnCheckedChangeListener { view, checked ->
            item.isSelected = checked
            // findFragment walks up from the checkbox, so the list must sit inside a
            // SingerListFragment's view or this throws.
            val ids = view.findFragment<SingerListFragment>().viewModel.selectedIds
            // Keeps the fragment's selection in step with each item's isSelected.
            if (checked) ids.add(item.id) else ids.remove(item.id)
        }
    }

    /**
     * Lets callers pass a ClickTag directly by retyping it for SongListBean rows.
     */
    fun addOnItemChildClickListener(id: Int, tag: ClickTag) =
        addOnItemChildClickListener(id, tag.forRows<SongListBean>())
}
