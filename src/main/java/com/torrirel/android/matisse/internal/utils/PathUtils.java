package com.torrirel.android.matisse.internal.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Turns the Uri of a picked media item into a path on disk.
 */
public final class PathUtils {

    /**
     * Authorities of the system documents providers that getPath knows how to map; a document uri
     * from any other authority yields null.
     */
    private static final String AUTHORITY_EXTERNAL_STORAGE = "com.android.externalstorage.documents";
    private static final String AUTHORITY_DOWNLOADS = "com.android.providers.downloads.documents";
    private static final String AUTHORITY_MEDIA = "com.android.providers.media.documents";

    private PathUtils() {
    }

    /**
     * The file path behind the uri: the path of a file:// uri, the "_data" column of a content://
     * uri (documents-provider uris are first mapped to their MediaStore or storage location), or
     * null when the uri does not name a local file.
     */
    public static String getPath(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Schemes other than file and content, and a null context, give null, since every branch
        // below needs the context to query a provider.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme()) || context == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if (AUTHORITY_EXTERNAL_STORAGE.equals(authority)) {
                // "primary:DCIM/Camera/a.mp4" lives on the primary shared storage.
                String[] split = docId.split(":", 2);
                // Only ids on the primary volume are mapped; ids naming another volume, or with no
                // colon, give null.
                if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if (AUTHORITY_DOWNLOADS.equals(authority)) {
                // A "raw:" id carries the file path itself, so dropping those four characters
                // leaves the path.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Other download ids are row numbers in the public downloads table; an id that
                    // isn't a number gives null instead of throwing.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if (AUTHORITY_MEDIA.equals(authority)) {
                // "video:42" is row 42 of the video table.
                String[] split = docId.split(":", 2);
                if (split.length != 2) {
                    return null;
                }
                Uri contentUri;
                // The type before the colon picks the MediaStore table; an unknown type falls back
                // to the Files table, and the part after the colon is bound as the _ID argument.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Files.getContentUri("external");
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?",
                        new String[]{split[1]});
            }
            return null;
        }
        return getDataColumn(context, uri, null, null);
    }

    /**
     * Reads the "_data" column of the first row the query returns, or null.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the data column is asked for; an empty cursor, a missing column or an empty
            // value all give null.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    return TextUtils.isEmpty(path) ? null : path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
