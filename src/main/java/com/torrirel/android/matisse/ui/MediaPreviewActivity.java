/*
 * Shows full-screen pages of items and lets the user change the selection. The caller's selection
 * is copied into a local SelectedItemCollection. Without an album id and start item it pages
 * through that selection; with them it shows the tapped item alone at once, then loads the album
 * on a background thread and swaps in the whole album at the same item. Page changes and mark taps
 * both lead to updateForCurrentItem, which redraws the mark, the apply count and the size label.
 * Back and apply both go through sendBackResult, which returns the selection, the original flag
 * and whether apply was chosen.
 */
package com.torrirel.android.matisse.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torrirel.android.matisse.internal.entity.IncapableCause;
import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.torrirel.android.matisse.internal.loader.MediaStoreLoader;
import com.torrirel.android.matisse.internal.model.SelectedItemCollection;
import com.torrirel.android.matisse.internal.ui.widget.CheckView;
import com.zhihu.matisse.R;
import com.zhihu.matisse.databinding.ActivityMediaPreviewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Full-screen preview of the picker's items, one per page: either the selection, or an album
 * starting at a tapped item. The mark toggles the shown item's selection; back returns the
 * changed selection to the picker, "apply" returns it and applies it.
 */
public class MediaPreviewActivity extends AppCompatActivity {

    /** The picker's selection (SelectedItemCollection bundle). */
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    /** Album to page through (with EXTRA_ITEM); without it the selection is shown. */
    public static final String EXTRA_ALBUM_ID = "extra_album_id";
    /** The item to show first. */
    public static final String EXTRA_ITEM = "extra_item";
    /**
     * Carries the original flag both into this screen and back out, and also serves as its
     * saved-state key.
     */
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    /** Result: the selection after the preview (SelectedItemCollection bundle). */
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";
    /** Result: whether "apply" was tapped. */
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";

    /**
     * A single static daemon thread shared by every instance runs album loads one at a time and
     * does not keep the process alive.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "matisse-preview-loader");
        thread.setDaemon(true);
        return thread;
    });

    private ActivityMediaPreviewBinding mBinding;
    private SelectionSpec mSpec;
    /**
     * Filled in onCreate from saved state or the intent; changes stay local until sendBackResult
     * returns them.
     */
    private final SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    /**
     * Backs the pager and is replaced only by showItems.
     */
    private final List<Item> mItems = new ArrayList<>();
    private PreviewPagerAdapter mAdapter;
    private boolean mOriginalEnable;
    /**
     * Follows the pager's page; currentItem checks it against mItems before use.
     */
    private int mPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mSpec = SelectionSpec.getInstance();
        super.onCreate(savedInstanceState);
        mBinding = ActivityMediaPreviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        Intent intent = getIntent();
        // Saved state takes priority over the intent, so marks changed before recreation are kept.
        if (savedInstanceState != null) {
            mSelectedCollection.onCreate(savedInstanceState);
            mOriginalEnable = savedInstanceState.getBoolean(EXTRA_RESULT_ORIGINAL_ENABLE);
        } else {
            mSelectedCollection.onCreate(intent.getBundleExtra(EXTRA_DEFAULT_BUNDLE));
            mOriginalEnable = intent.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
        }

        mAdapter = new PreviewPagerAdapter();
        mBinding.pager.setAdapter(mAdapter);
        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                updateForCurrentItem();
            }
        });
        mBinding.checkView.setCountable(mSpec.countable);
        mBinding.checkView.setOnClickListener(v -> toggleCurrent());
        mBinding.buttonBack.setOnClickListener(v -> onBackPressed());
        mBinding.buttonApply.setOnClickListener(v -> {
            // With nothing selected, apply first tries to select the shown item; if that is
            // refused too, the tap does nothing and the screen stays open.
            if (mSelectedCollection.isEmpty()) {
                Item item = currentItem();
                if (item != null && mSelectedCollection.isAcceptable(item) == null) {
                    mSelectedCollection.add(item);
                }
            }
            if (!mSelectedCollection.isEmpty()) {
                sendBackResult(true);
                finish();
            }
        });
        mBinding.originalLayout.setVisibility(mSpec.originalable ? View.VISIBLE : View.GONE);
        mBinding.original.setChecked(mOriginalEnable);
        mBinding.originalLayout.setOnClickListener(v -> {
            mOriginalEnable = !mOriginalEnable;
            mBinding.original.setChecked(mOriginalEnable);
        });

        final Item start = intent.getParcelableExtra(EXTRA_ITEM);
        final String albumId = intent.getStringExtra(EXTRA_ALBUM_ID);
        // Without both an album id and a start item, the selection is paged from its first item.
        if (start == null || albumId == null) {
            showItems(mSelectedCollection.asList(), 0);
        } else {
            // show the tapped item at once, then the whole album around it
            List<Item> single = new ArrayList<>();
            single.add(start);
            showItems(single, 0);
            // The background task holds the application context, not the activity.
            final android.content.Context appContext = getApplicationContext();
            LOADER.execute(() -> {
                List<Item> album;
                try {
                    album = MediaStoreLoader.loadAlbumItems(appContext, albumId);
                } catch (RuntimeException e) {
                    return;
                }
                runOnUiThread(() -> {
                    // The load can finish after the screen has closed, so late results are
                    // dropped.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    Item current = currentItem();
                    // The current item is found in the album by equality. Example: it sits at
                    // index 12 of 50, so the pager shows all 50 at page 12. If it is not found,
                    // the single page stays.
                    int index = current == null ? -1 : album.indexOf(current);
                    if (index >= 0) {
                        showItems(album, index);
                    }
                });
            });
        }
    }

    private void showItems(List<Item> items, int position) {
        mItems.clear();
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
        mPosition = position;
        // No animation. onPageSelected may not fire when the index is unchanged, so the labels are
        // redrawn directly below.
        mBinding.pager.setCurrentItem(position, false);
        updateForCurrentItem();
    }

    @Nullable
    private Item currentItem() {
        // Null when the list is empty, as with an empty selection.
        return mPosition >= 0 && mPosition < mItems.size() ? mItems.get(mPosition) : null;
    }

    private void toggleCurrent() {
        Item item = currentItem();
        if (item == null) {
            return;
        }
        if (mSelectedCollection.isSelected(item)) {
            mSelectedCollection.remove(item);
        } else {
            // A refused item is reported with the rule's message and left unchecked.
            IncapableCause cause = mSelectedCollection.isAcceptable(item);
            if (cause != null) {
                Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            mSelectedCollection.add(item);
        }
        updateForCurrentItem();
    }

    private void updateForCurrentItem() {
        Item item = currentItem();
        boolean selected = item != null && mSelectedCollection.isSelected(item);
        if (mSpec.countable) {
            mBinding.checkView.setCheckedNum(selected ? mSelectedCollection.checkedNumOf(item)
                    : CheckView.UNCHECKED);
        } else {
            mBinding.checkView.setChecked(selected);
        }
        // At the limit, the mark stays enabled only on a checked item, so it can still be
        // unchecked.
        mBinding.checkView.setEnabled(selected || !mSelectedCollection.maxSelectableReached());

        int count = mSelectedCollection.count();
        // Unlike the picker's toolbar, any count above zero is shown, even for single picks.
        mBinding.buttonApply.setText(count == 0 ? getString(R.string.button_apply_default)
                : getString(R.string.button_apply, count));

        // A size of 0 is treated as unknown and the label is hidden.
        if (item != null && item.size > 0) {
            mBinding.size.setVisibility(View.VISIBLE);
            mBinding.size.setText(Formatter.formatShortFileSize(this, item.size));
        } else {
            mBinding.size.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns RESULT_OK, even from back, so the picker takes up the edits; the picker
     * applies only when the apply flag is true.
     */
    private void sendBackResult(boolean apply) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_BUNDLE, mSelectedCollection.getDataWithBundle());
        intent.putExtra(EXTRA_RESULT_APPLY, apply);
        intent.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, mOriginalEnable);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        sendBackResult(false);
        // The result has to be set before super.onBackPressed finishes the screen.
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mSelectedCollection.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_RESULT_ORIGINAL_ENABLE, mOriginalEnable);
    }

    /** One ImageView per item; a video page opens the video in a player app when tapped. */
    private class PreviewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so the view is its own key.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, which
            // showItems needs because it replaces the whole list.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Item item = mItems.get(position);
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // A video page gets a centered play icon; tapping the page opens a viewer app with
            // read access to the uri, or shows a message if none exists.
            if (item.isVideo()) {
                ImageView play = new ImageView(container.getContext());
                play.setImageResource(R.drawable.matisse_video_play);
                int size = getResources().getDimensionPixelSize(R.dimen.matisse_play_size);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
                lp.gravity = android.view.Gravity.CENTER;
                page.addView(play, lp);
                page.setOnClickListener(v -> {
                    Intent view = new Intent(Intent.ACTION_VIEW);
                    view.setDataAndType(item.uri, "video/*");
                    view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(view);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(MediaPreviewActivity.this, R.string.error_no_video_activity,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // Pictures are loaded at screen size and GIFs by their own call; without an image
            // engine the page stays blank.
            if (mSpec.imageEngine != null) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                if (item.isGif()) {
                    mSpec.imageEngine.loadGifImage(MediaPreviewActivity.this, metrics.widthPixels,
                            metrics.heightPixels, image, item.uri);
                } else {
                    mSpec.imageEngine.loadImage(MediaPreviewActivity.this, metrics.widthPixels,
                            metrics.heightPixels, image, item.uri);
                }
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added, which is also the key object
            // passed in.
            container.removeView((View) object);
        }
    }
}
