/*
 * Shows the info text of the view model's detail data in the sheet and keeps it current. The view
 * model arrives as variable 14; its detailData is an ObservableField watched as local field 0, so
 * a new value set on that field re-runs the binding without another setViewModel. Bits in
 * mDirtyFlags record what changed (detail data 0x1, view model 0x2, invalidate 0x4), and
 * executeBindings walks the whole chain again whenever any of them is set.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

/**
 * Shows the meaning (info) of the view model's detailData in the sheet's text view.
 */
public class LayoutDialogImageYuyiBindingImpl extends LayoutDialogImageYuyiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llMainView has an id but no expression, so it gets binding slot 1 and is handed to the
        // base class as a plain view field.
        sViewsWithIds.put(R.id.llMainView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutDialogImageYuyiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDialogImageYuyiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, here the single one for detailData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.DialogImageYuyiViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.DialogImageYuyiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.detailData.
        if (localFieldId == 0 && fieldId == 0) {
            // A change event from the watched field sets bit 0x1; returning true lets the base
            // request a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.AlsadexImageResult.DataBean> viewModelDetailData = null;
        com.prirevan.lib_net.api.module.entity.AlsadexImageResult.DataBean detailData = null;
        String info = null;
        com.quasanor.alsadex.view.question.viewmodel.DialogImageYuyiViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change, even one only in detailData, re-reads view
        // model, field and info.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelDetailData = viewModel.getDetailData();
                }
                // Re-registers local field 0 on the field the view model now holds; with no view
                // model it passes null, which stops watching the old field, so a replaced view
                // model no longer drives this view.
                updateRegistration(0, viewModelDetailData);
                if (viewModelDetailData != null) {
                    detailData = viewModelDetailData.get();
                }
                // Each null link in the chain leaves info null, and that null is still passed to
                // the text view.
                if (detailData != null) {
                    info = detailData.getInfo();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
