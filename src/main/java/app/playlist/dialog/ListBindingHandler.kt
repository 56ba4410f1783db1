/*
 * Acts as a general (Any?) -> Any? callback: the constructor's kind selects a branch, target is
 * cast to the type that branch needs, and the argument is cast to that branch's input. Kinds 0–6
 * drive the UI: they open the create-list screen, feed fetched lists into adapters and cycle the
 * play mode. Kinds 7, 9 and the fallback add elements or annotations to a
 * ClassSerialDescriptorBuilder while a descriptor is built. Kinds 8 and 10 turn an element index
 * into a label. Every branch except 8 and 10 returns Unit.
 */
package app.playlist.dialog

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.activity.CreatSongListActivity
import com.belvoro.yydqbfq.ui.activity.GeDanListActivity
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.activity.PlayDetailActivity
import com.belvoro.yydqbfq.ui.fragment.CategoryFragment
import com.belvoro.yydqbfq.ui.fragment.JingXuanFragment
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import com.hbytfy.mkbfq.R
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import playback.PlaybackState
import player.PlayerController

/**
 * 通用回调
 *
 * @param kind 0: 新建歌单，1: 歌单歌曲列表，2: 排行榜数据，3: 切换播放模式，4-6: 刷新列表，7-11: 序列化描述
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class ListBindingHandler(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val popup = target as SongListPopup
                val mIntent = Intent(popup.context, CreatSongListActivity::class.java)
                popup.context.startActivity(mIntent)
                popup.popupWindow.dismiss()
            }
            1 -> {
                val activity = target as GeDanListActivity
                val songList = it as SongListBean?
                activity.songAdapter?.submitList(songList?.songs)
            }
            2 -> {
                // 排行榜
                val activity = target as MusicListActivity
                val data = it as List<MusicListBean>?
                if (activity.category == "金曲榜" && data!!.isNotEmpty()) {
                    val topList = data.take(3)
                    val otherList = data.drop(3)
                    val topBindings = arrayListOf(
                        activity.binding.topOneContent,
                        activity.binding.topTwoContent,
                        activity.binding.topThreeContent
                    )
                    // In this branch data is non-empty, so topList has at least one item and the
                    // rank row is shown.
                    activity.binding.llRank.visibility =
                        if (topList.isEmpty()) View.GONE else View.VISIBLE
                    //  增加topList
                    topList.take(3).forEachIndexed { index, musicListBean ->
                        if (index < topBindings.size) {
                            val itemBinding = topBindings[index]
                            if (musicListBean != null) {
                                itemBinding.tvAuthor.text = musicListBean.author
                                itemBinding.tvSongName.text = musicListBean.name
                                Glide.with(activity)
                                    .load(musicListBean.imageUrl)
                                    .apply(RequestOptions().transform(RoundedCorners(30)))
                                    .into(itemBinding.ivRecommendCover)
                            }
                        }
                    }
                    activity.listAdapter?.submitList(otherList)
                } else {
                    activity.listAdapter?.submitList(data)
                }

            }
            3 -> {
                // 点击播放模式
                val activity = target as PlayDetailActivity
                PlayerController.getInstance()
                // Cycles the mode 100 (or 0) → 200 → 300 → 100 and sets the matching icon. Any
                // other stored value leaves both the mode and the icon unchanged.
                when (PlaybackState.getInstance().playMode) {
                    100, 0 -> {
                        PlayerController.getInstance().setPlayMode(200)
                        activity.binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_only)
                    }
                    200 -> {
                        PlayerController.getInstance().setPlayMode(300)
                        activity.binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_random)
                    }
                    300 -> {
                        PlayerController.getInstance().setPlayMode(100)
                        activity.binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_xunhuan)
                    }
                }
            }
            4 -> {
                val fragment = target as CategoryFragment
                // Kinds 4–6 pass the received list, possibly null, straight to the fragment's
                // adapter. The List<Nothing>? cast checks only that the value is a List, never its
                // elements.
                fragment.adapter?.submitList(it as List<Nothing>?)
            }
            5 -> {
                val fragment = target as JingXuanFragment
                fragment.adapter?.submitList(it as List<Nothing>?)
            }
            6 -> {
                val fragment = target as SingerListFragment
                fragment.madapter.submitList(it as List<Nothing>?)
            }
            7 -> {
                // Describes a polymorphic value as two elements: a string discriminator named
                // type, and a contextual value descriptor whose serial name embeds the base
                // class's simple name, e.g. kotlinx.serialization.Polymorphic<Shape> for a base
                // class Shape.
                val serializer = target as PolymorphicSerializer<*>
                val builder = it as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = emptyList()
            }
            8 -> {
                val descriptor = target as SerialDescriptor
                val index = it as Int
                // Returns a label such as "type: kotlin.String" for an element named type that has
                // a String descriptor.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            // Kind 9 ignores target and only clears the builder's annotations.
            9 -> {
                val builder = it as ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
            }
            10 -> {
                val descriptor = target as SerialDescriptor
                // Same label format as kind 8.
                val index = it as Int
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            else -> {
                // Kind 11 and any kind not matched above add three elements in order, first,
                // second and third, so their indices are 0, 1 and 2.
                val serializer = target as k4.v0_2
                val builder = it as ClassSerialDescriptorBuilder
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
            }

        }
        // Branches without their own return fall through to here and yield Unit.
        return Unit
    }
}
