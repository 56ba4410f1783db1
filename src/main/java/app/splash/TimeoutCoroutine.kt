/*
 * Waits timeoutMillis, then reports a timeout and finishes, unless showAd or release cancels the
 * job first.
 */
package app.splash

import kotlinx.coroutines.delay
import stats.SplashStats

internal suspend fun awaitTimeout(timeoutMillis: Int, manager: DoubleSplashManager, autoDisplay: Boolean) {
    delay(timeoutMillis.toLong())
    if (manager.timedOut.compareAndSet(false, true)) {
        if (!autoDisplay) {
            SplashStats.record(0)
        }
    }
    manager.adCallback.onError("广告加载超时")
    manager.finishAd()
}
