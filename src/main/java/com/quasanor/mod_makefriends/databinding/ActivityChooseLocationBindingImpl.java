/*
 * Wires the location-choosing layout to its view model: the constructor collects the views into an
 * index array, and each executeBindings pass copies two click listeners from the view model onto
 * the back icon and the "not show detail location" text. Changes are tracked in a bit mask of
 * dirty flags, set under a lock by setViewModel and invalidateAll and cleared when a pass runs.
 */
package com.quasanor.mod_makefriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.mod_makefriends.BR;
import com.quasanor.mod_makefriends.R;

public class ActivityChooseLocationBindingImpl extends ActivityChooseLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by its id, at index 3; indexes 0 to 2 are found by
        // mapBindings from their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.rv_address_result, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotShowDetailLocation.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view again.
        setRootTag(root);
        // Sets flag 1 so the first pass runs even with no view model, leaving both listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value with just flag
                // 1.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quasanor.mod_makefriends.vm.ChooseLocationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.mod_makefriends.vm.ChooseLocationVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is scheduled.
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
        // Flags are copied and cleared under the lock, so a setViewModel during this pass sets
        // fresh flags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanor.mod_makefriends.vm.ChooseLocationVm viewModel = mViewModel;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnNotShowDetailLocationClickListenerGetter = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnBackClickListenerGetter = null;

        // The mask 0x3 covers both flags: after invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both getters stay null, so the views' click listeners are
                // cleared rather than left stale.
                if (viewModel != null) {
                    // read viewModel.getOnNotShowDetailLocationClickListener()
                    viewModelOnNotShowDetailLocationClickListenerGetter = viewModel.getOnNotShowDetailLocationClickListener();
                    // read viewModel.getOnBackClickListener()
                    viewModelOnBackClickListenerGetter = viewModel.getOnBackClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(viewModelOnBackClickListenerGetter);
            this.tvNotShowDetailLocation.setOnClickListener(viewModelOnNotShowDetailLocationClickListenerGetter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
