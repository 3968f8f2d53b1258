/*
 * Shows a caller-supplied view as a full-screen guide dialog. The view is either inflated from a
 * layout id or passed in directly. Both constructors hand it to init, which keeps a reference,
 * makes it the content and sets a 0.7 dim over a translucent dark window background. Touches
 * outside never cancel the dialog. Instead, setOnClickDismiss lets a tap on the content close it
 * and can register a dismiss listener, while showDialog and dismissDialog simply wrap show and
 * dismiss.
 */
package com.dalrenex.base.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quasanor.base.R;

/**
 * 新手指导弹窗
 */
public class AppGuideDialog extends Dialog {

    /**
     * Kept so setOnClickDismiss can attach its click handler after construction.
     */
    private View contentView;

    /**
     * 获取相关视图
     */
    public AppGuideDialog(Context context, int layoutId) {
        super(context, R.style.actionSheetDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the layout root's own layout params, so the window
        // size set in init decides the size.
        View customView = layoutInflater.inflate(layoutId, null);
        init(context, customView);
    }

    /**
     * 获取相关视图
     */
    public AppGuideDialog(Context context, View customView) {
        super(context, R.style.actionSheetDialog);
        init(context, customView);
    }

    /**
     * 页面赋值/dialog属性设置
     */
    private void init(Context context, View customView) {
        contentView = customView;
        setContentView(customView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.7f;
        layoutParams.format = PixelFormat.TRANSPARENT;
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        // The user cannot close the guide by touching outside it, so the content view's click
        // handler is the intended way out.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 点击事件处理
     */
    public void setOnClickDismiss(DialogInterface.OnDismissListener onDismissListener) {
        // A null listener leaves any listener set earlier in place.
        if (null != onDismissListener) {
            setOnDismissListener(onDismissListener);
        }
        if (null != contentView) {
            // Any tap on the content view that no child consumes closes the dialog.
            contentView.setOnClickListener(v -> dismissDialog());
        }
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        show();
    }

    /**
     * 隐藏dialog
     */
    public void dismissDialog() {
        dismiss();
    }
}
