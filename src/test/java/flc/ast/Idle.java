package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * Runs the main looper, 50 ms of its clock at a time, while work on other threads (requests,
 * saves) finishes.
 */
public class Idle {
    public static final String base = System.getProperty(StkApi.BASE_PROPERTY);

    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The text of the latest toast, which utilcodex's ToastUtils shows in a view of its own. */
    public static String toastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Lays the list out and taps the item at position. */
    public static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item at position and checks that the web view screen shows its page. */
    public static void assertOpensReadPage(Activity activity, RecyclerView list, int position, String tag) {
        Idle.tap(list, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, started).setup().get();
        LinearLayout root = (LinearLayout) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        String title = ((TextView) root.getChildAt(0)).getText().toString();
        String url = shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl();
        assertTrue(title, title.endsWith(" " + (position + 1)));
        assertEquals(base + "/read/" + tag + "/" + position + ".html", url);
    }
}
