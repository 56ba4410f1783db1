/*
 * Static helpers that query the mediation manager obtained from TTAdSdk through its mtool call.
 * Each sends a numeric request code and, for the checks, a SparseArray keyed by numbers. The
 * untyped reply is turned into a version string or a boolean.
 */
package com.bytedance.mtesttools.utils;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;

/**
 * 启调用穿山甲SDK的Mtool工具，检查版本
 */
public class MediationUtils {

    /**
     * 获取聚合SDK版本号
     */
    public static String getSdkVersion() {
        // When no manager is available, no query is sent.
        IMediationManager mediationManager = TTAdSdk.getMediationManager();
        if (mediationManager != null) {
            return (String) mediationManager.mtool(1005, null);
        } else {
            return "";
        }
    }

    /**
     * 检查三方 SDK 兼容性
     *
     * @param sdkName    adn名称
     * @param sdkVersion 三方 SDK 版本号名称
     */
    public static boolean checkAdapterSupport(String sdkName, String sdkVersion) {
        // Key 1001 holds the network name and key 1002 its SDK version, and request code 1002 is
        // sent with them.
        SparseArray<Object> headers = new SparseArray<>();
        headers.put(1001, sdkName);
        headers.put(1002, sdkVersion);
        IMediationManager mediationManager = TTAdSdk.getMediationManager();
        if (mediationManager != null) {
            Object isSupport = mediationManager.mtool(1002, headers);
            // A reply that is not a Boolean, including null, gives false, and so does a missing
            // manager, so false means either unsupported or unknown.
            if (isSupport instanceof Boolean) {
                return ((Boolean) isSupport).booleanValue();
            }
        }
        return false;
    }

    /**
     * 检查聚合 SDK Adapter 模块版本的兼容性
     *
     * @param sdkName    adn名称
     * @param adapterVersion 三方 Adapter 适配器版本号
     */
    public static boolean checkAdapterVersion(String sdkName, String adapterVersion) {
        // Same pattern as checkAdapterSupport, except that key 1003 carries the adapter version
        // and request code 1003 is sent.
        SparseArray<Object> headers = new SparseArray<>();
        headers.put(1001, sdkName);
        headers.put(1003, adapterVersion);
        IMediationManager mediationManager = TTAdSdk.getMediationManager();
        if (mediationManager != null) {
            Object isSupport = mediationManager.mtool(1003, headers);
            if (isSupport instanceof Boolean) {
                return ((Boolean) isSupport).booleanValue();
            }
        }
        return false;
    }

}
