// Stand-in for the Kuaishou ad SDK's KsAdSDK (not served by any registry): its init flag and version, read by the ad test tool.
package com.kwad.sdk.api;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * getSDKVersion returns a fixed string, not the version of a linked SDK.
 */
public class KsAdSDK {
    public static final AtomicBoolean sHasInit = new AtomicBoolean(false);

    public static String getSDKVersion() {
        return "0.0.0-standin";
    }
}
