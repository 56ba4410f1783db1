package app.splash

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun loadAllSplashAds(manager: DoubleSplashManager, autoDisplay: Boolean) {
    try {
        // Both loads run in parallel and both are awaited, so the main ad wins even if the backup
        // loads first. An ad whose render failed has been cleared from its slot and is passed over.
        val results = coroutineScope {
            val mainDeferred = async { loadMainAd(manager, autoDisplay) }
            val backupDeferred = async { loadBackupAd(manager, autoDisplay) }
            Pair(mainDeferred.await(), backupDeferred.await())
        }
        if (results.first && manager.mainAd != null) {
            manager.showAd(manager.mainAd!!, "YOUR_MAIN_SPLASH_CODE_ID", manager.mainTag, autoDisplay)
        } else if (results.second && manager.backupAd != null) {
            manager.showAd(manager.backupAd!!, "YOUR_BACKUP_SPLASH_CODE_ID", manager.backupTag, autoDisplay)
        } else {
            manager.adCallback.onError("所有广告加载失败")
            manager.finishAd()
        }
    } catch (e: Exception) {
        // A cancel from release() (the splash screen destroyed, e.g. on rotation) is no load failure.
        if (e is CancellationException) throw e
        Log.e(manager.logTag, "广告加载异常: " + e.message)
        manager.finishAd()
    }
}
