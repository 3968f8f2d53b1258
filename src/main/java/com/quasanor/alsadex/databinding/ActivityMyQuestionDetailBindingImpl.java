/*
 * Connects a question-detail view model to the views of its screen by tracking changes in a
 * bitmask, mDirtyFlags, and then applying them. Each of the nine observable fields has one bit
 * from 0x1 to 0x100. Replacing the view model sets 0x200, and a full invalidation sets 0x400.
 * onFieldChange and setViewModel set bits and request a rebind. executeBindings then takes the
 * mask, re-reads only the groups whose bits are set, re-registers their observers and pushes the
 * values to views. The back view's clicks go through mCallback1 into _internalCallbackOnClick,
 * which calls finishPage on the current view model.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.lib_rootres.utils.StringUtils;
import com.quasanor.alsadex.R;

public class ActivityMyQuestionDetailBindingImpl extends ActivityMyQuestionDetailBinding implements com.quasanor.alsadex.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 15–18 of the bindings array, for views that have an id but no
     * bound expression, so mapBindings can find them by id.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topTitle, 15);
        sViewsWithIds.put(R.id.cardView, 16);
        sViewsWithIds.put(R.id.ivVoiceAnim, 17);
        sViewsWithIds.put(R.id.view_null, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundViewN fields hold views that have bindings but no public id field; each sits at
     * index N of the bindings array, and only this class refers to them.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree from root into an array of 19 slots (indices 0–18), which
     * the private constructor then casts slot by slot.
     */
    public ActivityMyQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observer slots, matching localFieldId 0–8 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.quasanor.alsadex.widget.astrologerpanview.AstrologerPanView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.quasanor.alsadex.widget.TarotDetailItemView) bindings[5]
            , (com.quasanor.alsadex.widget.TarotDetailItemView) bindings[6]
            , (com.quasanor.alsadex.widget.TarotDetailItemView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings relied on to locate these views, so they no longer hold
        // binding markers.
        this.ivDuration.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.panView.setTag(null);
        this.selectBack.setTag(null);
        this.tarotDetailItem0.setTag(null);
        this.tarotDetailItem1.setTag(null);
        this.tarotDetailItem2.setTag(null);
        this.tvQuestionContent.setTag(null);
        this.tvType.setTag(null);
        // Links this binding to the root view so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quasanor.alsadex.generated.callback.OnClickListener(this, 1);
        // Without this the first frame would stay unbound, since no flag would be set for
        // executeBindings to act on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: every group mask in executeBindings
                // includes 0x400, so all groups run and no pending bit is lost.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x400 set by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of the view model. Any other id leaves the binding unchanged and
        // returns false. A wrong object type fails with a ClassCastException at the cast.
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.MyQuestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.MyQuestionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every group mask, so a new view model makes every field re-read and
            // every observer re-register against the new instance.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding itself that its view model property has changed,
        // separately from the view rebind that follows.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to bit 1<<n. For
        // example, a change on questionData, registered in slot 4, sets 0x10.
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
        // Only fieldId 0, a whole-value change of the observable, marks the bit. Any other id is
        // reported as unhandled and triggers no rebind.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // the bind sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false, so with a null view model the views receive those
        // defaults. For example, goodsType 0 is not 6, so mboundView4 becomes GONE, while panView
        // and mboundView14 become VISIBLE.
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> viewModelTarotPostion2 = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTitleBgRes = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> viewModelTarotPostion0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTextContent = null;
        com.prirevan.lib_net.api.module.entity.TarotDataBean viewModelTarotPostion2GetValue = null;
        android.graphics.drawable.Drawable viewModelTitleBgResGetValue = null;
        com.quasanor.alsadex.view.question.viewmodel.MyQuestionDetailViewModel viewModel = mViewModel;
        com.prirevan.lib_net.api.module.entity.TarotDataBean viewModelTarotPostion0GetValue = null;
        int viewModelTitleTexColorGet = 0;
        boolean isImageEmpty = false;
        java.lang.String answerContent = null;
        java.lang.String titleTextContentGetValue = null;
        com.prirevan.lib_net.api.module.entity.TarotDataBean viewModelTarotPostion1GetValue = null;
        android.view.View.OnClickListener viewModelOnPingjiaClick = null;
        int answerVisibility = 0;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnImageViewPreviewClick = null;
        int isvoiceEmptyvisibleGone = 0;
        java.lang.String questionDataAnswerVoice = null;
        java.lang.String questionDataImageUrl = null;
        int isImageVisibilityGone = 0;
        java.lang.String questionDataDuration = null;
        android.view.View.OnClickListener viewModelOnVoicePlayClick = null;
        int questionDataGoodsType = 0;
        boolean isVoiceEmpty = false;
        java.lang.String questionDataQuestion = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.TarotDataBean> viewModelTarotPostion1 = null;
        android.view.View.OnClickListener viewModelOnMoreActionClick = null;
        int isImportantVisibility = 0;
        boolean questionDataGoodsTypeEqual6Data = false;
        boolean isAnswerEmpty = false;
        androidx.databinding.ObservableInt viewModelTitleTexColor = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean> viewModelQuestionData = null;
        com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean viewModelQuestionDataGetValue = null;
        int goodsTypeVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsMyQuestion = null;
        boolean isMyQuestion = false;
        int moreActionVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowPanView = null;
        boolean isShowPanView = false;
        int panViewVisibility = 0;

        // 0x7ff covers every bit from 0x1 through 0x400. If none is set, only the apply blocks
        // below can run, and they use the same bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is the field's own bit OR 0x600. For example, 0x601 re-reads
            // tarotPostion2 when that field changes, when the view model is replaced or on a full
            // invalidation.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tarotPostion2
                        viewModelTarotPostion2 = viewModel.getTarotPostion2();
                    }
                    // Moves the slot-0 listener to the field object of the current view model, so
                    // that its later set() calls reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelTarotPostion2);


                    if (viewModelTarotPostion2 != null) {
                        // read viewModel.tarotPostion2.get()
                        viewModelTarotPostion2GetValue = viewModelTarotPostion2.get();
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
                        viewModelTarotPostion0 = viewModel.getTarotPostion0();
                    }
                    updateRegistration(2, viewModelTarotPostion0);


                    if (viewModelTarotPostion0 != null) {
                        // read viewModel.tarotPostion0.get()
                        viewModelTarotPostion0GetValue = viewModelTarotPostion0.get();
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
                        titleTextContentGetValue = viewModelTitleTextContent.get();
                    }
            }
            // The four click listeners are plain getters with no observable, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPingjiaClick
                        viewModelOnPingjiaClick = viewModel.getOnPingjiaClick();
                        // read viewModel.onMoreActionClick
                        viewModelOnMoreActionClick = viewModel.getOnMoreActionClick();
                        // read viewModel.onVoicePlayClick
                        viewModelOnVoicePlayClick = viewModel.getOnVoicePlayClick();
                        // read viewModel.onImageViewPreviewClick
                        viewModelOnImageViewPreviewClick = viewModel.getOnImageViewPreviewClick();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionData
                        viewModelQuestionData = viewModel.getQuestionData();
                    }
                    // Registers on the questionData holder itself, so replacing the bean triggers
                    // a rebind. Changes inside the bean's own properties are not observed here.
                    updateRegistration(4, viewModelQuestionData);


                    if (viewModelQuestionData != null) {
                        // read viewModel.questionData.get()
                        viewModelQuestionDataGetValue = viewModelQuestionData.get();
                    }


                    // A null bean leaves every derived value at its default: the texts stay null
                    // and goodsType stays 0.
                    if (viewModelQuestionDataGetValue != null) {
                        // read viewModel.questionData.get().getDuration()
                        questionDataDuration = viewModelQuestionDataGetValue.getDuration();
                        // read viewModel.questionData.get().getGoods_type()
                        questionDataGoodsType = viewModelQuestionDataGetValue.getGoods_type();
                        // read viewModel.questionData.get().getQuestion()
                        questionDataQuestion = viewModelQuestionDataGetValue.getQuestion();
                        // read viewModel.questionData.get().getAnswer_voice()
                        questionDataAnswerVoice = viewModelQuestionDataGetValue.getAnswer_voice();
                        // read viewModel.questionData.get().getImage_url()
                        questionDataImageUrl = viewModelQuestionDataGetValue.getImage_url();
                        // read viewModel.questionData.get().getAnswer_text()
                        answerContent = viewModelQuestionDataGetValue.getAnswer_text();
                    }


                    // read viewModel.questionData.get().getGoods_type() == 6
                    questionDataGoodsTypeEqual6Data = (questionDataGoodsType) == (6);
                        if((dirtyFlags & 0x610L) != 0) {
                            if(questionDataGoodsTypeEqual6Data) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }


                        // read StringUtils.isEmpty(viewModel.questionData.get().getAnswer_voice())
                        isVoiceEmpty = StringUtils.isEmpty(questionDataAnswerVoice);
                        if((dirtyFlags & 0x610L) != 0) {
                            if(isVoiceEmpty) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read StringUtils.isEmpty(viewModel.questionData.get().getImage_url())
                        isImageEmpty = StringUtils.isEmpty(questionDataImageUrl);
                        if((dirtyFlags & 0x610L) != 0) {
                            if(isImageEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read StringUtils.isEmpty(viewModel.questionData.get().getAnswer_text())
                        isAnswerEmpty = StringUtils.isEmpty(answerContent);
                        if((dirtyFlags & 0x610L) != 0) {
                            if(isAnswerEmpty) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                    // read viewModel.questionData.get().getGoods_type() == 6 ? View.VISIBLE : View.GONE
                    goodsTypeVisibility = questionDataGoodsTypeEqual6Data ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read StringUtils.isEmpty(viewModel.questionData.get().getAnswer_voice()) ? View.GONE : View.VISIBLE
                    isvoiceEmptyvisibleGone = isVoiceEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read StringUtils.isEmpty(viewModel.questionData.get().getImage_url()) ? View.GONE : View.VISIBLE
                    isImageVisibilityGone = isImageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read StringUtils.isEmpty(viewModel.questionData.get().getAnswer_text()) ? View.GONE : View.VISIBLE
                    answerVisibility = isAnswerEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tarotPostion1
                        viewModelTarotPostion1 = viewModel.getTarotPostion1();
                    }
                    updateRegistration(5, viewModelTarotPostion1);


                    if (viewModelTarotPostion1 != null) {
                        // read viewModel.tarotPostion1.get()
                        viewModelTarotPostion1GetValue = viewModelTarotPostion1.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTexColor
                        viewModelTitleTexColor = viewModel.getTitleTexColor();
                    }
                    updateRegistration(6, viewModelTitleTexColor);


                    if (viewModelTitleTexColor != null) {
                        // read viewModel.titleTexColor.get()
                        viewModelTitleTexColorGet = viewModelTitleTexColor.get();
                    }
            }
            // isMyQuestion drives two views with opposite visibility from a single value, which
            // are applied together further down.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMyQuestion
                        viewModelIsMyQuestion = viewModel.isMyQuestion();
                    }
                    updateRegistration(7, viewModelIsMyQuestion);


                    if (viewModelIsMyQuestion != null) {
                        // read viewModel.isMyQuestion.get()
                        isMyQuestion = viewModelIsMyQuestion.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(isMyQuestion) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isMyQuestion.get() ? View.VISIBLE : View.GONE
                    isImportantVisibility = isMyQuestion ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isMyQuestion.get() ? View.GONE : View.VISIBLE
                    moreActionVisibility = isMyQuestion ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The pan view is shown inversely: showPanView true gives GONE, and false or a missing
            // field gives VISIBLE.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPanView
                        viewModelShowPanView = viewModel.getShowPanView();
                    }
                    updateRegistration(8, viewModelShowPanView);


                    if (viewModelShowPanView != null) {
                        // read viewModel.showPanView.get()
                        isShowPanView = viewModelShowPanView.get();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(isShowPanView) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showPanView.get() ? View.GONE : View.VISIBLE
                    panViewVisibility = isShowPanView ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // ivDuration and mboundView12 both receive the voice-play listener, so a tap on either one
        // triggers the same action.
        if ((dirtyFlags & 0x600L) != 0) {

            this.ivDuration.setOnClickListener(viewModelOnVoicePlayClick);
            this.ivType.setOnClickListener(viewModelOnImageViewPreviewClick);
            this.mboundView12.setOnClickListener(viewModelOnVoicePlayClick);
            this.mboundView14.setOnClickListener(viewModelOnMoreActionClick);
            this.mboundView2.setOnClickListener(viewModelOnPingjiaClick);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDuration, questionDataDuration);
            // Goes through the app's own binding adapter; the image view is hidden right after
            // when the URL is empty.
            com.quasanor.alsadex.MyViewAdapter.setImageUrl(this.ivType, questionDataImageUrl);
            this.ivType.setVisibility(isImageVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, answerContent);
            this.mboundView11.setVisibility(answerVisibility);
            // mboundView12 holds the voice row and is hidden when there is no answer voice, while
            // ivDuration inside it still receives the duration text.
            this.mboundView12.setVisibility(isvoiceEmptyvisibleGone);
            this.mboundView4.setVisibility(goodsTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionContent, questionDataQuestion);
        }
        // These two views share bit 0x80. mboundView14 shows when the flag is false, mboundView2 when
        // it is true.
        if ((dirtyFlags & 0x680L) != 0) {

            this.mboundView14.setVisibility(moreActionVisibility);
            this.mboundView2.setVisibility(isImportantVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.panView.setVisibility(panViewVisibility);
        }
        // Runs only on a full invalidation, because mCallback1 is final and never needs to be set
        // again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.selectBack.setOnClickListener(mCallback1);
        }
        // Each tarot item follows its own slot: item 0 uses tarotPostion0 (bit 0x4), item 1 uses
        // tarotPostion1 (bit 0x20) and item 2 uses tarotPostion2 (bit 0x1).
        if ((dirtyFlags & 0x604L) != 0) {

            this.tarotDetailItem0.setItemData(viewModelTarotPostion0GetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.tarotDetailItem1.setItemData(viewModelTarotPostion1GetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.tarotDetailItem2.setItemData(viewModelTarotPostion2GetValue);
        }
        // tvType's background, text and color each have their own bit, so a change to one field
        // updates only that property.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, viewModelTitleBgResGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, titleTextContentGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.tvType.setTextColor(viewModelTitleTexColorGet);
        }
    }
    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel cannot null it between the
     * check and the call. With no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quasanor.alsadex.view.question.viewmodel.MyQuestionDetailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.finishPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
