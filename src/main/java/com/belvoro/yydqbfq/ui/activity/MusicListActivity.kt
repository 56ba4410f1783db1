/*
 * Shows one song list chosen by the "category" intent extra. The chart value loads through the
 * view model, the local value scans device music in a coroutine while a looping Lottie animation
 * plays, and any other value is passed to searchMusic. At start it shows the ad for slot 21 with
 * itself as the callback. If that ad closes while adPlacement still holds the value set in
 * initData, a feed ad loads into the banner frame. listAdapter is created in initData and used by
 * bindListeners through safe calls, so if bindListeners ran first, the item listeners would be
 * skipped silently.
 */
package com.belvoro.yydqbfq.ui.activity

import ad.AdCallback
import ad.AdEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.music.loadLocalMusic
import callbacks.ItemClickCallback
import com.airbnb.lottie.LottieDrawable
import com.belvoro.yydqbfq.adapter.IndexListAdapter
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityMusicListBinding
import com.belvoro.yydqbfq.viewmodel.IndexViewModel
import com.hbytfy.mkbfq.R
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import app.splash2.AdEventHandler
import app.playlist.dialog.ListBindingHandler
import admanager.AdManager
import kotlinx.coroutines.launch
import listeners.ActivityClickListener
import app.ui.listeners.ClickTag
import app.ui.listeners.LiveDataObserverWrapper
import common.MediaHelper

class MusicListActivity : BaseVMActivity<IndexViewModel, ActivityMusicListBinding>(),AdCallback {
    var listAdapter: IndexListAdapter? = null
    var category: String? = null //当前歌单
    private var adPlacement: String? = null
    /**
     * Stays null until a matching ad close creates the feed ad manager. Each such close replaces
     * it.
     */
    private var adManager: NewGroMoreFeedAdManager? = null

    fun setAdPlacement(placement: String?) {
        adPlacement = placement
    }

    override fun initData() {
        // onAdClose loads the feed ad only while adPlacement holds this value. setAdPlacement can change
        // it.
        adPlacement = "第一次插屏"
        // adPlacement is set just before this call, so a close callback is compared against it.
        // Passing this as the AdCallback routes that close to onAdClose.
        AdManager.showAd(
            this, 21,
            this,
            AdEventHandler(this, 14)
        )
        // With no extras this is null, and the search branch below then sends the string "null" to
        // searchMusic.
        category = intent?.extras?.getString("category")
        // 根据category的值执行不同的逻辑
        if (category == "金曲榜") {viewModel.loadMusicList() } else if (category == "本地音乐") {
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.repeatCount = LottieDrawable.INFINITE
            binding.lottieView.playAnimation()
            lifecycleScope.launch {
                loadLocalMusic(this@MusicListActivity)
            }

        } else {
            viewModel.searchMusic(category.toString())
        }

        // 设置标题
        when (category) {
            "国风" -> binding.headTitle.headCenterTitle.text =
                "猜你喜欢"
            "怀旧" -> binding.headTitle.headCenterTitle.text =
                "怀旧歌曲"
            "摇滚" -> binding.headTitle.headCenterTitle.text =
                "摇滚歌曲"
            "民谣" -> binding.headTitle.headCenterTitle.text =
                "民谣歌曲"
            "流行" -> binding.headTitle.headCenterTitle.text =
                "每日推荐"
            "说唱" -> binding.headTitle.headCenterTitle.text =
                "说唱歌曲"
            "金曲榜" -> binding.headTitle.headCenterTitle.text =
                "金曲榜单"
            "本地音乐" -> binding.headTitle.headCenterTitle.text =
                "本地音乐"
        }

        // The import icon is tinted black and shown only for the local music category. Every other
        // category hides it.
        binding.headTitle.headRightImg.setImageResource(R.mipmap.ic_import)
        binding.headTitle.headRightImg
            .imageTintList =
            resources.getColorStateList(R.color.black)
        if (category == "本地音乐") {binding.headTitle.headRightImg.visibility = View.VISIBLE} else {
            binding.headTitle.headRightImg.visibility = View.GONE
        }

        // The adapter starts empty; rows arrive through the observer registered in observeData.
        listAdapter = IndexListAdapter()
        binding.recyMusicList.layoutManager = LinearLayoutManager(this)
        binding.recyMusicList.adapter = listAdapter
    }

    override fun initView() {
        // The helper receives the application context rather than this activity.
        viewModel.mediaHelper =
            MediaHelper(applicationContext, 0)
    }

    override fun bindListeners() {
        binding.headTitle.headBack.setOnClickListener(ActivityClickListener(this, 0))
        // These are safe calls, so if listAdapter is still null, neither the item click nor the
        // child click listener is attached.
        listAdapter?.setOnItemClickListener(ItemClickCallback(this, 6))
        listAdapter?.addOnItemChildClickListener(
            R.id.tv_add_gedanlist,
            ClickTag(this, 1)
        )
        binding.headTitle.headRightImg.setOnClickListener(ActivityClickListener(this, 1))
    }

    override fun observeData() {
        // observe(this) ties updates to this activity's lifecycle, so list results stop arriving
        // after it is destroyed.
        viewModel.musicListLiveData.observe(this, LiveDataObserverWrapper(
            ListBindingHandler(
                this,
                2
            ),
            2
        ))
    }

    override fun onTrigger(adView: AdEvent) {

    }

    override fun onSuccess(adView: AdEvent) {

    }

    override fun onSkipped() {

    }

    override fun onLoad(adView: AdEvent) {

    }

    override fun onLoadError(adView: AdEvent) {

    }

    override fun onError(error: String) {

    }

    override fun onAdShow(adView: AdEvent) {

    }

    override fun onAdClick(adView: AdEvent) {

    }

    override fun onAdClose(adView: AdEvent) {
        // Example: if the placement is unchanged from initData, a new feed manager for slot 22 is
        // built on frameLayoutBanner and loads. If setAdPlacement changed it, even to null,
        // closing the ad does nothing.
        if (adPlacement == "第一次插屏") {
            val feedAdManager = NewGroMoreFeedAdManager(
                this,
                "YOUR_FEED_AD_ID",
                binding.frameLayoutBanner,
                22
            ) // 提供广告位置 ID
            adManager = feedAdManager
            feedAdManager.loadAd()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The fade is set after super so it replaces the default exit transition of the finishing
        // activity.
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
