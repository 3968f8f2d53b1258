/*
 * Stand-in for ColorPicker (top.defaults.colorpicker.ColorPickerPopup, duanhong169).
 * Why: the library is not served by the registry. Own code with the builder and show(...) calls
 * the app makes; the dialog really lets the user pick a colour on a hue/saturation wheel.
 */
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Dialog with a colour wheel (angle = hue, distance from centre = saturation), optional
 * brightness and alpha sliders, an optional hex read-out, and OK / Cancel buttons. OK hands the
 * chosen colour to the observer; Cancel and back close without a result.
 */
public class ColorPickerPopup {

    private final Context context;
    private final int initialColor;
    private final boolean enableBrightness;
    private final boolean enableAlpha;
    private final String okTitle;
    private final String cancelTitle;
    private final boolean showIndicator;
    private final boolean showValue;

    private ColorPickerPopup(Builder builder) {
        context = builder.context;
        initialColor = builder.initialColor;
        enableBrightness = builder.enableBrightness;
        enableAlpha = builder.enableAlpha;
        okTitle = builder.okTitle;
        cancelTitle = builder.cancelTitle;
        showIndicator = builder.showIndicator;
        showValue = builder.showValue;
    }

    /** Receives the colour chosen with OK. */
    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);
    }

    public void show(final ColorPickerObserver observer) {
        final float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        final int[] alpha = {enableAlpha ? Color.alpha(initialColor) : 0xFF};
        if (!enableBrightness) {
            hsv[2] = 1f;
        }

        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, 0);

        final ColorWheelView wheel = new ColorWheelView(context);
        wheel.setShowIndicator(showIndicator);
        wheel.setHueSaturation(hsv[0], hsv[1]);
        wheel.setBrightness(hsv[2]);
        root.addView(wheel, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp(260)));

        final TextView value = new TextView(context);
        value.setGravity(Gravity.CENTER);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        final Runnable updateValue = () -> {
            int color = Color.HSVToColor(alpha[0], hsv);
            value.setText(String.format(Locale.US, "#%08X", color));
            value.setTextColor(color);
        };

        wheel.setOnChangeListener((hue, saturation) -> {
            hsv[0] = hue;
            hsv[1] = saturation;
            updateValue.run();
        });

        if (enableBrightness) {
            SeekBar brightness = new SeekBar(context);
            brightness.setMax(100);
            brightness.setProgress(Math.round(hsv[2] * 100));
            brightness.setOnSeekBarChangeListener(new SimpleSeekListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    hsv[2] = progress / 100f;
                    wheel.setBrightness(hsv[2]);
                    updateValue.run();
                }
            });
            root.addView(brightness, rowParams());
        }
        if (enableAlpha) {
            SeekBar alphaBar = new SeekBar(context);
            alphaBar.setMax(255);
            alphaBar.setProgress(alpha[0]);
            alphaBar.setOnSeekBarChangeListener(new SimpleSeekListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    alpha[0] = progress;
                    updateValue.run();
                }
            });
            root.addView(alphaBar, rowParams());
        }
        if (showValue) {
            root.addView(value, rowParams());
        }
        updateValue.run();

        // In this stub the picker opens as a framework AlertDialog with the standard positive and
        // negative buttons, unlike the library, which shows its own inflated layout in a
        // PopupWindow with OK and Cancel text views. Its look and size here therefore follow the
        // context's alert dialog theme.
        new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(okTitle, (dialog, which) -> {
                    if (observer != null) {
                        observer.onColorPicked(Color.HSVToColor(alpha[0], hsv));
                    }
                })
                .setNegativeButton(cancelTitle, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private LinearLayout.LayoutParams rowParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        return lp;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private abstract static class SimpleSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /** Collects the popup options. */
    public static class Builder {
        private final Context context;
        private int initialColor = Color.MAGENTA;
        private boolean enableBrightness = true;
        private boolean enableAlpha = false;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";
        private boolean showIndicator = true;
        private boolean showValue = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableBrightness(boolean enable) {
            enableBrightness = enable;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        /** Whether the wheel marks the chosen point with a ring. */
        public Builder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        /** Whether the hex value of the colour is shown under the wheel. */
        public Builder showValue(boolean show) {
            showValue = show;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}
