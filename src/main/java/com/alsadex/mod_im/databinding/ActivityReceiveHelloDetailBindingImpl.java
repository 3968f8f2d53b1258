/*
 * Finds the layout's views once, hands them to the abstract binding and tracks a two-bit dirty
 * mask. The public constructor runs mapBindings over the root into ten slots, and the private one
 * casts each slot to its view type, clears the root's layout tag, attaches the binding to the root
 * and calls invalidateAll. setViewModel and invalidateAll set bits under the object lock and
 * request a rebind; executeBindings only clears them, since nothing in the layout reads the model.
 */
package com.alsadex.mod_im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_im.BR;
import com.alsadex.mod_im.R;

/**
 * The layout has no binding expressions: the view model fills the views itself, so a pass only
 * clears the dirty flags.
 */
public class ActivityReceiveHelloDetailBindingImpl extends ActivityReceiveHelloDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null: the layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot; the root takes slot 0 and is not listed.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root (found by its layout tag); the others are found by id.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivContent, 2);
        sViewsWithIds.put(R.id.ivHeadView, 3);
        sViewsWithIds.put(R.id.ivReceiveDetailReceive, 4);
        sViewsWithIds.put(R.id.ivReceiveDetailReject, 5);
        // Slot 6 is cast to PreviewPlayerView in the private constructor; the cast order there
        // must match these slot numbers.
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.tvAstro, 7);
        sViewsWithIds.put(R.id.tvNickName, 8);
        sViewsWithIds.put(R.id.tvReceiveHelloDetailContent, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReceiveHelloDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine id views, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveHelloDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dalrenex.base.view.player.PreviewPlayerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag has already served to pick this class; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so a rebind never meets an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 (0x2) outright, dropping a pending bit 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false and nothing is stored.
        if (BR.viewModel == variableId) {
            // null passes the cast; an object of another type throws ClassCastException.
            setViewModel((com.alsadex.mod_im.viewmodel.ReceiveHelloDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alsadex.mod_im.viewmodel.ReceiveHelloDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any other pending bit; bit 0 is viewModel.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property (BR id 11) are told before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
