/*
 * Binds the question screen's layout to a FragmentQuestionMainViewModel. It keeps the input field
 * two-way in sync with the model's inputContent, shows a counter formatted from that text's
 * length, wires three click listeners, and feeds two lists into recycler views, one of which also
 * scrolls to a position held by the model. Changes arrive through setViewModel or through four
 * observable slots (0 bottomAdItems, 1 titlesScrollPosition, 2 inputContent, 3 items), and each
 * sets one bit of mDirtyFlags. executeBindings later reads those bits and updates only the views
 * whose inputs changed. Bit 0x10 marks a new view model and 0x20 a full refresh.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class FragmentQuestionMainBindingImpl extends FragmentQuestionMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are looked up by id, and each
        // number is that view's slot in the bindings array. Slots 0 to 7 hold the bound views,
        // which mapBindings finds by the tags the data binding library puts on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuestionTitle, 8);
        sViewsWithIds.put(R.id.recycler_view_feedback_upload_images, 9);
        sViewsWithIds.put(R.id.llBtns, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have bindings but no id, so they are kept privately under their slot number.
     * mboundView1, 6 and 7 receive the model's click listeners, and mboundView5 shows
     * bottomAdItems.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputQuestionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher installed under flag 0x20 reports an edit, and copies the field's
        // text into viewModel.inputContent. If the model or that field is null, the edit stays in
        // the view only. Setting the field fires onChangeViewModelInputContent, which queues a
        // pass that writes the same text back. The adapter's setText leaves the field alone when
        // the text has not changed, which keeps the edit from feeding back into itself.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String inputQuestionandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputQuestion);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quasanor.alsadex.view.question.viewmodel.FragmentQuestionMainViewModel viewModel = mViewModel;
            // viewModel.inputContent
            androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputContent = viewModel.getInputContent();

                viewModelInputContentJavaLangObjectNull1 = (viewModelInputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull1) {




                    viewModelInputContent.set(((java.lang.String) (inputQuestionandroidTextString)));
                }
            }
        }
    };
    // State Field.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills an 11-slot array (slots 0 to 10), covering every
     * bound or id'd view; the private constructor then hands those views out.
     */
    public FragmentQuestionMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange and the ids
        // passed to updateRegistration. Each cast reads the slot given to that view by
        // sViewsWithIds or by its layout tag.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.quasanor.alsadex.widget.recyclerview.HeaderRecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were only needed so that mapBindings could find these views, so they are
        // cleared once the views are held in fields.
        this.etInputQuestion.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerviewTypes.setTag(null);
        this.tvInputNums.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1 with all bits set, so hasPendingBindings is already true. This
        // call narrows it to the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own is enough. Every mask tested in executeBindings includes it, and
                // it is the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of viewModel
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.FragmentQuestionMainViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.FragmentQuestionMainViewModel ViewModel) {
        // The field is assigned before the flag is raised, so executeBindings, which reads
        // mViewModel after taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the watcher's. A new model therefore re-reads all its
            // observables and listeners, and moves each slot's registration onto the new objects.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that the viewModel property (id 14) changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable changes, and requests a rebind if
        // it returns true. fieldId 0 means the whole object changed, which is the case list
        // callbacks report, and only that case marks a slot dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomAdItems((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitlesScrollPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.entity.QuestionTitlesBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets 0x1, which executeBindings tests under mask 0x31 to rebuild mboundView5's
     * adapter.
     */
    private boolean onChangeViewModelBottomAdItems(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelBottomAdItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, so only the scroll step under mask 0x32 runs again.
     */
    private boolean onChangeViewModelTitlesScrollPosition(androidx.databinding.ObservableInt ViewModelTitlesScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, and mask 0x34 then rewrites both the input text and the formatted counter.
     */
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which under mask 0x38 rebinds recyclerviewTypes to the new items.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.entity.QuestionTitlesBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and is handled by the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelBottomAdItemBind
        fly.core.collectionadapter.adapterView.ItemBinding<java.lang.String> currentViewModelBottomAdItemBind = null;
        // field currentViewModelInputContentGet
        java.lang.String currentViewModelInputContentGet = null;
        // field currentViewModelTitlesScrollPositionGet
        int currentViewModelTitlesScrollPositionGet = 0;
        // field currentViewModelItemTitlesBind
        fly.core.collectionadapter.adapterView.ItemBinding<com.prirevan.lib_net.api.module.entity.QuestionTitlesBean> currentViewModelItemTitlesBind = null;
        // field viewModelOnOtherQuestionClick
        android.view.View.OnClickListener viewModelOnOtherQuestionClick = null;
        // field stringParamsTvInputNumsAndroidStringStringCurrentViewModelInputContentGet
        java.lang.String stringParamsTvInputNumsAndroidStringStringCurrentViewModelInputContentGet = null;
        // field currentViewModelInputContent
        androidx.databinding.ObservableField<java.lang.String> currentViewModelInputContent = null;
        // field viewModelOnNormalClick
        android.view.View.OnClickListener viewModelOnNormalClick = null;
        // field currentViewModelBottomAdItems
        androidx.databinding.ObservableArrayList<java.lang.String> currentViewModelBottomAdItems = null;
        // field viewModelOnNoticeWebClick
        android.view.View.OnClickListener viewModelOnNoticeWebClick = null;
        // field currentViewModelTitlesScrollPosition
        androidx.databinding.ObservableInt currentViewModelTitlesScrollPosition = null;
        // field stringParamsCurrentViewModelInputContentGetJavaLangStringLength
        int stringParamsCurrentViewModelInputContentGetJavaLangStringLength = 0;
        // field currentViewModel
        com.quasanor.alsadex.view.question.viewmodel.FragmentQuestionMainViewModel currentViewModel = mViewModel;
        // field currentViewModelItems
        androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.entity.QuestionTitlesBean> currentViewModelItems = null;
        // field formatted input length text
        java.lang.String javaLangStringFormatStringParamsTvInputNumsAndroidStringStringCurrentViewModelInputContentGetStringParamsCurrentViewModelInputContentGetJavaLangStringLength = null;

        // 0x3f covers all six bits, and each inner block tests its own mask. Example: after a
        // typed edit only 0x4 is set, so only the 0x34 block runs, and the lists, listeners and
        // scroll position are left as they were. The locals keep their null or 0 defaults whenever
        // the model or an observable is null, and those defaults are what the views then receive.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Items and their item binding are read together because the adapter needs both of
            // them.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.itemTitlesBind
                    currentViewModelItemTitlesBind = currentViewModel.getItemTitlesBind();
                    // read viewModel.items
                    currentViewModelItems = currentViewModel.getItems();
                }
                // This runs even when the model is null. In that case slot 3 stops listening to
                // the old list; otherwise it starts listening to the new one.
                updateRegistration(3, currentViewModelItems);
            }
            // The three click listeners come from plain getters, not observables, so they refresh
            // only on a new model or a full pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.onOtherQuestionClick
                    viewModelOnOtherQuestionClick = currentViewModel.getOnOtherQuestionClick();
                    // read viewModel.onNormalClick
                    viewModelOnNormalClick = currentViewModel.getOnNormalClick();
                    // read viewModel.onNoticeWebClick
                    viewModelOnNoticeWebClick = currentViewModel.getOnNoticeWebClick();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.bottomAdItems
                    currentViewModelBottomAdItems = currentViewModel.getBottomAdItems();
                    // read viewModel.bottomAdItemBind
                    currentViewModelBottomAdItemBind = currentViewModel.getBottomAdItemBind();
                }
                // Slot 0 follows bottomAdItems the same way slot 3 follows items.
                updateRegistration(0, currentViewModelBottomAdItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.titlesScrollPosition
                    currentViewModelTitlesScrollPosition = currentViewModel.getTitlesScrollPosition();
                }
                updateRegistration(1, currentViewModelTitlesScrollPosition);
                // If titlesScrollPosition is null the position stays 0, so the list is scrolled to
                // the top.
                if (currentViewModelTitlesScrollPosition != null) {
                    // read viewModel.titlesScrollPosition.get()
                    currentViewModelTitlesScrollPositionGet = currentViewModelTitlesScrollPosition.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (currentViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.inputContent
                    currentViewModelInputContent = currentViewModel.getInputContent();
                }
                // Slot 2 follows inputContent, so text set on the model side also reaches the
                // field.
                updateRegistration(2, currentViewModelInputContent);


                if (currentViewModelInputContent != null) {
                    // read viewModel.inputContent.get()
                    currentViewModelInputContentGet = currentViewModelInputContent.get();
                }


                // A null text counts as length 0.
                if (currentViewModelInputContentGet != null) {
                    // read viewModel.inputContent.get().length()
                    stringParamsCurrentViewModelInputContentGetJavaLangStringLength = currentViewModelInputContentGet.length();
                }

                // format the input length with the str_format_question_input_length_100 resource
                stringParamsTvInputNumsAndroidStringStringCurrentViewModelInputContentGet = tvInputNums.getResources().getString(R.string.str_format_question_input_length_100);
                // Example: with inputContent "hello" the resource's format string receives 5; with
                // null it receives 0.
                javaLangStringFormatStringParamsTvInputNumsAndroidStringStringCurrentViewModelInputContentGetStringParamsCurrentViewModelInputContentGetJavaLangStringLength = java.lang.String.format(stringParamsTvInputNumsAndroidStringStringCurrentViewModelInputContentGet, stringParamsCurrentViewModelInputContentGetJavaLangStringLength);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The field and the counter are written together, so the count matches the text shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuestion, currentViewModelInputContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputNums, javaLangStringFormatStringParamsTvInputNumsAndroidStringStringCurrentViewModelInputContentGetStringParamsCurrentViewModelInputContentGetJavaLangStringLength);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is installed only on a full pass, and a new model does not reinstall it.
            // The inverse listener reads mViewModel at the moment of each edit, so it still
            // reaches the current model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuestion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputQuestionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model clears all three listeners.
            this.mboundView1.setOnClickListener(viewModelOnOtherQuestionClick);
            this.mboundView6.setOnClickListener(viewModelOnNormalClick);
            this.mboundView7.setOnClickListener(viewModelOnNoticeWebClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // No adapter, item ids, holder factory or diff config is supplied; the helper receives
            // only the item binding and the list.
            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, currentViewModelBottomAdItemBind, currentViewModelBottomAdItems, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter) null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // On a full pass this adapter is set before the 0x32 step scrolls the same view.
            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerviewTypes, currentViewModelItemTitlesBind, currentViewModelItems, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter) null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The null Boolean passes no extra option to the scroll helper.
            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setScrollToPosition(this.recyclerviewTypes, (int) currentViewModelTitlesScrollPositionGet, (java.lang.Boolean) null);
        }
    }
}
