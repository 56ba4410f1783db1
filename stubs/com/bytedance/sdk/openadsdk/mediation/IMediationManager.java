// Stand-in for the Pangle/CSJ ad SDK's IMediationManager (not served by any registry): the mediation tool query used by the ad test tool.
package com.bytedance.sdk.openadsdk.mediation;

import android.util.SparseArray;

public interface IMediationManager {
    Object mtool(int code, SparseArray<Object> headers);
}
