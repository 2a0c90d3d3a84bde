/*
 * Copies a video from app storage into the shared gallery. Before Android 10 it writes the file
 * straight into the public DCIM folder; from Android 10 on it asks MediaStore for a video entry
 * and writes through that entry's output stream. Both paths end in the same copy loop.
 */
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the app's private files into public storage.
 */
public class FileP2pUtil {

    /**
     * Copies the video at path into the gallery under DCIM/<package name>; returns its uri, or
     * null when the gallery made no entry for it.
     */
    public static Uri copyPrivateVideoToPublic(Context context, String path) throws Exception {
        File src = new File(path);
        String dir = Environment.DIRECTORY_DCIM + "/" + context.getPackageName();
        Uri uri;
        OutputStream out;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // For a source named clip.mp4, the copy lands at DCIM/<package name>/clip.mp4 and
            // overwrites any file of that name.
            File dest = new File(Environment.getExternalStoragePublicDirectory(dir), src.getName());
            // Creates DCIM/<package name> when it does not exist yet.
            dest.getParentFile().mkdirs();
            uri = Uri.fromFile(dest);
            out = new FileOutputStream(dest);
        } else {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path)));
            // RELATIVE_PATH puts the entry in the same DCIM/<package name> folder as the older
            // branch uses.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            out = resolver.openOutputStream(uri);
        }
        try (InputStream in = new FileInputStream(src); OutputStream os = out) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the file;
            // try-with-resources closes both streams even when a read or write throws.
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
        return uri;
    }
}
