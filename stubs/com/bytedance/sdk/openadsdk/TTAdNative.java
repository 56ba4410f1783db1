// Stand-in for the Pangle/CSJ ad SDK's TTAdNative (not served by any registry): answers a splash load on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * loadSplashAd ignores timeoutMs and makes no request, unlike the ad SDK; it answers on the next
 * main-thread turn, using only TTAdSdk's test switches.
 */
public class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Activity activity;

    TTAdNative(Activity activity) {
        this.activity = activity;
    }

    /** Loads at once (the timeout is never reached): load and render succeed, load fails under no-fill, or render fails for the slot a test names. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdSdk.isNoFill()) {
                listener.onSplashLoadFail(new CSJAdError(20001, "no ad fill"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(activity, slot.codeId);
            listener.onSplashLoadSuccess(ad);
            if (TTAdSdk.rendersFail(slot.codeId)) {
                listener.onSplashRenderFail(ad, new CSJAdError(20002, "render fail"));
            } else {
                listener.onSplashRenderSuccess(ad);
            }
        });
    }
}
