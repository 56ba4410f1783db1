/*
 * Binds library songs with name, author and cover into quick view holders, and accepts a ClickTag
 * for child clicks.
 */
package com.belvoro.yydqbfq.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.listeners.ClickTag
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hbytfy.mkbfq.R
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean

/** Rows of library songs: cover, name, author and the add-to-list button. */
class IndexListAdapter : BaseQuickAdapter<MusicListBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_music_list, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MusicListBean?) {
        // setText returns the holder, so the two texts chain. A null item sets null texts.
        holder.setText(R.id.tv_song_name, item?.name).setText(R.id.tv_author, item?.author)
        // A null imageUrl leaves the placeholder showing.
        Glide.with(holder.itemView).load(item?.imageUrl).placeholder(R.mipmap.ic_default)
            .into(holder.getView<ImageView>(R.id.iv_cover))
    }

    /**
     * Retypes the ClickTag for MusicListBean rows so it fits this adapter.
     */
    fun addOnItemChildClickListener(id: Int, tag: ClickTag) =
        addOnItemChildClickListener(id, tag.forRows<MusicListBean>())
}
