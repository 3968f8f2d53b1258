/*
 * Implements the question-info dialog binding by mapping the layout's views, watching five
 * ObservableFields on the view model, and copying their values, five click handlers and a price
 * string into the views. Changes arrive through setViewModel or onFieldChange, and each ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * refreshes only the views whose mask intersects them. Text changes in the address TextView flow
 * back into the view model through an inverse binding listener, which a full pass attaches. Apart
 * from its initializer, mDirtyFlags is read and written only inside synchronized(this).
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.BR;
import com.quasanor.alsadex.R;

public class FragmentDialogQuestionSelectInfoBindingImpl extends FragmentDialogQuestionSelectInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llMainView is located by id rather than by tag. It is placed in slot 11, the last
        // of the twelve mapped slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView6 and copies the current text into the model's
        // mSelectBirthAddress field. It does nothing if the model or the field is null at that
        // moment.
        @Override
        public void onChange() {
            // Inverse of ViewModel.mSelectBirthAddress.get()
            //         is viewModel.getMSelectBirthAddress().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel.mSelectBirthAddress
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectBirthAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quasanor.alsadex.view.question.viewmodel.DialogQuestionSelectInfoViewModel viewModel = mViewModel;
            // viewModel.getMSelectBirthAddress() != null
            boolean viewModelGetMSelectBirthAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMSelectBirthAddress = viewModel.getMSelectBirthAddress();

                viewModelGetMSelectBirthAddressJavaLangObjectNull = (viewModelMSelectBirthAddress) != (null);
                if (viewModelGetMSelectBirthAddressJavaLangObjectNull) {




                    // When field 0 is registered and the value differs, set notifies BR._all. That
                    // sets bit 0 and schedules a pass that writes the text back into mboundView6.
                    viewModelMSelectBirthAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSelectBirthAddress
        flag 1 (0x2L): viewModel.mMyQuestionEntity
        flag 2 (0x4L): viewModel.birthDay
        flag 3 (0x8L): viewModel.mSexStr
        flag 4 (0x10L): viewModel.userInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.userInfo.getVip() == 1 is false
        flag 8 (0x100L): viewModel.userInfo.getVip() == 1 is true
    flag mapping end*/

    public FragmentDialogQuestionSelectInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are mapped: indices 0 to 10 hold tagged views and index 11 holds
        // llMainView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogQuestionSelectInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields are declared. Their ids 0 to 4 match the onFieldChange
        // cases and the updateRegistration calls. tvPayNotice and tvPrice come from slots 10 and
        // 7.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPayNotice.setTag(null);
        this.tvPrice.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 6 (0x40) rather than ORing is enough because every mask in
                // executeBindings contains 0x40, so the next pass refreshes every view. Only
                // passes that carry this bit attach the text watcher on mboundView6.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the view model's return false, so callers can tell the variable is not
        // part of this layout. A value of the wrong type for id 14 fails the cast.
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.DialogQuestionSelectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.DialogQuestionSelectInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every field mask, so the next pass re-reads and re-registers all five
            // fields from the new model, and re-reads all five click handlers.
            mDirtyFlags |= 0x20L;
        }
        // Notifying id 14 tells property listeners on this binding that the view model changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is mSelectBirthAddress, 1
        // mMyQuestionEntity, 2 birthDay, 3 mSexStr and 4 userInfo. Any other slot reports no
        // change and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSelectBirthAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMMyQuestionEntity((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.MyTarotQuestionEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMSexStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSelectBirthAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelMSelectBirthAddress, int fieldId) {
        // ObservableField.set notifies with BR._all, so a replaced value sets bit 0 and returns
        // true to request a rebind. Notifications that name any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMyQuestionEntity(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.MyTarotQuestionEntity> ViewModelMMyQuestionEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDay(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSexStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMSexStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.UserEntity> ViewModelUserInfo, int fieldId) {
        // A userInfo change sets bit 4. That bit reaches the user info read and the visibility
        // step, but no text update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanor.alsadex.view.question.viewmodel.DialogQuestionSelectInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelGetMSelectBirthAddressGet = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.MyTarotQuestionEntity> viewModelMMyQuestionEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetMSelectBirthAddress = null;
        java.lang.String viewModelBirthDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthDay = null;
        android.view.View.OnClickListener viewModelGetOnBirthdayClick = null;
        android.view.View.OnClickListener viewModelGetOnConfirmClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSexStr = null;
        java.lang.String viewModelMMyQuestionEntityGetPriceJavaLangStringViewModelMMyQuestionEntityGetPrice = null;
        android.view.View.OnClickListener viewModelGetOnSexClick = null;
        android.view.View.OnClickListener viewModelGetOnPay4VipClick = null;
        java.lang.String viewModelMSexStrGet = null;
        androidx.databinding.ObservableField<com.prirevan.lib_net.api.module.entity.UserEntity> viewModelUserInfo = null;
        android.view.View.OnClickListener viewModelGetOnPathClick = null;
        com.prirevan.lib_net.api.module.entity.UserEntity viewModelUserInfoGet = null;
        int viewModelUserInfoGetVip2 = 0;
        com.prirevan.lib_net.api.module.entity.MyTarotQuestionEntity viewModelMMyQuestionEntityGet = null;
        boolean viewModelUserInfoGetVipEqualsViewModelUserInfoGetVip = false;

        // 0x7f covers bits 0 to 6. If none is set, no value is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the address field (0x1), model replaced (0x20) and full invalidate (0x40).
            // For example, after only the address field changes, dirtyFlags is 0x1, so only this
            // read and the mboundView6 text update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSelectBirthAddress
                        viewModelGetMSelectBirthAddress = viewModel.getMSelectBirthAddress();
                    }
                    // updateRegistration moves the change listener for slot 0 to the current field
                    // object. A null field, as when the model is null, drops the registration.
                    updateRegistration(0, viewModelGetMSelectBirthAddress);


                    if (viewModelGetMSelectBirthAddress != null) {
                        // read viewModel.mSelectBirthAddress.get()
                        viewModelGetMSelectBirthAddressGet = viewModelGetMSelectBirthAddress.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMyQuestionEntity
                        viewModelMMyQuestionEntity = viewModel.getMMyQuestionEntity();
                    }
                    // Re-registering slot 1 means a later set on mMyQuestionEntity sets bit 1 and
                    // refreshes tvPrice.
                    updateRegistration(1, viewModelMMyQuestionEntity);


                    if (viewModelMMyQuestionEntity != null) {
                        // read viewModel.mMyQuestionEntity.get()
                        viewModelMMyQuestionEntityGet = viewModelMMyQuestionEntity.get();
                    }


                    // read ("￥") + (viewModel.mMyQuestionEntity.get().getPrice())
                    viewModelMMyQuestionEntityGetPriceJavaLangStringViewModelMMyQuestionEntityGetPrice = ("￥") + (viewModelMMyQuestionEntityGet != null ? viewModelMMyQuestionEntityGet.getPrice() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthDay
                        viewModelBirthDay = viewModel.getBirthDay();
                    }
                    // Slot 2 follows birthDay, so a later change sets bit 2, and only the 0x64
                    // read and the mboundView4 text update run.
                    updateRegistration(2, viewModelBirthDay);


                    if (viewModelBirthDay != null) {
                        // read viewModel.birthDay.get()
                        viewModelBirthDayGet = viewModelBirthDay.get();
                    }
            }
            // Click handlers depend only on the model reference, so they are re-read on bits 5 and
            // 6. A null model leaves all five null, which clears the listeners below.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getOnBirthdayClick()
                        viewModelGetOnBirthdayClick = viewModel.getOnBirthdayClick();
                        // read viewModel.getOnConfirmClick()
                        viewModelGetOnConfirmClick = viewModel.getOnConfirmClick();
                        // read viewModel.getOnSexClick()
                        viewModelGetOnSexClick = viewModel.getOnSexClick();
                        // read viewModel.getOnPay4VipClick()
                        viewModelGetOnPay4VipClick = viewModel.getOnPay4VipClick();
                        // read viewModel.getOnPathClick()
                        viewModelGetOnPathClick = viewModel.getOnPathClick();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSexStr
                        viewModelMSexStr = viewModel.getMSexStr();
                    }
                    // Slot 3 follows mSexStr, whose value becomes the text of mboundView2.
                    updateRegistration(3, viewModelMSexStr);


                    if (viewModelMSexStr != null) {
                        // read viewModel.mSexStr.get()
                        viewModelMSexStrGet = viewModelMSexStr.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInfo
                        viewModelUserInfo = viewModel.getUserInfo();
                    }
                    updateRegistration(4, viewModelUserInfo);


                    if (viewModelUserInfo != null) {
                        // read viewModel.userInfo.get()
                        viewModelUserInfoGet = viewModelUserInfo.get();
                    }


                    // When userInfo or its value is null, vip stays 0 and the comparison below is
                    // false.
                    if (viewModelUserInfoGet != null) {
                        // read viewModel.userInfo.get().getVip()
                        viewModelUserInfoGetVip2 = viewModelUserInfoGet.getVip();
                    }


                    // read viewModel.userInfo.get().getVip() == 1
                    viewModelUserInfoGetVipEqualsViewModelUserInfoGetVip = (viewModelUserInfoGetVip2) == (1);
                // The outcome goes into the local flag copy as bit 8 when vip equals 1 and bit 7
                // otherwise, matching the flag mapping.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelUserInfoGetVipEqualsViewModelUserInfoGetVip) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // View updates run after all reads. mboundView1 gets the sex handler, mboundView3 the
            // birthday handler, mboundView5 the path handler, mboundView8 the pay-for-VIP handler
            // and mboundView9 the confirm handler.
            this.mboundView1.setOnClickListener(viewModelGetOnSexClick);
            this.mboundView3.setOnClickListener(viewModelGetOnBirthdayClick);
            this.mboundView5.setOnClickListener(viewModelGetOnPathClick);
            this.mboundView8.setOnClickListener(viewModelGetOnPay4VipClick);
            this.mboundView9.setOnClickListener(viewModelGetOnConfirmClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null mSexStr field or a null model writes null text into mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMSexStrGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBirthDayGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetMSelectBirthAddressGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installs a text watcher whose only callback is the inverse listener, so each change
            // to mboundView6's text is pushed into mSelectBirthAddress. The null hooks add no
            // other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // both VIP states hide these views
            this.mboundView8.setVisibility(View.GONE);
            this.tvPayNotice.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvPrice shows the prefixed price string built in the 0x62 read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelMMyQuestionEntityGetPriceJavaLangStringViewModelMMyQuestionEntityGetPrice);
        }
    }
}
