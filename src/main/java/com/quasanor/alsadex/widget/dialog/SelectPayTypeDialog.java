/*
 * Bottom popup offering the two pay types. A pick closes it, then reports PAY_TYPE_ALIPAY or
 * PAY_TYPE_WECHAT; cancel or an outside touch closes it silently.
 */
package com.quasanor.alsadex.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.listener.OnVipDialogListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择支付方式弹框（底部弹出）。
 * 选择结果通过 OnVipDialogListener 回调：0 支付宝，1 微信；点击取消不回调。
 */
public class SelectPayTypeDialog extends BasePopupWindow {

    public static final int PAY_TYPE_ALIPAY = 0;
    public static final int PAY_TYPE_WECHAT = 1;

    private OnVipDialogListener listener;

    public SelectPayTypeDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        findViewById(R.id.select_pay_type_alipay).setOnClickListener(v -> choose(PAY_TYPE_ALIPAY));
        findViewById(R.id.select_pay_type_wechat).setOnClickListener(v -> choose(PAY_TYPE_WECHAT));
        findViewById(R.id.select_pay_type_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_select_pay_type);
    }

    public void showDialog(OnVipDialogListener listener) {
        // Each show replaces the listener, so a pick reports only to the latest caller; with null
        // the popup just closes.
        this.listener = listener;
        showPopupWindow();
    }

    private void choose(int position) {
        // Dismissed before the callback, so a listener that opens the next screen does so with
        // this popup already closing.
        dismiss();
        if (listener != null) {
            listener.onClick(position);
        }
    }
}
