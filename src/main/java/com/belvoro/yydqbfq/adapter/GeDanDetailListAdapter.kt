/*
 * Binds Song rows through a generated view binding: title, artist and a Glide-loaded cover.
 */
package com.belvoro.yydqbfq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvoro.yydqbfq.bean.Song
import com.belvoro.yydqbfq.databinding.ItemGedanDetailListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.hbytfy.mkbfq.R

/** Rows of the songs in one song list, each with a remove button. */
class GeDanDetailListAdapter : BaseQuickAdapter<Song, GeDanDetailListAdapter.VH>() {
    /**
     * The holder keeps the binding so that binds need no view lookups.
     */
    class VH(val binding: ItemGedanDetailListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(ItemGedanDetailListBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * For a null item the texts are cleared, and Glide gets a null cover, so the placeholder
     * stays.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Song?) {
        holder.binding.tvMusicName.text = item?.title
        holder.binding.tvAuthor.text = item?.artist
        /**
         * Glide.with on the item view ties the load to that view's lifecycle, and into() cancels
         * any earlier load on a recycled view.
         */
        Glide.with(holder.itemView).load(item?.cover).placeholder(R.mipmap.ic_default)
            .into(holder.binding.ivMusicCover)
    }
}
