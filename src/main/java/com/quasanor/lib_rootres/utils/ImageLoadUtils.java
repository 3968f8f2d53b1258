package com.quasanor.lib_rootres.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. The model can be anything Glide loads: a URL or path String, a Uri,
 * a File or a resource id.
 */
public final class ImageLoadUtils {

    /**
     * Height to width of a photo card (3:4 portrait).
     */
    private static final float CARD_HEIGHT_RATIO = 4f / 3f;
    /**
     * The flattest shape a wrapped image may take (16:9 landscape).
     */
    private static final float MIN_HEIGHT_RATIO = 9f / 16f;

    private static volatile ImageLoadUtils instance;

    private ImageLoadUtils() {
    }

    public static ImageLoadUtils getInstance() {
        if (instance == null) {
            synchronized (ImageLoadUtils.class) {
                if (instance == null) {
                    instance = new ImageLoadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Options shared by the app's image views: cache both the source and the resized result.
     * Returns a new instance, so callers can add to it.
     */
    public static RequestOptions simpleRequestOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void displayImage(Context context, Object model, ImageView imageView) {
        displayImage(context, model, simpleRequestOptions(), imageView);
    }

    public void displayImage(Context context, Object model, RequestOptions options, ImageView imageView) {
        if (imageView == null || !isAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(model)
                .apply(options == null ? simpleRequestOptions() : options)
                .into(imageView);
    }

    /**
     * Like displayImage, with a low-resolution copy (sizeMultiplier of the full size, 0..1) shown
     * while the full image loads.
     */
    public void displayImageThumbnail(Context context, Object model, RequestOptions options,
                                      ImageView imageView, float sizeMultiplier) {
        if (imageView == null || !isAlive(context)) {
            return;
        }
        RequestOptions realOptions = options == null ? simpleRequestOptions() : options;
        Glide.with(context)
                .load(model)
                .apply(realOptions)
                .thumbnail(Glide.with(context).load(model).apply(realOptions).sizeMultiplier(sizeMultiplier))
                .into(imageView);
    }

    /**
     * The height of a photo card of the given width (3:4 portrait).
     */
    public static int getScaledHeight(int width) {
        return Math.round(Math.max(width, 0) * CARD_HEIGHT_RATIO);
    }

    /**
     * Fits an image of width x height to maxWidth, keeping its shape between 16:9 landscape and
     * 3:4 portrait. Returns {width, height}. An unknown image size gives a 3:4 card.
     */
    public static int[] getScaledSizeArray(int width, int height, int maxWidth) {
        if (maxWidth <= 0) {
            return new int[]{Math.max(width, 0), Math.max(height, 0)};
        }
        if (width <= 0 || height <= 0) {
            return new int[]{maxWidth, getScaledHeight(maxWidth)};
        }
        float ratio = (float) height / width;
        ratio = Math.max(MIN_HEIGHT_RATIO, Math.min(CARD_HEIGHT_RATIO, ratio));
        return new int[]{maxWidth, Math.round(maxWidth * ratio)};
    }

    /**
     * Glide rejects destroyed activities, so loads into them are skipped.
     */
    private static boolean isAlive(Context context) {
        if (context == null) {
            return false;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
