package com.quasanor.lib_rootres.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * File helpers that take the Uri the media picker hands out.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file behind the uri: a file:// uri (or a bare path) is removed from disk, a
     * content:// uri through its provider. Returns true when something was deleted; a null uri, a
     * missing file or a provider that refuses gives false.
     */
    public static boolean deleteFile(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            if (path == null) {
                return false;
            }
            File file = new File(path);
            return file.isFile() && file.delete();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) && context != null) {
            try {
                return context.getContentResolver().delete(uri, null, null) > 0;
            } catch (SecurityException | IllegalArgumentException | UnsupportedOperationException e) {
                // Media the app does not own cannot be deleted without the user's consent.
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
