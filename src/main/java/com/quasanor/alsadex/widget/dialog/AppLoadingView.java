/*
 * Shows a centered, modal loading dialog with a fixed layout and a dimmed background. The
 * constructor applies the dialog style and sets up the window once; callers then show or hide it
 * with the two wrapper methods.
 */
package com.quasanor.alsadex.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quasanor.alsadex.R;

/**
 * App全局加载dialog
 */
public class AppLoadingView extends Dialog {

    public AppLoadingView(@NonNull Context context) {
        super(context, R.style.actionSheetDialog);
        init(context);
    }

    /**
     * 初始化布局
     *
     * @param context 上下文
     */
    private void init(Context context) {
        setContentView(R.layout.view_app_loading);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        //调节透明度，设置变暗的背景视图 [0,1]
        attributes.dimAmount = 0.7f;
        attributes.format = PixelFormat.TRANSLUCENT;
        // Taps outside the dialog do not close it; only the cancel behaviour inherited from Dialog
        // remains.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 显示AppLoadingView
     */
    public void showAppLoadingView() {
        show();
    }

    /**
     * 隐藏AppLoadingView
     */
    public void hideAppLoadingView() {
        // The isShowing check lets hide be called repeatedly, or before any show, without calling
        // dismiss on a dialog that is already gone.
        if (isShowing()) {
            dismiss();
        }
    }
}
