/*
 * Builds the bottom control bar in code and turns its touches into CaptureListener calls. The
 * constructor adds six child views and connects the shutter's tap and record events, and each
 * button's clicks, to one listener. It then calls resetCaptureLayout, so the bar starts in its
 * capturing arrangement. Two arrangements take turns: resetCaptureLayout shows the shutter, the
 * side icons and the feature tip, and startTypeAnimation hides them and shows cancel and confirm.
 * The icon ids and the feature mode are kept in fields, so showIcons and setTip(null) can rebuild
 * the capturing arrangement at any time; each listener call is skipped while no listener is set.
 */
package com.torrirel.android.matisse.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.R;

/**
 * The bottom bar of JCameraView. While capturing it holds the shutter (CaptureButton) between an
 * optional left icon and an optional right icon, under a short tip; once something is captured it
 * holds a cancel button on the left and a confirm button on the right instead.
 */
public class CaptureLayout extends FrameLayout {

    /** What the user did in the bar. */
    public interface CaptureListener {
        void takePicture();

        void recordStart();

        /** A recording that lasted long enough ended. */
        void recordEnd(long durationMs);

        /** A recording ended before the shortest allowed duration. */
        void recordShort(long durationMs);

        void cancel();

        void confirm();

        void leftClick();

        void rightClick();
    }

    /** Recordings shorter than this are dropped. */
    static final long MIN_DURATION_MS = 1500;

    private final CaptureButton captureButton;
    private final TextView cancelButton;
    private final TextView confirmButton;
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    private final TextView tip;

    /**
     * Null until setCaptureListener is called; every handler below checks it before calling out.
     */
    private CaptureListener listener;
    /**
     * Drawable ids for the side icons; 0 means that icon is made GONE whenever showIcons runs.
     */
    private int iconLeft;
    private int iconRight;
    /**
     * The last mode given to setButtonFeatures; only setTip(null) reads it, to pick the hint
     * string.
     */
    private int features = JCameraView.BUTTON_STATE_BOTH;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes in pixels from dp, which scales by screen density: at density 2.0 the shutter is
        // 152 px, cancel and confirm are 112 px and the side icons 80 px.
        int button = dp(76);
        int small = dp(56);
        int side = dp(40);

        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tip.setGravity(Gravity.CENTER);
        // The tip sits at the top centre. Every other child is centred vertically, and its 12 dp
        // top margin moves it that far below the centre.
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));

        captureButton = new CaptureButton(context);
        LayoutParams lp = new LayoutParams(button, button, Gravity.CENTER);
        lp.topMargin = dp(12);
        addView(captureButton, lp);

        cancelButton = roundButton(context, "\u2715", R.drawable.camera_cancel_bg, Color.BLACK,
                R.string.camera_cancel);
        // Cancel sits 48 dp from the start edge and confirm 48 dp from the end edge;
        // resetCaptureLayout and startTypeAnimation swap these two with the side icons.
        LayoutParams cl = new LayoutParams(small, small, Gravity.CENTER_VERTICAL | Gravity.START);
        cl.setMarginStart(dp(48));
        cl.topMargin = dp(12);
        addView(cancelButton, cl);

        confirmButton = roundButton(context, "\u2713", R.drawable.camera_confirm_bg, Color.WHITE,
                R.string.camera_confirm);
        LayoutParams fl = new LayoutParams(small, small, Gravity.CENTER_VERTICAL | Gravity.END);
        fl.setMarginEnd(dp(48));
        fl.topMargin = dp(12);
        addView(confirmButton, fl);

        leftIcon = new ImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        leftIcon.setContentDescription(context.getString(R.string.camera_album));
        // The 40 dp icon with a 56 dp margin has its centre 76 dp from the edge. That matches the
        // 56 dp cancel circle with its 48 dp margin, so the icon and the button take turns in one
        // spot.
        LayoutParams ll = new LayoutParams(side, side, Gravity.CENTER_VERTICAL | Gravity.START);
        ll.setMarginStart(dp(56));
        ll.topMargin = dp(12);
        addView(leftIcon, ll);

        rightIcon = new ImageView(context);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightIcon.setContentDescription(context.getString(R.string.camera_switch));
        LayoutParams rl = new LayoutParams(side, side, Gravity.CENTER_VERTICAL | Gravity.END);
        rl.setMarginEnd(dp(56));
        rl.topMargin = dp(12);
        addView(rightIcon, rl);

        captureButton.setListener(new CaptureButton.Listener() {
            @Override
            public void onTap() {
                if (listener != null) {
                    listener.takePicture();
                }
            }

            @Override
            public void onRecordStart() {
                // Starting a recording hides both icons and the tip before the listener hears of
                // it.
                hideIcons();
                if (listener != null) {
                    listener.recordStart();
                }
            }

            @Override
            public void onRecordEnd(long durationMs) {
                if (listener == null) {
                    return;
                }
                // With the 1500 ms limit, releasing after 900 ms lands here: the icons hidden at
                // record start come back and the listener gets recordShort. At 1500 ms or more it
                // gets recordEnd, and the icons stay hidden.
                if (durationMs < MIN_DURATION_MS) {
                    showIcons();
                    listener.recordShort(durationMs);
                } else {
                    listener.recordEnd(durationMs);
                }
            }
        });
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            }
        });
        leftIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.leftClick();
            }
        });
        rightIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.rightClick();
            }
        });
        // Starts in the capturing arrangement; with features at its BUTTON_STATE_BOTH default,
        // this also sets the combined hint.
        resetCaptureLayout();
    }

    /**
     * Makes a cancel or confirm button: a TextView showing mark centred at 22 sp over the
     * background drawable, with the string resource description as its content description.
     */
    private TextView roundButton(Context context, String mark, int background, int textColor, int description) {
        TextView v = new TextView(context);
        v.setText(mark);
        v.setTextColor(textColor);
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundResource(background);
        v.setContentDescription(context.getString(description));
        return v;
    }

    /**
     * Converts dp to pixels, rounding to the nearest: dp(12) is 36 px at density 3.0.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setCaptureListener(CaptureListener listener) {
        this.listener = listener;
    }

    /** JCameraView.BUTTON_STATE_ONLY_CAPTURE, _ONLY_RECORDER or _BOTH. */
    public void setButtonFeatures(int features) {
        this.features = features;
        captureButton.setFeatures(features);
        // Resetting the tip makes it match the new mode, even if a custom or failure text was
        // showing.
        setTip(null);
    }

    /** Longest recording in milliseconds. */
    public void setDuration(long durationMs) {
        captureButton.setMaxDuration(durationMs);
    }

    /** Icons beside the shutter; 0 leaves that side empty. */
    public void setIconSrc(int iconLeft, int iconRight) {
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        // Icons appear at once only in the capturing arrangement and outside a recording;
        // otherwise the ids wait for the next showIcons.
        if (captureButton.getVisibility() == VISIBLE && !captureButton.isRecording()) {
            showIcons();
        }
    }

    /** Shows text above the shutter; null shows the hint for the current features. */
    public void setTip(String text) {
        // Null chooses by features: ONLY_CAPTURE and ONLY_RECORDER each have their own hint, and
        // any other value, BOTH included, gets the combined one.
        if (text == null) {
            int res = features == JCameraView.BUTTON_STATE_ONLY_CAPTURE ? R.string.camera_tip_capture
                    : features == JCameraView.BUTTON_STATE_ONLY_RECORDER ? R.string.camera_tip_record
                    : R.string.camera_tip_both;
            text = getContext().getString(res);
        }
        tip.setText(text);
        // Visibility is forced on, because hideIcons and startTypeAnimation leave the tip
        // INVISIBLE.
        tip.setVisibility(VISIBLE);
    }

    /** After a capture: cancel and confirm replace the shutter. */
    public void startTypeAnimation() {
        // The shutter goes GONE, while the tip is only INVISIBLE, so it keeps its space at the
        // top.
        captureButton.setVisibility(GONE);
        hideIcons();
        tip.setVisibility(INVISIBLE);
        cancelButton.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
    }

    /** Back to capturing. */
    public void resetCaptureLayout() {
        captureButton.reset();
        captureButton.setVisibility(VISIBLE);
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        showIcons();
        // Replaces any failure message with the hint for the current features.
        setTip(null);
    }

    /** Whether the shutter takes input (false while a capture is being made). */
    public void setCaptureEnabled(boolean enabled) {
        captureButton.setEnabled(enabled);
    }

    private void showIcons() {
        show(leftIcon, iconLeft);
        show(rightIcon, iconRight);
    }

    private void hideIcons() {
        leftIcon.setVisibility(GONE);
        rightIcon.setVisibility(GONE);
        // The tip is hidden together with the icons but stays INVISIBLE, so the layout does not
        // shift.
        tip.setVisibility(INVISIBLE);
    }

    private static void show(ImageView view, int icon) {
        // A 0 id means no icon: the view is made GONE instead of being given an empty image.
        if (icon != 0) {
            view.setImageResource(icon);
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }
}
