/*
 * Builds the picker's album list from MediaStore. load reads the images table, the videos table or
 * both, depending on the types in the shared SelectionSpec, and keeps rows whose MIME type is
 * wanted. Each kept row becomes an Item tagged with its bucket and date. All entries are sorted
 * newest first and grouped into the "all" album plus one album per bucket. loadAsync runs load on
 * a single background thread and posts the result to the main thread, while loadAlbumItems reruns
 * the whole load and picks one album. The spec's mimeTypeSet is read when load runs, so it must be
 * set up before loading starts.
 */
package com.torrirel.android.matisse.internal.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.internal.entity.Album;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the device's pictures and videos from MediaStore, keeps the types the current
 * SelectionSpec asks for, and groups them by bucket (folder) into albums, the "all" album first.
 * <p>
 * The query is a plain ContentResolver query of the images and videos tables with every column and
 * no selection; columns are read by name and the filtering and ordering are done here, so any
 * provider serving the "media" authority with the standard columns works.
 */
public final class MediaStoreLoader {

    private static final String TAG = "MediaStoreLoader";
    private static final String COLUMN_BUCKET_ID = "bucket_id";
    private static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";
    private static final String COLUMN_DATE_MODIFIED = "date_modified";
    private static final String COLUMN_DATE_ADDED = "date_added";

    /**
     * A single worker runs loads in submission order, so overlapping loadAsync calls queue up
     * instead of querying in parallel; the daemon flag keeps the thread from holding the VM open
     * on its own.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "matisse-media-loader");
        thread.setDaemon(true);
        return thread;
    });

    /** Receives the albums on the main thread. */
    public interface Callback {
        void onLoaded(List<Album> albums);
    }

    private MediaStoreLoader() {
    }

    /** Loads on a background thread and hands the albums to the callback on the main thread. */
    public static void loadAsync(Context context, Callback callback) {
        // Only the application context is captured, so the queued task keeps no reference to an
        // Activity passed in.
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            List<Album> albums;
            // Any RuntimeException from querying or reading rows becomes a list holding just an
            // empty "all" album, so the callback always gets at least one album, with "all" at
            // index 0.
            try {
                albums = load(appContext);
            } catch (RuntimeException e) {
                Log.w(TAG, "media query failed", e);
                albums = new ArrayList<>();
                albums.add(new Album(Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL));
            }
            final List<Album> result = albums;
            main.post(() -> callback.onLoaded(result));
        });
    }

    /**
     * The albums, "all" first (always present, possibly empty), then one per bucket in the order
     * of their newest item. Items are newest first.
     */
    public static List<Album> load(Context context) {
        // A null or empty type set means every image and video. Otherwise a table is queried only
        // when some configured type belongs to it, e.g. a set of only image types skips the videos
        // query.
        Set<MimeType> types = SelectionSpec.getInstance().mimeTypeSet;
        boolean anyType = types == null || types.isEmpty();
        boolean wantImages = anyType;
        boolean wantVideos = anyType;
        if (!anyType) {
            for (MimeType type : types) {
                wantImages |= MimeType.isImage(type.toString());
                wantVideos |= MimeType.isVideo(type.toString());
            }
        }

        List<Entry> entries = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        if (wantImages) {
            query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, types, entries);
        }
        if (wantVideos) {
            query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, types, entries);
        }
        // Sorts by date descending, with ties broken by id descending: (date 200, id 1), (100, 9),
        // (100, 5). The rows of both tables are merged into this one order, and the grouping below
        // relies on it.
        Collections.sort(entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                if (a.date != b.date) {
                    return a.date > b.date ? -1 : 1;
                }
                return Long.compare(b.item.id, a.item.id);
            }
        });

        // Because entries arrive sorted, the first entry of a bucket is its newest item, so
        // LinkedHashMap insertion order lists buckets by their newest item, and each album's item
        // 0 (its cover) is its newest.
        Album all = new Album(Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL);
        Map<String, Album> buckets = new LinkedHashMap<>();
        for (Entry entry : entries) {
            all.addItem(entry.item);
            Album bucket = buckets.get(entry.bucketId);
            if (bucket == null) {
                bucket = new Album(entry.bucketId, entry.bucketName);
                buckets.put(entry.bucketId, bucket);
            }
            bucket.addItem(entry.item);
        }
        List<Album> albums = new ArrayList<>();
        albums.add(all);
        albums.addAll(buckets.values());
        return albums;
    }

    /** The items of one album ("all" when the id is unknown or null). */
    public static List<Item> loadAlbumItems(Context context, String albumId) {
        // Runs a full query on every call. A null or unmatched albumId falls through to index 0,
        // which load always fills with "all".
        List<Album> albums = load(context);
        for (Album album : albums) {
            if (album.getId().equals(albumId)) {
                return album.getItems();
            }
        }
        return albums.get(0).getItems();
    }

    private static void query(ContentResolver resolver, Uri uri, Set<MimeType> types,
            List<Entry> out) {
        Cursor cursor;
        try {
            // Passing null for the projection, selection and sort order requests all columns and
            // all rows. A SecurityException (no read permission) skips this table, leaving the
            // albums empty instead of failing.
            cursor = resolver.query(uri, null, null, null, null);
        } catch (SecurityException e) {
            Log.w(TAG, "no permission to read " + uri, e);
            return;
        }
        // ContentResolver.query can return null; this table then adds nothing.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                Item item = Item.valueOf(cursor);
                if (!isWanted(types, item.mimeType)) {
                    continue;
                }
                // Only the missing bucket values are derived from the file's parent folder:
                // "/sdcard/DCIM/Camera/a.jpg" gives the id "/sdcard/DCIM/Camera" and the name
                // "Camera". Without a path both become "", so such items share one bucket with an
                // empty name.
                String bucketId = getString(cursor, COLUMN_BUCKET_ID);
                String bucketName = getString(cursor, COLUMN_BUCKET_DISPLAY_NAME);
                if (bucketId == null || bucketName == null) {
                    File parent = item.path == null ? null : new File(item.path).getParentFile();
                    if (bucketId == null) {
                        bucketId = parent == null ? "" : parent.getPath();
                    }
                    if (bucketName == null) {
                        bucketName = parent == null ? "" : parent.getName();
                    }
                }
                // A date_modified that is absent, null or unreadable reads as 0 and falls back to
                // date_added; when both are 0 the item sorts last.
                long date = getLong(cursor, COLUMN_DATE_MODIFIED);
                if (date == 0) {
                    date = getLong(cursor, COLUMN_DATE_ADDED);
                }
                out.add(new Entry(item, bucketId, bucketName, date));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws, and the
            // exception still reaches loadAsync.
            cursor.close();
        }
    }

    /**
     * Rows with a null or empty MIME type are always dropped. When types are configured, the row's
     * type must equal a type's string form, ignoring case, so "IMAGE/JPEG" and "image/jpeg" match
     * the same type.
     */
    private static boolean isWanted(Set<MimeType> types, String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        }
        if (types == null || types.isEmpty()) {
            return MimeType.isImage(mimeType) || MimeType.isVideo(mimeType);
        }
        for (MimeType type : types) {
            if (type.toString().equalsIgnoreCase(mimeType)) {
                return true;
            }
        }
        return false;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * A missing or null column, or one whose value getLong rejects, reads as 0, the same rule
     * Item.valueOf uses.
     */
    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index < 0 || cursor.isNull(index)) {
            return 0;
        }
        try {
            return cursor.getLong(index);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Holds the bucket and sort date alongside each Item, because Item has no fields for them and
     * they are needed only for sorting and grouping.
     */
    private static final class Entry {
        final Item item;
        final String bucketId;
        final String bucketName;
        final long date;

        Entry(Item item, String bucketId, String bucketName, long date) {
            this.item = item;
            this.bucketId = bucketId;
            this.bucketName = bucketName;
            this.date = date;
        }
    }
}
