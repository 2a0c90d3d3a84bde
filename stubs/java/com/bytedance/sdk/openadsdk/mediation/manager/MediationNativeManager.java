/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served here): what a feed ad offers. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    private final boolean hasDislike;

    public MediationNativeManager(boolean hasDislike) {
        this.hasDislike = hasDislike;
    }

    public boolean hasDislike() {
        return hasDislike;
    }
}
