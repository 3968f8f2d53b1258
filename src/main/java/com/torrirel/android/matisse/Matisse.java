package com.torrirel.android.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.torrirel.android.matisse.internal.entity.Item;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the media picker: Matisse.from(activity or fragment).choose(types)... then
 * forResult(requestCode); the picked media come back in onActivityResult and are read with the
 * obtain* methods.
 */
public final class Matisse {

    /** Result extra: content URIs of the picked items (ArrayList of Uri). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** Result extra: file paths of the picked items (ArrayList of String). */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /** Result extra: the picked items themselves (ArrayList of Item). */
    public static final String EXTRA_RESULT_SELECTION_ITEM = "state_selection";
    /** Result extra: width in pixels of the cropped image. */
    public static final String EXTRA_RESULT_CROP_IMAGE_WIDTH = "extra_result_crop_image_width";
    /** Result extra: height in pixels of the cropped image. */
    public static final String EXTRA_RESULT_CROP_IMAGE_HEIGHT = "extra_result_crop_image_height";

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    /** The picker result goes to the activity's onActivityResult. */
    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /** The picker result goes to the fragment's onActivityResult. */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /** Content URIs of the picked items; empty when there is no result. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = data == null ? null
                : data.<Uri>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result != null ? result : new ArrayList<Uri>();
    }

    /** File paths of the picked items; empty when there is no result. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> result = data == null ? null
                : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return result != null ? result : new ArrayList<String>();
    }

    /** The picked items; null when the intent carries none. */
    public static ArrayList<Item> obtainItemResult(Intent data) {
        return data == null ? null
                : data.<Item>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION_ITEM);
    }

    /** Width of the cropped image, 0 when nothing was cropped. */
    public static int obtainCropImageWidth(Intent data) {
        return data == null ? 0 : data.getIntExtra(EXTRA_RESULT_CROP_IMAGE_WIDTH, 0);
    }

    /** Height of the cropped image, 0 when nothing was cropped. */
    public static int obtainCropImageHeight(Intent data) {
        return data == null ? 0 : data.getIntExtra(EXTRA_RESULT_CROP_IMAGE_HEIGHT, 0);
    }

    /** Starts configuring a pick of these types; images and videos may not be mixed. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    /**
     * Starts configuring a pick of these types.
     *
     * @param mediaTypeExclusive whether images and videos may not be mixed in one selection
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }
}
