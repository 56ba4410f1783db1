package app.splash

import android.app.Activity

/** The manager's activity while it is still usable, else null. */
internal fun awaitActivity(manager: DoubleSplashManager): Activity? =
    manager.activityRef.get()?.takeUnless { it.isFinishing || it.isDestroyed }
