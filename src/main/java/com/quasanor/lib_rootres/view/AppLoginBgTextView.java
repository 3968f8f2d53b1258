/*
 * A TextView that, in every constructor, sets the send-code button drawable as its background and
 * its text size to 18 sp.
 */
package com.quasanor.lib_rootres.view;

import android.content.Context;
import android.util.AttributeSet;

import com.quasanor.lib_rootres.R;

/**
 * Description : TextView with the login button background
 */
public class AppLoginBgTextView extends androidx.appcompat.widget.AppCompatTextView {

    public AppLoginBgTextView(Context context) {
        super(context);
        init(context);
    }

    public AppLoginBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppLoginBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the super constructor has applied the XML attributes, so these values win over a
     * background or text size given in layout XML.
     */
    private void init(Context context) {
        setBackgroundResource(R.drawable.shape_login_btn_send_code);
        setTextSize(18);
    }
}
