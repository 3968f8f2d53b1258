/*
 * Binds a preset question bean and a click listener to the row's single TextView. Each setter
 * stores its value, sets its own bit in mDirtyFlags (item 0x1, listener 0x2, invalidateAll 0x4)
 * and asks for a rebind. executeBindings then takes and clears all bits at once and touches only
 * the view properties those bits feed. The bits are guarded by the binding's lock, while the
 * values are plain fields read at bind time.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the question's text, marks the chosen one (selected), and tags the row with its item so
 * the click handler finds which one was tapped.
 */
public class ItemQuickQuestionListChosedBindingImpl extends ItemQuickQuestionListChosedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemQuickQuestionListChosedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemQuickQuestionListChosedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, and both masks in executeBindings contain it (0x5 and
                // 0x6), so a full invalidate redraws text, tag, selection and listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 or 4 returns false, so the caller can tell this layout did not take
        // the variable.
        boolean variableSet = true;
        // 2 is item, 4 the item click (the ids the view model's ItemBinding uses)
        if (2 == variableId) {
            setItem((com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean) variable);
        }
        else if (4 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during binding
            // sets a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean item = mItem;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String itemQuestion = null;
        boolean itemMIsChoose = false;

        // Example: after setItem alone the flags are 0x1; 0x1 & 0x5 is non-zero so this block
        // runs, while 0x1 & 0x6 is zero so the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the question null and the selection false.
                if (item != null) {
                    itemQuestion = item.getQuestion();
                    itemMIsChoose = item.mIsChoose;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The row's tag carries the bean, so a listener can read it back from the clicked
            // view.
            this.mboundView0.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemQuestion);
            this.mboundView0.setSelected(itemMIsChoose);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
