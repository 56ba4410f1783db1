/*
 * Started service that runs a TaskRunnable on the main looper. A "start" extra records the start
 * time, sets running and posts the runnable with a one-second delay. A "stop" extra stops the
 * service. onDestroy clears running and removes everything posted to the handler.
 */
package com.belvoro.yydqbfq.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.task.TaskRunnable

class AntiAddictionService : Service() {

    var startTimeMillis = 0L
    var running = false
    /**
     * Created in onCreate, which the framework calls before onStartCommand posts to it.
     */
    lateinit var handler: Handler

    override fun onCreate() {
        super.onCreate()
        handler = Handler(Looper.getMainLooper())
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        running = false
        // A null token removes every callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // "start" is checked first, so an intent carrying both extras only starts.
            if (it.getBooleanExtra("start", false)) {
                startTimeMillis = System.currentTimeMillis()
                running = true
                handler.postDelayed(TaskRunnable(this,8), 1000)
            } else if (it.getBooleanExtra("stop", false)) {
                stopSelf()
            }
        }
        // If the process is killed, the system does not recreate the service with a null intent.
        return START_NOT_STICKY
    }
}
