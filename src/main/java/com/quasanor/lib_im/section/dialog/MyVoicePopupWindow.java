/*
 * A popup for voice recording that inflates a fixed layout, starts the frame animation on its
 * image background as soon as it is built, and stops that animation when the popup is dismissed.
 * While the popup shows, setRecordingHintText changes the hint text under the animation.
 */
package com.quasanor.lib_im.section.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasanor.lib_im.R;
import com.quasanor.lib_rootres.App;

import java.util.ArrayList;
import java.util.List;

public class MyVoicePopupWindow extends PopupWindow {
    private final Context context;
    private final TextView tvRecordHint;
    private final List<String> dataList = new ArrayList<String>();
    private final View view;

    public MyVoicePopupWindow(Context context, int width, int height) {
        super();

        this.context = context;

        setWidth(width);
        setHeight(height);

        // Being focusable and outside-touchable, the popup is dismissed by a touch outside it, and
        // that dismissal stops the animation.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        view = LayoutInflater.from(context).inflate(R.layout.popup_voice_recorder, null);

        setContentView(view);

        ImageView voiceAnimView = view.findViewById(R.id.voiceAnimView);
        tvRecordHint = view.findViewById(R.id.tvRecordHint);
        // The cast requires the image's background in the layout to be an AnimationDrawable. The
        // animation is started here, at construction, not when the popup is shown.
        final AnimationDrawable  animationDrawable = (AnimationDrawable) voiceAnimView.getBackground();
        animationDrawable.start();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                animationDrawable.stop();
            }
        });
    }


    public MyVoicePopupWindow(Context context) {
        this(context, dp2pxf(194), dp2pxf(153));
    }


    /**
     * Truncates toward zero: 153 dp at density 2.75 gives 420.75, returned as 420.
     */
    public static int dp2pxf(float dp) {
        final float scale = App.getApplication().getResources().getDisplayMetrics().density;

        return (int) (dp * scale);
    }


    public static float dp2px(float dp) {
        final float scale = App.getApplication().getResources().getDisplayMetrics().density;

        return dp * scale;
    }


    public void setRecordingHintText(String text) {
        tvRecordHint.setText(text);
    }
}
