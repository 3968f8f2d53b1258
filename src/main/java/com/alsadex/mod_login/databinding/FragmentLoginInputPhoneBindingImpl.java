/*
 * Binds the phone-login layout to a LoginInputPhoneViewModel: five observable fields
 * (enable-get-code, enable-confirm, get-code label, phone number and code) drive text and enabled
 * state, and the view model's click listener goes to both the get-code text and the confirm frame.
 * A 7-bit dirty mask records which of the five fields, the view model itself, or a full
 * invalidation (0x40) triggered a rebind, and executeBindings touches only the views whose masks
 * intersect it. Three inverse listeners write the text of the two edit texts and the get-code text
 * back into the matching fields. Each method that touches mDirtyFlags does so under the instance
 * lock.
 */
package com.alsadex.mod_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.BR;
import com.alsadex.mod_login.R;

public class FragmentLoginInputPhoneBindingImpl extends FragmentLoginInputPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 9 are views reached by id only: logo, hint, edit-text parent, country code
        // and code title. They have no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_login_input_phone_logo, 5);
        sViewsWithIds.put(R.id.login_input_phone_hint, 6);
        sViewsWithIds.put(R.id.fragment_login_input_phone_et_parent, 7);
        sViewsWithIds.put(R.id.tvCountryCode, 8);
        sViewsWithIds.put(R.id.loginHintPhoneCodeTitle, 9);
    }

    public FragmentLoginInputPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the length of the slot array. Slots 0 to 4 hold the root, phone edit text,
        // code edit text, get-code text and confirm frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginInputPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, ids 0 to 4. The arguments follow the base
        // constructor's parameter order, not the slot order; for example, the code input is slot 2
        // but the first argument.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.quasanor.lib_rootres.view.AppFakeBoldTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Only the five bound views had lookup tags; they are cleared once the views are located.
        this.fragmentLoginInputCode.setTag(null);
        this.fragmentLoginInputPhoneEt.setTag(null);
        this.fragmentLoginInputPhoneGetCode.setTag(null);
        this.ivConfirm.setTag(null);
        this.loginInputPhoneParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in all the masks (0x61, 0x62, 0x64, 0x68, 0x70, 0x60 and the
                // watcher-only 0x40), so the first pass reads every value and installs all three
                // watchers. Any earlier flags are replaced.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the binding untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alsadex.mod_login.viewmodel.LoginInputPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x20 is in every value mask but not in the watcher-only 0x40 check, so a new view model
     * re-reads all five fields and the listener without reattaching watchers. The watchers look up
     * mViewModel on each call and so follow the new one.
     */
    public void setViewModel(@Nullable com.alsadex.mod_login.viewmodel.LoginInputPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids match updateRegistration: 0 enableGetPhoneCode, 1 enableConfirmBtnClick, 2
     * strGetPhoneCodeNotify, 3 inputPhoneNum, 4 inputPhoneCode. Each sets the flag bit 1 << id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableGetPhoneCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableConfirmBtnClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStrGetPhoneCodeNotify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers after it, this reacts only to a whole-field change (BR._all) and
     * returns false for any other property id, so no rebind is asked for.
     */
    private boolean onChangeViewModelEnableGetPhoneCode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableGetPhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirmBtnClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableConfirmBtnClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrGetPhoneCodeNotify(androidx.databinding.ObservableField<java.lang.String> ViewModelStrGetPhoneCodeNotify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelInputPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPhoneCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInputPhoneCode, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a field change during the pass sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnableGetPhoneCodeGet = null;
        java.lang.Boolean viewModelEnableConfirmBtnClickGet = null;
        java.lang.String viewModelStrGetPhoneCodeNotifyGet = null;
        java.lang.String viewModelInputPhoneNumGet = null;
        boolean memandroidEnabled1 = false;
        com.alsadex.mod_login.viewmodel.LoginInputPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelInputPhoneCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableGetPhoneCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableConfirmBtnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrGetPhoneCodeNotify = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputPhoneCode = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnClickListener = null;
        boolean memandroidEnabled = false;

        // 0x7f covers flags 0 to 6; with no bit set, nothing is read or applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x1 | 0x20 | 0x40. For example, after only enableGetPhoneCode changes,
            // dirtyFlags is 0x1, so this block runs, while 0x62, 0x64, 0x68 and 0x70 do not.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableGetPhoneCode
                        viewModelEnableGetPhoneCode = viewModel.getEnableGetPhoneCode();
                    }
                    // Registers the field under id 0, so its later changes reach onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelEnableGetPhoneCode);


                    if (viewModelEnableGetPhoneCode != null) {
                        // read viewModel.enableGetPhoneCode.get()
                        viewModelEnableGetPhoneCodeGet = viewModelEnableGetPhoneCode.get();
                    }


                    // read safeUnbox(viewModel.enableGetPhoneCode.get())
                    memandroidEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableGetPhoneCodeGet);
            }
            // 0x62 = 0x2 | 0x20 | 0x40. A null view model or field gives safeUnbox a null, which
            // yields false and disables the confirm frame.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.enableConfirmBtnClick
                        viewModelEnableConfirmBtnClick = viewModel.getEnableConfirmBtnClick();
                    }
                    updateRegistration(1, viewModelEnableConfirmBtnClick);


                    if (viewModelEnableConfirmBtnClick != null) {
                        // read viewModel.enableConfirmBtnClick.get()
                        viewModelEnableConfirmBtnClickGet = viewModelEnableConfirmBtnClick.get();
                    }


                    // read safeUnbox(viewModel.enableConfirmBtnClick.get())
                    memandroidEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirmBtnClickGet);
            }
            // 0x64 = 0x4 | 0x20 | 0x40: the label shown on the get-code text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strGetPhoneCodeNotify
                        viewModelStrGetPhoneCodeNotify = viewModel.getStrGetPhoneCodeNotify();
                    }
                    updateRegistration(2, viewModelStrGetPhoneCodeNotify);


                    if (viewModelStrGetPhoneCodeNotify != null) {
                        // read viewModel.strGetPhoneCodeNotify.get()
                        viewModelStrGetPhoneCodeNotifyGet = viewModelStrGetPhoneCodeNotify.get();
                    }
            }
            // 0x68 = 0x8 | 0x20 | 0x40: the phone number shown in the phone edit text.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputPhoneNum
                        viewModelInputPhoneNum = viewModel.getInputPhoneNum();
                    }
                    updateRegistration(3, viewModelInputPhoneNum);


                    if (viewModelInputPhoneNum != null) {
                        // read viewModel.inputPhoneNum.get()
                        viewModelInputPhoneNumGet = viewModelInputPhoneNum.get();
                    }
            }
            // 0x70 = 0x10 | 0x20 | 0x40: the code shown in the code edit text.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputPhoneCode
                        viewModelInputPhoneCode = viewModel.getInputPhoneCode();
                    }
                    updateRegistration(4, viewModelInputPhoneCode);


                    if (viewModelInputPhoneCode != null) {
                        // read viewModel.inputPhoneCode.get()
                        viewModelInputPhoneCodeGet = viewModelInputPhoneCode.get();
                    }
            }
            // 0x60 = 0x20 | 0x40: the listener is not observable, so it is re-read only when the
            // view model is replaced or on a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The code input's inverse listener writes user edits back into inputPhoneCode, the
            // same field read here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginInputCode, viewModelInputPhoneCodeGet);
        }
        // The watchers are installed only on a full invalidation; each forwards text changes to
        // its fixed inverse listener field.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginInputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginInputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginInputPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginInputPhoneEtandroidTextAttrChanged);
            // The get-code text view also gets a watcher, so any text set on it, including the
            // label from strGetPhoneCodeNotify, is written back into that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginInputPhoneGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginInputPhoneGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginInputPhoneEt, viewModelInputPhoneNumGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Enabled state for the get-code text, from the 0x61 block.
            this.fragmentLoginInputPhoneGetCode.setEnabled(memandroidEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same listener object serves both views, so any difference between the two clicks
            // must come from the View passed to onClick.
            this.fragmentLoginInputPhoneGetCode.setOnClickListener(viewModelOnClickListener);
            this.ivConfirm.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginInputPhoneGetCode, viewModelStrGetPhoneCodeNotifyGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Enabled state for the confirm frame, from the 0x62 block.
            this.ivConfirm.setEnabled(memandroidEnabled1);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fragmentLoginInputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the code input's text and copies mViewModel into a local once, so the null checks
        // and the write use the same instance. With a null view model or field, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPhoneCode.get()
            //         is viewModel.inputPhoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginInputCode);
            // localize variables for thread safety
            // viewModel
            com.alsadex.mod_login.viewmodel.LoginInputPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputPhoneCode != null
            boolean viewModelInputPhoneCodeJavaLangObjectNull = false;
            // viewModel.inputPhoneCode
            androidx.databinding.ObservableField<java.lang.String> viewModelInputPhoneCode = null;



            // These boolean null checks give the same result as nested if checks: the write
            // happens only when both references are non-null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputPhoneCode = viewModel.getInputPhoneCode();

                viewModelInputPhoneCodeJavaLangObjectNull = (viewModelInputPhoneCode) != (null);
                if (viewModelInputPhoneCodeJavaLangObjectNull) {




                    viewModelInputPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentLoginInputPhoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded write-back as the code listener, here from the phone edit text into
        // inputPhoneNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPhoneNum.get()
            //         is viewModel.inputPhoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginInputPhoneEt);
            // localize variables for thread safety
            // viewModel.inputPhoneNum != null
            boolean viewModelInputPhoneNumJavaLangObjectNull = false;
            // viewModel.inputPhoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelInputPhoneNum = null;
            // viewModel
            com.alsadex.mod_login.viewmodel.LoginInputPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputPhoneNum = viewModel.getInputPhoneNum();

                viewModelInputPhoneNumJavaLangObjectNull = (viewModelInputPhoneNum) != (null);
                if (viewModelInputPhoneNumJavaLangObjectNull) {




                    viewModelInputPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fragmentLoginInputPhoneGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the get-code text view's text into strGetPhoneCodeNotify, guarded by the same two
        // null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.strGetPhoneCodeNotify.get()
            //         is viewModel.strGetPhoneCodeNotify.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginInputPhoneGetCode);
            // localize variables for thread safety
            // viewModel
            com.alsadex.mod_login.viewmodel.LoginInputPhoneViewModel viewModel = mViewModel;
            // viewModel.strGetPhoneCodeNotify != null
            boolean viewModelStrGetPhoneCodeNotifyJavaLangObjectNull = false;
            // viewModel.strGetPhoneCodeNotify
            androidx.databinding.ObservableField<java.lang.String> viewModelStrGetPhoneCodeNotify = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrGetPhoneCodeNotify = viewModel.getStrGetPhoneCodeNotify();

                viewModelStrGetPhoneCodeNotifyJavaLangObjectNull = (viewModelStrGetPhoneCodeNotify) != (null);
                if (viewModelStrGetPhoneCodeNotifyJavaLangObjectNull) {




                    viewModelStrGetPhoneCodeNotify.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableGetPhoneCode
        flag 1 (0x2L): viewModel.enableConfirmBtnClick
        flag 2 (0x4L): viewModel.strGetPhoneCodeNotify
        flag 3 (0x8L): viewModel.inputPhoneNum
        flag 4 (0x10L): viewModel.inputPhoneCode
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
