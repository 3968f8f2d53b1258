/*
 * Binds the evaluate-question screen to an EvaluateQuestionViewModel in both directions. The
 * observed inputContent field fills the EditText and a counter text built from its length. Typing
 * in the EditText writes back into inputContent through an inverse listener. Three click listeners
 * read from the model go to the upload, close and open views, and the back image calls finishPage.
 * Model swaps (bit 0x2), inputContent changes (bit 0x1) and invalidateAll (bit 0x4) only set bits
 * in mDirtyFlags; executeBindings consumes them and writes the views.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.generated.callback.OnClickListener;

public class ActivityEvaluateQuestionBindingImpl extends ActivityEvaluateQuestionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvSecondTitle and tvNotify are located by id into slots 7 and 8 of the nine-slot array;
        // unlike the tagged views, they are not retagged in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSecondTitle, 7);
        sViewsWithIds.put(R.id.tvNotify, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputQuestionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etInputQuestion once setTextWatcher has installed it, and
        // copies the current text into viewModel.inputContent.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputQuestion);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputContent
            androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;
            // viewModel
            com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel viewModel = mViewModel;



            // If the model or its inputContent field is null, the typed text is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputContent = viewModel.getInputContent();

                viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull) {




                    // This set goes to the registered field, so onFieldChange marks bit 0x1 and
                    // the rebind recomputes the counter as the user types.
                    viewModelInputContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityEvaluateQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 come from tagged views, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the super call: bindings[2] is the EditText, [1] the back image, [4]
        // close, [3] the counter, [8] notify, [5] open and [7] the second title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.etInputQuestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.selectBack.setTag(null);
        this.tvClose.setTag(null);
        this.tvInputNums.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Triggers the first full pass, which also installs the text watcher and the back
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it passes the 0x7, 0x6 and 0x4 tests, so the text,
                // counter, watcher and every listener are reapplied.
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
        // Id 14 is the only variable accepted; any other id returns false.
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads inputContent and the three click listeners but does not reinstall
            // the watcher or the back listener, which depend only on 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        // Only fieldId 0, a whole-value change of the field, marks bit 0x1; other ids return false
        // and cause no rebind.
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
            // Flags are swapped out under the lock, so changes that arrive during this pass are
            // kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
        java.lang.String stringFormatTvInputNumsAndroidStringStrFormatQuestionInputLength100JavaLangStringViewModelInputContentGetLength = null;
        int viewModelInputContentGetLength = 0;
        com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnUploadMyEvaluateClick = null;
        android.view.View.OnClickListener viewModelOnOpenQuestionClick = null;
        android.view.View.OnClickListener viewModelOnCloseQuestionClick = null;

        // Example: with inputContent holding "hello", the length is 5 and the counter text is
        // String.format of the str_format_question_input_length_100 resource with 5; a null value
        // gives length 0.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each read is null-checked in turn; a missing model or field leaves the text null
                // and the length 0.
                if (viewModel != null) {
                    // read viewModel.inputContent
                    viewModelInputContent = viewModel.getInputContent();
                }
                // Registration runs even with null, so a new model's field replaces the watch on
                // the old one.
                updateRegistration(0, viewModelInputContent);


                if (viewModelInputContent != null) {
                    // read viewModel.inputContent.get()
                    viewModelInputContentGet = viewModelInputContent.get();
                }


                // read viewModel.inputContent.get().length()
                viewModelInputContentGetLength = ((viewModelInputContentGet!= null) ? (viewModelInputContentGet.length()) : 0);


                // read String.format(tvInputNums.getResources().getString(R.string.str_format_question_input_length_100), viewModel.inputContent.get().length())
                stringFormatTvInputNumsAndroidStringStrFormatQuestionInputLength100JavaLangStringViewModelInputContentGetLength = java.lang.String.format(tvInputNums.getResources().getString(R.string.str_format_question_input_length_100),
                    viewModelInputContentGetLength);
            // Click listeners come from plain getters with no registration, so they are reread
            // only on a model swap or a full invalidate: typing sets only 0x1, 0x1 & 0x6 is 0, and
            // the listeners stay as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onOpenQuestionClick
                    viewModelOnOpenQuestionClick = viewModel.getOnOpenQuestionClick();
                    // read viewModel.onUploadMyEvaluateClick
                    viewModelOnUploadMyEvaluateClick = viewModel.getOnUploadMyEvaluateClick();
                    // read viewModel.onCloseQuestionClick
                    viewModelOnCloseQuestionClick = viewModel.getOnCloseQuestionClick();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuestion, viewModelInputContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputNums, stringFormatTvInputNumsAndroidStringStrFormatQuestionInputLength100JavaLangStringViewModelInputContentGetLength);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on bit 0x4, so the watcher is added again only on a full invalidate; the
            // three null hooks leave the inverse listener as the only active part.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputQuestionandroidTextAttrChanged);
            this.selectBack.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model these listeners are null, which clears any earlier click handlers
            // on the three views.
            this.mboundView6.setOnClickListener(viewModelOnUploadMyEvaluateClick);
            this.tvClose.setOnClickListener(viewModelOnCloseQuestionClick);
            this.tvOpen.setOnClickListener(viewModelOnOpenQuestionClick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is ignored because id 1 is the only callback; with a null model the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
