/*
 * Draws a plain divider: each of the four constructors defers to the matching View constructor and
 * then fills the view's background with one fixed light grey colour, leaving size to the layout.
 */
package com.quasanor.alsadex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quasanor.alsadex.R;

/**
 * app中分割线
 */
public class AppLineView extends View {

    public AppLineView(Context context) {
        super(context);
        init(context);
    }

    public AppLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AppLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Public and called from every constructor, so calling it again later resets any background
     * set in between.
     */
    public void init(Context context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorF2F2F2));
    }
}
