package com.hnyr.kdcxzs.application

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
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
        LitePal.initialize(this)
        DialogX.init(this)
        AppPreferences.getInstance().preferences.registerOnSharedPreferenceChangeListener(teenMode)
        if (AppPreferences.getInstance().getBoolean("is_open_fcm")) antiAddiction(true)
    }

    private fun antiAddiction(on: Boolean) {
        startService(Intent(this, AntiAddictionService::class.java).putExtra(if (on) "start" else "stop", true))
    }
}
