/*
 * Declares a dialog that shows a WeChat QR-code layout through the app's MVVM dialog base class.
 * The class pairs a generated binding type with its view model, and it supplies only the layout
 * id, the view model and a binding variable id.
 */
package com.quasanor.alsadex.widget.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAppMvvmDialog;
import com.quasanor.alsadex.databinding.LayoutDialogWechatQrCodeDialogBinding;
import com.quasanor.alsadex.view.question.viewmodel.DialogWechatQrCodeDialoViewModel;

/**
 * 微信二维码DIALOG
 */
public class WechatQrCodeDialog extends BaseAppMvvmDialog<LayoutDialogWechatQrCodeDialogBinding,
        DialogWechatQrCodeDialoViewModel> {

    @Override
    protected DialogWechatQrCodeDialoViewModel createViewModel() {
        // The view model receives whatever binding object mBinding holds at the moment this method
        // is called.
        return new DialogWechatQrCodeDialoViewModel(mBinding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_wechat_qr_code_dialog;
    }

    @Override
    protected int getVariableId() {
        return 14;
    }

    @Override
    protected void initialize(@Nullable Bundle savedInstanceState) {
    }
}
