/*
 * Serves an in-memory media store under the "media" authority. Tests call install() first, then
 * add rows with picture() and video(), which go through the resolver into insert(). Rows and their
 * table names sit in two static lists kept index for index. query() returns the rows of the URI's
 * table, or just one row when the URI ends in an id. Because the lists are static, they outlive a
 * test until install() clears them.
 */
package com.quasanor.alsadex.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The device's media store for a test: Robolectric's resolver keeps no MediaStore rows, so this provider
 * holds the rows the test puts in, per table (images, video), as the system's "media" provider would.
 */
public class MediaStoreFixture extends ContentProvider {
    /**
     * ROWS.get(n) and TABLES.get(n) describe the same row, so both lists are only ever appended to
     * together.
     */
    private static final List<ContentValues> ROWS = new ArrayList<>();
    private static final List<String> TABLES = new ArrayList<>();

    /** Registers an empty store. */
    public static void install() {
        // The lists are cleared before registering, so rows from an earlier test in the same JVM
        // do not show up.
        ROWS.clear();
        TABLES.clear();
        // "media" is the media store's authority, so MediaStore content URIs resolve to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreFixture.class, "media");
    }

    /** Writes a JPEG of one colour and adds it to the store; returns its path. */
    public static String picture(Context context, String name, int width, int height, int colour) throws Exception {
        // Reusing a name overwrites the file but still adds a new row.
        File file = new File(context.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        v.put(MediaStore.MediaColumns.SIZE, file.length());
        v.put(MediaStore.MediaColumns.WIDTH, width);
        v.put(MediaStore.MediaColumns.HEIGHT, height);
        // Adding the row count gives each later picture a larger timestamp even within the same
        // second. For example, at second 1000 with two rows already stored, this gives 1002.
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 + ROWS.size());
        // For this URI the second path segment is "images", which insert() records as the row's
        // table.
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return file.getAbsolutePath();
    }

    /** Adds a video row. */
    public static void video(Context context, String path, long durationMs) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, path);
        v.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // A fixed size is used because no file is read or written for a video row.
        v.put(MediaStore.MediaColumns.SIZE, 1000);
        v.put("duration", durationMs);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Ids start at 1 and come from one counter shared by both tables, so an image and a video
        // never get the same id.
        row.put(MediaStore.MediaColumns._ID, (long) ROWS.size() + 1);
        ROWS.add(row);
        // The table name is the second path segment, for example "images" or "video".
        TABLES.add(uri.getPathSegments().get(1));
        // After the add, ROWS.size() equals the _ID just given, so the returned URI ends in that
        // row's id.
        return ContentUris.withAppendedId(uri, ROWS.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // A URI with more than three segments carries an id. For example, external/images/media/5
        // has four segments, so id is "5".
        String id = uri.getPathSegments().size() > 3 ? uri.getLastPathSegment() : null;
        Set<String> names = new LinkedHashSet<>();
        // With no projection, the columns are the union of every row's keys across both tables, in
        // first-seen order.
        for (ContentValues r : ROWS) names.addAll(r.keySet());
        String[] columns = projection != null ? projection : names.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int n = 0; n < ROWS.size(); n++) {
            ContentValues r = ROWS.get(n);
            if (!TABLES.get(n).equals(uri.getPathSegments().get(1))) continue;
            // _ID is stored as a long, so it is compared in its string form.
            if (id != null && !id.equals(r.getAsString(MediaStore.MediaColumns._ID))) continue;
            Object[] values = new Object[columns.length];
            // A column the row lacks is given as null.
            for (int i = 0; i < columns.length; i++) values[i] = r.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    /** A row's file, in the cache directory, for writing a picture into the store. */
    @Override
    public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // The file is named by the URI's last segment, for example media-3 for id 3. It is
        // separate from the path in the row's DATA column.
        File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
        return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Rows can't be removed or changed once added. Only install() clears them.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
