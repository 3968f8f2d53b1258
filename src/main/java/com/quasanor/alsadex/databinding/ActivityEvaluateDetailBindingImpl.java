/*
 * Keeps the evaluate-detail layout in sync with an EvaluateDetailViewModel: one TextView shows the
 * comment of the view model's observed detail bean, and the back ImageView gets a click listener
 * that calls finishPage on the view model. Changes arrive through setViewModel (bit 0x2), the
 * observed detailData field (bit 0x1) or invalidateAll (bit 0x4). Each of these only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads the view model chain and writes to the views, so every view write happens there.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.generated.callback.OnClickListener;

public class ActivityEvaluateDetailBindingImpl extends ActivityEvaluateDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tvSecondTitle id to slot 3 of the bindings array so mapBindings can find that view
     * by id; the other views are located by their layout tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSecondTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback7;

    public ActivityEvaluateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array, indices 0 to 3, which the
        // private constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, matching the single
        // registration slot 0 used for detailData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to locate the view during mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Starting with a full invalidate makes the first executeBindings set the text and attach
        // the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet executeBindings tests 0x7 for the text and 0x4 for the
                // listener, so this one bit redoes every binding.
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
        // Only variable id 14 is routed to setViewModel; any other id returns false so the caller
        // knows it was not applied.
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.EvaluateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.EvaluateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel only 0x2 is set, so 0x2 & 0x7 rereads detailData and the
            // comment, while 0x2 & 0x4 is 0 and the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the detailData field registered in executeBindings and is the only
                // slot handled.
                return onChangeViewModelDetailData((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailData(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean> ViewModelDetailData, int fieldId) {
        // Only fieldId 0, a whole-value change of the field, marks the binding dirty; any other id
        // returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailDataComment = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean> viewModelDetailData = null;
        com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean viewModelDetailDataGet = null;
        com.quasanor.alsadex.view.question.viewmodel.EvaluateDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each step of viewModel.detailData.get().comment is null-checked, so a missing
                // model, field or bean yields null text instead of an exception.
                if (viewModel != null) {
                    // read viewModel.detailData
                    viewModelDetailData = viewModel.getDetailData();
                }
                // Registration runs even with a null field, so swapping the model moves the watch
                // from the old detailData to the new one, or drops it.
                updateRegistration(0, viewModelDetailData);


                if (viewModelDetailData != null) {
                    // read viewModel.detailData.get()
                    viewModelDetailDataGet = viewModelDetailData.get();
                }


                if (viewModelDetailDataGet != null) {
                    // read viewModel.detailData.get().comment
                    viewModelDetailDataComment = viewModelDetailDataGet.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailDataComment);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same callback object is reused; it forwards clicks to _internalCallbackOnClick
            // with source id 1.
            this.selectBack.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quasanor.alsadex.view.question.viewmodel.EvaluateDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because id 1 is the only callback here; the model is read once
        // into a local, so a click after the model is cleared does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishPage();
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
