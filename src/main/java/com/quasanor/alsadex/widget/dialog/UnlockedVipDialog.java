/*
 * Bottom popup to pay for a report: setSelectText fills the sign, showDialog the price and
 * listener. A pick reports 0 or 1 but leaves the popup open, so the caller dismisses it; an
 * outside touch closes it with no report.
 */
package com.quasanor.alsadex.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prirevan.lib_net.api.module.listener.OnVipDialogListener;
import com.quasanor.alsadex.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Unlock a member report: the sign it is for, its price, and the pay choice (0 Alipay, 1 WeChat),
 * passed to the listener.
 */
public class UnlockedVipDialog extends BasePopupWindow {
    private OnVipDialogListener listener;

    public UnlockedVipDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        findViewById(R.id.unlocked_vip_alipay).setOnClickListener(v -> choose(0));
        findViewById(R.id.unlocked_vip_wechat).setOnClickListener(v -> choose(1));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_unlocked_vip);
    }

    /**
     * The sign text stays until set again, so it can be set once for several shows.
     */
    public void setSelectText(String sign) {
        ((TextView) findViewById(R.id.unlocked_vip_sign)).setText(sign);
    }

    public void showDialog(String price, OnVipDialogListener listener) {
        this.listener = listener;
        ((TextView) findViewById(R.id.unlocked_vip_price)).setText(price);
        showPopupWindow();
    }

    /**
     * No dismiss here: the popup stays open while the caller handles the payment.
     */
    private void choose(int payType) {
        if (listener != null) {
            listener.onClick(payType);
        }
    }
}
