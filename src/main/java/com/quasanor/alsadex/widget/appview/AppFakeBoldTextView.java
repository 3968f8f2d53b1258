/*
 * Text view whose paint draws synthetic bold, so any font looks heavier without needing a bold
 * typeface. Every constructor calls init after the superclass has set up its paint.
 */
package com.quasanor.alsadex.widget.appview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppFakeBoldTextView extends AppCompatTextView {

    public AppFakeBoldTextView(Context context) {
        super(context);
        init(context);
    }

    public AppFakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppFakeBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        getPaint().setFakeBoldText(true);
    }
}
