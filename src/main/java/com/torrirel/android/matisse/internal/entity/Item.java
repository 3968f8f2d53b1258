package com.torrirel.android.matisse.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.torrirel.android.matisse.MimeType;

/**
 * One media item of the device's MediaStore, as the picker selects it.
 */
public class Item implements Parcelable {

    /** Id of the "take a photo" cell of the grid; no MediaStore row has it. */
    public static final long ITEM_ID_CAPTURE = -1;
    public static final String ITEM_DISPLAY_NAME_CAPTURE = "Capture";

    public final long id;
    public final String mimeType;
    /** content:// URI of the item in MediaStore. */
    public final Uri uri;
    /** File size in bytes. */
    public final long size;
    /** Duration in milliseconds; 0 for images. */
    public final long duration;
    public int width;
    public int height;
    /** File path on disk (the MediaStore DATA column), or null when unknown. */
    public String path;

    public Item(long id, String mimeType, long size, long duration, int width, int height) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
        Uri contentUri;
        if (isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
        }
        this.uri = ContentUris.withAppendedId(contentUri, id);
    }

    /**
     * An item whose content is the given uri (a file or provider uri) instead of a MediaStore row,
     * e.g. a photo just taken or a cropped copy.
     */
    public Item(long id, Uri uri, String path, String mimeType, long size, long duration, int width,
            int height) {
        this.id = id;
        this.uri = uri;
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads the row the cursor stands on. Columns are looked up by name and any that the cursor
     * lacks read as 0 / null, so both MediaStore and plain providers with fewer columns work.
     */
    public static Item valueOf(Cursor cursor) {
        long id = getLong(cursor, MediaStore.MediaColumns._ID);
        String mimeType = getString(cursor, MediaStore.MediaColumns.MIME_TYPE);
        long size = getLong(cursor, MediaStore.MediaColumns.SIZE);
        long duration = getLong(cursor, "duration");
        int width = (int) getLong(cursor, "width");
        int height = (int) getLong(cursor, "height");
        Item item = new Item(id, mimeType, size, duration, width, height);
        item.path = getString(cursor, MediaStore.MediaColumns.DATA);
        return item;
    }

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

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    protected Item(Parcel source) {
        id = source.readLong();
        mimeType = source.readString();
        uri = source.readParcelable(Uri.class.getClassLoader());
        size = source.readLong();
        duration = source.readLong();
        width = source.readInt();
        height = source.readInt();
        path = source.readString();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public Uri getContentUri() {
        return uri;
    }

    public boolean isCapture() {
        return id == ITEM_ID_CAPTURE;
    }

    public boolean isImage() {
        return MimeType.isImage(mimeType);
    }

    public boolean isGif() {
        return MimeType.isGif(mimeType);
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, 0);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(path);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Item)) {
            return false;
        }
        Item other = (Item) obj;
        return id == other.id && uri.equals(other.uri) && size == other.size
                && duration == other.duration
                && (mimeType == null ? other.mimeType == null : mimeType.equals(other.mimeType));
    }

    @Override
    public int hashCode() {
        int result = Long.valueOf(id).hashCode();
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + uri.hashCode();
        result = 31 * result + Long.valueOf(size).hashCode();
        result = 31 * result + Long.valueOf(duration).hashCode();
        return result;
    }
}
