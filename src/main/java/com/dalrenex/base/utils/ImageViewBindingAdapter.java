package com.dalrenex.base.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Data-binding adapters for ImageView attributes.
 */
public class ImageViewBindingAdapter {

    /**
     * app:imageBitmap: shows the bitmap, or clears the image when it is null or already recycled.
     */
    @BindingAdapter("imageBitmap")
    public static void imageBitmap(ImageView imageView, Bitmap bitmap) {
        if (imageView == null) {
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }
}
