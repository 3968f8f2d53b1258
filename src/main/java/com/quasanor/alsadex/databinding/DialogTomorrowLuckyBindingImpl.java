/*
 * Keeps two observable strings and one click listener of the view model on screen. Bits 0x1 and
 * 0x2 of the dirty word mark a change in dataText and titleStr, reported through onFieldChange.
 * Bit 0x4 marks a new model and 0x8 a full invalidation. executeBindings takes and clears the
 * word, re-registers both fields against the current model, and then updates only the views whose
 * mask matches.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.quasanor.alsadex.widget.DialogTomorrowLuckyActivity;

/**
 * Slot 1 shows viewModel.dataText, slot 2 viewModel.titleStr (both observed, local fields 0 and 1);
 * slot 3 takes viewModel.onPayClick.
 */
public class DialogTomorrowLuckyBindingImpl extends DialogTomorrowLuckyBinding {
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTomorrowLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DialogTomorrowLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed ObservableField.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all-views bit. Every mask in executeBindings includes 0x8, so all
            // three views are refreshed.
            mDirtyFlags = 0x8L;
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
            setViewModel((DialogTomorrowLuckyActivity.DialogTomorrowLuckyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DialogTomorrowLuckyActivity.DialogTomorrowLuckyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                // Local field 0 sets 0x1 and field 1 sets 0x2, which matches the masks that redraw
                // slot 1 and slot 2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> date = mViewModel == null ? null : mViewModel.dataText;
        ObservableField<String> title = mViewModel == null ? null : mViewModel.titleStr;
        // Registration runs on every pass. This moves observation to the current model's fields
        // when the model is replaced.
        updateRegistration(0, date);
        updateRegistration(1, title);
        // 0xd is 0x1, 0x4 and 0x8 together. For example, a titleStr change on its own (0x2) skips
        // this text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, date == null ? null : date.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, title == null ? null : title.get());
        }
        // The listener depends only on the model reference, so only 0x4 or 0x8 rewrites it.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView3.setOnClickListener(mViewModel == null ? null : mViewModel.onPayClick);
        }
    }
}
