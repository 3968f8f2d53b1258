/*
 * Binds one String to the text of the row's root TextView. Setting variable 1 stores the string,
 * marks the binding dirty and asks for a rebind; the data-binding base later calls
 * executeBindings, which clears the flag and copies the string to the view. The dirty flag is read
 * and written under the binding's own lock, so hasPendingBindings sees a set made on another
 * thread.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_layout_honest_question_ad, one line of the true-words introduction: variable 1
 * is the line's text.
 */
public class ItemLayoutHonestQuestionAdBinding extends ViewDataBinding {
    private final TextView mboundView0;
    private String mItem;
    private boolean mDirty = true;

    public ItemLayoutHonestQuestionAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one slot per bound view; slot 0 is the
        // root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemLayoutHonestQuestionAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the current item even if setVariable is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) {
            return false;
        }
        mItem = (String) variable;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mItem);
    }
}
