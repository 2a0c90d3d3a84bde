/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served here): a feed ad, which may
 * offer a dislike dialog.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd extends TTNativeAd {
    private final MediationNativeManager mediationManager;

    public TTFeedAd(String title, String description, String source, TTImage icon, String buttonText, int interactionType, boolean hasDislike) {
        super(title, description, source, icon, buttonText, interactionType);
        mediationManager = new MediationNativeManager(hasDislike);
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity);
    }
}
