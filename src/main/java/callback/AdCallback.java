/*
 * Splash ad callback built on the CSJ splash SDK types. Implementers supply the onSplash methods,
 * and the default onAd methods forward to them so one implementation serves both sets of names.
 */
package callback;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.hlyj.http.base.tool.lib_hlyj_base.utils.BaseModuleSpUtils;

/**
 * The splash callback. DoubleSplashManager reports through the on-ad names; they default to the
 * splash-event names that the callback implements.
 */
public interface AdCallback {
    void onTrigger(String adUnitId);

    void onError(String msg);

    void onSplashLoaded(CSJSplashAd ad, String placementId, int ocode);

    void onSplashFinished();

    void onSplashClose(CSJSplashAd ad, String placementId);

    void onSplashClick(CSJSplashAd ad, String adUnitId);

    void onSplashShow(CSJSplashAd ad, String placementId);

    default void onFinish() {
        onSplashFinished();
    }

    default void onAdClick(CSJSplashAd ad, String tag) {
        onSplashClick(ad, tag);
    }

    default void onAdClose(CSJSplashAd ad, String tag) {
        onSplashClose(ad, tag);
    }

    /**
     * displayMode is dropped, and the show is reported with the ad and tag alone.
     */
    default void onAdShow(CSJSplashAd ad, String tag, int displayMode) {
        onSplashShow(ad, tag);
    }

    default void onRenderSuccess(CSJSplashAd ad, String slotId) {
        // The ocode argument comes from the base-module preferences, 0 when never stored, not from
        // the render event.
        onSplashLoaded(ad, slotId, BaseModuleSpUtils.getInstance().getInt("ocode", 0));
    }
}
