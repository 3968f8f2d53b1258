/*
 * Binds the image preview layout's image view to the imageUrl field of an ImagePreviewViewModel.
 * Setting the view model, changing imageUrl or a full invalidation sets a bit in mDirtyFlags.
 * executeBindings then reads the current URL and hands it to MyViewAdapter.setImageUrl, even when
 * the URL is null.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivImagePreview;

    public ActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the root layout and index 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for imageUrl.
        super(bindingComponent, root, 1
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivImagePreview = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivImagePreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so a full invalidation reloads the image; the
                // constructor relies on this for the first bind.
                mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.ImagePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.ImagePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit, so the next pass reads the URL from the new view model and
            // re-registers on its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the imageUrl field registered in executeBindings; any other slot is
                // unhandled.
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the URL dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        com.quasanor.alsadex.view.question.viewmodel.ImagePreviewViewModel viewModel = mViewModel;

        // Any of the three bits triggers the read. A null view model or field leaves the URL null,
        // and that null is still passed to setImageUrl.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Moves the slot-0 listener onto the current field, or removes it when null,
                    // so later set() calls reach onChangeViewModelImageUrl.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quasanor.alsadex.MyViewAdapter.setImageUrl(this.ivImagePreview, viewModelImageUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
