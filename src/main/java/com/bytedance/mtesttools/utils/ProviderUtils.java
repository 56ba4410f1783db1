/*
 * Detects which ad network SDKs and mediation adapters are present and usable. getProviderNames
 * scans the app's content providers and turns known provider class names into short network names,
 * and hasProvider checks that list. isSdkInitialized and getSdkVersionInfo ask the mediation
 * manager through mtool. isAdapterAvailable and isSdkAvailable accept the manager's answer for
 * initialized networks; otherwise they look for a known class by reflection and then let
 * MediationUtils judge the version. getSdkVersionName reads each network's own version string by
 * reflection.
 */
package com.bytedance.mtesttools.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.AdSettings;
import com.bytedance.mtesttools.bean.SdkVersionInfo;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.status.SDKStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProviderUtils {

    /**
     * Queries the providers registered for this app's process name and uid, then turns each known
     * provider class into a network name. Unknown providers are skipped, a provider listed twice
     * adds its name twice, and a null query result returns null instead of an empty list.
     */
    public static ArrayList getProviderNames(Activity activity) {
        List<ProviderInfo> providerInfoList = activity.getPackageManager()
                .queryContentProviders(activity.getApplicationInfo().processName, activity.getApplicationInfo().uid, PackageManager.MATCH_ALL);
        if (providerInfoList == null) return null;
        ArrayList<String> providerList = new ArrayList<>();
        for (ProviderInfo info : providerInfoList) {
            switch (info.name) {
                case "com.bytedance.sdk.openadsdk.TTFileProvider":
                    //穿山甲
                    providerList.add("pangle");
                    break;
                case "com.baidu.mobads.sdk.api.BdFileProvider":
                    //百度
                    providerList.add("baidu");
                    break;
                case "com.qq.e.comm.GDTFileProvider":
                    providerList.add("");
                    break;
                case "com.kwad.sdk.api.proxy.app.AdSdkFileProvider":
                    providerList.add("");
                    break;
                case "com.sigmob.sdk.SigmobFileProvider":
                    //sigmob
                    providerList.add("sigmob");
                    break;
                case "com.google.android.gms.ads.MobileAdsInitProvider":
                    //Admob
                    providerList.add("admob");
                    break;
                case "com.tencent.klevin.utils.FileProvider":
                    providerList.add("klevin");
                default:
                    break;
            }
        }
        return providerList;
    }

    public static boolean hasProvider(Activity activity, String adn) {
        // A null or empty name is rejected before any package scan.
        if (TextUtils.isEmpty(adn)) return false;
        ArrayList providerNames = getProviderNames(activity);
        // The providers are scanned again on every call, and a null list counts as not present.
        return providerNames != null && providerNames.contains(adn);
    }


    /**
     * 判断adapter是否初始化
     *
     * @param sdkName adn名称
     */
    public static boolean isSdkInitialized(String sdkName) {
        // Sends request 1010 with the network name under key 1001, and the reply is unboxed to
        // boolean; with no manager the answer is false.
        SparseArray<Object> headers = new SparseArray<>();
        headers.put(1001, sdkName);
        IMediationManager mediationManager = TTAdSdk.getMediationManager();
        return mediationManager != null ? (boolean) mediationManager.mtool(1010, headers) : false;
    }

    /**
     * Builds SdkVersionInfo from the map returned by request 1011, reading the keys
     * networdSdkVersion and adapterSdkVersion. It returns null if the manager or the map is
     * missing, or if either value is null or empty, so a non-null result always holds both
     * versions.
     */
    public static SdkVersionInfo getSdkVersionInfo(String sdkName) {
        SparseArray<Object> headers = new SparseArray<>();
        headers.put(1001, sdkName);
        IMediationManager mediationManager = TTAdSdk.getMediationManager();
        if (mediationManager != null) {
            Map<String, String> tmp = (Map<String, String>) mediationManager.mtool(1011, headers);
            if (tmp != null) {
                String networkVersion = tmp.get("networdSdkVersion");
                String adapterVersion = tmp.get("adapterSdkVersion");
                if (!TextUtils.isEmpty(networkVersion) && !TextUtils.isEmpty(adapterVersion)) {
                    SdkVersionInfo sdkVersionInfo = new SdkVersionInfo();
                    sdkVersionInfo.networkVersion = networkVersion;
                    sdkVersionInfo.adapterVersion = adapterVersion;
                    return sdkVersionInfo;
                }
            }
        }
        return null;
    }

    /**
     * ADN Adapter是否可用（检查类 和 版本 的合法性）
     */
    public static boolean isAdapterAvailable(String sdkName) {
        // This name is accepted at once, with no manager query and no class check.
        if ("pangle".equals(sdkName)) {
            return true;
        }
        // For an initialized network, the manager's version map decides: the adapter is available
        // only when the map holds both versions, which makes the adapter version non-empty.
        if (isSdkInitialized(sdkName)) {
            SdkVersionInfo sdkVersionInfo = getSdkVersionInfo(sdkName);
            if (sdkVersionInfo == null) return false;
            return !TextUtils.isEmpty(sdkVersionInfo.adapterVersion);
        }
        // Only uninitialized networks get here. Names not matched by the chain below leave
        // adapterClassName empty and return false.
        if (TextUtils.isEmpty(sdkName)) return false;
        String adapterClassName = "";
        SdkVersionInfo sdkVersionInfo;

        if ("pangle".equals(sdkName)) {
                adapterClassName = "com.bytedance.msdk.adapter.pangle.PangleAdapterConfiguration";
        } else if ("baidu".equals(sdkName)) {
                adapterClassName = "com.bytedance.msdk.adapter.baidu.BaiduAdapterConfiguration";
        } else if ("admob".equals(sdkName)) {
                adapterClassName = "com.bytedance.msdk.adapter.admob.AdmobAdapterConfiguration";
        } else if ("".equals(sdkName)) {
                adapterClassName = "com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration";
        } else if ("".equals(sdkName)) {
                adapterClassName = "com.bytedance.msdk.adapter.ks.KsAdapterConfiguration";
        } else if ("sigmob".equals(sdkName)) {
                adapterClassName = "com.bytedance.msdk.adapter.sigmob.SigmobAdapterConfiguration";
        }

        if (TextUtils.isEmpty(adapterClassName)) return false;
        try {
            // Class.forName checks that the adapter class is on the classpath, and loading it also
            // runs the class's static initializer.
            Class.forName(adapterClassName);
        } catch (ClassNotFoundException classNotFoundException) {
            return false;
        }

        // The adapter version comes from the manager again, and a blank version is sent when
        // getSdkVersionInfo returns null; checkAdapterVersion gives the final answer.
        sdkVersionInfo = getSdkVersionInfo(sdkName);
        return MediationUtils.checkAdapterVersion(sdkName, sdkVersionInfo == null ? "" : sdkVersionInfo.adapterVersion);
    }

    /**
     * ADN SDK是否可用（检查类 和 版本 的合法性）
     *
     * @param sdkName adn 名称
     */
    public static boolean isSdkAvailable(String sdkName) {
        // Works like isAdapterAvailable but checks the network version instead of the adapter
        // version, and no name skips the checks.
        if (isSdkInitialized(sdkName)) {
            SdkVersionInfo sdkVersionInfo = getSdkVersionInfo(sdkName);
            if (sdkVersionInfo == null) return false;
            return !TextUtils.isEmpty(sdkVersionInfo.networkVersion);
        }
        if (TextUtils.isEmpty(sdkName)) return false;

        String adnSdkClassName = "";
        if ("pangle".equals(sdkName)) {
            adnSdkClassName = "com.bytedance.sdk.openadsdk.TTAdSdk";
        } else if ("baidu".equals(sdkName)) {
            adnSdkClassName = "com.baidu.mobads.sdk.api.AdSettings";
        } else if ("admob".equals(sdkName)) {
            adnSdkClassName = "com.google.android.gms.ads.MobileAds";
        } else if ("".equals(sdkName)) {
            adnSdkClassName = "com.qq.e.comm.managers.status.SDKStatus";
        } else if ("".equals(sdkName)) {
            adnSdkClassName = "com.kwad.sdk.api.KsAdSDK";
        } else if ("sigmob".equals(sdkName)) {
            adnSdkClassName = "com.sigmob.windad.WindAds";
        }

        if (TextUtils.isEmpty(adnSdkClassName)) return false;

        try {
            // Confirms that the network's SDK entry class is loadable before asking the manager.
            Class.forName(adnSdkClassName);
        } catch (ClassNotFoundException classNotFoundException) {
            return false;
        }

        // The version passed to checkAdapterSupport is read from the SDK itself by
        // getSdkVersionName, not from the manager, and can be null if that read fails.
        return MediationUtils.checkAdapterSupport(sdkName, getSdkVersionName(sdkName));
    }

    // 获取三方 SDK 版本号
    public static String getSdkVersionName(String sdkName) {
        // Each branch reads a version by reflection, and any exception is printed and leaves the
        // result null; unknown names also return null.
        String adnSdkVersion = null;
        if ("pangle".equals(sdkName)) {
            try {
                // pangle sdk 版本名称
                Method method = TTAdSdk.class.getMethod("getAdManager");
                Object object = method.invoke(null);
                if (object != null) {
                    method = object.getClass().getMethod("getSDKVersion");
                    adnSdkVersion = (String) method.invoke(object);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("baidu".equals(sdkName)) {
            try {
                // baidu sdk 版本名称
                Method method = AdSettings.class.getMethod("getSDKVersion");
                // A static method, so it is invoked with a null receiver.
                adnSdkVersion = (String) method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("admob".equals(sdkName)) {
            try {
                // admob sdk 版本名称
                Class<?> cl = Class.forName("com.google.android.gms.ads.MobileAds");
                Method method = cl.getMethod("getVersionString");
                adnSdkVersion = (String) method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("".equals(sdkName)) {
            try {
                Method method = SDKStatus.class.getMethod("getIntegrationSDKVersion");
                adnSdkVersion = (String) method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("".equals(sdkName)) {
            try {
                AtomicBoolean ks = KsAdSDK.sHasInit;
                Method method = KsAdSDK.class.getMethod("getSDKVersion");
                adnSdkVersion = (String) method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("sigmob".equals(sdkName)) {
            try {
                //sigmob sdk 版本名称
                Class<?> cl = Class.forName("com.sigmob.windad.WindAds");
                Method method = cl.getMethod("getVersion");
                adnSdkVersion = (String) method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return adnSdkVersion;
    }

}
