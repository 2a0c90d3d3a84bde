/*
 * Robolectric tests, run with native graphics, of the way from the launcher's photo and video
 * entries to the result screen that shows and saves a capture. capture taps an entry, checks the
 * capture action it starts, answers with RESULT_OK and the given data, and builds
 * ShootResultActivity from the intent the launcher starts next. save taps the save button, waits
 * for the progress dialog to close and reads back the single MediaStore row. The tests cover the
 * saved bytes and folder, a second save, a failing write through FullGallery, and the question
 * asked on back before any save.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import con.lpzdm.mh.R;

import flc.ast.HomeActivity;
import flc.ast.Idle;

/**
 * The launcher's photo and video entries, with the capture result the camera would give.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShootResultActivityTest {
    @Before
    public void mountGallery() {
        // Set before each test, since Robolectric resets shadow state between tests.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Starts the capture from the launcher, answers it with data and opens the result screen. */
    private ShootResultActivity capture(int entry, String action, Intent data) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        // The recorded request is passed back to receiveResult, which uses it to route the answer
        // to the launcher's onActivityResult.
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(action, capture.getAction());
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, data);
        return Robolectric.buildActivity(ShootResultActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Taps save, lets the write finish and returns the one gallery entry's relative path and bytes. */
    private Object[] save(Activity activity, Uri collection) throws Exception {
        activity.findViewById(R.id.ivShootResultSave).performClick();
        // The dialog is showing right after the tap, while the write runs on another thread, and
        // its closing marks the end of the write.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Idle.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.save_suc), Idle.toastText());
        ContentResolver resolver = activity.getContentResolver();
        // A count of 1 shows that one save creates a single gallery entry.
        try (Cursor row = resolver.query(collection, new String[]{"_id", "relative_path"}, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // The bytes are read through the entry's content URI, built from the collection and
            // the row's id.
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(collection, row.getLong(0)))) {
                return new Object[]{row.getString(1), in.readAllBytes()};
            }
        }
    }

    @Test
    public void photoShowsAndSavesOnceAsPng() throws Exception {
        // A solid blue 40 by 30 bitmap goes in the "data" extra, where an image capture returns
        // its thumbnail.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ShootResultActivity activity = capture(R.id.tvHomePhoto, MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", photo));
        ImageView image = activity.findViewById(R.id.ivShootResultImg);
        // assertSame: the screen shows the very bitmap from the result.
        assertSame(photo, ((BitmapDrawable) image.getDrawable()).getBitmap());

        Object[] saved = save(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        assertTrue(saved[0].toString().startsWith("DCIM/con.lpzdm.mh"));
        byte[] png = (byte[]) saved[1];
        // 0x89 followed by "PNG" is the PNG signature, and the decoded width of 40 shows that the
        // whole image was written.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        assertEquals(40, android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());

        // A second tap only shows save_to_album, and back then finishes at once because the
        // capture is saved.
        activity.findViewById(R.id.ivShootResultSave).performClick();
        assertEquals(activity.getString(R.string.save_to_album), Idle.toastText());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPlaysPausesAndSavesACopy() throws Exception {
        // Any bytes do here, since the last assertion compares the saved copy byte for byte.
        File video = File.createTempFile("capture", ".mp4");
        byte[] bytes = "not really a video, but bytes to copy".getBytes();
        Files.write(video.toPath(), bytes);
        ShootResultActivity activity = capture(R.id.tvHomeVideo, MediaStore.ACTION_VIDEO_CAPTURE, new Intent().setData(Uri.fromFile(video)));
        // The file Uri from the result's data ends up as the static videoPath.
        assertEquals(video.getAbsolutePath(), ShootResultActivity.videoPath);

        VideoView player = activity.findViewById(R.id.videoView);
        ImageView play = activity.findViewById(R.id.ivShootResultPlay);
        play.performClick();
        assertTrue(player.isPlaying());
        // Comparing constant states checks which drawable the button shows: zantin while playing
        // and bofang2 when paused.
        assertSame(activity.getDrawable(R.drawable.zantin).getConstantState(), play.getDrawable().getConstantState());
        play.performClick();
        assertFalse(player.isPlaying());
        assertSame(activity.getDrawable(R.drawable.bofang2).getConstantState(), play.getDrawable().getConstantState());

        Object[] saved = save(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        assertTrue(saved[0].toString().startsWith("DCIM/con.lpzdm.mh"));
        assertArrayEquals(bytes, (byte[]) saved[1]);
    }

    /** A gallery that makes the entry but refuses its bytes, as a full volume does. */
    public static class FullGallery extends ContentProvider {
        /**
         * Counts delete calls, so the test can see that the half-made entry was removed.
         */
        int deleted;
        @Override public boolean onCreate() { return true; }
        /**
         * Each insert succeeds, giving id 1 under the given collection.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        /**
         * Throwing here makes the byte write fail after the row exists.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException { throw new FileNotFoundException("full"); }
        @Override public int delete(Uri uri, String where, String[] args) { return ++deleted; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void failedWriteIsNotShownAsSaved() throws Exception {
        // Registered under MediaStore.AUTHORITY, it takes the media provider's place for this
        // test, so inserts and writes reach FullGallery.
        FullGallery gallery = Robolectric.setupContentProvider(FullGallery.class, MediaStore.AUTHORITY);
        ShootResultActivity activity = capture(R.id.tvHomePhoto, MediaStore.ACTION_IMAGE_CAPTURE,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        activity.findViewById(R.id.ivShootResultSave).performClick();
        Idle.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The failure shows save_fail and deletes the entry once. Back still asks first, so the
        // activity is not finishing.
        assertEquals(activity.getString(R.string.save_fail), Idle.toastText());
        assertEquals(1, gallery.deleted);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backBeforeSavingAsksFirst() {
        ShootResultActivity activity = capture(R.id.tvHomePhoto, MediaStore.ACTION_IMAGE_CAPTURE,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // Before any save, back shows a dialog. Cancel closes it and keeps the screen; the toolbar
        // back opens it again, and the right button finishes.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogBackCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ivShootResultBack).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogBackRight).performClick();
        assertTrue(activity.isFinishing());
    }
}
