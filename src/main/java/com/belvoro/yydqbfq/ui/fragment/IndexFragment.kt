/*
 * Hosts the home screen: a tab pager, a button into local music, and a chain of first-run dialogs
 * driven by stored preferences and ad-close events. app_process is read from AppPreferences in
 * initData or set through setApp_process. It picks which startup path initView takes and whether
 * onResume manages the FCM dialogs. Actions that go through an ad first record their purpose in
 * adType. onAdShow turns some of those purposes into stored flags, and onAdClose resumes the
 * matching step, such as opening the local music list or showing the guide or agreement dialog.
 */
package com.belvoro.yydqbfq.ui.fragment

import app.playlist.dialog.ClickActionHandler
import app.ui.callback.loadLocalSongs
import app.ui.callback.IndexAdLoadCallback
import app.ui.callback.IndexTabListener
import ad.AdCallback
import ad.AdEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.belvoro.yydqbfq.base.BaseActivity
import com.belvoro.yydqbfq.base.BaseVMFragment
import com.belvoro.yydqbfq.bean.AudioItemBean
import com.belvoro.yydqbfq.databinding.FragmentIndexBinding
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.belvoro.yydqbfq.viewmodel.IndexViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import common.HomeFragmentPagerAdapter
import common.MediaHelper
import dialog.AgreementDialog
import dialog.FcmDialog
import dialog.GuideDialog
import dialog.StartupDialog
import helper.PermissionListHelper
import java.util.Calendar
import kotlinx.coroutines.launch
import org.litepal.LitePal
import prefs.AppPreferences
import util.startActivity

class IndexFragment : BaseVMFragment<IndexViewModel, FragmentIndexBinding>(), AdCallback  {
    private var fcmDialog: FcmDialog? = null
    private var startupDialog: StartupDialog? = null
    private var adType: String? = null
    /**
     * Keeps items in insertion order and drops duplicates.
     */
    val uniqueItems = LinkedHashSet<Any?>()
    val pagerAdapter by lazy {
        HomeFragmentPagerAdapter(this)
    }
    private var app_process: String? = "0"
    /**
     * Read-only view of app_process for other classes; writes go through setApp_process.
     */
    val appProcess get() = app_process

    override fun initView() {
        // Branches on whatever app_process holds at this moment, which is the default "0" until
        // initData or setApp_process replaces it.
        when (app_process) {
            "0" -> if (AppPreferences.getInstance().getBoolean("is_open_fcm")) {
                // HOUR_OF_DAY runs 0 to 23, so for example 23 or 5 passes the check below, while 6
                // through 21 do not.
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // Only shown late at night (22:00 - 06:00)
                if (hour >= 22 || hour < 6) {
                    startupDialog = StartupDialog(requireActivity())
                    startupDialog!!.setCancelable(false)
                    startupDialog?.show()
                }
            }

            "1" -> {
                // adType is set before the request so that a later onAdClose takes the first-entry
                // branch.
                adType = "第一次进首页插屏"
                PermissionListHelper.requestPermission(requireActivity(), 2, this, IndexAdLoadCallback(this, 0))
            }

            "2" -> {
                adType = "第一次进首页插屏"
                PermissionListHelper.requestPermission(requireActivity(), 2, this, IndexAdLoadCallback(this, 0))
            }

        }
    }

    override fun initListener() {
        binding!!.ivIntoLocal.setOnClickListener {
            adType = "点击本地音乐"
            // On the permission result, the click is handed to ClickActionHandler. adType stays
            // "点击本地音乐", so onAdClose opens the local music list.
            PermissionListHelper.requestPermission(requireActivity(), 2, this) {
                ClickActionHandler(this, 7).onClick(binding!!.ivIntoLocal)
            }
        }
    }

    override fun initData() {
        viewModel().mediaHelper = MediaHelper(requireActivity().applicationContext, 0)
        app_process = AppPreferences.getInstance().getString("app_process")
        binding!!.viewPager.setAdapter(pagerAdapter)
        // Keeps one page on each side of the current page alive while swiping.
        binding!!.viewPager.setOffscreenPageLimit(1)
        // Hides the selected-tab underline and the touch ripple.
        binding!!.tabLayout.setSelectedTabIndicatorHeight(0)
        binding!!.tabLayout.setTabRippleColor(null)
        TabLayoutMediator(
            binding!!.tabLayout, binding!!.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> {
                        tab.text = "推荐"
                    }

                    2 -> {
                        tab.text = "排行"
                    }
                }
            }).attach()

        binding!!.tabLayout.addOnTabSelectedListener(IndexTabListener(this))
    }

    override fun loadLocalMusic() {
        // The wait dialog is shown only while the fragment has an activity.
        if ((this.activity as BaseActivity?) != null) {
            WaitDialog.show("正在获取本地音乐")
        }
        // lifecycleScope cancels the load if the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            loadLocalSongs(this@IndexFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        if (app_process == "0") {
            // The flag is written before the dialog shows, so the dialog appears only once while
            // the stored value stays true. The next onResume takes the else branch and dismisses
            // it, along with any startup dialog.
            if (!AppPreferences.getInstance().getBoolean("is_show_fcm")) {
                AppPreferences.getInstance().putBoolean("is_show_fcm", true)
                val activity = requireActivity()
                fcmDialog = FcmDialog(activity)
                fcmDialog!!.activity = activity
                fcmDialog!!.setCancelable(false)
                fcmDialog?.show()
            } else {
                if (fcmDialog != null) {
                    fcmDialog!!.dismiss()
                }
                if (startupDialog != null) {
                    startupDialog!!.dismiss()
                }
            }
        }
        // Hides the local-music entry once LitePal holds at least one AudioItemBean row, and shows
        // it again when that table is empty.
        if (LitePal.findAll(AudioItemBean::class.java).isNotEmpty()) {
            binding!!.ivIntoLocal.visibility = View.GONE
        } else {
            binding!!.ivIntoLocal.visibility = View.VISIBLE
        }
    }


    fun showAgreementDialog() {
        // Returns without showing anything once is_agreement is stored as true.
        if (AppPreferences.getInstance().getBoolean("is_agreement")) {
            return
        }
        val agreementDialog = AgreementDialog(requireActivity())
        agreementDialog.show()
        // The text is set after show(), with the stored privacyId wrapped in the greeting.
        agreementDialog.setPrivateId("您好(" + BaseModuleSpUtils.getInstance().getString("privacyId") + ")")
        agreementDialog.setCancelable(false)
        agreementDialog.setOnAgreementListener {
        }
    }


    fun showGuideDialog(activity: FragmentActivity?) {
        val guideDialog = GuideDialog(activity)
        guideDialog.activity = activity
        guideDialog.setCancelable(false)
        // The dialog is not cancelable, so this listener is its way to close.
        guideDialog.setOnGuideDialogListener {
            guideDialog.dismiss()
        }
        guideDialog.show()
    }

    fun setApp_process(value: String?) {
        app_process = value
    }

    fun setAdType(type: String?) {
        adType = type
    }

    override fun onSuccess(adView: AdEvent) {
    }

    override fun onAdClick(adView: AdEvent) {

    }

    override fun onAdShow(adView: AdEvent) {

        // These flags record that the matching ad was shown. onAdClose checks
        // is_show_function_dialoh on the first-entry path.
        if (adType == "功能返回插屏") {
            AppPreferences.getInstance().putBoolean("is_show_yinsi_chapin", true)
        } else if (adType == "功能弹窗") {
            AppPreferences.getInstance().putBoolean("is_show_function_dialoh", true)
        }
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
        // Skips the follow-up once the fragment is no longer attached, since requireActivity and
        // the dialogs below need a live activity.
        if (!isAdded || isDetached() || activity == null) {
            return
        }

        when (adType) {
            "第一次进首页插屏" -> {
                // First-entry path: the guide dialog is shown while the function-dialog key is not
                // flagged; otherwise the agreement dialog is shown if it is not yet accepted. For
                // example, with the flag set and is_agreement false, this leads to
                // showAgreementDialog.
                if (!AppPreferences.getInstance().hasFlag("is_show_function_dialoh")) {
                    showGuideDialog(requireActivity())
                    return
                } else if (!AppPreferences.getInstance().getBoolean("is_agreement")) {
                    showAgreementDialog()
                    return
                }
            }
            "点击本地音乐" -> {
                val bundle = Bundle()
                bundle.putString("category", "本地音乐")
                startActivity(bundle, MusicListActivity::class.java)
            }
            "功能弹窗" -> {
                // On this path the agreement dialog is shown only when app_process is "1";
                // otherwise closing this ad does nothing.
                if (app_process == "1") {
                    showAgreementDialog()
                    return
                }
                return
            }
            "功能弹窗关闭广告" -> {
                if (app_process == "1") {
                    showAgreementDialog()
                    return
                }
            }
            else -> return
        }
    }
}
