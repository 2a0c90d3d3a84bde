/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served here): a native ad whose
 * content is given when it is made; taps on its registered views go to the listener.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
    }

    private final String title;
    private final String description;
    private final String source;
    private final TTImage icon;
    private final String buttonText;
    private final int interactionType;

    public TTNativeAd(String title, String description, String source, TTImage icon, String buttonText, int interactionType) {
        this.title = title;
        this.description = description;
        this.source = source;
        this.icon = icon;
        this.buttonText = buttonText;
        this.interactionType = interactionType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public TTImage getIcon() {
        return icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public Object getComplianceInfo() {
        return null;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> views, List<View> creativeViews,
            List<View> directDownloadViews, AdInteractionListener listener, MediationViewBinder binder) {
        // Creative views also report through onAdClicked and directDownloadViews get no handler
        // here, whereas the real SDK reports creative taps via onAdCreativeClick.
        for (List<View> clickable : List.of(views, creativeViews)) {
            for (View view : clickable) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClicked(v, this);
                    }
                });
            }
        }
    }
}
