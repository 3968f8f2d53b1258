/*
 * A modal loading dialog built from the view_app_loading layout with a main hint label and a
 * bottom hint label. Callers create it, optionally set either hint, then show and hide it through
 * the wrapper methods.
 */
package com.quasanor.lib_rootres.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.quasanor.lib_rootres.R;
import com.quasanor.lib_rootres.utils.StringUtils;

public class AppLoadingView extends Dialog {

    private TextView tvHint;
    private TextView tvHintBottom;

    public AppLoadingView(Context context) {
        super(context, R.style.actionSheetDialog);
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.view_app_loading);

        // Changes the window's attributes object in place: centered, background dimmed to 0.7,
        // transparent pixel format.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.7f;
        lp.format = PixelFormat.TRANSPARENT;

        tvHint = findViewById(R.id.tvHint);
        tvHintBottom = findViewById(R.id.tvHintBottom);

        this.setCanceledOnTouchOutside(false);
    }

    public void setHintText(String text) {
        // Null or empty text is ignored, so the label keeps whatever it showed before.
        if (StringUtils.isNullOrEmpty(text)) {
            return;
        }
        tvHint.setText(text);
    }

    public void setHintBottomText(String text) {
        if (StringUtils.isNullOrEmpty(text)) {
            return;
        }
        tvHintBottom.setText(text);
    }

    public void showAppLoadingView() {
        this.show();
    }

    public void hideAppLoadingView() {
        // Guarded so hiding a dialog that is not showing does nothing.
        if (this.isShowing()) {
            this.dismiss();
        }
    }
}
