/*
 * Keeps the question detail screen's views in step with its view model. Nine observable fields of
 * the model are each watched in a numbered slot, and any change to one sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object's lock.
 * It re-reads only the values whose own bit, the model-replaced bit or the full-invalidate bit is
 * set, and pushes them into the tarot items, text views, visibilities and click listeners.
 * setViewModel and invalidateAll feed the same path, and taps on the back image go through
 * _internalCallbackOnClick to the model's finishPage.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.lib_rootres.utils.StringUtils;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;

/**
 * Implements the callback listener interface so that a single shared OnClickListener object can
 * forward the back image's taps to this class by source id.
 */
public class ActivityQuestionDetailBindingImpl extends ActivityQuestionDetailBinding implements com.quasanor.alsadex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 15 to 19, after the
        // bound views at 0 to 14, so that mapBindings, sized 20, can place them. These numbers
        // must match the indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topTitle, 15);
        sViewsWithIds.put(R.id.consPanView, 16);
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.ivVoiceAnim, 18);
        sViewsWithIds.put(R.id.view_null, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no public field; each suffix is the view's slot in the bindings
     * array, so mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Each bit marks one input that needs rebinding: 0x1 to 0x100 are the nine observed fields in
     * slot order, 0x200 is the view model itself and 0x400 is a full invalidate. The starting
     * value of -1, with every bit set, makes hasPendingBindings true even before the constructor's
     * invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public ActivityQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 20-entry array with the views,
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8, used by updateRegistration and
        // onFieldChange; each cast below must agree with the slot order in sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 9
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (com.quasanor.alsadex.widget.astrologerpanview.AstrologerPanView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.quasanor.alsadex.widget.TarotDetailItemView) bindings[5]
            , (com.quasanor.alsadex.widget.TarotDetailItemView) bindings[6]
            , (com.quasanor.alsadex.widget.TarotDetailItemView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            );
        // The layout tags these views so that mapBindings can find them; once a view is stored in
        // a field, its tag is reset to null.
        this.ivDuration.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.panView.setTag(null);
        this.selectBack.setTag(null);
        this.tarotDetailItem0.setTag(null);
        this.tarotDetailItem1.setTag(null);
        this.tarotDetailItem2.setTag(null);
        this.tvMoreAction.setTag(null);
        this.tvQuestionContent.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.quasanor.alsadex.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views get filled even if
        // setViewModel is never called; in that case they bind against a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x400 alone is enough because every read
                // mask in executeBindings includes it. For example, 0x601 & 0x400 is nonzero, so
                // the tarot position 2 block reruns.
                mDirtyFlags = 0x400L;
        }
        // Schedules a later executeBindings pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a change that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id this binding uses for viewModel, and setViewModel notifies the
        // same id. Any other id returns false, so callers can tell that the variable does not
        // belong to this layout.
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.ActivityQuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.ActivityQuestionDetailViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that reads mViewModel sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every read mask from 0x601 to 0x700, so replacing the model
            // re-reads all of its fields and re-registers observers on the new model's
            // observables. Because the bit is not 0x400, the back image's listener is not set
            // again.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that property 14, the view model, has changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and slot
        // n maps to dirty bit 1<<n. Slot 4 (question data), for example, maps to 0x10. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTarotPostion2((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleBgRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelTarotPostion0((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQuestionData((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean>) object, fieldId);
            case 5 :
                return onChangeViewModelTarotPostion1((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleTexColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIsMyQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowPanView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTarotPostion2(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> ViewModelTarotPostion2, int fieldId) {
        // fieldId 0 is what an observable field reports when its whole value is set. Only that
        // case sets the field's bit and returns true, which makes the base class request a rebind;
        // any other id is ignored. The handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleBgRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTitleBgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTarotPostion0(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> ViewModelTarotPostion0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionData(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean> ViewModelQuestionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTarotPostion1(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> ViewModelTarotPostion1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTexColor(androidx.databinding.ObservableInt ViewModelTitleTexColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyQuestion(androidx.databinding.ObservableBoolean ViewModelIsMyQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPanView(androidx.databinding.ObservableBoolean ViewModelShowPanView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and then zeroing them under the lock means a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, and that is what a view receives when the model
        // or one of its fields is null.
        com.prirevan.lib_net.api.module.entity.TarotDataBean viewModelTarotPostion2 = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> viewModelTarotPostion2AndroidxDatabindingObservableFieldOfTarotDataBean = null;
        android.graphics.drawable.Drawable viewModelTitleBgResGetValue = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTitleBgRes = null;
        com.prirevan.lib_net.api.module.entity.TarotDataBean viewModelTarotPostion0 = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> viewModelTarotPostion0AndroidxDatabindingObservableFieldOfTarotDataBean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTextContent = null;
        java.lang.String viewModelTitleTextContentGetValue = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean> viewModelQuestionData = null;
        com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean viewModelQuestionDataGetValue = null;
        int viewModelTitleTexColor = 0;
        boolean viewModelIsEmptyAnswerVoice = false;
        boolean viewModelIsMyQuestionGetValue = false;
        java.lang.String viewModelQuestionDataAnswerText = null;
        int viewModelGoodsType6ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuestionDataQuestion = null;
        android.view.View.OnClickListener viewModelOnVoicePlayClick = null;
        // The model is read once into a local, so one pass works against a single model even if
        // setViewModel runs in between.
        com.quasanor.alsadex.view.question.viewmodel.ActivityQuestionDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelQuestionDataImageUrl = null;
        java.lang.String viewModelQuestionDataDuration = null;
        boolean viewModelGoodsType6 = false;
        java.lang.String viewModelQuestionDataAnswerVoice = null;
        com.prirevan.lib_net.api.module.entity.TarotDataBean viewModelTarotPostion1 = null;
        androidx.databinding.ObservableInt viewModelTitleTexColorAndroidxDatabindingObservableInt = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> viewModelTarotPostion1AndroidxDatabindingObservableFieldOfTarotDataBean = null;
        android.view.View.OnClickListener viewModelOnMoreActionClick = null;
        androidx.databinding.ObservableBoolean viewModelIsMyQuestionAndroidxDatabindingObservableBoolean = null;
        android.view.View.OnClickListener viewModelOnPingjiaClick = null;
        OnQuickInterceptClick viewModelOnImageViewPreviewClick = null;
        androidx.databinding.ObservableBoolean viewModelShowPanView = null;
        boolean viewModelShowPanViewGetValue = false;
        int viewModelShowPanViewViewGONEViewVISIBLE = 0;
        int viewModelIsEmptyAnswerVoiceViewGONEViewVISIBLE = 0;
        int viewModelIsEmptyAnswerTextViewGONEViewVISIBLE = 0;
        boolean viewModelIsEmptyAnswerText = false;
        boolean viewModelIsEmptyImageUrl = false;
        int viewModelIsEmptyImageUrlViewGONEViewVISIBLE = 0;
        int viewModelIsMyQuestionViewVISIBLEViewGONE = 0;
        int viewModelIsMyQuestionViewGONE = 0;

        // 0x7ff covers all eleven bits; when none is set, the read stage is skipped, and the write
        // stage below finds no bits either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is invalidate (0x400), model replaced (0x200) and tarotPostion2 changed (0x1)
            // combined; each block below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tarotPostion2
                        viewModelTarotPostion2AndroidxDatabindingObservableFieldOfTarotDataBean = viewModel.getTarotPostion2();
                    }
                    // Registers a listener on the current field in slot 0, replacing one held on
                    // an earlier model's field. A null field just drops the registration, so
                    // changes on an old model are no longer seen.
                    updateRegistration(0, viewModelTarotPostion2AndroidxDatabindingObservableFieldOfTarotDataBean);


                    if (viewModelTarotPostion2AndroidxDatabindingObservableFieldOfTarotDataBean != null) {
                        // read viewModel.tarotPostion2.get()
                        viewModelTarotPostion2 = viewModelTarotPostion2AndroidxDatabindingObservableFieldOfTarotDataBean.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleBgRes
                        viewModelTitleBgRes = viewModel.getTitleBgRes();
                    }
                    updateRegistration(1, viewModelTitleBgRes);


                    if (viewModelTitleBgRes != null) {
                        // read viewModel.titleBgRes.get()
                        viewModelTitleBgResGetValue = viewModelTitleBgRes.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tarotPostion0
                        viewModelTarotPostion0AndroidxDatabindingObservableFieldOfTarotDataBean = viewModel.getTarotPostion0();
                    }
                    updateRegistration(2, viewModelTarotPostion0AndroidxDatabindingObservableFieldOfTarotDataBean);


                    if (viewModelTarotPostion0AndroidxDatabindingObservableFieldOfTarotDataBean != null) {
                        // read viewModel.tarotPostion0.get()
                        viewModelTarotPostion0 = viewModelTarotPostion0AndroidxDatabindingObservableFieldOfTarotDataBean.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextContent
                        viewModelTitleTextContent = viewModel.getTitleTextContent();
                    }
                    updateRegistration(3, viewModelTitleTextContent);


                    if (viewModelTitleTextContent != null) {
                        // read viewModel.titleTextContent.get()
                        viewModelTitleTextContentGetValue = viewModelTitleTextContent.get();
                    }
            }
            // The click handlers are not observable, so they are re-read only when the model is
            // replaced or everything is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onPingjiaClick
                        viewModelOnPingjiaClick = viewModel.getOnPingjiaClick();
                        // read viewModel::onMoreActionClick
                        viewModelOnMoreActionClick = viewModel.getOnMoreActionClick();
                        // read viewModel::onVoicePlayClick
                        viewModelOnVoicePlayClick = viewModel.getOnVoicePlayClick();
                        // read viewModel::onImageViewPreviewClick
                        viewModelOnImageViewPreviewClick = viewModel.getOnImageViewPreviewClick();
                    }
            }
            // The question data is one observable object, so a change to any of its properties
            // refreshes all six derived values together.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionData
                        viewModelQuestionData = viewModel.getQuestionData();
                    }
                    updateRegistration(4, viewModelQuestionData);


                    if (viewModelQuestionData != null) {
                        // read viewModel.questionData.get()
                        viewModelQuestionDataGetValue = viewModelQuestionData.get();
                    }


                    // With no question data, every string stays null and the goods type test stays
                    // false.
                    if (viewModelQuestionDataGetValue != null) {
                        // read viewModel.questionData.get().duration
                        viewModelQuestionDataDuration = viewModelQuestionDataGetValue.getDuration();
                        // read viewModel.questionData.get().answer_voice
                        viewModelQuestionDataAnswerVoice = viewModelQuestionDataGetValue.getAnswer_voice();
                        // read viewModel.questionData.get().image_url
                        viewModelQuestionDataImageUrl = viewModelQuestionDataGetValue.getImage_url();
                        // read viewModel.questionData.get().question
                        viewModelQuestionDataQuestion = viewModelQuestionDataGetValue.getQuestion();
                        // read viewModel.questionData.get().answer_text
                        viewModelQuestionDataAnswerText = viewModelQuestionDataGetValue.getAnswer_text();
                        // read viewModel.questionData.get().goods_type == 6
                        viewModelGoodsType6 = viewModelQuestionDataGetValue.getGoods_type() == 6;
                    }

                    // A goods_type of 6 makes mboundView4 VISIBLE; any other value, or missing
                    // data, makes it GONE.
                    if ((dirtyFlags & 0x610L) != 0) {
                        // read viewModel.questionData.get().goods_type == 6 ? View.VISIBLE : View.GONE
                        viewModelGoodsType6ViewVISIBLEViewGONE = ((viewModelGoodsType6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // read StringUtils.isEmpty(viewModel.questionData.get().answer_voice)
                    viewModelIsEmptyAnswerVoice = StringUtils.isEmpty(viewModelQuestionDataAnswerVoice);
                    // read StringUtils.isEmpty(viewModel.questionData.get().image_url)
                    viewModelIsEmptyImageUrl = StringUtils.isEmpty(viewModelQuestionDataImageUrl);
                    // read StringUtils.isEmpty(viewModel.questionData.get().answer_text)
                    viewModelIsEmptyAnswerText = StringUtils.isEmpty(viewModelQuestionDataAnswerText);

                    if ((dirtyFlags & 0x610L) != 0) {
                        // read StringUtils.isEmpty(viewModel.questionData.get().answer_voice) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyAnswerVoiceViewGONEViewVISIBLE = ((viewModelIsEmptyAnswerVoice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    if ((dirtyFlags & 0x610L) != 0) {
                        // read StringUtils.isEmpty(viewModel.questionData.get().image_url) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyImageUrlViewGONEViewVISIBLE = ((viewModelIsEmptyImageUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    if ((dirtyFlags & 0x610L) != 0) {
                        // read StringUtils.isEmpty(viewModel.questionData.get().answer_text) ? View.GONE : View.VISIBLE
                        viewModelIsEmptyAnswerTextViewGONEViewVISIBLE = ((viewModelIsEmptyAnswerText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tarotPostion1
                        viewModelTarotPostion1AndroidxDatabindingObservableFieldOfTarotDataBean = viewModel.getTarotPostion1();
                    }
                    updateRegistration(5, viewModelTarotPostion1AndroidxDatabindingObservableFieldOfTarotDataBean);


                    if (viewModelTarotPostion1AndroidxDatabindingObservableFieldOfTarotDataBean != null) {
                        // read viewModel.tarotPostion1.get()
                        viewModelTarotPostion1 = viewModelTarotPostion1AndroidxDatabindingObservableFieldOfTarotDataBean.get();
                    }
            }
            // When the field or model is missing, the color stays 0, and setTextColor(0) is fully
            // transparent text.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTexColor
                        viewModelTitleTexColorAndroidxDatabindingObservableInt = viewModel.getTitleTexColor();
                    }
                    updateRegistration(6, viewModelTitleTexColorAndroidxDatabindingObservableInt);


                    if (viewModelTitleTexColorAndroidxDatabindingObservableInt != null) {
                        // read viewModel.titleTexColor.get()
                        viewModelTitleTexColor = viewModelTitleTexColorAndroidxDatabindingObservableInt.get();
                    }
            }
            // isMyQuestion true shows mboundView2 and hides tvMoreAction; false, or a missing
            // field, does the reverse.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyQuestion
                        viewModelIsMyQuestionAndroidxDatabindingObservableBoolean = viewModel.isMyQuestion();
                    }
                    updateRegistration(7, viewModelIsMyQuestionAndroidxDatabindingObservableBoolean);


                    if (viewModelIsMyQuestionAndroidxDatabindingObservableBoolean != null) {
                        // read viewModel.isMyQuestion.get()
                        viewModelIsMyQuestionGetValue = viewModelIsMyQuestionAndroidxDatabindingObservableBoolean.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsMyQuestionGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read (viewModel.isMyQuestion.get()) ? View.VISIBLE : View.GONE
                    viewModelIsMyQuestionViewVISIBLEViewGONE = ((viewModelIsMyQuestionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.isMyQuestion.get()) ? View.GONE : View.VISIBLE
                    viewModelIsMyQuestionViewGONE = ((viewModelIsMyQuestionGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This is inverted: showPanView true makes panView GONE, while false or a missing
            // field makes it VISIBLE.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPanView
                        viewModelShowPanView = viewModel.getShowPanView();
                    }
                    updateRegistration(8, viewModelShowPanView);


                    if (viewModelShowPanView != null) {
                        // read viewModel.showPanView.get()
                        viewModelShowPanViewGetValue = viewModelShowPanView.get();
                    }
                    // read (viewModel.showPanView.get()) ? View.GONE : View.VISIBLE
                    viewModelShowPanViewViewGONEViewVISIBLE = ((viewModelShowPanViewGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // In the write stage, each view is touched only if its source bit, the model bit or the
        // invalidate bit was set in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            this.tarotDetailItem2.setItemData(viewModelTarotPostion2);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tarotDetailItem0.setItemData(viewModelTarotPostion0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.tarotDetailItem1.setItemData(viewModelTarotPostion1);
        }
        // Only a full invalidate (0x400) sets this listener, not a model change, because
        // mCallback5 never changes and reaches the model through mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.selectBack.setOnClickListener(mCallback5);
        }
        // All question-data views are refreshed together from one read. ivType loads its image
        // through MyViewAdapter.setImageUrl and is hidden when the url is empty.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDuration, viewModelQuestionDataDuration);
            com.quasanor.alsadex.MyViewAdapter.setImageUrl(this.ivType, viewModelQuestionDataImageUrl);
            this.ivType.setVisibility(viewModelIsEmptyImageUrlViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelQuestionDataAnswerText);
            this.mboundView11.setVisibility(viewModelIsEmptyAnswerTextViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(viewModelIsEmptyAnswerVoiceViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelGoodsType6ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionContent, viewModelQuestionDataQuestion);
        }
        // tvType takes its color, text and background from three separate fields, each with its
        // own bit, so a change to one does not reset the others.
        if ((dirtyFlags & 0x640L) != 0) {

            this.tvType.setTextColor(viewModelTitleTexColor);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelTitleTextContentGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, viewModelTitleBgResGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // ivDuration and mboundView12 share the voice play handler; with a null model, every
            // listener in this group is set to null.
            this.ivDuration.setOnClickListener(viewModelOnVoicePlayClick);
            this.ivType.setOnClickListener(viewModelOnImageViewPreviewClick);
            this.mboundView12.setOnClickListener(viewModelOnVoicePlayClick);
            this.mboundView2.setOnClickListener(viewModelOnPingjiaClick);
            this.tvMoreAction.setOnClickListener(viewModelOnMoreActionClick);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView2.setVisibility(viewModelIsMyQuestionViewVISIBLEViewGONE);
            this.tvMoreAction.setVisibility(viewModelIsMyQuestionViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.panView.setVisibility(viewModelShowPanViewViewGONEViewVISIBLE);
        }
    }
    /**
     * Ignores sourceId because mCallback5 is the only callback. It reads mViewModel once into a
     * local so that a setViewModel(null) cannot clear it between the check and the call, and it
     * does nothing when no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quasanor.alsadex.view.question.viewmodel.ActivityQuestionDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finishPage();
        }
    }
}
