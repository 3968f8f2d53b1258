/*
 * Concrete binding for the two-button menu dialog that finds its root and buttons by id and tracks
 * whether a rebind is pending, though the layout binds no expressions. The public constructor has
 * mapBindings fill a slot array from the root using the table built in the static block. The
 * private constructor casts those slots into the base fields. Construction ends in invalidateAll,
 * which sets the flag and requests a rebind, and executeBindings only clears the flag again.
 */
package com.welvedex.mvvmmodel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.R;

public class LayoutBottomMenuDialogBindingImpl extends LayoutBottomMenuDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has nothing to resolve beyond the ids in
        // sViewsWithIds.
        sIncludes = null;
        // Slot 0 is the LinearLayout root; the three buttons take slots 1 to 3 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnItem1, 1);
        sViewsWithIds.put(R.id.btnItem2, 2);
        sViewsWithIds.put(R.id.btnItemCancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Takes a root that is already inflated; the view tree is walked once here, and the results
     * are kept in the final fields.
     */
    public LayoutBottomMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus 3 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBottomMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched; a cast fails if a view
        // with one of these ids is not a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so each of them sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The base class schedules the rebind, which ends in executeBindings, rather than running
        // it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
