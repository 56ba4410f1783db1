/*
 * Loads the main slot's splash ad under mainTag and returns whether it loaded.
 */
package app.splash

internal suspend fun loadMainAd(manager: DoubleSplashManager, autoDisplay: Boolean): Boolean = manager.loadSplashAds("YOUR_MAIN_SPLASH_CODE_ID", manager.mainTag, autoDisplay)
