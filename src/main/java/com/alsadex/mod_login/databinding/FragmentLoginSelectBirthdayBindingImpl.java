/*
 * Keeps three birthday edit fields (day, month, year) and a next-step view in two-way sync with a
 * LoginInputBirthdayViewModel. Changes arrive as bits in mDirtyFlags: setViewModel, invalidateAll
 * and onFieldChange set bits, and executeBindings takes and clears them under the instance lock,
 * then pushes only the affected values to the views. Text the user types flows back through the
 * three InverseBindingListener fields, which copy it into the matching ObservableField; that set
 * raises a field change, which marks a bit and schedules another executeBindings pass. The four
 * observable fields are tracked as local fields 0 to 3 through updateRegistration, so those slot
 * numbers must stay aligned with the switch in onFieldChange.
 */
package com.alsadex.mod_login.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.alsadex.mod_login.BR;
import com.alsadex.mod_login.R;

public class FragmentLoginSelectBirthdayBindingImpl extends FragmentLoginSelectBirthdayBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 10 of the bindings array for views found by id; slots 0 to 4
     * are found through binding tags in the layout instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragmentLoginInputBirthday, 5);
        sViewsWithIds.put(R.id.login_input_phone_hint, 6);
        sViewsWithIds.put(R.id.fragment_login_input_birthday_et_parent, 7);
        sViewsWithIds.put(R.id.tvYear, 8);
        sViewsWithIds.put(R.id.tvMonth, 9);
        sViewsWithIds.put(R.id.tvDay, 10);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener fragmentLoginBirDayandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the day field's text changes: reads the current text and stores it in
        // viewModel.inputBirthDayDay, doing nothing when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBirthDayDay.get()
            //         is viewModel.inputBirthDayDay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginBirDay);
            // localize variables for thread safety
            // viewModel.inputBirthDayDay != null
            boolean viewModelInputBirthDayDayJavaLangObjectNull = false;
            // viewModel
            com.alsadex.mod_login.viewmodel.LoginInputBirthdayViewModel viewModel = mViewModel;
            // viewModel.inputBirthDayDay
            androidx.databinding.ObservableField<java.lang.String> viewModelInputBirthDayDay = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputBirthDayDay = viewModel.getInputBirthDayDay();

                viewModelInputBirthDayDayJavaLangObjectNull = (viewModelInputBirthDayDay) != (null);
                if (viewModelInputBirthDayDayJavaLangObjectNull) {


                    // Setting the field notifies its observers with BR._all, which reaches
                    // onChangeViewModelInputBirthDayDay, sets bit 0x4 and schedules a rebind; the
                    // library setText in that pass skips the write when the text already matches,
                    // so the round trip stops there.
                    viewModelInputBirthDayDay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener fragmentLoginBirMonthandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the day listener, but for the month field: the text goes into
        // inputBirthDayMonth, and the resulting change sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBirthDayMonth.get()
            //         is viewModel.inputBirthDayMonth.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginBirMonth);
            // localize variables for thread safety
            // viewModel.inputBirthDayMonth
            androidx.databinding.ObservableField<java.lang.String> viewModelInputBirthDayMonth = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputBirthDayMonth != null
            boolean viewModelInputBirthDayMonthJavaLangObjectNull = false;
            // viewModel
            com.alsadex.mod_login.viewmodel.LoginInputBirthdayViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputBirthDayMonth = viewModel.getInputBirthDayMonth();

                viewModelInputBirthDayMonthJavaLangObjectNull = (viewModelInputBirthDayMonth) != (null);
                if (viewModelInputBirthDayMonthJavaLangObjectNull) {




                    viewModelInputBirthDayMonth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener fragmentLoginBirYearandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the day listener, but for the year field: the text goes into inputBirthDayYear,
        // and the resulting change sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputBirthDayYear.get()
            //         is viewModel.inputBirthDayYear.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginBirYear);
            // localize variables for thread safety
            // viewModel
            com.alsadex.mod_login.viewmodel.LoginInputBirthdayViewModel viewModel = mViewModel;
            // viewModel.inputBirthDayYear != null
            boolean viewModelInputBirthDayYearJavaLangObjectNull = false;
            // viewModel.inputBirthDayYear
            androidx.databinding.ObservableField<java.lang.String> viewModelInputBirthDayYear = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputBirthDayYear = viewModel.getInputBirthDayYear();

                viewModelInputBirthDayYearJavaLangObjectNull = (viewModelInputBirthDayYear) != (null);
                if (viewModelInputBirthDayYearJavaLangObjectNull) {




                    viewModelInputBirthDayYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 enableConfirmBtnClick, 0x2 month, 0x4 day, 0x8 year, 0x10 new view model, 0x20
     * full invalidation. The initial -1 is replaced by 0x20 in the constructor's invalidateAll
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-slot array, slot 0 being the root
     * ConstraintLayout; the private constructor hands those views to the base class along with 4
     * observed local fields.
     */
    public FragmentLoginSelectBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSelectBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.quasanor.lib_rootres.view.AppFakeBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving their tags
        // null for other uses.
        this.fragmentLoginBirDay.setTag(null);
        this.fragmentLoginBirMonth.setTag(null);
        this.fragmentLoginBirYear.setTag(null);
        this.loginInputPhoneParent.setTag(null);
        this.tvNextStep.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass installs watchers and listeners and pulls all
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 is inside every mask tested in executeBindings (0x3f,
        // 0x30, 0x31, 0x32, 0x34, 0x38, 0x20), so any earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules the pass, so the views update later rather than inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alsadex.mod_login.viewmodel.LoginInputBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alsadex.mod_login.viewmodel.LoginInputBirthdayViewModel ViewModel) {
        // Written outside the lock; executeBindings copies it into a local once per pass, so a
        // pass uses one consistent view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only one, so a new view model re-reads all
            // fields and listeners but does not reinstall the two-way text watchers, which remain
            // from the first pass.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property hear about the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 enable flag,
        // 1 month, 2 day, 3 year. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableConfirmBtnClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputBirthDayMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputBirthDayDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputBirthDayYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirmBtnClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableConfirmBtnClick, int fieldId) {
        // Only whole-value notifications (BR._all), which ObservableField.set sends, mark the
        // field dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputBirthDayMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelInputBirthDayMonth, int fieldId) {
        // Month changes set bit 0x2, which the 0x32 blocks in executeBindings test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputBirthDayDay(androidx.databinding.ObservableField<java.lang.String> ViewModelInputBirthDayDay, int fieldId) {
        // Day changes set bit 0x4, which the 0x34 blocks in executeBindings test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputBirthDayYear(androidx.databinding.ObservableField<java.lang.String> ViewModelInputBirthDayYear, int fieldId) {
        // Year changes set bit 0x8, which the 0x38 blocks in executeBindings test.
        if (fieldId == BR._all) {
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
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputBirthDayMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputBirthDayMonth = null;
        java.lang.String viewModelInputBirthDayDayGet = null;
        com.alsadex.mod_login.viewmodel.LoginInputBirthdayViewModel viewModel = mViewModel;
        TextWatcher viewModelDayTextChangeListener = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputBirthDayDay = null;
        TextWatcher viewModelYearTextChangeListener = null;
        java.lang.String viewModelInputBirthDayYearGet = null;
        boolean viewModelEnableConfirmBtnClickGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputBirthDayYear = null;
        TextWatcher viewModelMonthTextChangeListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableConfirmBtnClick = null;

        // 0x3f covers all six bits; all values are read first, and the view writes follow after
        // this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners are read only when the view model changed or everything was invalidated,
            // not on single field changes.
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.dayTextChangeListener
                        viewModelDayTextChangeListener = viewModel.getDayTextChangeListener();
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                        // read viewModel.yearTextChangeListener
                        viewModelYearTextChangeListener = viewModel.getYearTextChangeListener();
                        // read viewModel.monthTextChangeListener
                        viewModelMonthTextChangeListener = viewModel.getMonthTextChangeListener();
                    }
            }
            // Example: a change to enableConfirmBtnClick alone gives flags 0x1. Since 0x1 & 0x31
            // is nonzero while 0x1 & 0x32, 0x34, 0x38 and 0x30 are zero, only the enable state is
            // re-read and only setEnabled runs.
            if (((dirtyFlags & 0x31L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.enableConfirmBtnClick
                        viewModelEnableConfirmBtnClick = viewModel.getEnableConfirmBtnClick();
                    }
                    // Re-registers slot 0 against the current observable, replacing any
                    // registration on an older one; passing null drops the registration.
                    updateRegistration(0, viewModelEnableConfirmBtnClick);


                    // A missing field or a null value both leave the flag false, because safeUnbox
                    // maps null to false, so the next-step view ends up disabled.
                    if (viewModelEnableConfirmBtnClick != null) {
                        // read viewModel.enableConfirmBtnClick.get()
                        viewModelEnableConfirmBtnClickGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirmBtnClick.get());
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.inputBirthDayMonth
                        viewModelInputBirthDayMonth = viewModel.getInputBirthDayMonth();
                    }
                    // Slot 1 now follows the current month field, so its later changes arrive in
                    // onFieldChange as case 1.
                    updateRegistration(1, viewModelInputBirthDayMonth);


                    if (viewModelInputBirthDayMonth != null) {
                        // read viewModel.inputBirthDayMonth.get()
                        viewModelInputBirthDayMonthGet = viewModelInputBirthDayMonth.get();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.inputBirthDayDay
                        viewModelInputBirthDayDay = viewModel.getInputBirthDayDay();
                    }
                    // Slot 2 now follows the current day field, so its later changes arrive in
                    // onFieldChange as case 2.
                    updateRegistration(2, viewModelInputBirthDayDay);


                    if (viewModelInputBirthDayDay != null) {
                        // read viewModel.inputBirthDayDay.get()
                        viewModelInputBirthDayDayGet = viewModelInputBirthDayDay.get();
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.inputBirthDayYear
                        viewModelInputBirthDayYear = viewModel.getInputBirthDayYear();
                    }
                    // Slot 3 now follows the current year field, so its later changes arrive in
                    // onFieldChange as case 3.
                    updateRegistration(3, viewModelInputBirthDayYear);


                    if (viewModelInputBirthDayYear != null) {
                        // read viewModel.inputBirthDayYear.get()
                        viewModelInputBirthDayYearGet = viewModelInputBirthDayYear.get();
                    }
            }
        }
        // Example: typing in the day field gives flags 0x4, and 0x4 & 0x34 is nonzero, so only
        // this write and the day read above run.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginBirDay, viewModelInputBirthDayDayGet);
        }
        // Runs on a new view model or a full invalidation; attaches the view model's three text
        // watchers and the click listener for the next-step view.
        if ((dirtyFlags & 0x30L) != 0) {

            this.fragmentLoginBirDay.addTextChangedListener(viewModelDayTextChangeListener);
            this.fragmentLoginBirMonth.addTextChangedListener(viewModelMonthTextChangeListener);
            this.fragmentLoginBirYear.addTextChangedListener(viewModelYearTextChangeListener);
            this.tvNextStep.setOnClickListener(viewModelOnClickListener);
        }
        // Only on full invalidation: installs the inverse listeners so typed text flows back into
        // the view model. The null before, on and after callbacks mean only the change
        // notification is used.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginBirDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginBirDayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginBirMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginBirMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginBirYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginBirYearandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginBirMonth, viewModelInputBirthDayMonthGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginBirYear, viewModelInputBirthDayYearGet);
        }
        // enableConfirmBtnClick holding null or false disables tvNextStep; true enables it.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvNextStep.setEnabled(viewModelEnableConfirmBtnClickGet);
        }
    }
}
