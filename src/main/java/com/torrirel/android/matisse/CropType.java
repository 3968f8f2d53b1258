package com.torrirel.android.matisse;

/**
 * What the picker crops after selection (when cropping is on).
 */
public enum CropType {
    /** Images only, cropped to a 3:4 (width:height) frame. */
    IMAGE_3W4H,
    /** An image or a video; the crop frame follows the kind of item picked. */
    IMAGE_OR_VIDEO,
    /** Videos only, cropped to a 9:16 (width:height) frame. */
    VIDEO_9W16H
}
