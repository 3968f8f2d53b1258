/*
 * Binds one message list row to a MsgData item and a click listener. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those
 * bits under the object lock and writes only what changed: the item's title, content and create_at
 * strings go into three text views, and the listener and the item tag go onto the root
 * ConstraintLayout. The constructor maps five views and calls invalidateAll, so the first pass
 * writes everything.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class LayoutItemMessageListBindingImpl extends LayoutItemMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is a view with an id but no bound value; it is only handed to the superclass.
        sViewsWithIds.put(R.id.tvMineWeightEditNum, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the view tree, and the private constructor
        // reads slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMessageContent.setTag(null);
        this.tvMessageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. 0x4 alone satisfies both masks in
                // executeBindings, since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so every view
                // is rewritten.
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
        boolean variableSet = true;
        // Any id other than 2 or 6 returns false, telling the caller that this layout has no such
        // variable.
        if (2 == variableId) {
            setItem((com.prirevan.lib_net.api.module.entity.RespMessageBean.MsgData) variable);
        }
        else if (6 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prirevan.lib_net.api.module.entity.RespMessageBean.MsgData Item) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new item.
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
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, so a setter that runs after this point sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateAt = null;
        com.prirevan.lib_net.api.module.entity.RespMessageBean.MsgData item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;
        android.view.View.OnClickListener onItemClick = mOnItemClick;

        // Mask 0x5 is the item bit 0x1 or the full-refresh bit 0x4, so a listener-only change
        // (0x2) skips this block. With a null item all three strings stay null and are still
        // passed to setText below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.create_at
                    itemCreateAt = item.getCreate_at();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs for 0x2 or 0x4, so changing only the item leaves the current listener in
            // place.
            this.mboundView0.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root's tag is overwritten with the current item, null included, whenever the
            // item bit or the full-refresh bit is set.
            this.mboundView0.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, itemTitle);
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
