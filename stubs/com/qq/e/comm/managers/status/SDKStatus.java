// Stand-in for the Tencent GDT ad SDK's SDKStatus (not served by any registry): its version, read by the ad test tool.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "0.0.0-standin";
    }
}
