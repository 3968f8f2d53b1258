/*
 * Binds the answer-detail screen's views to a HonestWordDetailViewModel. Setting the view model,
 * or changing either of its two observed fields (the question entity and the skip type), sets bits
 * in mDirtyFlags. executeBindings later reads a snapshot of those bits and refreshes only the
 * affected views. The entity fills the question, answer text and formatted answer-author text, and
 * the skip type decides whether the title bar's right icon gets the view model's click listener or
 * null. The title text is set only on a full invalidation, which the constructor triggers so that
 * the first pass binds everything.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class ActivityHonestWordDetailBindingImpl extends ActivityHonestWordDetailBinding {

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
    private final android.widget.TextView tvAnswerName;
    @NonNull
    private final android.widget.TextView tvAnswerText;

    public ActivityHonestWordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the five tagged views of the inflated layout into an array indexed 0 to 4, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHonestWordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration: slot 0 for the entity
        // field and slot 1 for the skip type. Array indices 1 and 2 are the views the base class
        // exposes; the others stay private here.
        super(bindingComponent, root, 2
            , (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the views; the root instead gets this binding
        // through setRootTag below.
        this.layoutRoot.setTag(null);
        this.tvAnswerName = (android.widget.TextView) bindings[3];
        this.tvAnswerName.setTag(null);
        this.tvAnswerText = (android.widget.TextView) bindings[4];
        this.tvAnswerText.setTag(null);
        this.titleBar.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first full binding and replaces the all-ones initial mask with just 0x8,
        // which every path in executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone suffices because it lies in the 0xd, 0xe and
                // 0x8 masks, so every view gets rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; another id returns false to tell the caller it was not
        // handled, and a value of the wrong type fails the cast.
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.HonestWordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.HonestWordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model refreshes the entity
            // texts and the title bar listener alike.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of this binding, then asks for an executeBindings pass
        // instead of binding at once.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataBean((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSkipType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataBean(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity> ViewModelDataBean, int fieldId) {
        // Only fieldId 0, a change of the whole field, dirties the entity; other ids are reported
        // as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSkipType(androidx.databinding.ObservableInt ViewModelSkipType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataBeanQuestion = null;
        java.lang.String stringFormatAnswerNameViewModelDataBeanAnswerUser = null;
        boolean viewModelSkipTypeInt0 = false;
        int viewModelSkipTypeGet = 0;
        com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity viewModelDataBeanGet = null;
        java.lang.String viewModelDataBeanAnswerText = null;
        java.lang.String viewModelDataBeanAnswerUser = null;
        com.quasanor.alsadex.view.mine.viewmodel.HonestWordDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity> viewModelDataBean = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelTitleRightIvClick = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick titleBarRightIvClickViewModelTitleRightIvClickViewModelTitleRightIvClickViewModelTitleRightIvClick = null;
        androidx.databinding.ObservableInt viewModelSkipType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is entity (0x1) | view model (0x4) | full (0x8). Each read tolerates null: a
            // missing view model, field or entity leaves the three strings null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataBean
                        viewModelDataBean = viewModel.getDataBean();
                    }
                    // Moves the slot-0 listener onto the current field, or drops it when null, so
                    // a later set() on that field reaches onChangeViewModelDataBean.
                    updateRegistration(0, viewModelDataBean);


                    if (viewModelDataBean != null) {
                        // read viewModel.dataBean.get()
                        viewModelDataBeanGet = viewModelDataBean.get();
                    }

                    // The author text is formatted even when the entity is null, in which case
                    // String.format receives a null argument.
                    if (viewModelDataBeanGet != null) {
                        // read viewModel.dataBean.get().question
                        viewModelDataBeanQuestion = viewModelDataBeanGet.getQuestion();
                        // read viewModel.dataBean.get().answer_text
                        viewModelDataBeanAnswerText = viewModelDataBeanGet.getAnswer_text();
                        // read viewModel.dataBean.get().answer_user
                        viewModelDataBeanAnswerUser = viewModelDataBeanGet.getAnswer_user();
                    }


                    // read @string/str_format_answer_name
                    stringFormatAnswerNameViewModelDataBeanAnswerUser = java.lang.String.format(this.tvAnswerName.getResources().getString(R.string.str_format_answer_name), viewModelDataBeanAnswerUser);
            }
            // 0xe is skip type (0x2) | view model (0x4) | full (0x8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.skipType
                        viewModelSkipType = viewModel.getSkipType();
                    }
                    // Slot 1 now follows the current skip-type field, so its changes reach
                    // onChangeViewModelSkipType.
                    updateRegistration(1, viewModelSkipType);


                    if (viewModelSkipType != null) {
                        // read viewModel.skipType.get()
                        viewModelSkipTypeGet = viewModelSkipType.get();
                    }


                    // read viewModel.skipType.get() == 0
                    viewModelSkipTypeInt0 = (viewModelSkipTypeGet) == (0);
                    // Adds a derived bit, 0x20 when the skip type is 0 and 0x10 otherwise; a null
                    // field reads as 0. Example: skip type 3 gives 0x10, so the listener is
                    // fetched below; skip type 0 gives 0x20, and the listener is never read.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSkipTypeInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
            }
        }
        // Only the nonzero-skip case fetches titleRightIvClick.
        if ((dirtyFlags & 0x10L) != 0) {

            if (viewModel != null) {
                // read viewModel.titleRightIvClick
                viewModelTitleRightIvClick = viewModel.getTitleRightIvClick();
            }
        }

        // With skip type 0 the right icon gets null instead of the view model's listener.
        if ((dirtyFlags & 0xeL) != 0) {

            // read viewModel.skipType.get() == 0 ? null : viewModel.titleRightIvClick
            titleBarRightIvClickViewModelTitleRightIvClickViewModelTitleRightIvClickViewModelTitleRightIvClick = ((viewModelSkipTypeInt0)) ? (null) : (viewModelTitleRightIvClick);
        }
        // The three text views are written only when an entity-related bit was set.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerName, stringFormatAnswerNameViewModelDataBeanAnswerUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerText, viewModelDataBeanAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelDataBeanQuestion);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleBar.setRightIvClick(titleBarRightIvClickViewModelTitleRightIvClickViewModelTitleRightIvClickViewModelTitleRightIvClick);
        }
        // 0x8 is set only by invalidateAll, so the fixed title is applied once per full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleBar.setTitleStr("查看解答");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataBean
        flag 1 (0x2L): viewModel.skipType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.skipType.get() != 0
        flag 5 (0x20L): viewModel.skipType.get() == 0
    flag mapping end*/
}
