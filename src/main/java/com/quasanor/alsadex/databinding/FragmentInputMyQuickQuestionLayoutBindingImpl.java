/*
 * Implements the binding for the quick-question input layout. It keeps the edit text and a count
 * label in step with viewModel.inputContent and sets viewModel.onClick as a third text view's
 * click listener. Pending work is tracked as bits in mDirtyFlags: 0x1 for the inputContent field,
 * 0x2 for the view model and 0x4 for a full refresh. invalidateAll, setViewModel and onFieldChange
 * set these bits, and invalidateAll and setViewModel also request a rebind. executeBindings takes
 * and clears the bits under the lock, then pushes only the parts those bits touch. Typed text
 * flows back through the inverse listener into inputContent, whose change notification sets 0x1
 * and refreshes the counter.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.viewmodel.InputMyQuickQuestionViewModel;

public class FragmentInputMyQuickQuestionLayoutBindingImpl extends FragmentInputMyQuickQuestionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A tagged view that the base class does not expose; it only receives viewModel.onClick as its
     * click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    // writes text typed into etInputQuestion back to viewModel.inputContent
    private InverseBindingListener etInputQuestionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read first; if there is no view model or no inputContent field, the
            // typed text is dropped.
            String textString = TextViewBindingAdapter.getTextString(etInputQuestion);
            InputMyQuickQuestionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelInputContent = viewModel.inputContent;
                if (viewModelInputContent != null) {
                    viewModelInputContent.set(textString);
                }
            }
        }
    };

    public FragmentInputMyQuickQuestionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views: index 0 is the root, 1 the edit text, 2 the count
        // label and 3 the clickable text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInputMyQuickQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only inputContent, registered as
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etInputQuestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInputNums.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so text, counter, text watcher and click listener are all
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because every mask tested in executeBindings (0x7,
                // 0x6, 0x4) includes it.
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
        // Id 13 is the only variable id this class maps, to setViewModel; any other id is ignored
        // and reported back as false.
        if (13 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.InputMyQuickQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.InputMyQuickQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read inputContent and onClick from the new view
            // model, without reinstalling the text watcher, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable viewModel property under the same id 13 before
        // requesting the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the inputContent field registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        // Only fieldId 0 counts; other property ids are ignored. Returning true tells the base
        // class to rebind.
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInputContentLength0 = 0;
        java.lang.String androidxDatabindingObservableFieldstringViewModelInputContentGet = null;
        java.lang.String javaLangStringFormatStrFormatQuestionInputLengthInteger = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
        java.lang.String androidxDatabindingObservableFieldstringViewModelInputContentGetJavaLangString = null;
        android.view.View.OnClickListener viewModelOnClick = null;
        com.quasanor.alsadex.view.question.viewmodel.InputMyQuickQuestionViewModel viewModel = mViewModel;

        // Mask 0x7 means a change to inputContent, the view model or a full refresh recomputes
        // both the text and the counter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputContent
                    viewModelInputContent = viewModel.inputContent;
                }
                // Points observer slot 0 at the current inputContent, so that later set calls on
                // it come back through onFieldChange.
                updateRegistration(0, viewModelInputContent);


                // A null view model, field or text all give length 0; for example, a 12-character
                // text passes 12 into str_format_question_input_length via String.format.
                if (viewModelInputContent != null) {
                    // read viewModel.inputContent.get()
                    androidxDatabindingObservableFieldstringViewModelInputContentGet = viewModelInputContent.get();
                }


                // read viewModel.inputContent.get().length()
                viewModelInputContentLength0 = androidxDatabindingObservableFieldstringViewModelInputContentGet != null ? androidxDatabindingObservableFieldstringViewModelInputContentGet.length() : 0;


                // read @string/str_format_question_input_length
                javaLangStringFormatStrFormatQuestionInputLengthInteger = tvInputNums.getResources().getString(R.string.str_format_question_input_length);


                // read (@string/str_format_question_input_length) % (viewModel.inputContent.get().length())
                androidxDatabindingObservableFieldstringViewModelInputContentGetJavaLangString = java.lang.String.format(javaLangStringFormatStrFormatQuestionInputLengthInteger, viewModelInputContentLength0);

                // onClick is read only under the view-model or full-refresh bits (0x6), since an
                // inputContent change cannot alter it.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so echoing typed
            // text back does not reset the cursor or loop with the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuestion, androidxDatabindingObservableFieldstringViewModelInputContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputNums, androidxDatabindingObservableFieldstringViewModelInputContentGetJavaLangString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full refresh (0x4), so it is installed once rather
            // than on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputQuestionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes a null listener, which removes any earlier one.
            this.mboundView3.setOnClickListener(viewModelOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputContent
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
