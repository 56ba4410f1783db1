// Stand-in for the Pangle/CSJ ad SDK's TTAdSdk (not served by any registry): splash ads load as blank views; a test may switch to "no fill" or make one slot fail to render.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

import java.util.HashMap;
import java.util.Map;

/**
 * getSDKVersion returns a fixed string, and splash loads make no network request; their outcome
 * comes only from the test switches setNoFill and setRenderFail, which the ad SDK itself does not
 * have.
 */
public class TTAdSdk {
    private static final String VERSION = "0.0.0-standin";
    private static volatile boolean noFill;
    private static volatile String renderFailCode;

    /** For tests: true makes every load fail (splash: onSplashLoadFail; feed: nothing added). */
    public static void setNoFill(boolean on) {
        noFill = on;
    }

    public static boolean isNoFill() {
        return noFill;
    }

    /** For tests: the splash slot whose ad loads but then fails to render (null: every ad renders). */
    public static void setRenderFail(String codeId) {
        renderFailCode = codeId;
    }

    static boolean rendersFail(String codeId) {
        return codeId != null && codeId.equals(renderFailCode);
    }

    public static AdManager getAdManager() {
        return new AdManager();
    }

    /** Mediation tool queries; this stand-in knows only itself ("pangle"). */
    public static IMediationManager getMediationManager() {
        return (code, headers) -> {
            boolean self = headers != null && "pangle".equals(headers.get(1001));
            if (code == 1005) return VERSION;
            if (code == 1011) {
                if (!self) return null;
                Map<String, String> versions = new HashMap<>();
                versions.put("networdSdkVersion", VERSION);
                versions.put("adapterSdkVersion", VERSION);
                return versions;
            }
            return self;
        };
    }

    public static class AdManager {
        public TTAdNative createAdNative(Activity activity) {
            return new TTAdNative(activity);
        }

        public String getSDKVersion() {
            return VERSION;
        }
    }
}
