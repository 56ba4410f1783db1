/*
 * Robolectric tests for the ad test tool: the slot detail page opened from an intent with title
 * and ad_type extras, its orientation and render dialogs, the adapter factory's choice by ad type,
 * and the SDK checks in ProviderUtils and MediationUtils. The helper open builds the page from the
 * intent the app actually started, and choose drives one dialog from row click to confirm. Each
 * test starts from a fresh page.
 */
package com.belvoro.yydqbfq

import android.content.Intent
import android.widget.TextView
import com.baidu.mobads.sdk.api.AdSettings
import com.bytedance.mtesttools.act.AdSlotDetailActivity
import com.bytedance.mtesttools.bean.AdTestItem
import com.bytedance.mtesttools.common.*
import com.bytedance.mtesttools.utils.AdapterFactory
import com.bytedance.mtesttools.utils.MediationUtils
import com.bytedance.mtesttools.utils.ProviderUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.demo.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ad test tool: the slot page and its dialogs, the adapter factory, and the SDK checks. */
@RunWith(RobolectricTestRunner::class)
class AdTestToolTest {
    /** The README's example, as written there, then the page Android would start from it. */
    private fun open(): AdSlotDetailActivity {
        // The intent is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        // The started intent is then taken back from the shadow and handed to buildActivity, so
        // the page reads exactly those extras.
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, AdSlotDetailActivity::class.java)
            .putExtra("title", "信息流") // the page's title
            .putExtra("ad_type", 8)      // the slot's ad type (7 reward offers one template render, others two)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return Robolectric.buildActivity(AdSlotDetailActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
    }

    /** Opens the row's dialog, picks [radio] and confirms; returns whether the dialog closed. */
    private fun choose(row: TextView, radio: Int): Boolean {
        // The row click must open a dialog first; getLatestDialog then returns it, and the radio
        // and confirm views are looked up inside it.
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(radio).performClick()
        dialog.findViewById<TextView>(R.id.confirm_btn).performClick()
        return !dialog.isShowing
    }

    @Test
    fun slotPageShowsItsTitleAndBackFinishesIt() {
        val page = open()
        assertEquals("信息流", page.titleView.text.toString())
        page.backView.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun eachDialogHandsBackTheChoiceMade() {
        val page = open()
        // Horizontal maps to orientation 2 and the second template render to render type 3, and
        // each row's label is rewritten to show the choice.
        assertTrue(choose(page.orientationView, R.id.radio_horizontal))
        assertEquals(2, page.orientation)
        assertEquals("方向：横屏", page.orientationView.text.toString())
        assertTrue(choose(page.renderView, R.id.radio_express2))
        assertEquals(3, page.renderType)
        assertEquals("渲染方式：模板渲染2", page.renderView.text.toString())
    }

    @Test
    fun factoryMakesOneAdapterPerAdType() {
        fun make(type: Int) = AdapterFactory.createAdapter(AdTestItem().apply { adType = type })
        mapOf(1 to SplashAdapter::class, 3 to BannerAdapter::class, 5 to InterstitialAdapter::class, 7 to RewardAdapter::class,
            8 to FeedAdapter::class, 9 to DrawAdapter::class, 10 to FullScreenAdapter::class)
            .forEach { (type, kind) -> assertEquals(kind.java, make(type)!!.javaClass) }
        // Type 2 has no adapter, so createAdapter returns null rather than a default.
        assertNull(make(2))
    }

    @Test
    fun sdkChecksAnswerFromTheMediationManager() {
        // Pangle answers as available, with the mediation version as its adapter version. Baidu
        // answers unavailable with no version info, yet its version name still comes from
        // AdSettings.
        assertEquals(TTAdSdk.getAdManager().sdkVersion, MediationUtils.getSdkVersion())
        assertTrue(ProviderUtils.isSdkAvailable("pangle"))
        assertEquals(MediationUtils.getSdkVersion(), ProviderUtils.getSdkVersionInfo("pangle").adapterVersion)
        assertFalse(ProviderUtils.isSdkAvailable("baidu"))
        assertNull(ProviderUtils.getSdkVersionInfo("baidu"))
        assertEquals(AdSettings.getSDKVersion(), ProviderUtils.getSdkVersionName("baidu"))
        assertEquals(TTAdSdk.getAdManager().sdkVersion, ProviderUtils.getSdkVersionName("pangle"))
    }
}
