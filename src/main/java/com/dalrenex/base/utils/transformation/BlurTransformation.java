/*
 * Shrinks the source into a pooled bitmap by sampling, then, when radius is above zero, runs three
 * rounds of a row-wise and then a column-wise sliding-window mean over its pixel array and writes
 * the pixels back. The settings are fixed at construction; equals, hashCode and the disk cache key
 * are all built from them.
 */
package com.dalrenex.base.utils.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image: it is first shrunk by {@code sampling} (2 keeps every
 * second pixel in each direction), then blurred with three box-blur passes of {@code radius}
 * pixels, which together come close to a Gaussian blur. The result keeps the shrunk size; the view
 * scales it back up.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int VERSION = 1;
    /**
     * Raising VERSION changes ID and with it the disk cache key.
     */
    private static final String ID = "com.dalrenex.base.utils.transformation.BlurTransformation." + VERSION;
    private static final int MAX_RADIUS = 25;
    private static final int DEFAULT_DOWN_SAMPLING = 1;

    private final int radius;
    private final int sampling;

    public BlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    public BlurTransformation(int radius, int sampling) {
        // Radius 40 becomes 25 and sampling 0 becomes 1, so transform never divides by zero;
        // radius 0 only shrinks.
        this.radius = Math.max(0, Math.min(radius, MAX_RADIUS));
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Never below 1: a 3x1 image at sampling 2 gives a 1x1 bitmap, not 1x0.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);

        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // The exact size ratio fits the whole source in, e.g. 101 pixels at sampling 2 become 50,
        // scale 50/101; the filter flag smooths the shrink.
        canvas.scale((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        canvas.setBitmap(null);

        if (radius > 0) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] buffer = new int[pixels.length];
            // Each round reads pixels into buffer along rows, then buffer back into pixels along
            // columns, so after every round the result is in pixels for setPixels.
            for (int pass = 0; pass < 3; pass++) {
                boxBlurHorizontal(pixels, buffer, width, height, radius);
                boxBlurVertical(buffer, pixels, width, height, radius);
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }

    /**
     * Each output pixel is the mean of the 2r+1 pixels around it on its row, edges repeated.
     */
    private static void boxBlurHorizontal(int[] in, int[] out, int width, int height, int r) {
        // With radius at most 25, a channel sum stays within 51 × 255, far inside int.
        int window = r * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, red = 0, green = 0, blue = 0;
            // Seeds the sum for x = 0; clamped indices make r = 2 read pixels 0, 0, 0, 1, 2.
            for (int i = -r; i <= r; i++) {
                int c = in[row + clamp(i, width)];
                // The unsigned shift keeps alpha in 0..255; a signed one would make opaque pixels
                // negative.
                a += c >>> 24;
                red += (c >> 16) & 0xFF;
                green += (c >> 8) & 0xFF;
                blue += c & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                // Writes the truncated mean, then slides right: with r = 1 at x = 0 it drops
                // clamped index 0 and adds 2, leaving 0, 1, 2 for x = 1.
                out[row + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int leaving = in[row + clamp(x - r, width)];
                int entering = in[row + clamp(x + r + 1, width)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                green += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                blue += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    /**
     * The same mean taken down each column.
     */
    private static void boxBlurVertical(int[] in, int[] out, int width, int height, int r) {
        // The same sliding sum, stepping by width so it walks one column.
        int window = r * 2 + 1;
        for (int x = 0; x < width; x++) {
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[clamp(i, height) * width + x];
                a += c >>> 24;
                red += (c >> 16) & 0xFF;
                green += (c >> 8) & 0xFF;
                blue += c & 0xFF;
            }
            for (int y = 0; y < height; y++) {
                out[y * width + x] = ((a / window) << 24) | ((red / window) << 16) | ((green / window) << 8) | (blue / window);
                int leaving = in[clamp(y - r, height) * width + x];
                int entering = in[clamp(y + r + 1, height) * width + x];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                green += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                blue += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    private static int clamp(int index, int size) {
        // Repeats the edge pixel for window positions outside [0, size − 1].
        return index < 0 ? 0 : (index >= size ? size - 1 : index);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds ID and both settings, as UTF-8 text, into Glide's disk cache key.
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
