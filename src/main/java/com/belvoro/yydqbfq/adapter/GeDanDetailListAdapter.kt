package com.belvoro.yydqbfq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickTag
import com.belvoro.yydqbfq.bean.Song
import com.belvoro.yydqbfq.databinding.ItemGedanDetailListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.hbytfy.mkbfq.R

/** Rows of the songs in one song list, each with a remove button. */
class GeDanDetailListAdapter : BaseQuickAdapter<Song, GeDanDetailListAdapter.VH>() {
    class VH(val binding: ItemGedanDetailListBinding) : RecyclerView.ViewHolder(binding.root)

    /** The row-click listener. */
    var e_4: OnItemClickListener<Song>?
        get() = getOnItemClickListener()
        set(value) {
            setOnItemClickListener(value)
        }

    /** Adds a child-click listener for the view id in each row. */
    fun a(id: Int, tag: ClickTag) = addOnItemChildClickListener(id, tag.forRows<Song>())

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(ItemGedanDetailListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: Song?) {
        holder.binding.tvMusicName.text = item?.title
        holder.binding.tvAuthor.text = item?.artist
        Glide.with(holder.itemView).load(item?.cover).placeholder(R.mipmap.ic_default)
            .into(holder.binding.ivMusicCover)
    }
}
