/*
 * A text view that draws its own rounded, optionally bordered background from four values: corner
 * radius, fill colour, stroke width and stroke colour. The constructors chain into init, which
 * reads those values from XML attributes with defaults and builds the first background. The
 * setters only store a value, so applyToBg must be called afterwards for a change to show. The
 * static helpers turn a Tag into a styled chip and record the chosen fill colour on the view under
 * id_tag_bg_color.
 */
package com.quasanor.lib_rootres.view.flowlayout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.R;
import com.quasanor.lib_rootres.constants.BaseConstants;
import com.quasanor.lib_rootres.entity.Tag;
import com.quasanor.lib_rootres.utils.RandomUtils;

public class FlowTextView extends AppCompatTextView {

    // 边角弧度
    private int ftv_connerRadius;
    // 填充色
    private int ftv_fillColor;
    // 描边宽度
    private int ftv_strokeWidth;
    // 描边颜色
    private int ftv_strokeColor;

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowTextView);
        // The radius is read as a plain int and later used directly as a pixel radius; with no
        // attribute it is 60.
        ftv_connerRadius = mTypedArray.getInt(R.styleable.FlowTextView_ftv_connerRadius, 60);
        ftv_fillColor = mTypedArray.getColor(R.styleable.FlowTextView_ftv_fillColor, 0xFF888888);
        ftv_strokeWidth = mTypedArray.getInt(R.styleable.FlowTextView_ftv_strokeWidth, 0);
        // A stroke colour of 0 is fully transparent, so by default no border is visible even
        // though a stroke is set.
        ftv_strokeColor = mTypedArray.getColor(R.styleable.FlowTextView_ftv_strokeColor, 0);
        // Recycling must come after every read, because the TypedArray cannot be used once it is
        // recycled.
        mTypedArray.recycle();
        applyToBg();
    }

    /**
     * Builds a new GradientDrawable from the current field values on every call, replacing
     * whatever background was set before.
     */
    public void applyToBg() {
        setBackgroundDrawable(
                getDrawable(
                        ftv_connerRadius,
                        ftv_fillColor,
                        ftv_strokeWidth,
                        ftv_strokeColor
                )
        );
    }


    private GradientDrawable getDrawable(int connerRadius, int fill, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(connerRadius);
        drawable.setColor(fill);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public int getFtv_connerRadius() {
        return ftv_connerRadius;
    }

    /**
     * Like the other setters, this does not redraw; call applyToBg or setFillBg afterwards.
     */
    public void setFtv_connerRadius(int ftv_connerRadius) {
        this.ftv_connerRadius = ftv_connerRadius;
    }

    public int getFtv_fillColor() {
        return ftv_fillColor;
    }

    public void setFtv_fillColor(int ftv_fillColor) {
        this.ftv_fillColor = ftv_fillColor;
    }

    public int getFtv_strokeWidth() {
        return ftv_strokeWidth;
    }

    public void setFtv_strokeWidth(int ftv_strokeWidth) {
        this.ftv_strokeWidth = ftv_strokeWidth;
    }

    public int getFtv_strokeColor() {
        return ftv_strokeColor;
    }

    public void setFtv_strokeColor(int ftv_strokeColor) {
        this.ftv_strokeColor = ftv_strokeColor;
    }

    public void setRandomBg() {
        int[] colors = BaseConstants.TAG_COLORS;
        // The index is used straight away in colors[index], so it must fall between 0 and
        // colors.length - 1.
        int index = RandomUtils.getRandomInt(colors.length);
        setFillBg(colors[index]);
    }

    public void setFillBg(@ColorInt int fillColor) {
        setFtv_fillColor(fillColor);
        applyToBg();
    }

    /***
     * 使用Tag实例化一个FlowTextView
     */
    public static FlowTextView newInstance(Tag tag) {
        Context context = App.getApplication();
        Resources resources = context.getResources();
        FlowTextView view = new FlowTextView(context);
        // This replaces the gradient background built in the constructor. The fill field keeps its
        // default gray, 0xFF888888, because no attributes are passed.
        view.setBackgroundResource(R.drawable.shape_login_tags_bg_default);
        view.setText(tag.getTag());
        view.setTextColor(resources.getColor(R.color.black));
        // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a
        // second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_18));
        view.setPadding(resources.getDimensionPixelSize(R.dimen.dp_20), resources.getDimensionPixelSize(R.dimen.dp_10),
                resources.getDimensionPixelSize(R.dimen.dp_20), resources.getDimensionPixelSize(R.dimen.dp_10));
        // This stores the fill field, not the colour of the resource background.
        view.setTag(R.id.id_tag_bg_color, view.getFtv_fillColor());
        return view;
    }

    public static void applyTagRandomBg(FlowTextView view, Tag tag) {
        if (view == null) {
            return;
        }
        Context context = App.getApplication();
        Resources resources = context.getResources();
        // A tag colour of 0 means none was chosen, so a random colour from TAG_COLORS is used, and
        // each call may give a different one.
        if (tag.color != 0) {
            view.setFtv_fillColor(tag.color);
        } else {
            int[] colors = BaseConstants.TAG_COLORS;
            int index = RandomUtils.getRandomInt(colors.length);
            view.setFtv_fillColor(colors[index]);
        }
        view.setText(tag.getTag());
        view.setTextColor(resources.getColor(R.color.black));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.dp_18));
        // Rebuilds the background from the new fill, replacing any resource background set by
        // newInstance.
        view.applyToBg();
        view.setPadding(resources.getDimensionPixelSize(R.dimen.dp_20), resources.getDimensionPixelSize(R.dimen.dp_10),
                resources.getDimensionPixelSize(R.dimen.dp_20), resources.getDimensionPixelSize(R.dimen.dp_10));
        // This records the colour actually applied, so later code can read it back from the view.
        view.setTag(R.id.id_tag_bg_color, view.getFtv_fillColor());
    }

}
