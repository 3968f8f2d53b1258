/*
 * Keeps one click binding in step with the view model. setViewModel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock. When either bit is set, it reads the search listener from the model and puts it
 * on the text view in slot 1. The ConstraintLayout, the text view, the list and the empty layout
 * are found once, in the constructor, from a four-slot array filled by mapBindings.
 */
package com.quasanor.mod_makefriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.mod_makefriends.BR;
import com.quasanor.mod_makefriends.R;

/**
 * Wires the view model's search listener onto the "search again" button of the empty state. The
 * card list and the empty state's visibility are handled by the fragment.
 */
public class FragmentMakeFriendsV813BindingImpl extends FragmentMakeFriendsV813Binding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot numbers in the bindings array; slot 0 holds the ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 (the search button) is found by its tag; slots 2 and 3 by these ids.
        sViewsWithIds.put(R.id.rv_swipe_card, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentMakeFriendsV813BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the ConstraintLayout, 1 the search text view, 2 the list, 3 the empty
        // layout; the private constructor casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMakeFriendsV813BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // answers false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags by which mapBindings found these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings sets the click listener even if no
        // view model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending viewModel bit may be dropped, but
                // flag 1 alone already makes executeBindings reread the model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is known; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quasanor.mod_makefriends.vm.MakeFriendsVmV813) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.mod_makefriends.vm.MakeFriendsVmV813 ViewModel) {
        // Stores the model, sets flag 0, notifies observers that viewModel changed, then asks for
        // a rebind; several calls before the rebind runs collapse into one pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and zeroing the bits in one locked step means a change arriving during
            // binding sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanor.mod_makefriends.vm.MakeFriendsVmV813 viewModel = mViewModel;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnSearchClickListener = null;

        // Mask 0x3 covers both flags: after invalidateAll the flags are 0x2, and after
        // setViewModel they include 0x1, so either way the listener is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, so the text view's click listener is
                // cleared.
                if (viewModel != null) {
                    // read viewModel.onSearchClickListener
                    viewModelOnSearchClickListener = viewModel.getOnSearchClickListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelOnSearchClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
