package com.quasanor.alsadex.widget.imageview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture scaled to the given size into an image view.
 */
public final class ImageviewShowScale {
    private ImageviewShowScale() {
    }

    public static void wallpaperImage(Context context, int width, int height, String url, ImageView view) {
        Glide.with(context).load(url).override(width, height).into(view);
    }
}
