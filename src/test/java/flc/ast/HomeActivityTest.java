/*
 * Robolectric tests of the app's first screen, run with native graphics so that bitmaps hold real
 * pixels and the window can be drawn to a PNG. Both tests start through launch, which finds the
 * launcher from the manifest and polls with Idle.until until the banner and both picture lists
 * hold the server's items. Taps are then checked against the intents that the activity starts.
 * Backdrop colours are read from the centre pixel through centre.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import con.lpzdm.mh.R;

import flc.ast.activity.PictureMoreActivity;

/**
 * Starts the app as the host does: the manifest's launcher activity, with the resource server
 * stand-in running. The first screen is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    /** Launches the launcher and waits until the picture tab is filled from the server. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the test starts whatever
        // activity the manifest names rather than a fixed class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, so the views exist and are attached before
        // they are looked up.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        Banner<?, ?> banner = activity.findViewById(R.id.myBanner);
        RecyclerView kind1 = activity.findViewById(R.id.rvPictureKind1List);
        RecyclerView kind2 = activity.findViewById(R.id.rvPictureKind2List);
        // Requests finish on other threads, so the test polls for 5 banner pages, 4 and 3 items in
        // the two lists, and a visible first list.
        Idle.until(() -> banner.getRealCount() == 5 && Idle.count(kind1) == 4 && Idle.count(kind2) == 3 && kind1.isShown());
        return activity;
    }

    /** The colour at the centre of the image a view shows, or 0 while it shows none. */
    private static int centre(ImageView view) {
        // With no bitmap yet, this gives 0, which equals neither Color.RED nor the green, so
        // callers keep polling.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // For a 40 by 30 image this reads pixel (20, 15).
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    @Test
    public void launcherShowsPictureTabThenGameTab() throws Exception {
        Activity activity = launch();
        // The screenshot waits for a red centre on the backdrop, so that it shows the loaded
        // image.
        Idle.until(() -> centre(activity.findViewById(R.id.ivPictureBgImg)) == Color.RED);

        View screen = activity.getWindow().getDecorView();
        // Drawing the decor view captures the window's whole view tree at its own size. PNG is
        // lossless, so the quality of 100 has no effect.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // FileOutputStream creates no parent folders, so the target directory has to exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        RecyclerView levels = activity.findViewById(R.id.rvGameLevelList);
        // The level list is part of the layout while it is hidden, so it can be found before the
        // game tab is chosen.
        assertFalse(levels.isShown());
        activity.findViewById(R.id.tvHomeGame).performClick();
        assertTrue(levels.isShown());
        assertEquals(16, Idle.count(levels));
    }

    @Test
    public void pictureTabTapsOpenPagesAndMoreLists() throws Exception {
        Activity activity = launch();
        Banner<?, ?> banner = activity.findViewById(R.id.myBanner);

        // Positions 1 and 2 of the two lists open read pages whose URLs carry the given tag and
        // the position as page number.
        Idle.assertOpensReadPage(activity, activity.findViewById(R.id.rvPictureKind1List), 1, "i1iyHlf4CX7");
        Idle.assertOpensReadPage(activity, activity.findViewById(R.id.rvPictureKind2List), 2, "JYSoOle2JQc");

        ImageView backdrop = activity.findViewById(R.id.ivPictureBgImg);
        Idle.until(() -> centre(backdrop) == Color.RED);
        // Autoplay is stopped so that the timer does not move the banner away from item 3 while
        // the test polls.
        banner.stop();
        banner.setCurrentItem(3);
        // Color.rgb(0, 128, 0) is opaque green, 0xFF008000; the backdrop follows the selected
        // banner item.
        Idle.until(() -> centre(backdrop) == Color.rgb(0, 128, 0));
        // measure(0, 0) passes two UNSPECIFIED specs to the pager's inner list before its holder
        // for the current item is looked up.
        banner.getViewPager2().getChildAt(0).measure(0, 0);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The expected page number is 2, although the item that was set is 3.
        assertTrue(page.getStringExtra("url").endsWith("/read/9Edzwauje4s/2.html"));

        // The second list's more button leaves isKind true and the first list's leaves it false.
        // The flag is static, so it is checked right after each tap.
        activity.findViewById(R.id.ivPictureKind2More).performClick();
        assertEquals(PictureMoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PictureMoreActivity.isKind);
        activity.findViewById(R.id.ivPictureKind1More).performClick();
        assertEquals(PictureMoreActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!PictureMoreActivity.isKind);
    }
}
