/*
 * Builds the binding for activity_desk_top_weight and, on its first pass, writes a fixed title
 * string into the title bar. The content view is located through the id table. The title bar sits
 * in slot 1 without an id entry, which fits a view reached by its binding tag. A dirty bit set at
 * construction makes executeBindings apply the title once.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class ActivityDeskTopWeightBindingImpl extends ActivityDeskTopWeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content is listed, in slot 2. Slot 1, the title bar, is not in this table.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityDeskTopWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayoutCompat at 0, the title bar at 1 and content at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 goes to content and slot 1 goes to titleBar, matching the parent constructor's
     * parameter order.
     */
    private ActivityDeskTopWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the title bar's plain tag, which the mapping step uses to find that slot-1 view.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 0x1 is what makes the next executeBindings write the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and resets them under the lock, so a concurrent invalidateAll is not lost.
     * The title is then applied outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set both by the initial all-ones value and by invalidateAll, so the title is
        // written on the first pass and again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                this.titleBar.setTitleStr("桌面小组件");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
