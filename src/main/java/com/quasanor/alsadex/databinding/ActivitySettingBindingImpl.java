/*
 * Drives the settings screen from a SettingViewModel. Four observables each have their own dirty
 * bit: the notification switch state and the sex, astro and birthday strings. So a change to one
 * rewrites only its own row. The six click listeners come from plain getters and are read only
 * when the view model is replaced or everything is invalidated. setViewModel, invalidateAll and
 * the onChange methods only set bits and request a rebind. executeBindings then copies and clears
 * the bits, reads and registers again what the bits select, and writes just those views.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;

/**
 * Binding slots: 0 is the root, 1 to 10 are the rows and buttons that carry expressions, and 11
 * is the toolbar, found by id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar has no expression, so it is the only view found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 is the highest, after the ten views with expressions in slots 1 to 10.
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, in the base's parameter order
     * rather than slot order: slot 2 becomes sivAccountAstro, slot 1 sivAccountSex and slot 11 the
     * toolbar.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 is viewModel.systemNotificationSwitchState, 1 is
        // viewModel.userInfoSex, 2 is viewModel.userInfoAstro and 3 is viewModel.userInfoBirthday.
        super(bindingComponent, root, 4
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[2]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[3]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[1]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[4]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[6]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[8]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[5]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and on every view with an expression; the toolbar, found by
        // id, is not among them.
        this.mboundView0.setTag(null);
        this.sivAccountAstro.setTag(null);
        this.sivAccountBirthday.setTag(null);
        this.sivAccountSex.setTag(null);
        this.sivBindWay.setTag(null);
        this.sivFeedback.setTag(null);
        this.sivPrivacyPolicy.setTag(null);
        this.sivSystemNotification.setTag(null);
        this.sivUserProtocol.setTag(null);
        this.tvDeleteAccount.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass reads every observable and
        // listener even while mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x8 are the four observables, 0x10 a new view model and 0x20
                // everything. 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this is true until the first executeBindings, because
            // invalidateAll has left 0x20 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            // Any other id returns false, so the caller can tell the variable was not taken.
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new view model makes the next pass
            // read all four observables and all six listeners again.
            mDirtyFlags |= 0x10L;
        }
        // Lets callbacks added to this binding learn that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so each
        // case's cast matches the observable registered under that index.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSystemNotificationSwitchState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoAstro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only masks 0x31 and 0x3f contain, so the next pass reads the switch
     * state again and leaves the text rows and listeners alone.
     */
    private boolean onChangeViewModelSystemNotificationSwitchState(androidx.databinding.ObservableBoolean ViewModelSystemNotificationSwitchState, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the sex row, through mask 0x32.
     */
    private boolean onChangeViewModelUserInfoSex(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the astro row, through mask 0x34.
     */
    private boolean onChangeViewModelUserInfoAstro(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoAstro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the birthday row, through mask 0x38.
     */
    private boolean onChangeViewModelUserInfoBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfoBirthday, int fieldId) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so a change made during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so every read in this pass uses the same view
        // model.
        com.quasanor.alsadex.view.mine.viewmodel.SettingViewModel viewModel = mViewModel;
        // The defaults, null and false, are what a missing view model or observable produces on
        // screen.
        ObservableBoolean viewModelSystemNotificationSwitchState = null;
        boolean viewModelSystemNotificationSwitchStateGet = false;
        ObservableField<java.lang.String> viewModelUserInfoSex = null;
        java.lang.String viewModelUserInfoSexGet = null;
        ObservableField<java.lang.String> viewModelUserInfoAstro = null;
        java.lang.String viewModelUserInfoAstroGet = null;
        ObservableField<java.lang.String> viewModelUserInfoBirthday = null;
        java.lang.String viewModelUserInfoBirthdayGet = null;
        OnQuickInterceptClick viewModelOnFeedbackClickListener = null;
        OnQuickInterceptClick viewModelOnBindWayClickListener = null;
        OnQuickInterceptClick viewModelHtmlUserProtocolClickListener = null;
        OnQuickInterceptClick viewModelHtmlPrivatePrivacyClickListener = null;
        OnQuickInterceptClick viewModelOnLogoutClickListener = null;
        OnQuickInterceptClick viewModelOnDeleteAccountClickListener = null;

        // 0x3f is all six bits. Example: a changed sex value leaves 0x2; 0x2 & 0x31 is 0, 0x2 &
        // 0x32 is 0x2, and the other masks give 0, so only the sex observable is read again.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is 0x1, 0x10 and 0x20: the switch state changed, the view model was replaced,
            // or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.systemNotificationSwitchState
                    viewModelSystemNotificationSwitchState = viewModel.getSystemNotificationSwitchState();
                }
                // Registering again moves the listener to the observable the view model returns
                // now; null, when there is no view model, drops it, so later changes no longer
                // mark this binding.
                updateRegistration(0, viewModelSystemNotificationSwitchState);

                // A missing ObservableBoolean reads as false, so the switch shows off.
                if (viewModelSystemNotificationSwitchState != null) {
                    // read viewModel.systemNotificationSwitchState.get()
                    viewModelSystemNotificationSwitchStateGet = viewModelSystemNotificationSwitchState.get();
                }
            }
            // Same steps as the switch: read the field, register it as local field 1, then read
            // its value. A new view model (0x10) or a full refresh (0x20) also lands here.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfoSex
                    viewModelUserInfoSex = viewModel.getUserInfoSex();
                }
                updateRegistration(1, viewModelUserInfoSex);

                // A missing field leaves the text null, and that null is passed to the row
                // unchanged.
                if (viewModelUserInfoSex != null) {
                    // read viewModel.userInfoSex.get()
                    viewModelUserInfoSexGet = viewModelUserInfoSex.get();
                }
            }
            // Mask 0x34 also holds 0x30, so after setViewModel or invalidateAll the astro field is
            // read again even when its own bit 0x4 is clear.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfoAstro
                    viewModelUserInfoAstro = viewModel.getUserInfoAstro();
                }
                updateRegistration(2, viewModelUserInfoAstro);

                if (viewModelUserInfoAstro != null) {
                    // read viewModel.userInfoAstro.get()
                    viewModelUserInfoAstroGet = viewModelUserInfoAstro.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfoBirthday
                    viewModelUserInfoBirthday = viewModel.getUserInfoBirthday();
                }
                updateRegistration(3, viewModelUserInfoBirthday);

                if (viewModelUserInfoBirthday != null) {
                    // read viewModel.userInfoBirthday.get()
                    viewModelUserInfoBirthdayGet = viewModelUserInfoBirthday.get();
                }
            }
            // The listeners are plain properties, not observables, so they are read only when
            // the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                // These stay null when there is no view model.
                if (viewModel != null) {
                    // read viewModel.onFeedbackClickListener
                    viewModelOnFeedbackClickListener = viewModel.getOnFeedbackClickListener();
                    // read viewModel.onBindWayClickListener
                    viewModelOnBindWayClickListener = viewModel.getOnBindWayClickListener();
                    // read viewModel.htmlUserProtocolClickListener
                    viewModelHtmlUserProtocolClickListener = viewModel.getHtmlUserProtocolClickListener();
                    // read viewModel.htmlPrivatePrivacyClickListener
                    viewModelHtmlPrivatePrivacyClickListener = viewModel.getHtmlPrivatePrivacyClickListener();
                    // read viewModel.onLogoutClickListener
                    viewModelOnLogoutClickListener = viewModel.getOnLogoutClickListener();
                    // read viewModel.onDeleteAccountClickListener
                    viewModelOnDeleteAccountClickListener = viewModel.getOnDeleteAccountClickListener();
                }
            }
        }
        // Views are written under the same masks as the reads above, so a value that was not read
        // again is never written with its null or false default.
        if ((dirtyFlags & 0x31L) != 0) {
            // The switch gets false when the state could not be read.
            this.sivSystemNotification.setSiv_rightSwitchState(viewModelSystemNotificationSwitchStateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.sivAccountSex.setSiv_rightTvText(viewModelUserInfoSexGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.sivAccountAstro.setSiv_rightTvText(viewModelUserInfoAstroGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.sivAccountBirthday.setSiv_rightTvText(viewModelUserInfoBirthdayGet);
        }
        // Listeners are written only under 0x30, matching when they were read, so a switch or text
        // change never resets the click handlers.
        if ((dirtyFlags & 0x30L) != 0) {
            // A null view model clears every click handler.
            this.sivBindWay.setOnClickListener(viewModelOnBindWayClickListener);
            this.sivFeedback.setOnClickListener(viewModelOnFeedbackClickListener);
            this.sivPrivacyPolicy.setOnClickListener(viewModelHtmlPrivatePrivacyClickListener);
            this.sivUserProtocol.setOnClickListener(viewModelHtmlUserProtocolClickListener);
            this.tvDeleteAccount.setOnClickListener(viewModelOnDeleteAccountClickListener);
            this.tvLogout.setOnClickListener(viewModelOnLogoutClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
