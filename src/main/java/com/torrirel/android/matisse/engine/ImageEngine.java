package com.torrirel.android.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads media thumbnails and previews for the picker, so the picker does not depend on one
 * image library.
 */
public interface ImageEngine {

    /** Square thumbnail of a still image, resize pixels wide. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
            Uri uri);

    /** Square still thumbnail of a GIF, resize pixels wide. */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView,
            Uri uri);

    /** Full image for the preview, fitted into resizeX x resizeY. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Animated GIF for the preview, fitted into resizeX x resizeY. */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Whether loadGifImage plays the animation. */
    boolean supportAnimatedGif();
}
