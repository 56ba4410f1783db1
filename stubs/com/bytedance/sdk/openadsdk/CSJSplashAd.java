// Stand-in for the Pangle/CSJ ad SDK's CSJSplashAd (not served by any registry): a blank view that, once attached, is shown and closed at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.UUID;

/**
 * A blank View stands in for the ad. Just after its first attachment, the listener hears
 * onSplashAdShow and then onSplashAdClose in the same task, where a real splash ad plays out its
 * countdown or skip. getEcpm and getSdkName return fixed values rather than those of a served ad.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public static class ShowEcpm {
        private final String slotId;
        private final String requestId = UUID.randomUUID().toString();

        ShowEcpm(String slotId) {
            this.slotId = slotId;
        }

        public String getSlotId() { return slotId; }
        public String getRequestId() { return requestId; }
        public String getEcpm() { return "0"; }
        public String getSdkName() { return "pangle"; }
    }

    public class MediationManager {
        private final ShowEcpm showEcpm;

        MediationManager(String slotId) {
            showEcpm = new ShowEcpm(slotId);
        }

        public ShowEcpm getShowEcpm() {
            return showEcpm;
        }

        /** Ends the ad: no more callbacks. */
        public void destroy() {
            destroyed = true;
            listener = null;
        }
    }

    private final View view;
    private final MediationManager mediationManager;
    private SplashAdListener listener;
    private boolean shown;
    private boolean destroyed;

    CSJSplashAd(Context context, String slotId) {
        view = new View(context);
        mediationManager = new MediationManager(slotId);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown || destroyed) return;
                shown = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    SplashAdListener l = listener;
                    if (l == null) return;
                    l.onSplashAdShow(CSJSplashAd.this);
                    l.onSplashAdClose(CSJSplashAd.this, 1);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }
}
