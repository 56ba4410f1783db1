/*
 * Sets up the app-wide libraries at launch, then ties teen mode to AntiAddictionService: a
 * preference listener and a start-up check both send the service a start or stop extra. It also
 * hands itself to ContextHolder and registers three ScreenStateReceiver instances, told apart by
 * 0, 1 and 3, for screen and connectivity broadcasts.
 */
package com.hnyr.kdcxzs.application

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import admanager.AdManager
import android.content.pm.ProviderInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.messaging.ScreenStateReceiver
import appcontext.ContextHolder
import com.belvoro.yydqbfq.common.AppLifecycleTracker
import com.belvoro.yydqbfq.service.AntiAddictionService
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication
import com.kongzue.dialogx.DialogX
import org.litepal.LitePal
import prefs.AppPreferences

class MyApplication : BaseApplication() {
    /** The main screens that are alive; MainActivity adds and removes itself. */
    val activityList = mutableListOf<Activity>()

    /** Teen mode (is_open_fcm) on starts the 40-minute session timer; off stops it. */
    private val teenMode = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
        if (key == "is_open_fcm") antiAddiction(sp.getBoolean(key, false))
    }

    override fun onCreate() {
        super.onCreate()
        // Runs first so that later code can use the LitePal tables.
        LitePal.initialize(this)
        DialogX.init(this)
        AdManager.init()
        // The process lifecycle is started by its library's provider; where no provider ran, start it here.
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            ProcessLifecycleOwnerInitializer().attachInfo(this, ProviderInfo())
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleTracker)
        // The listener is kept in a property because SharedPreferences holds change listeners
        // weakly; a lambda created only here could be garbage-collected and stop firing.
        AppPreferences.getInstance().preferences.registerOnSharedPreferenceChangeListener(teenMode)
        // The listener fires only on changes, so a flag that is already on at launch is handled
        // here by starting the service directly.
        if (AppPreferences.getInstance().getBoolean("is_open_fcm")) antiAddiction(true)
        // The analytics triggers: the screen-on policy, the screen on/off/user-present triggers and connectivity changes.
        ContextHolder.instance.context = this
        registerReceiver(ScreenStateReceiver(0), IntentFilter(Intent.ACTION_SCREEN_ON))
        registerReceiver(ScreenStateReceiver(1), IntentFilter(Intent.ACTION_SCREEN_ON).apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        })
        registerReceiver(ScreenStateReceiver(3), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun antiAddiction(on: Boolean) {
        startService(Intent(this, AntiAddictionService::class.java).putExtra(if (on) "start" else "stop", true))
    }
}
