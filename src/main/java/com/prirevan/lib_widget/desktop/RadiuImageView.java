package com.prirevan.lib_widget.desktop;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner image view of this module: the same view as the shared library's RoundImageView.
 */
public class RadiuImageView extends com.quasanor.lib_rootres.view.RoundImageView {

    public RadiuImageView(Context context) {
        super(context);
    }

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
