/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served here): the dislike dialog, a
 * plain dialog asking whether to hide the ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

public class TTAdDislike {
    private final Activity activity;

    public TTAdDislike(Activity activity) {
        this.activity = activity;
    }

    public void showDislikeDialog() {
        new AlertDialog.Builder(activity).setMessage("Hide this ad?")
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
