/*
 * Shows the full-screen player for a song list passed in the intent, driving the shared
 * PlayerController singleton rather than holding playback itself. initData hands the list and
 * start index to the controller and opens an interstitial, and closing that first interstitial
 * loads the banner. Buttons call controller methods and then redraw icons or song details. Between
 * onStart and onStop, a once-a-second loop keeps the seek bar in step and this screen stays
 * registered in the controller's activityMap. The seek bar works in whole seconds, while the
 * controller works in milliseconds.
 */
package com.belvoro.yydqbfq.ui.activity

import player.PlaybackListener
import player.PlayerController
import player.PlayerEventListener
import admanager.AdManager
import F1.RetryListener
import android.util.Log
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityPlayDetailBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel
import com.hbytfy.mkbfq.R
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import com.lzx.starrysky.SongInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import o0.ImageOptions
import ad.AdCallback
import ad.AdEvent
import x4.onDebouncedClick

class PlayDetailActivity : BaseVMActivity<MainViewModel, ActivityPlayDetailBinding>(), PlaybackListener, PlayerEventListener, AdCallback {
    /**
     * Marker read by onAdClose. It is null until initData sets it just before the first ad is
     * requested, so a close can load the banner only after that.
     */
    private var adPlacement: String? = null
    /**
     * Handle to the progress loop started in onStart, kept so that onStop and the next onStart can
     * cancel it.
     */
    private var scopeJob: Job? = null

    private var musicList: ArrayList<SongInfo>? = null
    /**
     * Index into musicList of the song to start from; it is 0 when the intent has no
     * CURRENT_POSITION extra.
     */
    private var currentPosition: Int = 0
    private var bannerAdManager: NewGroMoreFeedAdManager? = null


    companion object {
        /**
         * Splits milliseconds into minutes and seconds, each zero-padded to two digits: 125000
         * gives 125 s, so 2 and 5, printed as "02:05". Minutes never roll over into hours, so
         * 3725000 prints "62:05".
         */
        fun formatDuration(duration: Long): String {
            val seconds = duration / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            return String.format("%02d:%02d", minutes, remainingSeconds)
        }
    }

    override fun initData() {
        adPlacement = "第一次插屏"
        // The marker must be set before showAd, because the close callback reads it to decide
        // whether to load the banner.
        AdManager.showAd(this, 21, this, RetryListener(this, 13))

        musicList = intent.getParcelableArrayListExtra("MUSIC_LIST")
        currentPosition = intent.getIntExtra("CURRENT_POSITION", 0)
        Log.e("PlayDetailActivity","songInfo:$musicList")
        // From here on, playback state lives in the controller; the screen later reads the current
        // song back from playerCore instead of musicList.
        PlayerController.getInstance().prepare(musicList as MutableList<SongInfo>, currentPosition)

        // The cover shown is the starting song's cover, none when the play bar opens this screen
        // before any song. The same image is used while loading and when loading fails.
        Glide.with(this)
            .load(musicList?.getOrNull(currentPosition)?.songCover)
            .placeholder(R.mipmap.ic_playdetail_out) // 加载中的占位图
            .error(R.mipmap.ic_playdetail_out) // 加载失败的图片
            .apply(ImageOptions.create())
            .into(binding.ivDetail)

        // Each mode code selects its own icon; an unrecognised code falls back to the same icon as
        // 100.
        when (PlayerController.getInstance().playerState.modeType) {
            100 -> binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_xunhuan)
            200 -> binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_only)
            300 -> binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_random)
            else -> binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_xunhuan)
        }
    }

    override fun initListener() {
        binding.headTitle.headBack.setOnClickListener {
            finish()
        }
        binding.headTitle.headCenterTitle.setTextColor(resources.getColor(R.color.title_color))

        binding.ivPlayMoshi.onDebouncedClick {
            // The icon is chosen after nextMode so that it shows the new mode; an unrecognised
            // code leaves the old icon in place.
            PlayerController.getInstance().nextMode()
            when (PlayerController.getInstance().playerState.modeType) {
                100 -> binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_xunhuan)
                200 -> binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_only)
                300 -> binding.ivPlayMoshi.setImageResource(R.mipmap.ic_liebiao_random)
            }
        }

        binding.ivPlayDetail.setOnClickListener {
            finish()
        }

        binding.ivBofangDetail.setOnClickListener {
            // The icon is picked from the state before the toggle: pausing shows the play icon,
            // and resuming shows the pause icon.
            if (PlayerController.getInstance().isPlaying()) {
                PlayerController.getInstance().pauseMusic()
                binding.ivBofangDetail.setImageResource(R.mipmap.ic_bofang_detail)
            } else {
                PlayerController.getInstance().resumeMusic()
                binding.ivBofangDetail.setImageResource(R.mipmap.ic_pause)
            }
        }

        binding.ivPlayShang.setOnClickListener {
            // At the start of the list the tap does nothing; the display is redrawn only after the
            // controller has moved.
            if (PlayerController.getInstance().hasPrev()) {
                PlayerController.getInstance().prev()
                showCurrentSong()
            }
        }

        binding.ivPlayXia.setOnClickListener {
            // At the end of the list the tap is ignored; showCurrentSong runs only after next has
            // changed the current item.
            if (PlayerController.getInstance().hasNext()) {
                PlayerController.getInstance().next()
                showCurrentSong()
            }
        }

        binding.progressSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek, because progress set by the loop in onStart also
                // fires this callback and must not seek. Progress is in seconds, so 42 seeks to
                // 42000 ms.
                if (fromUser) {
                    PlayerController.getInstance().seekTo(progress.toLong()*1000L)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })
    }

    override fun initView() {
        binding.headTitle.headBack.setImageResource(R.mipmap.ic_play_back)
    }

    /** After next, prev or a song's end: the new song's title, artist and cover, and the pause icon, as it starts playing. */
    override fun showCurrentSong() {
        val currentSong = PlayerController.getInstance().playerCore.getCurrentItem()?.songInfo
        binding.headTitle.headCenterTitle.text = currentSong?.songName
        binding.tvAuthorName.text = currentSong?.artist
        binding.tvSongName.text = currentSong?.songName
        Glide.with(this).load(currentSong?.songCover).placeholder(R.mipmap.ic_playdetail_out)
            .error(R.mipmap.ic_playdetail_out).apply(ImageOptions.create()).into(binding.ivDetail)
        binding.ivBofangDetail.setImageResource(R.mipmap.ic_pause)
    }

    fun setAdPlacement(placement: String?) {
        adPlacement = placement
    }

    override fun onLoad(adView: AdEvent) {
    }

    override fun onSuccess(adView: AdEvent) {
    }

    override fun onAdClose(adView: AdEvent) {
        // The banner loads only after the first interstitial closes. Once setAdPlacement changes
        // adPlacement, later closes load nothing.
        if ("第一次插屏" == adPlacement) {
            bannerAdManager = NewGroMoreFeedAdManager(
                this,
                "YOUR_AD_UNIT_ID",
                binding.frameLayoutBannerDetail,
                22
            )
            bannerAdManager?.loadAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback may have changed while the screen was hidden, so the play icon and song text
        // are rebuilt from the controller. The cover is not reloaded here.
        if (PlayerController.getInstance().isPlaying()) {
            binding.ivBofangDetail.setImageResource(R.mipmap.ic_pause)
        } else {
            binding.ivBofangDetail.setImageResource(R.mipmap.ic_bofang_detail)
        }
        val currentItem = PlayerController.getInstance().playerCore.getCurrentItem()
        val currentSong = currentItem?.songInfo
        binding.headTitle.headCenterTitle.text = currentSong?.songName
        binding.tvAuthorName.text = currentSong?.artist
        binding.tvSongName.text = currentSong?.songName
    }

    override fun onStart() {
        super.onStart()
        val map = PlayerController.getInstance().activityMap
        // The entry is keyed by screen name and exists only from onStart to onStop.
        if (!map.containsKey("PlayDetailActivity")) {
            map["PlayDetailActivity"] = this@PlayDetailActivity
        }
        // Cancelling first keeps at most one loop running if onStart repeats without an onStop in
        // between.
        scopeJob?.cancel()
        // Keeps the progress bar in step with the player while the screen is visible
        scopeJob = lifecycleScope.launch {
            while (isActive) {
                val position = PlayerController.getInstance().getPlayingPosition()
                // Milliseconds become whole seconds to match the seek bar's units, so 61500 ms
                // shows as 61.
                binding.progressSeekbar.progress = (position / 1000).toInt()
                delay(1000)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Stops the loop while the screen is hidden; the next onStart starts a fresh one.
        scopeJob?.cancel()

        val map = PlayerController.getInstance().activityMap
        map.remove("PlayDetailActivity")
    }

    override fun onAdClick(adView: AdEvent) {
    }

    override fun onAdShow(adView: AdEvent) {
    }

    override fun onTrigger(e: AdEvent?) {
    }

    override fun onLoadError(adView: AdEvent) {
    }

    override fun onError(error: String?) {

    }

    override fun onSkipped() {
    }


    fun setCurrentMode(currentMode: Int) {
    }
}
