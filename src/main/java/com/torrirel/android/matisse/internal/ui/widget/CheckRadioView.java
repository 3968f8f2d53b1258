/*
 * Shows an on or off radio drawable, tinted with the accent or the unselected color. setChecked
 * swaps the image and then tints it, and mChecked only records the state for isChecked.
 */
package com.torrirel.android.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zhihu.matisse.R;

/**
 * The round on/off mark of the "original image" option.
 */
public class CheckRadioView extends AppCompatImageView {

    private boolean mChecked;
    private final int mSelectedColor;
    private final int mUnselectedColor;

    public CheckRadioView(Context context) {
        this(context, null);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedColor = ContextCompat.getColor(context, R.color.matisse_accent);
        mUnselectedColor = ContextCompat.getColor(context, R.color.matisse_check_unselected);
        // Both colors must already be read here, since setChecked tints with them.
        setChecked(false);
    }

    public void setChecked(boolean enable) {
        mChecked = enable;
        // The image is replaced before tinting, because setColor acts on whatever drawable is
        // current.
        setImageResource(enable ? R.drawable.matisse_radio_on : R.drawable.matisse_radio_off);
        setColor(enable ? mSelectedColor : mUnselectedColor);
    }

    public boolean isChecked() {
        return mChecked;
    }

    /** Tints the mark. */
    public void setColor(int color) {
        Drawable drawable = getDrawable();
        // With no drawable the tint is skipped, and a drawable set later stays untinted until
        // setColor runs again.
        if (drawable != null) {
            // mutate keeps the color filter from changing state shared with other drawables loaded
            // from the same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
