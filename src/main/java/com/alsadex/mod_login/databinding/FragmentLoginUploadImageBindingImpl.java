/*
 * Generated data-binding implementation for the two-photo upload layout. A static table assigns
 * each of nine view ids a slot in the array filled by mapBindings. The constructor passes those
 * views to the parent and keeps the root ConstraintLayout privately. With no variables or observed
 * fields, rebinding just clears a one-bit dirty flag.
 */
package com.alsadex.mod_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;

public class FragmentLoginUploadImageBindingImpl extends FragmentLoginUploadImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root takes slot 0, so nine ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLoginSelectTitle, 1);
        sViewsWithIds.put(R.id.login_input_phone_hint, 2);
        sViewsWithIds.put(R.id.ivSelectPhoto1, 3);
        sViewsWithIds.put(R.id.ivAddImg1, 4);
        sViewsWithIds.put(R.id.ivSelectPhoto2, 5);
        sViewsWithIds.put(R.id.ivAddImg2, 6);
        sViewsWithIds.put(R.id.rlBottomView, 7);
        sViewsWithIds.put(R.id.tvSelectedTagsCount, 8);
        sViewsWithIds.put(R.id.tvNextStep, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginUploadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root plus nine mapped ids. This must match the highest slot in the table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginUploadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent parameters. For example, ivAddImg1 is mapped to 4, so
        // bindings[4] comes first, and tvNextStep is mapped to 9, so bindings[9] comes second to
        // last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.quasanor.lib_rootres.view.RoundImageView) bindings[3]
            , (com.quasanor.lib_rootres.view.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.quasanor.lib_rootres.view.AppFakeBoldTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root. It is held privately and its binding tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the initial bind with the dirty bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing but "rebind pending" is tracked.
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
        // Returns true for any id and stores nothing; the layout exposes no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because 0 observables were registered in the super call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire bind; no view value is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
