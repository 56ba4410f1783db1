/*
 * Loads the backup slot's splash ad under backupTag and returns whether it loaded.
 */
package app.splash

internal suspend fun loadBackupAd(manager: DoubleSplashManager, autoDisplay: Boolean): Boolean = manager.loadSplashAds("YOUR_BACKUP_SPLASH_CODE_ID", manager.backupTag, autoDisplay)
