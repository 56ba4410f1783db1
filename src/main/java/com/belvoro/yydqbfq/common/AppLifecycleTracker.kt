/*
 * Shows a hot-start splash screen when the app comes back to the foreground after at least a
 * second in the background. ON_STOP records the time and ON_START measures the gap against it.
 * Before launching the splash, ON_START checks a stored "app_process" flag and the top activity of
 * the running task. The timestamp is cleared on every start, so only a start that follows a
 * recorded stop can trigger the splash. The annotated methods run only once this object is
 * registered as an observer on a Lifecycle.
 */
package com.belvoro.yydqbfq.common

import prefs.AppPreferences
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.belvoro.yydqbfq.ui.activity.HotSplashActivity
import com.belvoro.yydqbfq.ui.activity.SplashActivity
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication

object AppLifecycleTracker : LifecycleObserver {
    private const val BACKGROUND_TIMEOUT_MS = 1000L // 超过1秒即认为是“退出去了”

        /**
         * Zero means no stop has been recorded, and the foreground check treats it as nothing to
         * measure.
         */
        private var lastBackgroundTimeMillis = 0L

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        lastBackgroundTimeMillis = System.currentTimeMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        val now = System.currentTimeMillis()
        // Stopped at 10,000 ms and started at 10,999 gives a gap of 999, so no splash. Started at
        // 11,000 gives 1,000, so the splash starts. The zero guard means a start with no earlier
        // stop, such as a cold launch, never triggers it.
        if (lastBackgroundTimeMillis > 0 && now - lastBackgroundTimeMillis >= BACKGROUND_TIMEOUT_MS) {
            // Only an exact stored "0" blocks the hot start; any other value lets it go ahead.
            val canRestart = AppPreferences.getInstance().getString("app_process") != "0"
            if (canRestart) {
                val activityManager =
                    BaseApplication.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // getRunningTasks(1) yields at most the top task. If there is none, top is null,
                // the class-name comparisons below are true and the splash is launched.
                val top = activityManager.getRunningTasks(1).firstOrNull()?.topActivity

                //防止多次热启动
                if(top?.className !=SplashActivity::class.java.name){
                    val top2 = activityManager.getRunningTasks(1).firstOrNull()?.topActivity
                    //防止多次热启动
                    if(top2?.className !=HotSplashActivity::class.java.name){
                        // ✅ 处于前台：启动热启动页
                        val intent = Intent(BaseApplication.getApplication(), HotSplashActivity::class.java).apply {
                            // The activity is started from the application context rather than an
                            // activity, which requires FLAG_ACTIVITY_NEW_TASK.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        Log.e("DoubleSplashAd","触发了热启")
                        BaseApplication.getApplication().startActivity(intent)
                    }
                }

            }
        }
        // Runs on every start, whether or not the splash was launched, so a later start without a
        // new stop cannot reuse an old timestamp.
        lastBackgroundTimeMillis = 0L
    }
}
