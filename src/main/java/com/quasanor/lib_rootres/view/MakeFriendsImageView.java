/*
 * A frame that shows a center-cropped image from a URL with an optional video tag icon and can
 * open a preview screen on click. The tag drawable and its position come from XML attributes at
 * construction. Every public load method funnels into the private loadImage, choosing whether the
 * tag shows, which preview URLs are used, and an optional fixed size. The sizing, the image
 * request and the click listener are deferred with post, while the tag visibility is set at once.
 */
package com.quasanor.lib_rootres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.quasanor.lib_rootres.R;
import com.quasanor.lib_rootres.databinding.MakeFriendsImageViewBinding;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

import java.util.ArrayList;

public class MakeFriendsImageView extends FrameLayout {

    /**
     * Values of the videoTagLocation attribute; any other value leaves both tag icons without the
     * drawable.
     */
    private static final int POSITION_LEFT_TOP = 0;
    private static final int POSITION_CENTER = 1;

    private MakeFriendsImageViewBinding viewBinding;

    public MakeFriendsImageView(@NonNull Context context) {
        this(context, null);
    }

    public MakeFriendsImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeFriendsImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout and attaches it to this frame as its child content.
        viewBinding = MakeFriendsImageViewBinding.inflate(LayoutInflater.from(context),
                this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MakeFriendsImageView);
        Drawable tagDrawable = typedArray.getDrawable(R.styleable.MakeFriendsImageView_videoTagRes);
        // A missing attribute defaults to 0, the top-left position.
        int tagLocation = typedArray.getInt(R.styleable.MakeFriendsImageView_videoTagLocation, 0);
        typedArray.recycle();
        if (tagDrawable != null) {
            if (tagLocation == POSITION_LEFT_TOP) {
                viewBinding.ivTagLeftTop.setImageDrawable(tagDrawable);
            } else if (tagLocation == POSITION_CENTER) {
                viewBinding.ivTagCenter.setImageDrawable(tagDrawable);
            }
        }
    }

    /**
     * Toggles both tag views together; only the one that got the drawable in the constructor shows
     * the tag image.
     */
    private void setHasVideoTag(boolean hasTag) {
        viewBinding.ivTagLeftTop.setVisibility(hasTag ? View.VISIBLE : View.GONE);
        viewBinding.ivTagCenter.setVisibility(hasTag ? View.VISIBLE : View.GONE);
    }

    private void loadImage(String imgUrl, ArrayList<String> previewUrlList, boolean hasTag, int width, int height) {
        setHasVideoTag(hasTag);
        // Deferred with post, so this block runs on the UI thread after the current call returns,
        // after the tag visibility above has already changed.
        post(() -> {
            try {
                // Both sizes must be non-zero to resize: 300 by 0 keeps the current layout size,
                // while 300 by 200 sets width 300 and height 200 pixels.
                if (width != 0 && height != 0) {
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    setLayoutParams(layoutParams);
                }
                // Center crop fills the inner image view, cutting off whatever part of the image
                // does not fit.
                RequestOptions options = ImageLoadUtils.simpleRequestOptions().centerCrop();
                ImageLoadUtils.getInstance().displayImageThumbnail(viewBinding.iv.getContext(),
                        imgUrl, options, viewBinding.iv, 0.8f);
                // With a null or empty list no listener is set, so any listener from an earlier
                // load on this view stays in place.
                if (previewUrlList != null && previewUrlList.size() > 0) {
                    // The tag flag picks the route: video preview when tagged, image preview
                    // otherwise; both pass the URL list and open at position 0.
                    if (hasTag) {
                        setOnClickListener(new OnQuickInterceptClick() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                RouterManager.build("/main_page/ListVideoPreviewActivity")
                                        .withStringArrayList("KEY_LIST_URL", previewUrlList)
                                        .withInt("KEY_LIST_POSITION", 0).navigation();
                            }
                        });
                    } else {
                        setOnClickListener(new OnQuickInterceptClick() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                RouterManager.build("/main_page/ListImagePreviewActivity")
                                        .withStringArrayList("KEY_LIST_URL", previewUrlList)
                                        .withInt("KEY_LIST_POSITION", 0).navigation();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // Any failure in sizing, loading or listener setup is printed and swallowed, so it
                // never reaches the caller.
                e.printStackTrace();
            }
        });
    }

    public void loadImage(String imgUrl) {
        loadImage(imgUrl, null, false, 0, 0);
    }

    public void loadImage(String imgUrl, int width, int height) {
        loadImage(imgUrl, null, false, width, height);
    }

    /**
     * Previews the displayed image itself as a one-item list.
     */
    public void loadImageWithPreview(String imgUrl) {
        ArrayList<String> previewUrlList = new ArrayList<>();
        previewUrlList.add(imgUrl);
        loadImage(imgUrl, previewUrlList, false, 0, 0);
    }

    /**
     * Previews the given list, which may differ from the displayed URL; the preview still opens at
     * index 0.
     */
    public void loadImageWithPreview(String imgUrl, ArrayList<String> previewUrlList) {
        loadImage(imgUrl, previewUrlList, false, 0, 0);
    }

    public void loadImageWithPreview(String imgUrl, int width, int height) {
        ArrayList<String> previewUrlList = new ArrayList<>();
        previewUrlList.add(imgUrl);
        loadImage(imgUrl, previewUrlList, false, width, height);
    }

    /**
     * Shows the video tag without attaching a click preview.
     */
    public void loadVideoCover(String imgUrl) {
        loadImage(imgUrl, null, true, 0, 0);
    }

    public void loadVideoCover(String imgUrl, int width, int height) {
        loadImage(imgUrl, null, true, width, height);
    }

    /**
     * The preview URL is separate from the cover URL, so the shown image can differ from what the
     * video preview opens.
     */
    public void loadVideoCoverWithPreview(String imgUrl, String previewUrl) {
        ArrayList<String> previewUrlList = new ArrayList<>();
        previewUrlList.add(previewUrl);
        loadImage(imgUrl, previewUrlList, true, 0, 0);
    }

    public void loadVideoCoverWithPreview(String imgUrl, String previewUrl, int width, int height) {
        ArrayList<String> previewUrlList = new ArrayList<>();
        previewUrlList.add(previewUrl);
        loadImage(imgUrl, previewUrlList, true, width, height);
    }


}
