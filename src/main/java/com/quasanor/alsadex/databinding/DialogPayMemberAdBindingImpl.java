/*
 * Binds one view model member to the pay dialog. The dirty word records a model change (0x1) or a
 * full invalidation (0x2). executeBindings runs after requestRebind: it reads and clears that word
 * under the lock, then sets the click listener of slot 1.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.alsadex.widget.DialogPayMemberAdActivity;

/**
 * The pay button (slot 1) takes viewModel.onPayClick.
 */
public class DialogPayMemberAdBindingImpl extends DialogPayMemberAdBinding {
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPayMemberAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogPayMemberAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier model bit is replaced by the all-views bit.
            // Mask 0x3 in executeBindings still matches 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((DialogPayMemberAdActivity.DialogPayMemberAdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogPayMemberAdActivity.DialogPayMemberAdViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means that a setViewModel racing with this
            // method sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model removes any listener left over from an earlier model.
            mboundView1.setOnClickListener(mViewModel == null ? null : mViewModel.onPayClick);
        }
    }
}
