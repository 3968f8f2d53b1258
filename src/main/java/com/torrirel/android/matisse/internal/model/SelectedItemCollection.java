package com.torrirel.android.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.filter.Filter;
import com.torrirel.android.matisse.internal.entity.IncapableCause;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.torrirel.android.matisse.internal.utils.PathUtils;
import com.zhihu.matisse.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The items picked so far, in the order they were picked, checked against the rules of the current
 * SelectionSpec (limit, media types, mixing of images and videos, video length, filters).
 */
public class SelectedItemCollection {

    /** Bundle key of the selected items (ArrayList of Item); also the picker's result extra. */
    public static final String STATE_SELECTION = "state_selection";
    /** Bundle key of the collection type. */
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";

    /** Nothing selected yet. */
    public static final int COLLECTION_UNDEFINED = 0x00;
    /** Only images selected. */
    public static final int COLLECTION_IMAGE = 0x01;
    /** Only videos selected. */
    public static final int COLLECTION_VIDEO = 0x01 << 1;
    /** Images and videos together (only when the spec allows mixing). */
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    /** checkedNumOf(..) of an item that is not selected. */
    public static final int UNCHECKED = Integer.MIN_VALUE;

    private final Context mContext;
    private final Set<Item> mItems = new LinkedHashSet<>();
    private int mCollectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    /**
     * Restores a saved selection; without one (null or a bundle that holds none) the selection
     * starts with the spec's default selection, if any.
     */
    public void onCreate(Bundle bundle) {
        mItems.clear();
        List<Item> saved = bundle == null ? null
                : bundle.<Item>getParcelableArrayList(STATE_SELECTION);
        if (saved != null) {
            mItems.addAll(saved);
            mCollectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
            if (mCollectionType == COLLECTION_UNDEFINED) {
                refineCollectionType();
            }
        } else {
            List<Item> defaults = SelectionSpec.getInstance().defaultSelection;
            if (defaults != null) {
                for (Item item : defaults) {
                    if (item != null) {
                        mItems.add(item);
                    }
                }
            }
            refineCollectionType();
        }
    }

    /** Replaces the selection with these items. */
    public void setDefaultSelection(List<Item> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        refineCollectionType();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
        outState.putInt(STATE_COLLECTION_TYPE, mCollectionType);
    }

    /** The selection as a bundle, readable by onCreate(Bundle) of another collection. */
    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        onSaveInstanceState(bundle);
        return bundle;
    }

    /**
     * Adds an item (no checks: call isAcceptable first).
     *
     * @return whether the item was not selected before
     */
    public boolean add(Item item) {
        if (typeConflict(item)) {
            throw new IllegalArgumentException("Can't select images and videos at the same time.");
        }
        boolean added = mItems.add(item);
        if (added) {
            if (mCollectionType == COLLECTION_UNDEFINED) {
                if (item.isImage()) {
                    mCollectionType = COLLECTION_IMAGE;
                } else if (item.isVideo()) {
                    mCollectionType = COLLECTION_VIDEO;
                }
            } else if ((mCollectionType == COLLECTION_IMAGE && item.isVideo())
                    || (mCollectionType == COLLECTION_VIDEO && item.isImage())) {
                mCollectionType = COLLECTION_MIXED;
            }
        }
        return added;
    }

    /** @return whether the item was selected */
    public boolean remove(Item item) {
        boolean removed = mItems.remove(item);
        if (removed) {
            refineCollectionType();
        }
        return removed;
    }

    /** Replaces the selection with these items and sets the collection type as given. */
    public void overwrite(ArrayList<Item> items, int collectionType) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mCollectionType = items == null || items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
    }

    /** The selected items in the order they were picked. */
    public List<Item> asList() {
        return new ArrayList<>(mItems);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : mItems) {
            uris.add(item.uri);
        }
        return uris;
    }

    /** File paths of the selected items (the item's own path, or the one its uri resolves to). */
    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            String path = item.path;
            if (path == null) {
                path = PathUtils.getPath(mContext, item.uri);
            }
            paths.add(path);
        }
        return paths;
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    public int count() {
        return mItems.size();
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public int getCollectionType() {
        return mCollectionType;
    }

    /** The limit of the current pick. */
    public int currentMaxSelectable() {
        return Math.max(1, SelectionSpec.getInstance().maxSelectable);
    }

    public boolean maxSelectableReached() {
        return mItems.size() >= currentMaxSelectable();
    }

    /**
     * Whether the item may be added now.
     *
     * @return null when it may, otherwise why not
     */
    public IncapableCause isAcceptable(Item item) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (maxSelectableReached()) {
            int max = currentMaxSelectable();
            return new IncapableCause(mContext.getResources().getQuantityString(
                    R.plurals.error_over_count, max, max));
        }
        if (!isTypeAllowed(spec, item)) {
            return new IncapableCause(mContext.getString(R.string.error_file_type));
        }
        if (typeConflict(item)) {
            return new IncapableCause(mContext.getString(R.string.error_type_conflict));
        }
        if (spec.filters != null) {
            for (Filter filter : spec.filters) {
                IncapableCause cause = filter.filter(mContext, item);
                if (cause != null) {
                    return cause;
                }
            }
        }
        return null;
    }

    /**
     * Whether adding the item would mix images and videos while the spec forbids it.
     */
    public boolean typeConflict(Item item) {
        return SelectionSpec.getInstance().mediaTypeExclusive
                && ((item.isImage() && (mCollectionType == COLLECTION_VIDEO
                || mCollectionType == COLLECTION_MIXED))
                || (item.isVideo() && (mCollectionType == COLLECTION_IMAGE
                || mCollectionType == COLLECTION_MIXED)));
    }

    /** 1-based position of the item in the selection, or UNCHECKED. */
    public int checkedNumOf(Item item) {
        int index = 0;
        for (Item selected : mItems) {
            index++;
            if (selected.equals(item)) {
                return index;
            }
        }
        return UNCHECKED;
    }

    private static boolean isTypeAllowed(SelectionSpec spec, Item item) {
        if (spec.mimeTypeSet == null || spec.mimeTypeSet.isEmpty()) {
            return true;
        }
        for (MimeType type : spec.mimeTypeSet) {
            if (type.toString().equalsIgnoreCase(item.mimeType)) {
                return true;
            }
        }
        return false;
    }

    private void refineCollectionType() {
        boolean hasImage = false;
        boolean hasVideo = false;
        for (Item item : mItems) {
            if (item.isImage()) {
                hasImage = true;
            }
            if (item.isVideo()) {
                hasVideo = true;
            }
        }
        if (hasImage && hasVideo) {
            mCollectionType = COLLECTION_MIXED;
        } else if (hasImage) {
            mCollectionType = COLLECTION_IMAGE;
        } else if (hasVideo) {
            mCollectionType = COLLECTION_VIDEO;
        } else {
            mCollectionType = COLLECTION_UNDEFINED;
        }
    }
}
