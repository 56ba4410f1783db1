/*
 * Builds the recommend page: a song list, shortcut buttons, a feed ad and scroll handling. Button
 * taps, list data and scroll events go to RecommendCallback and RecommendScrollListener, which
 * receive this fragment. Navigation is deferred through pendingAction and the selected category or
 * song. openCategory records them and asks for permission, and onAdClose reads them to open
 * MusicListActivity or PlayDetailActivity.
 */
package com.belvoro.yydqbfq.ui.fragment

import app.ui.listeners.ClickTag
import app.ui.callback.RecommendCallback
import app.ui.callback.RecommendScrollListener
import app.ui.listeners.LiveDataObserverWrapper
import ad.AdCallback
import ad.AdEvent
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvoro.yydqbfq.adapter.IndexListAdapter
import com.belvoro.yydqbfq.base.BaseVMFragment
import com.belvoro.yydqbfq.databinding.FragmentRecommendBinding
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.ui.activity.PlayDetailActivity
import com.belvoro.yydqbfq.viewmodel.IndexViewModel
import com.hbytfy.mkbfq.R
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import helper.PermissionListHelper
import prefs.AppPreferences
import util.setOnClick
import util.startActivity

/**
 * 功能描述：推荐页面
 */
class RecommendFragment : BaseVMFragment<IndexViewModel, FragmentRecommendBinding>(), AdCallback {
    var adapter: IndexListAdapter? = null

    var musicList: List<*>? = null
    /**
     * The song opened by the "歌曲详情" path in onAdClose; while it is null, that path does nothing.
     */
    var selectedMusic: MusicListBean? = null
    var pendingAction: String? = null // 记录点击的按钮对应的操作（歌曲列表、歌曲详情）
    private var selectedCategory: String? = null
    var lastScrollTime: Long = 0
    var appProcess: String = "0"

    override fun initView() {
        viewModel().loadMusicList()

        NewGroMoreFeedAdManager(requireActivity(), "YOUR_FEED_AD_UNIT_ID", binding!!.feedContainer,23).loadAd()
        // Falls back to "0" when the stored value is null.
        appProcess = AppPreferences.getInstance().getString("app_process") ?: "0"
    }

    override fun initListener() {
        // 设置「推荐」按钮点击事件
        binding!!.llRecommend.setOnClick(RecommendCallback(this, 0))
        // 设置「我喜欢」按钮点击事件
        binding!!.llLike.setOnClick(RecommendCallback(this, 1))
        // 设置「排行」按钮点击事件
        binding!!.llRank.setOnClick(RecommendCallback(this, 2))
        // The listeners below use adapter?., so they attach only when initData has already created
        // the adapter.
        val viewModel = viewModel()

        // 设置列表项点击事件
        adapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.items[position]
            viewModel.play(data)
        }
        // 设置添加到歌单按钮点击事件
        adapter?.addOnItemChildClickListener(R.id.tv_add_gedanlist, ClickTag(this, 4))
    }

    override fun observeData() {
        viewModel().musicListLiveData.observe(this, LiveDataObserverWrapper(RecommendCallback(this, 5), 5))
    }

    override fun initData() {
        adapter = IndexListAdapter()
        binding!!.recyIndexList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyIndexList.adapter = adapter
        // Scroll events of the outer NestedScrollView, not of the RecyclerView, go to
        // RecommendScrollListener.
        binding!!.nestScrll.setOnScrollChangeListener(RecommendScrollListener(this))
    }

    fun openCategory(category: String?) {
        // The pending state is written before the request and again, with the same values, in the
        // result lambda. onAdClose therefore finds this category whether or not the lambda has
        // run.
        pendingAction = "歌曲列表"
        selectedCategory = category
        PermissionListHelper.requestPermissionWithResult(requireActivity(), 99, this) {
            pendingAction = "歌曲列表"
            selectedCategory = category
        }
    }


    override fun onSuccess(adView: AdEvent) {
    }

    override fun onAdClick(adView: AdEvent) {
        // 广告点击后不处理动作
    }

    override fun onAdShow(adView: AdEvent) {

    }

    override fun onSkipped() {

    }

    override fun onError(message: String?) {

    }

    override fun onLoad(adView: AdEvent) {

    }

    override fun onTrigger(adView: AdEvent?) {

    }

    override fun onLoadError(adView: AdEvent) {

    }

    override fun onAdClose(adView: AdEvent) {
        // pendingAction and the selection are not cleared here, so a later ad close repeats the
        // same navigation. A null or any other value does nothing.
        when (pendingAction) {
            "歌曲列表" -> {
                selectedCategory?.let { category ->
                    val bundle = Bundle()
                    bundle.putString("category", category)
                    startActivity(bundle, MusicListActivity::class.java)
                }
            }

            "歌曲详情" -> {
                selectedMusic?.let { selectedMusic ->
                    val convertedList = viewModel().convertToSongInfos(listOf(selectedMusic))
                    val intent = Intent(context, PlayDetailActivity::class.java)
                    intent.putParcelableArrayListExtra("MUSIC_LIST", ArrayList(convertedList))
                    intent.putExtra("CURRENT_POSITION", 0) // 将要点击的歌曲位置传递
                    // context?. skips the launch once the fragment is no longer attached.
                    context?.startActivity(intent)
                }
            }
        }
    }
}
