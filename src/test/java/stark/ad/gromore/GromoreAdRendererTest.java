/*
 * Renders a feed ad through GromoreAdRenderer.inflateAdView under Robolectric and checks the bound
 * texts, how the action button follows the interaction type, and that the dislike control opens a
 * dialog. render builds a fresh ad on each call, so a test can rebind one view with new values.
 */
package stark.ad.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import con.lpzdm.mh.R;

@RunWith(RobolectricTestRunner.class)
public class GromoreAdRendererTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);

    private View render(View convertView, int interactionType, String buttonText, boolean hasDislike) {
        // The icon and the renderer's last argument are null; the ad carries only texts, an
        // interaction type and whether it offers dislike.
        TTFeedAd ad = new TTFeedAd("标题", "描述", "来源", null, buttonText, interactionType, hasDislike);
        return GromoreAdRenderer.inflateAdView(container, convertView, ad, activity, null);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void bindsTheAdAndItsButtonByInteractionType() {
        View view = render(null, 4, "安装", false);
        assertEquals("标题", text(view, R.id.tv_listitem_ad_title));
        assertEquals("描述", text(view, R.id.tv_listitem_ad_desc));
        assertEquals("来源", text(view, R.id.tv_listitem_ad_source));
        assertEquals("安装", text(view, R.id.btn_listitem_creative));
        assertEquals(View.GONE, view.findViewById(R.id.iv_listitem_dislike).getVisibility());

        // Passing the view back as convertView reuses it rather than inflating anew; with empty ad
        // text, type 4 falls back to 立即下载.
        assertSame(view, render(view, 4, "", false));
        assertEquals("立即下载", text(view, R.id.btn_listitem_creative));
        // Type 5 shows 立即拨打 even though the ad gives its own text.
        render(view, 5, "安装", false);
        assertEquals("立即拨打", text(view, R.id.btn_listitem_creative));
        render(view, 2, "", false);
        assertEquals("查看详情", text(view, R.id.btn_listitem_creative));
        Button button = view.findViewById(R.id.btn_listitem_creative);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Type 9 matches none of the types tried above, and the button is hidden.
        render(view, 9, "安装", false);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void dislikeControlShowsTheDislikeDialog() {
        View view = render(null, 4, "安装", true);
        View dislike = view.findViewById(R.id.iv_listitem_dislike);
        assertEquals(View.VISIBLE, dislike.getVisibility());
        // The click opens the ad's dislike dialog, which ShadowDialog reports as the latest one
        // shown.
        dislike.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
