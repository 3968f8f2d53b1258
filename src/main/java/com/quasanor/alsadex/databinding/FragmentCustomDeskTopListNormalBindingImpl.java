/*
 * Maps the scroll root and eight desktop widgets by id and hands the widgets to the parent. The
 * dirty word only records whether the first, empty pass has run, because executeBindings binds
 * nothing and onFieldChange observes nothing.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.alsadex.R;

public class FragmentCustomDeskTopListNormalBindingImpl extends FragmentCustomDeskTopListNormalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the widget number, so slot n holds CustomDeskTopViewNormal n. The
        // constructor casts using the same numbering.
        sViewsWithIds.put(R.id.deskTopViewNormal1, 1);
        sViewsWithIds.put(R.id.deskTopViewNormal2, 2);
        sViewsWithIds.put(R.id.deskTopViewNormal3, 3);
        sViewsWithIds.put(R.id.deskTopViewNormal4, 4);
        sViewsWithIds.put(R.id.deskTopViewNormal5, 5);
        sViewsWithIds.put(R.id.deskTopViewNormal6, 6);
        sViewsWithIds.put(R.id.deskTopViewNormal7, 7);
        sViewsWithIds.put(R.id.deskTopViewNormal8, 8);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCustomDeskTopListNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the NestedScrollView root at 0 and the widgets at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCustomDeskTopListNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no value is observed.
        super(bindingComponent, root, 0
            , (com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal1) bindings[1]
            , (com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal2) bindings[2]
            , (com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal3) bindings[3]
            , (com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal4) bindings[4]
            , (com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal5) bindings[5]
            , (com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal6) bindings[6]
            , (com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal7) bindings[7]
            , (com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal8) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag of the root. setRootTag then links this binding to the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single rebind, which only resets the dirty word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in use, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, yet no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the word to zero makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
