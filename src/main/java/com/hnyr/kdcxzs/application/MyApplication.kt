package com.hnyr.kdcxzs.application

import android.app.Activity
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication
import com.kongzue.dialogx.DialogX
import org.litepal.LitePal

class MyApplication : BaseApplication() {
    /** The main screens that are alive; MainActivity adds and removes itself. */
    val activityList = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        DialogX.init(this)
    }
}
