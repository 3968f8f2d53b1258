/*
 * Generated data-binding implementation for the show-business layout. It maps five view ids to
 * slots and passes those views to the parent constructor. Unlike the other bindings, the root
 * ConstraintLayout is itself a public field of the parent. There are no variables or observed
 * fields, so a bind only clears the dirty flag.
 */
package com.alsadex.mod_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;

public class FragmentLoginShowBusinessBindingImpl extends FragmentLoginShowBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the five ids fill slots 1 to 5 and the array needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopImage, 1);
        sViewsWithIds.put(R.id.fragmentLoginInputBirthday, 2);
        sViewsWithIds.put(R.id.tv_publish_des, 3);
        sViewsWithIds.put(R.id.login_input_show_busi_hint, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }

    public FragmentLoginShowBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginShowBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example, fragmentLoginInputBirthday
        // comes first and is mapped to slot 2. The root in slot 0 becomes loginInputPhoneParent.
        super(bindingComponent, root, 0
            , (com.quasanor.lib_rootres.view.AppFakeBoldTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through the parent's field rather than a private mboundView0. Its
        // binding tag is cleared after mapping.
        this.loginInputPhoneParent.setTag(null);

        setRootTag(root);
        // Marks one bit dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing anything, because no variable reaches a view
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local count 0), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind step only resets the flag; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
