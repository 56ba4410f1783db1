// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package adapter

import app.splash2.AdEventHandler
import media.SessionTask
import java.io.File

interface BiddingTarget {
    fun sendWinNotification(price: Int)
}

class BiddingAd(@JvmField val ad: BiddingTarget, @JvmField val cpm: Double)

class FileScanTask(val dir: File, val callback: AdEventHandler, val task: SessionTask) : Runnable {
    override fun run() {}
}
