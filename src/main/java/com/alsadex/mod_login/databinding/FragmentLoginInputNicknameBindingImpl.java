/*
 * Binds the nickname input layout to a LoginInputNickViewModel and keeps the two in step in both
 * directions. A dirty-flag bitmask records what changed, requestRebind schedules a pass, and
 * executeBindings reads only the flagged view-model values and pushes them into the edit text and
 * the confirm image. Two ObservableFields are registered under local ids 0 and 1, so their changes
 * return through onFieldChange and set flags 0x1 and 0x2. Text typed into the edit text goes the
 * other way, through an inverse listener that writes it into inputNickName. Each method that
 * touches mDirtyFlags does so under the instance lock.
 */
package com.alsadex.mod_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.BR;
import com.alsadex.mod_login.R;

public class FragmentLoginInputNicknameBindingImpl extends FragmentLoginInputNicknameBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 3 to 5 hold views that are reachable by
     * id but carry no bound expression, while slots 0 to 2 are the bound views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_login_input_phone_logo, 3);
        sViewsWithIds.put(R.id.login_input_phone_hint, 4);
        sViewsWithIds.put(R.id.fragment_login_input_phone_et_parent, 5);
    }

    /**
     * mapBindings walks the view tree under root and fills a 6-element array whose indexes match
     * the slots used by the private constructor.
     */
    public FragmentLoginInputNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginInputNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two observables registered at ids 0 and 1 in
        // executeBindings. Slot 1 is the edit text, 2 the confirm image and 0 the root layout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.quasanor.lib_rootres.view.AppFakeBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags on the bound views are cleared once the views have been located, so the lookup tags
        // do not stay on the views.
        this.fragmentLoginInputPhoneEt.setTag(null);
        this.ivConfirm.setTag(null);
        this.loginInputPhoneParent.setTag(null);
        setRootTag(root);
        // Instance field initializers, including the inverse listener, have already run at this
        // point, so the first pass can attach it.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, so earlier flags are dropped. This loses nothing,
     * because 0x8 is inside every mask in executeBindings (0xd, 0xc, 0xe), so the next pass
     * re-reads every value and also installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any flag being set until executeBindings takes the snapshot and zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so a caller can tell the variable does not
     * belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alsadex.mod_login.viewmodel.LoginInputNickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 is in the 0xd, 0xc and 0xe masks, so replacing the view model re-reads both
     * observables, re-registers them and re-fetches the listeners. Passing null gives null text,
     * null listeners and a disabled confirm image on the next pass.
     */
    public void setViewModel(@Nullable com.alsadex.mod_login.viewmodel.LoginInputNickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId matches the id given to updateRegistration: 0 for enableConfirmBtnClick, 1 for
     * inputNickName. A true return means a flag was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableConfirmBtnClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BR._all, which ObservableField.set reports) marks the field
     * dirty. Other property ids are ignored and return false.
     */
    private boolean onChangeViewModelEnableConfirmBtnClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableConfirmBtnClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelInputNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass sets fresh flags for another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnableConfirmBtnClickGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableConfirmBtnClick = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnClickListener = null;
        java.lang.String viewModelInputNickNameGet = null;
        com.alsadex.mod_login.viewmodel.LoginInputNickViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelNickTextChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputNickName = null;
        boolean memandroidEnabled = false;

        // 0xf is the union of all four flags; with none set the pass does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the enable field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableConfirmBtnClick
                        viewModelEnableConfirmBtnClick = viewModel.getEnableConfirmBtnClick();
                    }
                    // Registering under local id 0 routes later changes of this field to case 0 of
                    // onFieldChange.
                    updateRegistration(0, viewModelEnableConfirmBtnClick);


                    // A null view model or field leaves the Boolean null, and safeUnbox turns null
                    // into false, so the confirm image ends up disabled.
                    if (viewModelEnableConfirmBtnClick != null) {
                        // read viewModel.enableConfirmBtnClick.get()
                        viewModelEnableConfirmBtnClickGet = viewModelEnableConfirmBtnClick.get();
                    }


                    // read safeUnbox(viewModel.enableConfirmBtnClick.get())
                    memandroidEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirmBtnClickGet);
            }
            // 0xc = 0x4 | 0x8: the listeners are plain getters that are not observed, so they are
            // only re-read when the view model is replaced or on a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                        // read viewModel.nickTextChangeListener
                        viewModelNickTextChangeListener = viewModel.getNickTextChangeListener();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8: the nickname field changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputNickName
                        viewModelInputNickName = viewModel.getInputNickName();
                    }
                    updateRegistration(1, viewModelInputNickName);


                    if (viewModelInputNickName != null) {
                        // read viewModel.inputNickName.get()
                        viewModelInputNickNameGet = viewModelInputNickName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the view model's nickname into the edit text. The inverse listener writes
            // user edits back into the same inputNickName field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentLoginInputPhoneEt, viewModelInputNickNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.fragmentLoginInputPhoneEt.addTextChangedListener(viewModelNickTextChangeListener);
            this.ivConfirm.setOnClickListener(viewModelOnClickListener);
        }
        // Only a full invalidation (0x8) attaches the inverse watcher. The listener object reads
        // mViewModel on each call, so it does not need reattaching when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentLoginInputPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentLoginInputPhoneEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the enabled state computed under the 0xd mask above.
            this.ivConfirm.setEnabled(memandroidEnabled);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fragmentLoginInputPhoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and copies mViewModel into a local once, so a concurrent
        // setViewModel cannot change it between the null check and the use. If the view model or
        // its field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputNickName.get()
            //         is viewModel.inputNickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentLoginInputPhoneEt);
            // localize variables for thread safety
            // viewModel
            com.alsadex.mod_login.viewmodel.LoginInputNickViewModel viewModel = mViewModel;
            // viewModel.inputNickName
            androidx.databinding.ObservableField<java.lang.String> viewModelInputNickName = null;

            if (viewModel != null) {

                viewModelInputNickName = viewModel.getInputNickName();

                if (viewModelInputNickName != null) {

                    viewModelInputNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableConfirmBtnClick
        flag 1 (0x2L): viewModel.inputNickName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
