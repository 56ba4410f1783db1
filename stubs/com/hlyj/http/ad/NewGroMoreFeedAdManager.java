// Stand-in for the maker's GroMore feed-ad manager (com.hlyj.http.ad, not in the first commit): the feed ad is a blank view put into the container, or nothing under TTAdSdk's no-fill switch.
package com.hlyj.http.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class NewGroMoreFeedAdManager {
    private final Activity activity;
    private final FrameLayout container;

    public NewGroMoreFeedAdManager(Activity activity, String adUnitId, FrameLayout container, int kind) {
        this.activity = activity;
        this.container = container;
    }

    public void loadAd() {
        if (TTAdSdk.isNoFill()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            container.removeAllViews();
            int height = Math.round(50 * activity.getResources().getDisplayMetrics().density);
            container.addView(new View(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        });
    }
}
