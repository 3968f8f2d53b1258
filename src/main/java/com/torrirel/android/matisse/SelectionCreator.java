package com.torrirel.android.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.torrirel.android.matisse.engine.ImageEngine;
import com.torrirel.android.matisse.filter.Filter;
import com.torrirel.android.matisse.internal.entity.CaptureStrategy;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Fluent builder of a pick. Each call writes into the shared SelectionSpec (reset when the
 * builder is created); forResult(..) opens the picker screen.
 */
public final class SelectionCreator {

    /** Class name of the picker screen, started by name. */
    static final String PICKER_ACTIVITY = "com.torrirel.android.matisse.ui.MatisseActivity";

    private final Matisse mMatisse;
    private final SelectionSpec mSelectionSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.mimeTypeSet = mimeTypes;
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    /** List only the chosen types (no mixed "all media" album). */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSelectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /** Show the selection number on selected items instead of a check mark. */
    public SelectionCreator countable(boolean countable) {
        mSelectionSpec.countable = countable;
        return this;
    }

    /** Maximum number of items; at least 1. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mSelectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        if (mSelectionSpec.filters == null) {
            mSelectionSpec.filters = new ArrayList<>();
        }
        mSelectionSpec.filters.add(filter);
        return this;
    }

    /** Offer a "take a photo" cell; needs a captureStrategy. */
    public SelectionCreator capture(boolean enable) {
        mSelectionSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSelectionSpec.captureStrategy = captureStrategy;
        return this;
    }

    /** Offer the "original image" option. */
    public SelectionCreator originalEnable(boolean enable) {
        mSelectionSpec.originalable = enable;
        return this;
    }

    /** Largest original image, in MB. */
    public SelectionCreator maxOriginalSize(int size) {
        mSelectionSpec.originalMaxSize = size;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        mSelectionSpec.autoHideToobar = enable;
        return this;
    }

    /** An ActivityInfo.SCREEN_ORIENTATION_* value for the picker screens. */
    public SelectionCreator restrictOrientation(int orientation) {
        mSelectionSpec.orientation = orientation;
        return this;
    }

    /** Wanted grid cell size in pixels; the column count follows from the screen width. */
    public SelectionCreator gridExpectedSize(int size) {
        mSelectionSpec.gridExpectedSize = size;
        return this;
    }

    /** Thumbnail size relative to the cell, in (0, 1]. */
    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        mSelectionSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSelectionSpec.imageEngine = imageEngine;
        return this;
    }

    /** Crop the picked item before returning it. */
    public SelectionCreator isCrop(boolean crop) {
        mSelectionSpec.isCrop = crop;
        return this;
    }

    /** Use a square crop frame for images. */
    public SelectionCreator isCropSquare(boolean cropSquare) {
        mSelectionSpec.isCropSquare = cropSquare;
        return this;
    }

    public SelectionCreator cropType(CropType cropType) {
        mSelectionSpec.cropType = cropType;
        return this;
    }

    /** Items that start out selected. */
    public SelectionCreator setDefaultSelection(List<Item> items) {
        mSelectionSpec.defaultSelection = items;
        return this;
    }

    /** Longest selectable video, in seconds. */
    public SelectionCreator setLimitVideoSecond(int seconds) {
        mSelectionSpec.limitVideoSecond = seconds;
        return this;
    }

    /**
     * Opens the picker; the result arrives in onActivityResult of the activity or fragment given
     * to Matisse.from(..) with this request code.
     */
    @SuppressWarnings("deprecation")
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, PICKER_ACTIVITY);
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
