/*
 * Binds the upload-success fragment to FragmentUploadQuestionSuccViewModel. Bit 0x1 marks a change
 * in the observed qrStr field, 0x2 a new model and 0x4 a full invalidation. executeBindings clears
 * the bits under the lock, re-registers qrStr as local field 0, and reloads the picture from
 * qrStr's value on any bit. The notice text and the picture's click listener are reread only for
 * 0x2 or 0x4. The close button keeps one fixed generated listener that calls back into
 * _internalCallbackOnClick.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.generated.callback.OnClickListener;

/**
 * Binds FragmentUploadQuestionSuccViewModel: the notice (its link to My questions is a clickable
 * span, so the text view moves through links), the WeChat QR picture (imageUrl) whose tap saves it,
 * and the close button, which calls finishPage.
 */
public class FragmentUploadQuestionSuccBindingImpl extends FragmentUploadQuestionSuccBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentUploadQuestionSuccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUploadQuestionSuccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent holds contentView, taken from slot 0 (the root), and ivDialogClose, taken
        // from slot 1. One local field is kept for qrStr.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.contentView.setTag(null);
        this.ivDialogClose.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Set once at construction rather than in executeBindings, so it holds across every later
        // text change.
        this.mboundView2.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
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
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.FragmentUploadQuestionSuccViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.FragmentUploadQuestionSuccViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 14 before asking for the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.qrStr.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        com.quasanor.alsadex.view.question.viewmodel.FragmentUploadQuestionSuccViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrStr = null;
        java.lang.String viewModelQrStrGet = null;
        android.text.SpannableString viewModelSpannableString = null;
        android.view.View.OnClickListener viewModelDownloadQrImageClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelQrStr = viewModel.qrStr;
                }
                // Registration runs for any bit, so a new model's qrStr is observed and the old
                // model's field is dropped.
                updateRegistration(0, viewModelQrStr);
                if (viewModelQrStr != null) {
                    viewModelQrStrGet = viewModelQrStr.get();
                }
            // The spannable and the click listener come from the model, not from qrStr. A QR
            // change on its own (0x1) therefore leaves the values set earlier on the views.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelSpannableString = viewModel.spannableString;
                    viewModelDownloadQrImageClick = viewModel.downloadQrImageClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, both the text and the listener are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpannableString);
            this.mboundView3.setOnClickListener(viewModelDownloadQrImageClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, 0x1 alone reloads only the picture. The URL is null when either the
            // model or qrStr is null.
            com.quasanor.alsadex.MyViewAdapter.setImageUrl(this.mboundView3, viewModelQrStrGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bound only on a full invalidation. The callback reads mViewModel at click time, so a
            // model change needs no rebinding.
            this.ivDialogClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. A tap while no model is
        // set does nothing.
        com.quasanor.alsadex.view.question.viewmodel.FragmentUploadQuestionSuccViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.finishPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
