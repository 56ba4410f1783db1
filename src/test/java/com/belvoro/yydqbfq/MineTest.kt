/*
 * Drives the mine page of MainActivity and the screens it opens, reading results from
 * Robolectric's started-activity and started-service queues, from toasts and from AppPreferences.
 * Teen mode is checked both ways through its PIN screens. The set-and-confirm pair writes
 * is_open_fcm and stting_pwd and starts AntiAddictionService with a start extra. The close screen
 * compares against the stored PIN and sends a stop extra. The last test runs the service alone on
 * the looper clock to find when it stops itself.
 */
package com.belvoro.yydqbfq

import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import com.belvoro.yydqbfq.service.AntiAddictionService
import com.belvoro.yydqbfq.ui.activity.ActivitySettingPwdActivity
import com.belvoro.yydqbfq.ui.activity.ActivityYanZhengPwdActivity
import com.belvoro.yydqbfq.ui.activity.CloseFcmActivity
import com.belvoro.yydqbfq.ui.activity.FeedBackActivity
import com.belvoro.yydqbfq.ui.activity.HtmlActivity
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.belvoro.yydqbfq.ui.fragment.WodeFragment
import com.hbytfy.mkbfq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import prefs.AppPreferences

/** The mine page: agreement pages, feedback, and teen mode with its PIN screens and time limit. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val api = MusicApi()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppPreferences.getInstance()

    private fun minePage(): Pair<MainActivity, WodeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigationView.selectedItemId = R.id.nav_wode
        // Selecting the tab only schedules the fragment, so the looper runs until the fragment is
        // resumed.
        runUntil { main.supportFragmentManager.fragments.any { it is WodeFragment && it.isResumed } }
        return main to main.supportFragmentManager.fragments.filterIsInstance<WodeFragment>().first()
    }

    /**
     * Box i gets the i-th character of pin, so pin must have at least as many characters as there
     * are boxes.
     */
    private fun fill(vararg boxes: EditText, pin: String) = boxes.forEachIndexed { i, box -> box.setText(pin[i].toString()) }

    /**
     * Drains every started service and keeps the last AntiAddictionService intent. last throws
     * NoSuchElementException if none was started, and a missing extra reads as false.
     */
    private fun startedServiceExtra(name: String) = generateSequence { shadowOf(app).nextStartedService }
        .last { it.component?.className == AntiAddictionService::class.java.name }.getBooleanExtra(name, false)

    @Test
    fun agreementAndPrivacyPagesOpenWithTheirTitles() {
        val (main, mine) = minePage()
        listOf(mine.binding.rvXieyi to "用户协议", mine.binding.rvYinsi to "隐私政策").forEach { (row, title) ->
            row.performClick()
            val intent = shadowOf(main).nextStartedActivity
            val page = Robolectric.buildActivity(HtmlActivity::class.java, intent).setup().get()
            assertEquals(title, page.binding.tvTitle.text.toString())
            // The WebView must have loaded exactly the url extra that the row put in its intent.
            assertEquals(intent.getStringExtra("url"), shadowOf(page.binding.web).lastLoadedUrl)
        }
    }

    @Test
    fun feedbackSubmitsOnlyWithBothFields() {
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val b = screen.binding
        b.mSuggestionEdit.setText("好用")
        // Only the suggestion is filled, so the button stays disabled until the contact field is
        // set too.
        assertFalse(b.mBoxBtn.isEnabled)
        b.mConnectionEdit.setText("13800000000")
        assertTrue(b.mBoxBtn.isEnabled)
        b.mBoxBtn.performClick()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // A successful submit clears the suggestion field.
        assertEquals("", b.mSuggestionEdit.text.toString())
    }

    @Test
    fun teenModeTurnsOnOnlyWithAMatchingPin() {
        val (main, mine) = minePage()
        mine.binding.switchWode.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        mine.binding.switchWode.isChecked = true
        val setting = Robolectric.buildActivity(ActivitySettingPwdActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        setting.binding.run { fill(edit1, edit2, edit3, edit4, pin = "1234"); assertTrue(btnNext.isEnabled); btnNext.performClick() }
        val confirmIntent = shadowOf(setting).nextStartedActivity
        val confirm = Robolectric.buildActivity(ActivityYanZhengPwdActivity::class.java, confirmIntent).setup().get()
        confirm.binding.run { fill(edit1, edit2, edit3, edit4, pin = "1235"); btnNext.performClick() }
        assertEquals("两次输入的密码不一致，请返回重新设置", ShadowToast.getTextOfLatestToast())
        // After the mismatch nothing is saved, so the same screen can retry with the matching PIN.
        assertFalse(prefs.getBoolean("is_open_fcm"))
        confirm.binding.run { fill(edit1, edit2, edit3, edit4, pin = "1234"); btnNext.performClick() }
        assertTrue(prefs.getBoolean("is_open_fcm"))
        assertEquals("1234", prefs.getString("stting_pwd"))
        assertTrue(startedServiceExtra("start"))
    }

    @Test
    fun teenModeTurnsOffOnlyWithTheStoredPin() {
        prefs.putString("stting_pwd", "2468")
        prefs.putBoolean("is_open_fcm", true)
        // Cleared so that startedServiceExtra can only find the service this screen starts.
        shadowOf(app).clearStartedServices()
        val screen = Robolectric.buildActivity(CloseFcmActivity::class.java).setup().get()
        screen.binding.run { fill(edit1, edit2, edit3, edit4, pin = "1111"); btnClose.performClick() }
        assertEquals("抱歉，您输入的密码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertTrue(prefs.getBoolean("is_open_fcm"))
        screen.binding.run { fill(edit1, edit2, edit3, edit4, pin = "2468"); btnClose.performClick() }
        assertFalse(prefs.getBoolean("is_open_fcm"))
        assertTrue(startedServiceExtra("stop"))
    }

    @Test
    @Config(instrumentedPackages = ["app.task", "com.belvoro.yydqbfq.service"])
    fun sessionEndsFortyMinutesAfterStart() {
        // startCommand(0, 1) passes no flags and start id 1. The intent carries start = true.
        val controller = Robolectric.buildService(AntiAddictionService::class.java, Intent().putExtra("start", true)).create().startCommand(0, 1)
        advance(39 * 60_000L)
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
        // 39 min plus 61 s is 40 min 1 s, so the stop falls after 39 minutes and no later than 40
        // min 1 s.
        advance(61_000L)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertEquals("到了时间了", ShadowToast.getTextOfLatestToast())
    }
}
