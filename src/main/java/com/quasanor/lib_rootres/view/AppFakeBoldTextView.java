/*
 * A TextView that turns on fake bold on its own paint in every constructor, so the text is drawn
 * with synthesized bold on whatever typeface it uses instead of needing a bold font.
 */
package com.quasanor.lib_rootres.view;

import android.content.Context;
import android.util.AttributeSet;

public class AppFakeBoldTextView extends androidx.appcompat.widget.AppCompatTextView {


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
