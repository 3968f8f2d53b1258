/*
 * Keeps the member info screen in step with a MemberInfoViewModel: every pass sets the title from
 * a string resource, loads the avatar from the user's head URL, writes the four label-and-value
 * rows and installs the view model's click listeners. One dirty bit, 0x1, carries every kind of
 * change: setViewModel, invalidateAll and onFieldChange set it, and executeBindings clears it
 * before reading everything again. executeBindings also registers the four observables again on
 * each pass, and that is what lets later changes to them reach onFieldChange.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.MemberInfoViewModel;
import com.quasanor.lib_rootres.entity.UserEntity;

/**
 * Binding slots: 0 the root, 1 the title bar, 2 the avatar, 3 to 6 the nickname, sex, birthday and
 * birthplace rows, each showing its label and value and opening its editor. Local fields: 0
 * userInfo, 1 mSexStr, 2 birthDay, 3 mSelectBirthAddress; any change rebinds every row.
 */
public class ActivityMemberInfoBindingImpl extends ActivityMemberInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3, mboundView4, mboundView5, mboundView6;

    public ActivityMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a seven-slot array that follows the slot numbers
        // in the class comment; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count; it must cover the ids 0 to 3 passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 4, (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first pass at once, so even before any view model is set the rows show
        // their labels with empty values and no click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is the variable id MemberInfoActivity binds its view model under
        if (14 == variableId) {
            setViewModel((MemberInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MemberInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. localFieldId is
        // not checked, so a change in any of the four observables sets the same bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private static String row(View view, int label, String value) {
        // Joins the label resource and the value with two spaces, and a null value becomes empty:
        // label L with value x gives "L  x", and with null it gives "L  ".
        return view.getResources().getString(label) + "  " + (value == null ? "" : value);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before any value is read, so an observable that changes during the pass sets
            // the bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        MemberInfoViewModel viewModel = mViewModel;
        ObservableField<UserEntity> userInfo = viewModel == null ? null : viewModel.getUserInfo();
        ObservableField<String> sex = viewModel == null ? null : viewModel.getMSexStr();
        ObservableField<String> birthDay = viewModel == null ? null : viewModel.getBirthDay();
        ObservableField<String> birthAddress = viewModel == null ? null : viewModel.getMSelectBirthAddress();
        // Each call ties a local field id to the current observable. A new object replaces the old
        // listener, and null, as when there is no view model, drops it.
        updateRegistration(0, userInfo);
        updateRegistration(1, sex);
        updateRegistration(2, birthDay);
        updateRegistration(3, birthAddress);
        // With no user, the avatar is loaded with a null URL and the nickname row shows only its
        // label.
        UserEntity user = userInfo == null ? null : userInfo.get();
        this.titleBar.setTitleStr(this.titleBar.getResources().getString(R.string.member_info_title));
        com.quasanor.alsadex.MyViewAdapter.load2ImageByUrl(this.mboundView2, user == null ? null : user.getHead_url());
        this.mboundView3.setText(row(mboundView3, R.string.member_info_nick, user == null ? null : user.getNick_name()));
        this.mboundView4.setText(row(mboundView4, R.string.member_info_sex, sex == null ? null : sex.get()));
        this.mboundView5.setText(row(mboundView5, R.string.member_info_birthday, birthDay == null ? null : birthDay.get()));
        this.mboundView6.setText(row(mboundView6, R.string.member_info_birth_place, birthAddress == null ? null : birthAddress.get()));
        // A null view model clears every click listener that an earlier pass set.
        this.mboundView2.setOnClickListener(viewModel == null ? null : viewModel.getOnHeadImgClick());
        this.mboundView3.setOnClickListener(viewModel == null ? null : viewModel.getOnMemberInfoEditClick());
        this.mboundView4.setOnClickListener(viewModel == null ? null : viewModel.getOnSexClick());
        this.mboundView5.setOnClickListener(viewModel == null ? null : viewModel.getOnBirthdayClick());
        this.mboundView6.setOnClickListener(viewModel == null ? null : viewModel.getOnPathClick());
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
