package com.torrirel.android.matisse.internal.entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of media: one MediaStore bucket (folder), or the "all media" album that holds every
 * item the picker lists.
 */
public class Album {

    /** Bucket id of the album holding every item. */
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String ALBUM_NAME_ALL = "All";

    private final String mId;
    private final String mDisplayName;
    private final List<Item> mItems = new ArrayList<>();

    public Album(String id, String displayName) {
        mId = id;
        mDisplayName = displayName;
    }

    public String getId() {
        return mId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(mId);
    }

    /** Items of the album, newest first. */
    public List<Item> getItems() {
        return mItems;
    }

    public void addItem(Item item) {
        mItems.add(item);
    }

    public int getCount() {
        return mItems.size();
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    /** Uri of the newest item, shown as the album's cover; null for an empty album. */
    public Uri getCoverUri() {
        return mItems.isEmpty() ? null : mItems.get(0).uri;
    }
}
