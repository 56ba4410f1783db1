// Stand-in for the Baidu mobads SDK's AdSettings (not served by any registry): its version, read by the ad test tool.
package com.baidu.mobads.sdk.api;

/**
 * getSDKVersion returns a fixed string, not the version of a linked SDK.
 */
public class AdSettings {
    public static String getSDKVersion() {
        return "0.0.0-standin";
    }
}
