package com.dalrenex.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner image view of this module: the same view as the shared library's RoundImageView.
 */
public class RoundImageView extends com.quasanor.lib_rootres.view.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
