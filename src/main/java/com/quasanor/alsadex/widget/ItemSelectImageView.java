/*
 * Renders a rounded card that shows either a placeholder (an add icon, or nothing) or one image or
 * video cover loaded into an inner image view, with a play tag for video. Configuration comes from
 * XML attributes in init or from an image entity through setData(UserEntity.Image). The plain
 * setters only store values, so setData() must run afterwards to apply them. setData() sets the
 * radius, icons and visibility at once, then posts the load so it can read the measured size. In
 * wrap-height mode the image and card are first resized from the stored source dimensions.
 */
package com.quasanor.alsadex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.ItemSelectImageViewBinding;
import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

public class ItemSelectImageView extends FrameLayout {

    /**
     * Marks an unset integer attribute. Sizes equal to it leave the layout's own value in place,
     * and the url id defaults to it.
     */
    public static final int NO_VALUE = -1;
    /**
     * Empty-state modes for select_empty_mode: show the add icon, or show nothing.
     */
    public static final int TYPE_EMPTY_ADD = 0;
    public static final int TYPE_EMPTY_NO_ADD = 1;

    /**
     * Height modes for select_height_mode: fixed loads at the view's measured size, while wrap
     * resizes from the image's own width and height.
     */
    public static final int TYPE_HEIGHT_WRAP = 0;
    public static final int TYPE_HEIGHT_FIXED = 1;

    /**
     * Media kinds for select_type. Only TYPE_VIDEO changes behaviour, by showing the play tag and,
     * in setData(image), picking the cover url.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * Inflated in init and attached to this view, so every child reference used below is valid
     * once the constructor returns.
     */
    private ItemSelectImageViewBinding viewBinding;

    private int select_type;
    private int select_empty_mode;
    private int select_height_mode;
    private int select_card_bg_color;
    private int select_card_radius;

    private Drawable select_add_icon;
    private int select_add_icon_width;
    private int select_add_icon_height;

    private Drawable select_play_icon;

    /**
     * The url and the path are alternative sources; when both are non-empty, the url is loaded and
     * the path is ignored.
     */
    private String select_image_url = null;
    private String select_image_path = null;
    /**
     * Source pixel size, used only in wrap-height mode to compute the scaled display size.
     */
    private int select_image_width;
    private int select_image_height;
    /**
     * Stored from the entity id and readable by callers; it plays no part in drawing.
     */
    private int select_image_url_id = NO_VALUE;

    public ItemSelectImageView(Context context) {
        this(context, null);
    }

    public ItemSelectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors funnel here with null attrs and zero style values, so init runs
     * once per instance.
     */
    public ItemSelectImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation must come before setData() below, which touches the bound children.
        viewBinding = ItemSelectImageViewBinding.inflate(LayoutInflater.from(context), this, true);

        // Missing attributes fall back to the defaults in each call, such as TYPE_IMAGE for the
        // type, the dp_12 dimension for the radius, and NO_VALUE for the sizes and the id.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemSelectImageView);
        select_type = ta.getInt(R.styleable.ItemSelectImageView_select_type, TYPE_IMAGE);
        select_card_bg_color = ta.getColor(R.styleable.ItemSelectImageView_select_card_bg_color, ContextCompat.getColor(App.getApplication(), R.color.item_select_image_view_bg));
        select_card_radius = ta.getDimensionPixelSize(R.styleable.ItemSelectImageView_select_card_radius, context.getResources().getDimensionPixelSize(R.dimen.dp_12));
        select_empty_mode = ta.getInt(R.styleable.ItemSelectImageView_select_empty_mode, TYPE_EMPTY_ADD);
        select_height_mode = ta.getInt(R.styleable.ItemSelectImageView_select_height_mode, TYPE_HEIGHT_WRAP);
        select_add_icon = ta.getDrawable(R.styleable.ItemSelectImageView_select_add_icon);
        // A null drawable means the attribute was absent, so a bundled icon replaces it; the play
        // icon below is handled the same way.
        if (select_add_icon == null) {
            select_add_icon = ContextCompat.getDrawable(context, R.drawable.ic_add_gray);
        }
        select_add_icon_width = ta.getDimensionPixelSize(R.styleable.ItemSelectImageView_select_add_icon_width, NO_VALUE);
        select_add_icon_height = ta.getDimensionPixelSize(R.styleable.ItemSelectImageView_select_add_icon_height, NO_VALUE);
        select_play_icon = ta.getDrawable(R.styleable.ItemSelectImageView_select_play_icon);
        if (select_play_icon == null) {
            select_play_icon = ContextCompat.getDrawable(context, R.drawable.ic_video);
        }
        select_image_url = ta.getString(R.styleable.ItemSelectImageView_select_image_url);
        select_image_path = ta.getString(R.styleable.ItemSelectImageView_select_image_path);
        select_image_width = ta.getDimensionPixelSize(R.styleable.ItemSelectImageView_select_image_width, NO_VALUE);
        select_image_height = ta.getDimensionPixelSize(R.styleable.ItemSelectImageView_select_image_height, NO_VALUE);
        select_image_url_id = ta.getInt(R.styleable.ItemSelectImageView_select_image_url_id, NO_VALUE);
        // Recycled before setData() because every value has already been copied into a field.
        ta.recycle();
        // Applies the XML configuration immediately, so a view declared with a url in layout
        // starts loading without further calls.
        setData();
    }

    public int getSelect_type() {
        return select_type;
    }

    /**
     * Like the other setters, this only stores the value; call setData() afterwards to refresh the
     * display.
     */
    public void setSelect_type(int select_type) {
        this.select_type = select_type;
    }

    public int getSelect_empty_mode() {
        return select_empty_mode;
    }

    public void setSelect_empty_mode(int select_empty_mode) {
        this.select_empty_mode = select_empty_mode;
    }

    public int getSelect_height_mode() {
        return select_height_mode;
    }

    public void setSelect_height_mode(int select_height_mode) {
        this.select_height_mode = select_height_mode;
    }

    public int getSelect_card_bg_color() {
        return select_card_bg_color;
    }

    public void setSelect_card_bg_color(int select_card_bg_color) {
        this.select_card_bg_color = select_card_bg_color;
    }

    public int getSelect_card_radius() {
        return select_card_radius;
    }

    public void setSelect_card_radius(int select_card_radius) {
        this.select_card_radius = select_card_radius;
    }

    public Drawable getSelect_add_icon() {
        return select_add_icon;
    }

    public void setSelect_add_icon(Drawable select_add_icon) {
        this.select_add_icon = select_add_icon;
    }

    public int getSelect_add_icon_width() {
        return select_add_icon_width;
    }

    public void setSelect_add_icon_width(int select_add_icon_width) {
        this.select_add_icon_width = select_add_icon_width;
    }

    public int getSelect_add_icon_height() {
        return select_add_icon_height;
    }

    public void setSelect_add_icon_height(int select_add_icon_height) {
        this.select_add_icon_height = select_add_icon_height;
    }

    public Drawable getSelect_play_icon() {
        return select_play_icon;
    }

    public void setSelect_play_icon(Drawable select_play_icon) {
        this.select_play_icon = select_play_icon;
    }

    public String getSelect_image_url() {
        return select_image_url;
    }

    public void setSelect_image_url(String select_image_url) {
        this.select_image_url = select_image_url;
    }

    public String getSelect_image_path() {
        return select_image_path;
    }

    public void setSelect_image_path(String select_image_path) {
        this.select_image_path = select_image_path;
    }

    public int getSelect_image_width() {
        return select_image_width;
    }

    public void setSelect_image_width(int select_image_width) {
        this.select_image_width = select_image_width;
    }

    public int getSelect_image_height() {
        return select_image_height;
    }

    public void setSelect_image_height(int select_image_height) {
        this.select_image_height = select_image_height;
    }

    public int getSelect_image_url_id() {
        return select_image_url_id;
    }

    public void setSelect_image_url_id(int select_image_url_id) {
        this.select_image_url_id = select_image_url_id;
    }

    /**
     * Copies the url, type, id and size from the entity and redraws. A video entity supplies its
     * cover url; any other type supplies its source url. A previously set path is kept, but a
     * non-empty url takes precedence over it.
     */
    public void setData(UserEntity.Image image) {
        if (image.getType() == TYPE_VIDEO) {
            setSelect_image_url(image.getCover_url());
        } else {
            setSelect_image_url(image.getSource_url());
        }
        setSelect_type(image.getType());
        setSelect_image_url_id(image.getId());
        setSelect_image_width(image.getWidth());
        setSelect_image_height(image.getHeight());
        setData();
    }

    /**
     * Can be called repeatedly: each call reapplies the radius, icons and visibility and schedules
     * a new load from the current fields.
     */
    public void setData() {
        viewBinding.cardParent.setRadius(select_card_radius);
        viewBinding.selectImageViewImage.setBorderRadius(select_card_radius);
        viewBinding.selectImageViewAdd.setImageDrawable(select_add_icon);
        viewBinding.selectImageViewVideoTag.setImageDrawable(select_play_icon);
        // Only the sizes that were set override the add icon's layout params. For example, with
        // width 24px and height NO_VALUE, only the width changes and the height keeps its layout
        // value.
        if (select_add_icon_width != NO_VALUE || select_add_icon_height != NO_VALUE) {
            ViewGroup.LayoutParams layoutParams = viewBinding.selectImageViewAdd.getLayoutParams();
            if (select_add_icon_width != NO_VALUE) {
                layoutParams.width = select_add_icon_width;
            }
            if (select_add_icon_height != NO_VALUE) {
                layoutParams.height = select_add_icon_height;
            }
            viewBinding.selectImageViewAdd.setLayoutParams(layoutParams);
        }


        // Empty means both sources are null or empty. The card then shows its background colour
        // instead of an image.
        if ((TextUtils.isEmpty(select_image_url) && TextUtils.isEmpty(select_image_path))) {
            viewBinding.cardParent.setCardBackgroundColor(select_card_bg_color);
            viewBinding.selectImageViewAdd.setVisibility(select_empty_mode == TYPE_EMPTY_ADD ? View.VISIBLE : View.GONE);
            viewBinding.selectImageViewVideoTag.setVisibility(View.GONE);
            viewBinding.selectImageViewImage.setVisibility(View.GONE);
        } else {
            // Transparent so that the loaded image, not the card colour, fills the rounded area.
            viewBinding.cardParent.setCardBackgroundColor(Color.TRANSPARENT);
            viewBinding.selectImageViewAdd.setVisibility(View.GONE);
            viewBinding.selectImageViewVideoTag.setVisibility(select_type == TYPE_VIDEO ? View.VISIBLE : View.GONE);
            viewBinding.selectImageViewImage.setVisibility(View.VISIBLE);
        }

        // Any value other than TYPE_HEIGHT_FIXED, including unknown ones, takes the wrap path.
        if (select_height_mode == TYPE_HEIGHT_FIXED) {
            showFixedHeightImage();
        } else {
            showWrapHeightImage();
        }
    }

    /**
     * Loads at this view's measured size. Deferring with post runs the work on a later main-thread
     * turn, typically after layout, instead of during construction, when the measured size is
     * still zero. Nothing is loaded when both sources are empty.
     */
    private void showFixedHeightImage() {
        post(() -> {
            if (!TextUtils.isEmpty(select_image_url)) {
                RequestOptions options = ImageLoadUtils.simpleRequestOptions()
                        .override(getMeasuredWidth(), getMeasuredHeight());
                ImageLoadUtils.getInstance().displayImage(this.viewBinding.selectImageViewImage.getContext(), select_image_url, options, viewBinding.selectImageViewImage);
            } else if (!TextUtils.isEmpty(select_image_path)) {
                RequestOptions options = ImageLoadUtils.simpleRequestOptions()
                        .override(getMeasuredWidth(), getMeasuredHeight());
                ImageLoadUtils.getInstance().displayImage(this.viewBinding.selectImageViewImage.getContext(), select_image_path, options, viewBinding.selectImageViewImage);
            }
        });
    }

    /**
     * Scales the source size against this view's measured width through ImageLoadUtils and applies
     * the result to both the image and the card. It then requests the image at exactly that size,
     * so the decoded bitmap matches the display box.
     */
    private void showWrapHeightImage() {
        post(() -> {
            // Index 0 is the width and index 1 the height of the scaled result, as the layout
            // params below use them.
            int[] scaledSize = ImageLoadUtils.getScaledSizeArray(select_image_width, select_image_height, getMeasuredWidth());
            ViewGroup.LayoutParams layoutParams = viewBinding.selectImageViewImage.getLayoutParams();
            layoutParams.width = scaledSize[0];
            layoutParams.height = scaledSize[1];
            viewBinding.selectImageViewImage.setLayoutParams(layoutParams);
            // The card receives the same size as the image, so it wraps the scaled picture.
            viewBinding.cardParent.setLayoutParams(layoutParams);

            // Sources are tried in the same order as in fixed mode: the url first, then the local
            // path.
            if (!TextUtils.isEmpty(select_image_url)) {
                RequestOptions options = ImageLoadUtils.simpleRequestOptions()
                        .override(scaledSize[0], scaledSize[1]);
                ImageLoadUtils.getInstance().displayImage(this.viewBinding.selectImageViewImage.getContext(), select_image_url, options, viewBinding.selectImageViewImage);
            } else if (!TextUtils.isEmpty(select_image_path)) {
                RequestOptions options = ImageLoadUtils.simpleRequestOptions()
                        .override(scaledSize[0], scaledSize[1]);
                ImageLoadUtils.getInstance().displayImage(this.viewBinding.selectImageViewImage.getContext(), select_image_path, options, viewBinding.selectImageViewImage);
            }
        });
    }


}
