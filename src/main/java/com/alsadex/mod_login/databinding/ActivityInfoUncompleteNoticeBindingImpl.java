/*
 * Concrete binding for activity_info_uncomplete_notice: it collects the root, a TextView and the
 * top image from the hierarchy, then attaches the stored confirm handler to the TextView as its
 * click listener. The setter records the handler, sets dirty bit 0x1, notifies observers of
 * BR.onConfirmClick and requests a rebind. invalidateAll instead sets bit 0x2, which has no
 * variable of its own. executeBindings takes and clears the bits under the lock and reapplies the
 * listener if either bit was set. Calls therefore go setter or invalidate first, then the
 * scheduled rebind.
 */
package com.alsadex.mod_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.BR;
import com.alsadex.mod_login.R;

public class ActivityInfoUncompleteNoticeBindingImpl extends ActivityInfoUncompleteNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is listed by id, in slot 2; the root and the TextView occupy slots 0 and
        // 1 of the three-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.ivTopImage, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityInfoUncompleteNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInfoUncompleteNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The root and the TextView get their tags cleared before setRootTag registers this
        // binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 forces a pass without marking onConfirmClick as changed. The
                // 0x3 mask in executeBindings still matches, so the current listener is reapplied
                // anyway.
                mDirtyFlags = 0x2L;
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
        // An id match is the only case handled. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.onConfirmClick == variableId) {
            // The cast throws ClassCastException if the object is not an OnQuickInterceptClick.
            setOnConfirmClick((com.quasanor.lib_rootres.listener.OnQuickInterceptClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnConfirmClick(@Nullable com.quasanor.lib_rootres.listener.OnQuickInterceptClick OnConfirmClick) {
        this.mOnConfirmClick = OnConfirmClick;
        synchronized(this) {
            // OR keeps any bits already pending, for example 0x2 from invalidateAll, so both are
            // seen by the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.onConfirmClick learn of the change at once, while the view
        // update waits for the scheduled rebind.
        notifyPropertyChanged(BR.onConfirmClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // this pass sets a bit that survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick onConfirmClick = mOnConfirmClick;
        // Example: after setOnConfirmClick only, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1. After
        // invalidateAll it is 0x2 and 0x2 & 0x3 = 0x2. Either way the TextView receives the stored
        // listener, even if that listener is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onConfirmClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no field change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onConfirmClick
        flag 1 (0x2L): null
    flag mapping end*/
}
