/*
 * Inflates a thumbnail, check mark, GIF badge and duration label from a view-binding layout and
 * forwards taps on the thumbnail or check mark to one listener, with the item and the view holder
 * from the pre-bind info. preBindMedia supplies thumbnail size, placeholder and countable mode for
 * bindMedia; if it was never called, size 0, no placeholder and a non-countable mark are used.
 * Thumbnails load through the image engine of the shared SelectionSpec, and selection state is
 * pushed in from outside through the check setters.
 */
package com.torrirel.android.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrirel.android.matisse.internal.entity.Item;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.databinding.MediaGridContentBinding;

/**
 * One media cell of the picker grid: thumbnail, selection mark, GIF badge and video length.
 */
public class MediaGrid extends SquareFrameLayout implements View.OnClickListener {

    private MediaGridContentBinding mBinding;
    private Item mMedia;
    private PreBindInfo mPreBindInfo;
    private OnMediaGridClickListener mListener;

    public MediaGrid(Context context) {
        super(context);
        init(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediaGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = MediaGridContentBinding.inflate(LayoutInflater.from(context), this);
        mBinding.mediaThumbnail.setOnClickListener(this);
        mBinding.checkView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps before an item is bound, or with no listener set, are dropped.
        if (mListener == null || mMedia == null) {
            return;
        }
        if (v == mBinding.mediaThumbnail) {
            mListener.onThumbnailClicked(mBinding.mediaThumbnail, mMedia,
                    mPreBindInfo == null ? null : mPreBindInfo.mViewHolder);
        } else if (v == mBinding.checkView) {
            mListener.onCheckViewClicked(mBinding.checkView, mMedia,
                    mPreBindInfo == null ? null : mPreBindInfo.mViewHolder);
        }
    }

    /** What the cell needs before an item is bound: thumbnail size, placeholder, mark style. */
    public void preBindMedia(PreBindInfo info) {
        mPreBindInfo = info;
    }

    public void bindMedia(Item item) {
        mMedia = item;
        mBinding.gif.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
        // Countable mode is false when no pre-bind info was given.
        mBinding.checkView.setCountable(mPreBindInfo != null && mPreBindInfo.mCheckViewCountable);
        setImage();
        if (item.isVideo()) {
            mBinding.videoDuration.setVisibility(View.VISIBLE);
            // The duration is divided by 1000 because formatElapsedTime takes seconds: 75500 gives
            // 75, shown as 01:15.
            mBinding.videoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        } else {
            mBinding.videoDuration.setVisibility(View.GONE);
        }
    }

    private void setImage() {
        SelectionSpec spec = SelectionSpec.getInstance();
        // Without a configured image engine the thumbnail is left as it was.
        if (spec.imageEngine == null) {
            return;
        }
        int resize = mPreBindInfo == null ? 0 : mPreBindInfo.mResize;
        Drawable placeholder = mPreBindInfo == null ? null : mPreBindInfo.mPlaceholder;
        // GIFs go through a separate engine call; both calls get the same size, placeholder and
        // target view.
        if (mMedia.isGif()) {
            spec.imageEngine.loadGifThumbnail(getContext(), resize, placeholder,
                    mBinding.mediaThumbnail, mMedia.getContentUri());
        } else {
            spec.imageEngine.loadThumbnail(getContext(), resize, placeholder,
                    mBinding.mediaThumbnail, mMedia.getContentUri());
        }
    }

    public Item getMedia() {
        return mMedia;
    }

    public CheckView getCheckView() {
        return mBinding.checkView;
    }

    public ImageView getThumbnail() {
        return mBinding.mediaThumbnail;
    }

    public void setCheckEnabled(boolean enabled) {
        mBinding.checkView.setEnabled(enabled);
    }

    public void setCheckedNum(int checkedNum) {
        mBinding.checkView.setCheckedNum(checkedNum);
    }

    public void setChecked(boolean checked) {
        mBinding.checkView.setChecked(checked);
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        mListener = listener;
    }

    public void removeOnMediaGridClickListener() {
        mListener = null;
    }

    /** Taps on a cell. */
    public interface OnMediaGridClickListener {

        void onThumbnailClicked(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder);

        void onCheckViewClicked(CheckView checkView, Item item, RecyclerView.ViewHolder holder);
    }

    /**
     * Per-cell settings set before binding; the view holder is only carried through to the
     * listener callbacks, or null is passed when no info was given.
     */
    public static class PreBindInfo {
        final int mResize;
        final Drawable mPlaceholder;
        final boolean mCheckViewCountable;
        final RecyclerView.ViewHolder mViewHolder;

        public PreBindInfo(int resize, Drawable placeholder, boolean checkViewCountable,
                RecyclerView.ViewHolder viewHolder) {
            mResize = resize;
            mPlaceholder = placeholder;
            mCheckViewCountable = checkViewCountable;
            mViewHolder = viewHolder;
        }
    }
}
