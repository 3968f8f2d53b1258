package com.torrirel.android.matisse.filter;

import android.content.Context;

import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.internal.entity.IncapableCause;
import com.torrirel.android.matisse.internal.entity.Item;

import java.util.Set;

/**
 * A rule that can refuse items in the picker.
 */
public abstract class Filter {

    public static final int MIN = 0;
    public static final int MAX = Integer.MAX_VALUE;
    /** 1024, for sizes in bytes: 5 * K * K is 5 MB. */
    public static final int K = 1024;

    /** The media types this rule applies to. */
    protected abstract Set<MimeType> constraintTypes();

    /**
     * Checks an item.
     *
     * @return null when the item may be selected, otherwise the reason it may not
     */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item's type is one this rule applies to. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
