/*
 * Renders a feed ad from the ad SDK into a list-item view and registers that view so the SDK
 * receives taps on it. inflateAdView inflates the large-video layout on first use, keeps the
 * looked-up views in a VideoAdHolder stored as the view's tag, and reuses that holder for a
 * recycled view. bindAdViews then sets dislike visibility, collects the click and creative views
 * for registerViewForInteraction, and fills the title, description, source, icon and
 * call-to-action label. The other holder subclasses are handled only by bindAdViews, which picks
 * the media views by the holder's runtime type.
 */
package stark.ad.gromore;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import con.lpzdm.mh.R;

import java.util.ArrayList;

public class GromoreAdRenderer {

    /**
     * Holds the views shared by every layout; the subclasses add only their media views, which
     * bindAdViews adds to the click list.
     */
    public static class AdViewHolder {
        /**
         * The binder built at inflate time is kept here so that a recycled view reuses it.
         */
        public MediationViewBinder mediationBinder = null;
        public ImageView iconView = null;
        public ImageView dislikeView = null;
        public Button ctaButton = null;
        public TextView titleView = null;
        public TextView descView = null;
        public TextView sourceView = null;
        public LinearLayout appInfoLayout = null;
    }

    public static class SmallImageAdHolder extends AdViewHolder {
        public ImageView imageView = null;
    }

    public static class SingleImageAdHolder extends AdViewHolder {
        public ImageView imageView = null;
    }

    public static class VideoAdHolder extends AdViewHolder {
        public FrameLayout videoContainer = null;
    }

    public static class TripleImageAdHolder extends AdViewHolder {
        public ImageView imageLeft = null;
        public ImageView imageCenter = null;
        public ImageView imageRight = null;
    }

    public static class GroupImageAdHolder extends AdViewHolder {
        public ImageView imageView = null;
    }

    /**
     * A non-null convertView must be one this method returned earlier, because its tag is cast to
     * VideoAdHolder; any other tag throws ClassCastException.
     */
    public static View inflateAdView(ViewGroup container, View convertView, TTFeedAd feedAd, Activity activity, TTNativeAd.AdInteractionListener adInteractionListener) {

        VideoAdHolder adHolder;
        MediationViewBinder binder;

        if (convertView == null) {
            int layoutId = R.layout.mediation_listitem_ad_large_video;
            convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);

            adHolder = new VideoAdHolder();

            adHolder.titleView = convertView.findViewById(R.id.tv_listitem_ad_title);
            adHolder.descView = convertView.findViewById(R.id.tv_listitem_ad_desc);
            adHolder.sourceView = convertView.findViewById(R.id.tv_listitem_ad_source);

            adHolder.videoContainer = convertView.findViewById(R.id.iv_listitem_video);

            adHolder.iconView = convertView.findViewById(R.id.iv_listitem_icon);
            adHolder.dislikeView = convertView.findViewById(R.id.iv_listitem_dislike);
            adHolder.ctaButton = convertView.findViewById(R.id.btn_listitem_creative);

            RelativeLayout logoContainer = convertView.findViewById(R.id.tt_ad_logo);

            adHolder.appInfoLayout = convertView.findViewById(R.id.app_info);
            TextView appNameView = convertView.findViewById(R.id.app_name);
            TextView authorNameView = convertView.findViewById(R.id.author_name);
            TextView packageSizeView = convertView.findViewById(R.id.package_size);
            TextView permissionView = convertView.findViewById(R.id.permissions_url);
            TextView permissionsDesView = convertView.findViewById(R.id.permissions_content);
            TextView privacyAgreementView = convertView.findViewById(R.id.privacy_agreement);
            TextView appVersionView = convertView.findViewById(R.id.version_name);

            // The binder gives the mediation SDK the ids of the title, source, description, media,
            // call-to-action, logo and icon views, the same ids looked up above.
            binder = new MediationViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            adHolder.mediationBinder = binder;
            // Storing the holder as the tag lets the next call with this view skip every
            // findViewById.
            convertView.setTag(adHolder);
        } else {
            adHolder = (VideoAdHolder) convertView.getTag();
            binder = adHolder.mediationBinder;
        }

        bindAdViews(convertView, adHolder, feedAd, binder, activity, adInteractionListener);

        return convertView;

    }

    public static void bindAdViews(View convertView, AdViewHolder adHolder, TTFeedAd feedAd, MediationViewBinder mediationViewBinder, Activity activity, TTNativeAd.AdInteractionListener adInteractionListener) {
        // When the SDK reports a dislike option, the icon is shown and wired to the ad's dislike
        // dialog; otherwise it is hidden if the layout has one.
        if (feedAd.getMediationManager().hasDislike()) {
            TTAdDislike dislikeDialog = feedAd.getDislikeDialog(activity);
            adHolder.dislikeView.setVisibility(View.VISIBLE);
            adHolder.dislikeView.setOnClickListener(new DislikeClickListener(dislikeDialog));
        } else {
            if (adHolder.dislikeView != null) {
                adHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        if (feedAd.getComplianceInfo() == null) {
            adHolder.appInfoLayout.setVisibility(View.GONE);
        } else {
            adHolder.appInfoLayout.setVisibility(View.GONE);

        }

        // views are registered as ordinary click targets and creativeViews as creative click
        // targets.
        ArrayList<View> views = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();

        // The root is included, so a tap anywhere on the item counts.
        views.add(convertView);

        views.add(adHolder.sourceView);
        views.add(adHolder.titleView);
        views.add(adHolder.descView);
        views.add(adHolder.iconView);

        // The holder subclasses are siblings, so at most one branch matches; a plain AdViewHolder
        // adds no media view, and the holder from inflateAdView always takes the video branch.
        if (adHolder instanceof SingleImageAdHolder) {
            views.add(((SingleImageAdHolder) adHolder).imageView);
        } else if (adHolder instanceof SmallImageAdHolder) {
            views.add(((SmallImageAdHolder) adHolder).imageView);
        } else if (adHolder instanceof GroupImageAdHolder) {
            views.add(((GroupImageAdHolder) adHolder).imageView);
        } else if (adHolder instanceof VideoAdHolder) {
            views.add(((VideoAdHolder) adHolder).videoContainer);
        } else if (adHolder instanceof TripleImageAdHolder) {
            views.add(((TripleImageAdHolder) adHolder).imageLeft);
            views.add(((TripleImageAdHolder) adHolder).imageCenter);
            views.add(((TripleImageAdHolder) adHolder).imageRight);
        }

        creativeViews.add(adHolder.ctaButton);


        // Registers all collected views and the binder with the ad, so that taps are handled by
        // the SDK and reported to adInteractionListener.
        feedAd.registerViewForInteraction(activity, (ViewGroup) convertView, views, creativeViews, null, adInteractionListener, mediationViewBinder);

        adHolder.titleView.setText(feedAd.getTitle());
        adHolder.descView.setText(feedAd.getDescription());

        // A null or empty source becomes an empty string, so a recycled view does not keep the
        // previous ad's text.
        adHolder.sourceView.setText(TextUtils.isEmpty(feedAd.getSource()) ? "" : feedAd.getSource());


        // When the ad has no icon or the URL is empty, a recycled view's previous icon is cleared.
        String iconUrl = null;
        if (feedAd.getIcon() != null) {
            iconUrl = feedAd.getIcon().getImageUrl();
        }

        if (!TextUtils.isEmpty(iconUrl)) {
            // Loading into the same ImageView replaces any earlier Glide request on it.
            Glide.with(activity).load(iconUrl).into(adHolder.iconView);
        } else {
            Glide.with(activity).clear(adHolder.iconView);
        }

        Button button = adHolder.ctaButton;
        // Type 4 gets a download label and types 2 and 3 a view-details label, each using the ad's
        // own button text when present; type 5 always shows a fixed call label. Any other type
        // hides the button and shows a toast saying the interaction type is abnormal.
        switch (feedAd.getInteractionType()) {
            case 4:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(feedAd.getButtonText()) ? "立即下载" : feedAd.getButtonText());
                break;
            case 5:
                button.setVisibility(View.VISIBLE);
                button.setText("立即拨打");
                break;
            case 2:
            case 3:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(feedAd.getButtonText()) ? "查看详情" : feedAd.getButtonText());
                break;
            default:
                button.setVisibility(View.GONE);
                Toast.makeText(activity, "交互类型异常", Toast.LENGTH_SHORT).show();
        }
    }

}
