/*
 * Runs the main screen: a ViewPager2 whose pages change only from a bottom navigation bar, a
 * floating play control whose cover image spins while playback runs, and reward ads loaded once
 * per tab. The mode comes from the "app_process" preference read in initView. When it equals "0",
 * isMainProcess is true: the first navigation item is hidden, a delayed ViewSetupTask is posted,
 * and initData starts no track. Otherwise initData starts PlayerController at index 0. Play state
 * reaches the UI through onMessageEvent. Per-tab ad use is stored as boolean preferences that
 * loadTabAdIfUnused reads and onAdClose sets for currentTab.
 */
package com.belvoro.yydqbfq.ui.activity

import ad.AdCallback
import ad.AdEvent
import admanager.AdManager
import admanager.loadRewardAdBlock
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.belvoro.yydqbfq.base.BaseVMActivity
import com.belvoro.yydqbfq.databinding.ActivityMainBinding
import com.belvoro.yydqbfq.viewmodel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hbytfy.mkbfq.R
import com.hnyr.kdcxzs.application.MyApplication
import com.jw.qiliprj.maintab.adapter.ViewPagerAdapter
import com.lzx.starrysky.service.MusicService
import config.AppConfig
import connection.MusicConnection
import event.MessageEvent
import handlers.PagerNavListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ActivityActionListener
import app.ui.listeners.LiveDataObserverWrapper
import app.ui.listeners.MainPlayClickListener
import messaging.MessageListener
import player.PlayerController
import prefs.AppPreferences
import tasks.ViewSetupTask
import util.ToastUtils
import utils.ViewClickUtils

class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>() ,MessageListener,AdCallback {
    /**
     * Holds the time of the last back press that showed the exit toast, and onKeyDown measures the
     * next press against it.
     */
    private var lastBackPressTime: Long = 0
    var currentTab: String? = null
    /**
     * Only one animator is kept, because startRotateAnimation cancels the old one before it builds
     * a new one. Repeated PLAYING events therefore never stack spins.
     */
    private var rotationAnimator: ObjectAnimator? = null
    private var appProcess: String? = null
    private val musicServiceConnection = MusicConnection(this, 1)

    override fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent.code) {
            // Only code 101 is handled. A payload of "PAUSE" or "PLAYING" picks the UI state, and
            // any other code or payload leaves the UI as it is.
            101 -> {
                when (messageEvent.payload) {
                    "PAUSE" -> {
                        setPlayStatusWhitUI(false)
                    }

                    "PLAYING" -> {
                        setPlayStatusWhitUI(true)
                    }

                    else -> {}
                }
            }
        }
    }
    override fun bindListeners() {
        binding.rvFlotView.setOnClickListener(MainPlayClickListener(this, 0))
        binding.ivDetail.setOnClickListener(MainPlayClickListener(this, 1))
        binding.ivStopPlaySong.let { ViewClickUtils.bind(it, ActivityActionListener(this, 0)) }
    }

    override fun onResume() {
        super.onResume()
        // BIND_AUTO_CREATE creates the service if it is not running. This bind runs on every
        // resume with the same connection, which onDestroy unbinds.
        bindService(
            Intent(this, MusicService::class.java),
            musicServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun initView() {
        val myApplication = application as MyApplication
        val activityList = myApplication.activityList
        // The contains check keeps the activity from being listed twice if initView runs again.
        // onDestroy removes it.
        if (!activityList.contains(this)) {activityList.add(this)}
        // appProcess must be loaded here before isMainProcess is read below and in initData. Until
        // then it is null, so isMainProcess reads false.
        appProcess = AppPreferences.getInstance().getString("app_process")
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Pages change only through the navigation listener, so the pager and the menu cannot
        // drift apart by swipe.
        viewPager.setUserInputEnabled(false)  // 禁用滑动功能
        // 设置ViewPager2适配器
        viewPager.adapter = ViewPagerAdapter(this, appProcess=="0")
        // 设置底部导航栏与ViewPager2联动
        bottomNavigationView.setOnNavigationItemSelectedListener(PagerNavListener(viewPager, this))



        // 监听页面滑动，同步底部导航栏
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The page position is used directly as a menu index, so the menu must have at least
            // as many items as the adapter has pages.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 更新底部导航栏选中状态
                bottomNavigationView.menu.getItem(position).setChecked(true)
            }
        })

        if (isMainProcess) {
            // 隐藏底部导航栏的第一个选项
            bottomNavigationView.menu.getItem(0).setVisible(false)
            // The task runs 100 ms later on the main thread, after the first item has been hidden,
            // and gets the same navigation view.
            Handler(Looper.getMainLooper()).postDelayed(
                ViewSetupTask(bottomNavigationView, 2),
                100
            )
        }

        // A null tint list makes the icons draw in their own drawable colours instead of the
        // checked or unchecked tint.
        binding.bottomNavigationView?.itemIconTintList = null;
    }

    override fun initData() {
        if (isMainProcess) {return}
        PlayerController.getInstance().playIndex(0)
    }

    /**
     * This is recomputed on every read. For example, "0" gives true, while null or "1" gives
     * false.
     */
    val isMainProcess: Boolean
        get() = appProcess == "0"

    override fun onDestroy() {
        super.onDestroy()

        // Teardown mirrors setup: the animation is stopped, the connection bound in onResume is
        // unbound, and the activity leaves the list it joined in initView.
        stopRotateAnimation()
        unbindService(musicServiceConnection)
        (application as MyApplication).activityList.remove(this)
    }

    /**
     * Positions 0 to 3 map to the keys is_used_tab1 to is_used_tab4 and to ad slots 29, 23, 27 and
     * 28. For example, position 1 with is_used_tab2 false loads slot 23. A used tab, or any
     * position outside 0 to 3, loads nothing.
     */
    fun loadTabAdIfUnused(position: Int) {
        val isUsedTab1 = AppPreferences.getInstance().getBoolean("is_used_tab1")
        val isUsedTab2 = AppPreferences.getInstance().getBoolean("is_used_tab2")
        val isUsedTab3 = AppPreferences.getInstance().getBoolean("is_used_tab3")
        val isUsedTab4 = AppPreferences.getInstance().getBoolean("is_used_tab4")

        if (position == 0 && !isUsedTab1) {
            loadRewardAd(29)
        }
        if (position == 1 && !isUsedTab2) {
            loadRewardAd(23)
        }
        if (position == 2 && !isUsedTab3) {
            loadRewardAd(27)
        }

        if (position == 3 && !isUsedTab4) {
            loadRewardAd(28)
        }

    }
    /**
     * If AdManager.instance is null, the observer is attached to a LiveData that nothing writes
     * to, so it never fires. Otherwise loadRewardAdBlock runs in a coroutine and posts its result
     * into liveData. In both cases the wrapped ActivityActionListener is attached with
     * observeForever, which is not bound to this activity's lifecycle.
     */
    fun loadRewardAd(adSlot: Int) {
        val isDebug = AppConfig.isDebug
        val data: LiveData<Boolean>
        if (AdManager.instance == null) {
            if (isDebug) Log.e("KadControler", "KadControler未初始化，请先调用init()方法。")
            // 返回一个空的 LiveData 或处理初始化失败的情况
            data = MutableLiveData<Boolean>()
        } else {
            Log.e("KadControler", "当前的位置是:" + adSlot)
            val liveData = MutableLiveData<Boolean>()
            if (isDebug) Log.e("KadControler", "load 广告 >>>") // 日志：正在加载广告
            GlobalScope.launch {
                loadRewardAdBlock(adSlot, liveData)
            }
            data = liveData
        }
        val observer = ActivityActionListener(this, 1)
        data.observeForever(LiveDataObserverWrapper(observer, 1))

    }

    /**
     * true starts the spin and sets the ic_start_song background; false stops the spin and sets
     * ic_stop_song.
     */
    fun setPlayStatusWhitUI(isPlay: Boolean) {
        if (isPlay) {
            startRotateAnimation()
            binding.ivStopPlaySong?.background = ContextCompat.getDrawable(this, R.mipmap.ic_start_song)

        } else {
            stopRotateAnimation()
            binding.ivStopPlaySong?.background = ContextCompat.getDrawable(this, R.mipmap.ic_stop_song)

        }
    }

    fun startRotateAnimation() {
        // Stopping first means a call made while already spinning replaces the animator instead of
        // adding a second one.
        stopRotateAnimation()
        // 创建旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivImgFlot, "rotation", 0f, 360f).apply {
            duration = 6000 // 动画持续时间，单位毫秒
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 匀速插值器
            start()
        }
    }

    fun stopRotateAnimation() {
        // The animator is cancelled only if it is running, but the field is cleared either way, so
        // the next start always builds a fresh animator.
        rotationAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            rotationAnimator = null
        }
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

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 shows the toast and stores 10000. A second press at
            // t=11500 is 1500 ms later, which is within 2000, so the activity finishes. A press at
            // t=12500 instead is 2500 ms later, which shows the toast again and resets the time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.show(this, "再按一次退出应用")
            } else {
                finish()
            }
            // Consuming the back key stops default handling from running. Other keys return false.
            return true
        }
        return false
    }

    /**
     * Marks the tab named by currentTab as used, so loadTabAdIfUnused skips that tab's ad later;
     * "tab1" matches position 0's flag. A null currentTab, or any other value, writes nothing.
     */
    override fun onAdClose(adView: AdEvent) {
        when (currentTab) {
            "tab1" -> AppPreferences.getInstance()
                .putBoolean("is_used_tab1", true)
            "tab2" -> AppPreferences.getInstance()
                .putBoolean("is_used_tab2", true)
            "tab3" -> AppPreferences.getInstance()
                .putBoolean("is_used_tab3", true)
            "tab4" -> AppPreferences.getInstance()
                .putBoolean("is_used_tab4", true)
        }
    }

}
