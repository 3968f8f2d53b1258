/*
 * Binds the select-sex login layout to its view references. The static table gives each view id a
 * fixed slot in the array that mapBindings fills. The private constructor takes views out of those
 * slots and passes them to the abstract parent in the parent's parameter order. A dirty-flag word,
 * guarded by synchronized blocks, records whether a rebind is pending. executeBindings only clears
 * that word, because nothing in this layout is bound to an expression.
 */
package com.alsadex.mod_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.BR;
import com.alsadex.mod_login.R;

public class FragmentLoginSelectSexBindingImpl extends FragmentLoginSelectSexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index in the bindings array. Slot 0 is left for the root, so the 11
        // ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLoginSelectBirthdayTitle, 1);
        sViewsWithIds.put(R.id.tvHintSex, 2);
        sViewsWithIds.put(R.id.rlSexList, 3);
        sViewsWithIds.put(R.id.rlSelectMan, 4);
        sViewsWithIds.put(R.id.btnSelectMan, 5);
        sViewsWithIds.put(R.id.ivRadioSelectAgreeMan, 6);
        sViewsWithIds.put(R.id.rlSelectWoman, 7);
        sViewsWithIds.put(R.id.btnSelectWoman, 8);
        sViewsWithIds.put(R.id.ivRadioSelectAgreeWoman, 9);
        sViewsWithIds.put(R.id.tvNextStep, 10);
        sViewsWithIds.put(R.id.ivConfirm, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginSelectSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the 11 mapped ids. Growing the table
        // without raising this number would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSelectSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must name the slot of the view the parent constructor expects in that
        // position. For example, R.id.btnSelectMan is mapped to 5, so bindings[5] is passed first.
        // A wrong index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quasanor.lib_rootres.view.AppFakeBoldTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Slot 0 holds the layout root. Its binding tag is cleared once the view has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets a pending flag and schedules the first bind, so the binding does not start out
        // idle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, and executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false, so the caller
        // can tell the variable is not declared here.
        if (BR.viewModel == variableId) {
            setViewModel((com.alsadex.mod_login.viewmodel.LoginSelectSexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alsadex.mod_login.viewmodel.LoginSelectSexViewModel ViewModel) {
        // Stores the model only. It neither sets a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with super, so no observable change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, because no view takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
