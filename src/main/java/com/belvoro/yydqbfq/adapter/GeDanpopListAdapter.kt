/*
 * Binds the song lists offered when adding a song: name, song count and cover, through a generated
 * binding.
 */
package com.belvoro.yydqbfq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.databinding.ItemGedanpopListBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.hbytfy.mkbfq.R

/** Rows of the song lists a song can be added to. */
class GeDanpopListAdapter : BaseQuickAdapter<SongListBean, GeDanpopListAdapter.VH>() {
    class VH(val binding: ItemGedanpopListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(ItemGedanpopListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: SongListBean?) {
        holder.binding.tvName.text = item?.name
        /**
         * The count comes from the loaded songs, or 0 when the item or its songs are null; isLocal
         * and localCount are not consulted here.
         */
        holder.binding.rvSongCount.text = "${item?.songs?.size ?: 0}首"
        val cover = item?.cover
        /**
         * A null or empty cover loads the default image. The placeholder covers the time while a
         * real cover loads.
         */
        Glide.with(holder.itemView).load(if (cover.isNullOrEmpty()) R.mipmap.ic_default else cover)
            .placeholder(R.mipmap.ic_default).into(holder.binding.ivMusicCover)
    }
}
