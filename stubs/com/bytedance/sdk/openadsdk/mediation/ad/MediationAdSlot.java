// Stand-in for the Pangle/CSJ ad SDK's MediationAdSlot (not served by any registry): mediation options of a slot (none used).
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
