/*
 * Concrete binding for the upload layout. The constructor maps eight view slots, clears their tags
 * and schedules a first bind. setViewModel and invalidateAll set dirty bits under the lock and
 * request a rebind. executeBindings then takes and clears those bits, reads the model's
 * text-change listener and installs it on the content input.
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
 * Attaches the view model's onTextChanged listener to the content input. The other views are
 * driven by UploadDailyVmV813 and the activity directly.
 */
public class ActivityUploadDailyV813BindingImpl extends ActivityUploadDailyV813Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 (the content input) is found by its tag; slots 2-7 by these ids.
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.iv_content, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.image_mac, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUploadDailyV813BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root, slot 1 the tagged input, and slots 2 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDailyV813BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: imageMac is 5,
        // ivBack 4, ivContent 3, playerView 2, tvConfirm 6, tvContent 1 and tvLocation 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout-time tags that were used to find these slots, now that the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        // Stores this binding on root, so a later bind(root) finds it instead of building a new
        // one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only bit 0x2. That bit lies inside the
                // 0x3 mask, so the first pass runs even with no model.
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
        // Returns false for any other id. A viewModel that is not an UploadDailyVmV813 throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quasanor.mod_makefriends.vm.UploadDailyVmV813) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.mod_makefriends.vm.UploadDailyVmV813 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; the OR keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several sets before it runs
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed and so none can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a set arriving during this
            // pass marks them again and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.quasanor.mod_makefriends.vm.UploadDailyVmV813 viewModel = mViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnEtTextChangeListener = null;

        // Bit 0x1 (new model) or bit 0x2 (invalidateAll) makes the pass read the listener again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, so the input is left without the
                // watcher.
                if (viewModel != null) {
                    // read viewModel.onEtTextChangeListener
                    viewModelOnEtTextChangeListener = viewModel.getOnEtTextChangeListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // setTextWatcher swaps out the watcher it installed before, so a new model never
            // leaves two watchers on the input. A null listener removes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnEtTextChangeListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
