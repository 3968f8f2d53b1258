/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize: share-core, share-wx, share-qq).
 * Why: the share SDK is not served by the registry, and its real work needs the WeChat / QQ apps
 * and their cloud services. This local stand-in answers as those platforms do after the user
 * approves, with an identity made up once per install; nothing is sent anywhere. Only the
 * members the app calls are here.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share: a drawable resource, a URL/file path, or a bitmap, with an optional
 * thumbnail.
 */
public class UMImage {

    /** Largest width / height the share SDK sends; bigger images are scaled down. */
    public static int MAX_WIDTH = 768;
    public static int MAX_HEIGHT = 1024;

    private final int mResId;
    private final String mUrl;
    private final Bitmap mBitmap;
    private UMImage mThumb;

    public UMImage(Context context, int resId) {
        mResId = resId;
        mUrl = null;
        mBitmap = null;
    }

    public UMImage(Context context, String url) {
        mResId = 0;
        mUrl = url;
        mBitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mResId = 0;
        mUrl = null;
        mBitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }

    public int getResId() {
        return mResId;
    }

    public String asUrlImage() {
        return mUrl;
    }

    public Bitmap asBitmap() {
        return mBitmap;
    }
}
