/*
 * Binds the image tag selection layout by locating its views only: it has no variables and
 * observes no fields, so its rebind pass does nothing but clear the dirty flag. The constructor
 * finds eight views through mapBindings, hands seven to the base class and keeps the root
 * ConstraintLayout itself.
 */
package com.alsadex.mod_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsadex.mod_login.R;

public class FragmentLoginSelectImageTagBindingImpl extends FragmentLoginSelectImageTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 of the bindings array are found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.tvLoginSelectTitle, 1);
        sViewsWithIds.put(R.id.login_input_phone_hint, 2);
        sViewsWithIds.put(R.id.scl_selected_tag, 3);
        sViewsWithIds.put(R.id.layout_all_tag, 4);
        sViewsWithIds.put(R.id.rlBottomView, 5);
        sViewsWithIds.put(R.id.tvSelectedTagsCount, 6);
        sViewsWithIds.put(R.id.tvNextStep, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only bit 0x1 is used, set by invalidateAll; the initial -1 is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginSelectImageTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSelectImageTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observables are registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.quasanor.lib_rootres.view.flowlayout.FlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.quasanor.lib_rootres.view.AppFakeBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag that mapBindings relied on.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
