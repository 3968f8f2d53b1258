/*
 * Stand-in for EaseIMKit (io.hyphenate:ease-im-kit), the UI kit of the Hyphenate chat SDK.
 * Why: the kit only works on top of the Hyphenate client, which needs Android native libraries
 * and the Easemob cloud (see the com.hyphenate stand-in). Only the members the app calls are
 * here.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The kit's input bar; the app's chat layout keeps it hidden and uses its own input row. */
public class EaseChatInputMenu extends LinearLayout {

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
