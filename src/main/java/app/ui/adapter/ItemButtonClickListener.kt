/*
 * Handles clicks on RecyclerView rows and on views inside them, dispatching first on the
 * constructor's type and then on the ClickTag registered for the clicked view's id. Type 0
 * forwards the click to the adapter's item click listener. Any other type reads the tag and picks
 * an action by tag.type: removing a song from a playlist screen, offering a catalogue track for
 * adding through SongListPopup, or opening CreateSongPopup to edit a playlist. Every branch
 * resolves the holder's current bindingAdapterPosition first and does nothing when it is
 * NO_POSITION. The LitePal reads and writes run synchronously inside onClick.
 */
package app.ui.adapter

import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.playlist.dialog.CreateSongPopup
import app.playlist.dialog.PlaylistActionHandler
import app.playlist.dialog.SongListPopup
import app.ui.listeners.ClickTag
import com.chad.library.adapter4.BaseQuickAdapter
import com.belvoro.yydqbfq.bean.Song
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.activity.GeDanListActivity
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.fragment.CategoryFragment
import com.belvoro.yydqbfq.ui.fragment.JingXuanFragment
import com.belvoro.yydqbfq.ui.fragment.RecommendFragment
import com.belvoro.yydqbfq.ui.fragment.SingerListFragment
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import util.ToastUtils
import utils.ViewClickUtils
import org.litepal.LitePal

/**
 * One instance is bound per holder and view; type 0 means a whole-row click and any other value
 * means a child-view click routed through a ClickTag.
 */
class ItemButtonClickListener constructor(
    @JvmField val holder: RecyclerView.ViewHolder,
    @JvmField val adapter: BaseQuickAdapter<*, *>,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * The adapter position is read at click time rather than captured at bind time, so rows that
     * moved since binding still resolve to their current item.
     */
    override fun onClick(view: View) {
        val position: Int
        when (type) {
            // 条目点击
            0 -> {
                // NO_POSITION (-1) is returned while the holder is being removed or has no
                // binding, and indexing the adapter with it would fail.
                position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    (adapter as BaseQuickAdapter<Any, *>).getOnItemClickListener()?.onClick(adapter, view, position)
                }
            }

            // 条目内子控件点击
            else -> {
                position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // A view without a registered ClickTag yields null and the click is ignored;
                    // tag.target must be an instance of the screen class that its tag.type branch
                    // casts to, or a ClassCastException is thrown.
                    val tag = adapter.f?.get(view.id) as ClickTag?
                    if (tag != null) {
                        //根据标签类型判断
                        when (tag.type) {
                            //歌单详情移除歌曲
                            0 -> {

                                // The screen's viewModel and songListId are read before the
                                // delete; songListId!! throws if the screen has no playlist id
                                // set.
                                val target = tag.target as GeDanListActivity
                                val viewModel = target.viewModel
                                // The row item's id is the primary key of the Song row being
                                // deleted.
                                val songId = (adapter.items[position] as Song).id
                                val songListId = target.songListId!!
                                // LitePal.delete returns the number of rows removed, so the toast
                                // and the refresh happen only when a row actually went away.
                                if (LitePal.delete(Song::class.java, songId) > 0) {
                                    ToastUtils.showToast(target, "移除成功")
                                    // 更新数据 触发数据监听
                                    viewModel.selectedLiveData.value =
                                        LitePal.find(SongListBean::class.java, songListId)
                                }
                            }
                            //乐库列表调用添加
                            1 -> {
                                // Catalogue rows hold MusicListBean items, which are converted to
                                // a Song before being offered to a playlist.
                                val target = tag.target as MusicListActivity
                                val data = adapter.items[position] as MusicListBean

                                // Null fields from the catalogue become empty strings; for example
                                // a track with author null gets artist "". Duration and
                                // songlistbean_id start at 0. The Song is not saved here and is
                                // only passed to the popup.
                                val song = Song()
                                song.title = data.name ?: ""
                                song.artist = data.author ?: ""
                                song.cover = data.imageUrl ?: ""
                                song.uri = data.songUrl
                                song.duration = 0L
                                song.songlistbean_id = 0L

                                // 检查数据库中是否存在本地音乐收藏
                                // The "本地音乐" list is created only when no row has isLocal = 1, so
                                // repeated taps never add a second one.
                                if (LitePal.where("isLocal = ?", "1").find(SongListBean::class.java).isEmpty()) {
                                    //没有  创建
                                    SongListBean(name = "本地音乐", cover = "local_music_cover", isLocal = true, createTime = 0L, localCount = 0).save()
                                }
                                // 筛选除了“本地音乐”以外的其他收藏列表
                                val songLists = LitePal.order("isLocal desc, createTime desc").find(SongListBean::class.java).filterTo(ArrayList()) { it.name != "本地音乐" }
                                // 显示弹框SongListPopup，以根布局作为锚点
                                val popup = SongListPopup(target, songLists, song)
                                // The popup is anchored to the activity's root binding view.
                                popup.show(target.binding.root)
                            }
                            //分类列表调用添加
                            2 -> {
                                // The same conversion as the MusicListActivity branch, except the
                                // popup gets the fragment's host activity, which requireActivity()
                                // throws for if the fragment is detached.
                                val target = tag.target as CategoryFragment
                                val data = adapter.items[position] as MusicListBean

                                val song = Song()
                                song.title = data.name ?: ""
                                song.artist = data.author ?: ""
                                song.cover = data.imageUrl ?: ""
                                song.uri = data.songUrl
                                song.duration = 0L
                                song.songlistbean_id = 0L

                                // 检查数据库中是否存在本地音乐收藏
                                if (LitePal.where("isLocal = ?", "1").find(SongListBean::class.java).isEmpty()) {
                                    //没有  创建
                                    SongListBean(name = "本地音乐", cover = "local_music_cover", isLocal = true, createTime = 0L, localCount = 0).save()
                                }
                                // 筛选除了“本地音乐”以外的其他收藏列表
                                val songLists = LitePal.order("isLocal desc, createTime desc").find(SongListBean::class.java).filterTo(ArrayList()) { it.name != "本地音乐" }
                                // 显示弹框SongListPopup，以根布局作为锚点
                                val popup = SongListPopup(target.requireActivity(), songLists, song)
                                // Anchored to the fragment's own binding root.
                                popup.show(target.binding.root)
                            }
                            //精选列表调用添加
                            3 -> {
                                // Same steps as the CategoryFragment branch, with a
                                // JingXuanFragment as the tag target.
                                val target = tag.target as JingXuanFragment
                                val data = adapter.items[position] as MusicListBean

                                val song = Song()
                                song.title = data.name ?: ""
                                song.artist = data.author ?: ""
                                song.cover = data.imageUrl ?: ""
                                song.uri = data.songUrl
                                song.duration = 0L
                                song.songlistbean_id = 0L

                                // 检查数据库中是否存在本地音乐收藏
                                if (LitePal.where("isLocal = ?", "1").find(SongListBean::class.java).isEmpty()) {
                                    //没有  创建
                                    SongListBean(name = "本地音乐", cover = "local_music_cover", isLocal = true, createTime = 0L, localCount = 0).save()
                                }
                                // 筛选除了“本地音乐”以外的其他收藏列表
                                val songLists = LitePal.order("isLocal desc, createTime desc").find(SongListBean::class.java).filterTo(ArrayList()) { it.name != "本地音乐" }
                                // 显示弹框SongListPopup，以根布局作为锚点
                                val popup = SongListPopup(target.requireActivity(), songLists, song)
                                // The popup list is ordered by isLocal and then by newest
                                // createTime, then filtered by name. Lists A (createTime 5), B
                                // (createTime 9) and 本地音乐 sort as 本地音乐, B, A and reach the popup
                                // as B, A.
                                popup.show(target.binding.root)
                            }
                            //推荐列表调用添加
                            4 -> {
                                // Same steps again, with a RecommendFragment as the tag target.
                                val target = tag.target as RecommendFragment
                                val data = adapter.items[position] as MusicListBean

                                val song = Song()
                                song.title = data.name ?: ""
                                song.artist = data.author ?: ""
                                song.cover = data.imageUrl ?: ""
                                song.uri = data.songUrl
                                song.duration = 0L
                                song.songlistbean_id = 0L

                                // 检查数据库中是否存在本地音乐收藏
                                if (LitePal.where("isLocal = ?", "1").find(SongListBean::class.java).isEmpty()) {
                                    //没有  创建
                                    SongListBean(name = "本地音乐", cover = "local_music_cover", isLocal = true, createTime = 0L, localCount = 0).save()
                                }
                                // 筛选除了“本地音乐”以外的其他收藏列表
                                val songLists = LitePal.order("isLocal desc, createTime desc").find(SongListBean::class.java).filterTo(ArrayList()) { it.name != "本地音乐" }
                                // 显示弹框SongListPopup，以当前页面根视图作为锚点
                                val popup = SongListPopup(target.requireActivity(), songLists, song)
                                // requireView() throws if the fragment's view has been destroyed,
                                // unlike the binding-based anchors in the other branches.
                                popup.show(target.requireView())
                            }
                            //播放列表编辑调用编辑歌单
                            else -> {
                                // Rows in this branch are SongListBean playlists. The local list
                                // returns early with a toast, before any popup or ad is created.
                                val target = tag.target as SingerListFragment
                                if ((adapter.items[position] as SongListBean).isLocal) {
                                    ToastUtils.showFragmentToast(target, "本地音乐不支持编辑歌单信息")
                                    return
                                }

                                // The name and cover are passed to CreateSongPopup and are also
                                // written into its views below.
                                val gedanTitle: String =
                                    (adapter.getItem(position) as SongListBean?)?.name.toString()
                                val uriStr: String = (adapter.getItem(position) as SongListBean?)?.cover.toString()

                                // The playlist id is unwrapped with !!, so a null item at this
                                // position throws here.
                                val popup = CreateSongPopup(
                                    target.requireActivity(),
                                    target, gedanTitle, uriStr,
                                    (adapter.getItem(position) as SongListBean?)?.id!!
                                )
                                val popupBinding = popup.binding
                                // The fragment keeps a reference to the popup as its
                                // dialogListener, and this is assigned before the popup is shown.
                                target.dialogListener = popup

                                //赋予广告
                                val adFeedInfo = NewGroMoreFeedAdManager(
                                    target.requireActivity(), "AD_UNIT_ID_PLACEHOLDER",
                                    popupBinding.frameGedan, position
                                )
                                // The feed ad loads into the popup's frameGedan container and is
                                // given the row position.
                                adFeedInfo.loadAd()

                                // Each of the five popup views gets its own PlaylistActionHandler,
                                // paired with the popup and a distinct code from 0 to 4.
                                ViewClickUtils.bind(
                                    popupBinding.tvCancel, PlaylistActionHandler(popup, 0)
                                )
                                ViewClickUtils.bind(
                                    popupBinding.tvConrim, PlaylistActionHandler(popup, 1)
                                )
                                ViewClickUtils.bind(
                                    popupBinding.ivCover, PlaylistActionHandler(popup, 2)
                                )
                                ViewClickUtils.bind(
                                    popupBinding.ivXiala, PlaylistActionHandler(popup, 3)
                                )
                                ViewClickUtils.bind(
                                    popupBinding.tvDelete, PlaylistActionHandler(popup, 4)
                                )

                                // Filling the title and parsing the cover is guarded, so an
                                // exception is only printed and the popup is still shown.
                                try {
                                    popupBinding.etGedanTitle.setText(gedanTitle)
                                    // An empty cover string skips setCoverUri, leaving the popup's
                                    // default cover.
                                    if (uriStr != "") {
                                        val uri: Uri = Uri.parse(uriStr)
                                        popup.setCoverUri(uri)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The clicked view supplies the window to attach to;
                                // Gravity.BOTTOM with offsets 0, 0 pins the popup to the bottom
                                // edge.
                                popup.window.showAtLocation(view, Gravity.BOTTOM, 0, 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
