/*
 * Bottom-sheet menu with up to two item buttons and a cancel button, each given its text and click
 * listener before the dialog is shown. init, called by the base class once the binding exists,
 * shows a button only when its text is non-empty and attaches the listener only when one was
 * given; otherwise the button is hidden. Texts and listeners are kept only in fields, not in
 * fragment arguments.
 */
package com.welvedex.mvvmmodel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvedex.mvvmmodel.databinding.LayoutBottomMenuDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quasanor.lib_rootres.App;

public class BottomMenuDialog extends BaseBindingDialogFragment<LayoutBottomMenuDialogBinding>{
    private String item1Text;
    private String item2Text;
    private String cancelText;

    private View.OnClickListener item1ClickListener;
    private View.OnClickListener item2ClickListener;
    private View.OnClickListener cancelClickListener;

    public void setItem1(String item1Text, View.OnClickListener item1ClickListener) {
        this.item1Text = item1Text;
        this.item1ClickListener = item1ClickListener;
    }

    public void setItem2(String item2Text, View.OnClickListener item2ClickListener) {
        this.item2Text = item2Text;
        this.item2ClickListener = item2ClickListener;
    }

    /**
     * Labels the button with the app's cancel string resource.
     */
    public void setCancel(View.OnClickListener l) {
        setCancel(App.getApplication().getString(R.string.cancel),l);
    }

    public void setCancel(String cancelText, View.OnClickListener l) {
        this.cancelText = cancelText;
        this.cancelClickListener = l;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_bottom_menu_dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a BottomSheetDialog with the rounded style, so the content appears as a sheet
        // from the bottom rather than a centered dialog.
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_Round_Style);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(item1Text)) {
            mBinding.btnItem1.setVisibility(View.VISIBLE);
            mBinding.btnItem1.setText(item1Text);
            // A button with text but a null listener is still shown, with no click handler set
            // here.
            if(null != item1ClickListener) {
                mBinding.btnItem1.setOnClickListener(item1ClickListener);
            }
        } else {
            mBinding.btnItem1.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(item2Text)) {
            mBinding.btnItem2.setVisibility(View.VISIBLE);
            mBinding.btnItem2.setText(item2Text);
            if(null != item2ClickListener) {
                mBinding.btnItem2.setOnClickListener(item2ClickListener);
            }
        } else {
            mBinding.btnItem2.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(cancelText)) {
            mBinding.btnItemCancel.setVisibility(View.VISIBLE);
            mBinding.btnItemCancel.setText(cancelText);
            if(null != cancelClickListener) {
                mBinding.btnItemCancel.setOnClickListener(cancelClickListener);
            }
        } else {
            mBinding.btnItemCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so toasts by resource id do nothing here, while toasts from a string still show.
     */
    @Override
    public void showToast(int msg) {

    }

    /**
     * Ignores the argument, so every instance is shown under the tag BottomMenuDialog.
     */
    @Override
    public void setTag(String tag) {
        super.setTag(getClass().getSimpleName());
    }
}
