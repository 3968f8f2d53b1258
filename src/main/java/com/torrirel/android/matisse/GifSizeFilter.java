/*
 * Checks a GIF against pixel minimums and a byte maximum. When the item carries no pixel size, it
 * reads the size from the file's header. It returns an IncapableCause with a message when the GIF
 * fails, or null when it passes.
 */
package com.torrirel.android.matisse;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.torrirel.android.matisse.filter.Filter;
import com.torrirel.android.matisse.internal.entity.IncapableCause;
import com.torrirel.android.matisse.internal.entity.Item;

import java.io.InputStream;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Refuses GIFs that are smaller than a minimum width/height or larger than a file size.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    /**
     * @param minWidth  smallest accepted width in pixels
     * @param minHeight smallest accepted height in pixels
     * @param maxSizeInBytes largest accepted file size
     */
    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items that needFiltering turns down pass with null.
        if (!needFiltering(context, item)) {
            return null;
        }
        int width = item.width;
        int height = item.height;
        // A width or height of zero or less means the item's pixel size is unknown.
        if (width <= 0 || height <= 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is read, so no pixels are decoded or held.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(item.uri)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception ignored) {
                // Unknown size: only the file size can be checked.
            }
            width = options.outWidth;
            height = options.outHeight;
        }
        // Pixel minimums apply only when both sides are known. With minimums of 320 x 320, a 300 x
        // 400 GIF is too small, while one whose size could not be read is judged on bytes alone.
        boolean tooSmall = width > 0 && height > 0 && (width < mMinWidth || height < mMinHeight);
        if (tooSmall || item.size > mMaxSize) {
            // Locale.US keeps the digits ASCII whatever the device language.
            return new IncapableCause(String.format(Locale.US,
                    "GIFs must be at least %d x %d pixels and at most %s MB",
                    mMinWidth, mMinHeight, formatMegabytes(mMaxSize)));
        }
        return null;
    }

    private static String formatMegabytes(int bytes) {
        double mb = bytes / (double) (K * K);
        // Whole values print without decimals and others with one: a quotient of 2.0 gives "2",
        // and 2.5 gives "2.5".
        return mb == Math.rint(mb) ? String.valueOf((long) mb)
                : String.format(Locale.US, "%.1f", mb);
    }
}
