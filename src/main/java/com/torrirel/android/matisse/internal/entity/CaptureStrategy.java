package com.torrirel.android.matisse.internal.entity;

/**
 * Where photos taken from the picker are stored.
 */
public class CaptureStrategy {

    /** Whether the photo goes to public storage (visible in the gallery) or app storage. */
    public final boolean isPublic;
    /** Authority of the app's FileProvider that shares the photo file with the camera. */
    public final String authority;
    /** Sub-directory for the photos, or null for the default one. */
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority) {
        this(isPublic, authority, null);
    }

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
