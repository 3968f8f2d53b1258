package com.torrirel.android.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.torrirel.android.matisse.CropType;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.engine.ImageEngine;
import com.torrirel.android.matisse.engine.impl.GlideEngine;
import com.torrirel.android.matisse.filter.Filter;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The options of the current pick, shared by SelectionCreator (which fills them) and the picker
 * screens (which read them). One instance per process.
 */
public final class SelectionSpec {

    /** Types the picker offers; empty until a pick is configured. */
    public Set<MimeType> mimeTypeSet;
    /** Whether images and videos may not be mixed in one selection. */
    public boolean mediaTypeExclusive;
    /** Whether only the chosen types are listed (no "all media" album). */
    public boolean showSingleMediaType;
    /** Screen orientation of the picker (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    public int orientation;
    /** Whether selected items show their selection number instead of a check mark. */
    public boolean countable;
    public int maxSelectable;
    public List<Filter> filters;
    /** Whether the grid offers a "take a photo" cell. */
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    /** Wanted cell size in pixels; when > 0 the span count follows from the screen width. */
    public int gridExpectedSize;
    /** Thumbnail size relative to the cell, 0 < scale <= 1. */
    public float thumbnailScale;
    public ImageEngine imageEngine;
    /** Whether the "original image" option is shown. */
    public boolean originalable;
    /** Largest original image in MB. */
    public int originalMaxSize;
    /** Whether a single tap in the preview hides the toolbars. */
    public boolean autoHideToobar;
    /** Whether the picked item is cropped before it is returned. */
    public boolean isCrop;
    /** Whether the image crop frame is square. */
    public boolean isCropSquare;
    /** Crop frame / media kind when cropping; null for the default. */
    public CropType cropType;
    /** Items that start out selected. */
    public List<Item> defaultSelection;
    /** Longest selectable video in seconds. */
    public int limitVideoSecond;

    private SelectionSpec() {
        reset();
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** The shared instance, reset to the defaults. */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec spec = getInstance();
        spec.reset();
        return spec;
    }

    private void reset() {
        mimeTypeSet = EnumSet.noneOf(MimeType.class);
        mediaTypeExclusive = true;
        showSingleMediaType = false;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        countable = false;
        maxSelectable = 1;
        filters = null;
        capture = false;
        captureStrategy = null;
        spanCount = 3;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        imageEngine = new GlideEngine();
        originalable = false;
        originalMaxSize = Integer.MAX_VALUE;
        autoHideToobar = false;
        isCrop = false;
        isCropSquare = false;
        cropType = null;
        defaultSelection = null;
        limitVideoSecond = Integer.MAX_VALUE;
    }

    /** Whether the pick is of videos only (the capture cell then records a video). */
    public boolean onlyShowVideos() {
        return mimeTypeSet != null && !mimeTypeSet.isEmpty()
                && MimeType.ofVideo().containsAll(mimeTypeSet);
    }

    /**
     * Whether a picked item goes through the crop screen: pictures (not GIFs) when cropping is on
     * and the crop type is not the video one. Videos are returned as they are.
     */
    public boolean needsCrop(Item item) {
        return isCrop && item != null && item.isImage() && !item.isGif()
                && cropType != CropType.VIDEO_9W16H;
    }

    /** Width part of the image crop frame's ratio: 1:1 when square, otherwise 3:4. */
    public int cropAspectX() {
        return isCropSquare ? 1 : 3;
    }

    /** Height part of the image crop frame's ratio. */
    public int cropAspectY() {
        return isCropSquare ? 1 : 4;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
