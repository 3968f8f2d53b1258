package com.quasanor.lib_rootres.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.quasanor.lib_rootres.ApplicationHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saving pictures to files and publishing picture and video files in the shared MediaStore
 * (Pictures/&lt;app&gt; and Movies/&lt;app&gt;), so other screens can reach them by content URI.
 */
public final class ImageUtils {

    private static final String TAG = "ImageUtils";

    private ImageUtils() {
    }

    /**
     * Writes the bitmap to path (parent folders are made) in the given format.
     *
     * @return whether the file was written
     */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null || bitmap.isRecycled() || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            boolean ok = bitmap.compress(format, 90, out);
            out.flush();
            if (!ok) {
                file.delete();
            }
            return ok;
        } catch (IOException e) {
            Log.w(TAG, "save " + path, e);
            file.delete();
            return false;
        }
    }

    /**
     * Publishes an image file in MediaStore under displayName.
     *
     * @return the id of the new MediaStore row, or -1 when it could not be added
     */
    public static long saveImageWithAndroidQ(Context context, File file, String displayName, String mimeType,
                                             long size, int width, int height) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
        return publish(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_PICTURES, displayName, values);
    }

    /**
     * Publishes a video file in MediaStore under displayName; duration is in milliseconds.
     *
     * @return the id of the new MediaStore row, or -1 when it could not be added
     */
    public static long saveVideoWithAndroidQ(Context context, File file, String displayName, String mimeType,
                                             long size, long duration, int width, int height) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis());
        return publish(context, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_MOVIES, displayName, values);
    }

    /**
     * From Android 10 on, the row is added as pending under dir/&lt;app&gt;, the file's bytes are
     * copied into it and it is then released. Before, the file is copied to the public folder
     * itself and the row points at that copy.
     */
    @SuppressWarnings("deprecation")
    private static long publish(Context context, File file, Uri collection, String dir, String displayName,
                                ContentValues values) {
        if (context == null || file == null || !file.isFile()) {
            return -1;
        }
        ContentResolver resolver = context.getContentResolver();
        String folder = dir + File.separator + ApplicationHolder.getAppName(context);
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri;
            try {
                uri = resolver.insert(collection, values);
            } catch (RuntimeException e) {
                Log.w(TAG, "insert " + displayName, e);
                return -1;
            }
            if (uri == null) {
                return -1;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("no stream for " + uri);
                }
                copy(file, out);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "copy " + file + " to " + uri, e);
                resolver.delete(uri, null, null);
                return -1;
            }
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
            return ContentUris.parseId(uri);
        }
        File target = new File(Environment.getExternalStoragePublicDirectory(dir),
                ApplicationHolder.getAppName(context) + File.separator + displayName);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(target)) {
            copy(file, out);
        } catch (IOException e) {
            Log.w(TAG, "copy " + file + " to " + target, e);
            target.delete();
            return -1;
        }
        values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        try {
            Uri uri = resolver.insert(collection, values);
            return uri == null ? -1 : ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            Log.w(TAG, "insert " + displayName, e);
            target.delete();
            return -1;
        }
    }

    private static void copy(File file, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
    }
}
