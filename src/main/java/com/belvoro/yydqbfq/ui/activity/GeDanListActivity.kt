/*
 * Lists the songs of one song list, given by the "id" extra, with the "name" extra as the header
 * title. initView requests an interstitial tagged through adPlacement and asks the view model to
 * load the list. It also styles the header and sets up the RecyclerView with an empty view.
 * observeViewModel routes selectedData updates to a ListBindingHandler. When an ad closes while
 * the tag still marks the first interstitial, onAdClose creates a feed ad in the banner frame and
 * loads it. Back, row and remove clicks go to handler objects built with this activity and an
 * integer code.
 */
package com.belvoro.yydqbfq.ui.activity

import admanager.AdManager
import callbacks.ItemClickCallback
import callbacks.ActivityAction
import app.playlist.dialog.ClickActionHandler
import app.playlist.dialog.ListBindingHandler
import app.ui.listeners.ClickTag
import app.ui.listeners.LiveDataObserverWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvoro.yydqbfq.adapter.GeDanDetailListAdapter
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityGeDanListBinding
import com.belvoro.yydqbfq.viewmodel.SongListViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hbytfy.mkbfq.R
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import ad.AdCallback
import ad.AdEvent

class GeDanListActivity : BaseVMActivity<SongListViewModel, ActivityGeDanListBinding>(),
    AdCallback {
    private val DEFAULT_TYPE = 0

    /**
     * Created in initView. initListener reaches it through safe calls, so listeners attach only if
     * it already exists.
     */
    var songAdapter: GeDanDetailListAdapter? = null


    /**
     * The intent must carry extras. Without them this stays null and the !! below throws. With
     * extras but no "id" key, getLong gives 0.
     */
    var songListId: Long? = null

    private var feedAdManager: NewGroMoreFeedAdManager? = null
    private var adPlacement: String? = null


    override fun initData() {
    }

    override fun initView() {
        // Tags the first interstitial so onAdClose knows to load the feed ad. AdManager reports
        // back here through AdCallback.
        adPlacement = "第一次插屏"
        AdManager.showAd(
            this,
           55,
            this,
            ActivityAction(this, 12)
        )
        songListId = intent?.extras?.getLong("id")
        val title = intent?.extras?.getString("name")

        mViewModel.getSongListItem(songListId!!)
        songAdapter = GeDanDetailListAdapter()
        // The header and the status bar use the same colour, so they read as one bar.
        mViewBinding.headTitleRoot.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.statubar_color
            )
        )
        ImmersionBar.with(this).statusBarColorInt(ContextCompat.getColor(this, R.color.statubar_color)).init()
        mViewBinding.headTitleRoot.headBack.setImageResource(R.mipmap.ic_white_back)
        mViewBinding.headTitleRoot.headCenterTitle.text = title
        mViewBinding.headTitleRoot.headCenterTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        mViewBinding.recySongList.layoutManager = LinearLayoutManager(this)
        mViewBinding.recySongList.adapter = this.songAdapter
        // The RecyclerView is passed as parent to get correct layout params, but not attached,
        // because the adapter places the empty view itself.
        val emptyView =
            this.layoutInflater.inflate(
                R.layout.layout_empty_view,
                mViewBinding.recySongList,
                false
            )
        // Enabled first, so the adapter shows this view whenever the list has no items.
        songAdapter?.isEmptyViewEnable = true
        songAdapter?.emptyView = emptyView


    }



    override fun initListener() {
        mViewBinding.headTitleRoot.headBack.setOnClickListener(ClickActionHandler(this, 5))
        songAdapter?.addOnItemChildClickListener(R.id.tv_remove_gedanlist, ClickTag(this, 0).forRows())
        songAdapter?.setOnItemClickListener(ItemClickCallback(this, 5))
    }

    override fun observeViewModel() {
        // Inside with, this is the LiveData, so the activity has to be named as
        // this@GeDanListActivity.
        with(mViewModel.selectedData) {
            observe(
                this@GeDanListActivity,
                LiveDataObserverWrapper(
                    ListBindingHandler(this@GeDanListActivity, 1),
                    0
                )
            )
        }
    }
    /**
     * Any value other than the first-interstitial tag makes onAdClose do nothing.
     */
    fun setAdPlacement(placement: String?) {
        adPlacement = placement
    }

    override fun onAdClick(adView: AdEvent) {

    }

    override fun onAdClose(adView: AdEvent) {
        // The tag is not changed here. Each close while it holds this value therefore builds and
        // loads a new feed manager, replacing the earlier reference.
        when (adPlacement) {
            "第一次插屏"-> {

                // The feed ad renders into frameLayoutBanner, which belongs to this activity's
                // binding.
                feedAdManager = NewGroMoreFeedAdManager(
                    this,
                    "FEED_AD_ID_PLACEHOLDER",
                    mViewBinding.frameLayoutBanner,
                    22
                )
                feedAdManager?.loadAd()
            }
        }
    }

    /**
     * The remaining AdCallback methods are empty, so those events have no effect on this screen.
     */
    override fun onSkipped() {
    }

    override fun onSuccess(adView: AdEvent) {
    }

    override fun onError(message: String) {
    }

    override fun onLoad(adView: AdEvent) {
    }

    override fun onLoadError(adView: AdEvent) {
    }

    override fun onTrigger(adView: AdEvent) {
    }

    override fun onAdShow(adView: AdEvent) {
    }
}
