/*
 * Robolectric tests of the picture and video "more" lists, which load pages from the server whose
 * base URL is held in the StkApi.BASE_PROPERTY system property. Each test polls with Idle.until
 * while requests finish on other threads. The tests drive SmartRefreshLayout's refresh and
 * load-more, then check item counts, column counts and the read page that a tapped item opens. One
 * test points the property at an unreachable address, so restoreServer puts the saved base back
 * after every test.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import con.lpzdm.mh.R;

import flc.ast.Idle;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The "more" lists against the resource server stand-in, which .ci/run starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceListTest {
    /**
     * Read once when the class loads, before any test changes the property.
     */
    static final String base = Idle.base;

    @After
    public void restoreServer() {
        System.setProperty(StkApi.BASE_PROPERTY, base);
    }

    @Test
    public void pictureMoreKindsRefreshAndLoadMore() throws Exception {
        // isKind is static and outlives each activity, so every test sets it before building
        // PictureMoreActivity.
        PictureMoreActivity.isKind = false;
        PictureMoreActivity kind1 = Robolectric.buildActivity(PictureMoreActivity.class).setup().get();
        RecyclerView list = kind1.findViewById(R.id.rvPictureMoreList);
        // The first kind's first page gives 8 items, shown in two columns.
        Idle.until(() -> Idle.count(list) == 8);
        assertEquals(kind1.getString(R.string.picture_subtitle1), ((TextView) kind1.findViewById(R.id.tvPictureMoreTitle)).getText().toString());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        SmartRefreshLayout refresh = kind1.findViewById(R.id.refreshMore);
        refresh.autoLoadMore();
        // Loading more adds 2, giving 10. Waiting for the None state as well makes sure that the
        // load has finished before the tap.
        Idle.until(() -> Idle.count(list) == 10 && refresh.getState() == RefreshState.None);
        // Position 9 is the last item, from the second page.
        Idle.assertOpensReadPage(kind1, list, 9, "i1iyHlf4CX7");
        refresh.autoRefresh();
        // A refresh reloads the first page, so the count drops from 10 back to 8.
        Idle.until(() -> Idle.count(list) == 8);
        Idle.assertOpensReadPage(kind1, list, 2, "i1iyHlf4CX7");

        PictureMoreActivity.isKind = true;
        PictureMoreActivity kind2 = Robolectric.buildActivity(PictureMoreActivity.class).setup().get();
        RecyclerView list2 = kind2.findViewById(R.id.rvPictureMoreList);
        // The second kind shows 9 items in three columns.
        Idle.until(() -> Idle.count(list2) == 9);
        assertEquals(kind2.getString(R.string.picture_subtitle2), ((TextView) kind2.findViewById(R.id.tvPictureMoreTitle)).getText().toString());
        assertEquals(3, ((GridLayoutManager) list2.getLayoutManager()).getSpanCount());
    }

    @Test
    public void videoListLoadsMoreAndOpensItems() throws Exception {
        VideoMoreActivity activity = Robolectric.buildActivity(VideoMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvVideoMoreList);
        Idle.until(() -> Idle.count(list) == 6);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshMore)).autoLoadMore();
        Idle.until(() -> Idle.count(list) == 10);
        Idle.assertOpensReadPage(activity, list, 7, "V2EtNHvYvsS");
    }

    @Test
    public void failedAnswerLeavesListsAsTheyWere() throws Exception {
        PictureMoreActivity.isKind = false;
        PictureMoreActivity activity = Robolectric.buildActivity(PictureMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvPictureMoreList);
        Idle.until(() -> Idle.count(list) == 8);

        // Port 1 on localhost normally refuses connections, so the next request fails quickly.
        System.setProperty(StkApi.BASE_PROPERTY, "http://localhost:1");
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshMore)).autoLoadMore();
        // A failure gives no count to wait for, so the test sleeps for the request and then runs a
        // second of looper time before checking that nothing was added.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(8, Idle.count(list));

        // A video list created while the base is unreachable stays empty.
        VideoMoreActivity empty = Robolectric.buildActivity(VideoMoreActivity.class).setup().get();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Idle.count(empty.findViewById(R.id.rvVideoMoreList)));
    }
}
