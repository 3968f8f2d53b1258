/*
 * Text view preset to 14sp text in the login hint notice colour, applied in every constructor
 * after the superclass reads its XML attributes. Because init runs last, these values override any
 * textSize or textColor given in layout XML.
 */
package com.quasanor.alsadex.widget.appview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.ApplicationHolder;

public class AppLoginHintNoticeTextView extends AppCompatTextView {

    public AppLoginHintNoticeTextView(Context context) {
        super(context);
        init(context);
    }

    public AppLoginHintNoticeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppLoginHintNoticeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTextSize(14);
        setTextColor(ContextCompat.getColor(ApplicationHolder.getApplication(), R.color.c_login_hint_notice_tv));
    }
}
