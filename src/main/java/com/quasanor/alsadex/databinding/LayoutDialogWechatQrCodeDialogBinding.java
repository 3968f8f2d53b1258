/*
 * Holds the two ImageViews of the QR dialog, found by id, and binds no data: invalidateAll and
 * executeBindings do nothing, hasPendingBindings is always false and setVariable takes no id, so
 * callers set pictures and listeners on ivFrag and ivQr themselves.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

/**
 * Binding of layout_dialog_wechat_qr_code_dialog: the frame picture (long press saves the QR) and
 * the QR picture, both found by id. The layout binds no expression, so the view model variable is
 * not taken.
 */
public class LayoutDialogWechatQrCodeDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These become slots 1 and 2 of the array mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.ivFrag, 1);
        sViewsWithIds.put(R.id.ivQr, 2);
    }

    @NonNull
    public final ImageView ivFrag;
    @NonNull
    public final ImageView ivQr;

    public LayoutDialogWechatQrCodeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDialogWechatQrCodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivFrag = (ImageView) bindings[1];
        this.ivQr = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first, so setRootTag can store this binding on it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a view model passed here is dropped and the caller is
        // told it was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
