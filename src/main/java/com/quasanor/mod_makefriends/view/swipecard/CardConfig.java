package com.quasanor.mod_makefriends.view.swipecard;

import android.content.Context;
import android.util.TypedValue;

/**
 * Shape of the card stack: how many cards are laid out, how much smaller each lower card is and how
 * far it sits below the one above it.
 */
public class CardConfig {

    /**
     * Cards laid out at once; the top card is level 0.
     */
    public static int MAX_SHOW_COUNT;
    /**
     * Scale lost per level: level 1 is drawn at 1 - SCALE_GAP.
     */
    public static float SCALE_GAP;
    /**
     * Downward offset per level, in pixels.
     */
    public static int TRANS_Y_GAP;

    private CardConfig() {
    }

    public static void initConfig(Context context) {
        MAX_SHOW_COUNT = 4;
        SCALE_GAP = 0.05f;
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
    }
}
