/*
 * Binds the current user record and two click listeners from a FragmentMineViewModel into the mine
 * screen's header views, using a bitmask of dirty flags to decide what to refresh. The constructor
 * maps six views from the root and then calls invalidateAll, which marks everything dirty and
 * requests a rebind. setViewModel and a change on the observed user field each set their own bit.
 * executeBindings takes a snapshot of the bits, clears them under the lock, reads only the values
 * those bits cover and writes them to the views. All flag reads and writes go through synchronized
 * blocks on this binding.
 */
package com.quasanor.alsadex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final com.prirevan.lib_widget.nested.NestedScrollLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root; slot 0 is the root layout and slots 1
        // to 5 are the views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields tracked, which is only the user data
        // field in slot 0. The arguments follow the parent constructor's order rather than array
        // order: [2] edit button, [3] settings button, [1] head image, [5] content text, [4] nick
        // text.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnEditMaterial.setTag(null);
        this.btnSetting.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (com.prirevan.lib_widget.nested.NestedScrollLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNick.setTag(null);
        // setRootTag ties the root view to this binding so that DataBindingUtil.getBinding on the
        // root returns this object.
        setRootTag(root);
        // Schedules the first pass so the views get values, with null user data, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x6 masks in executeBindings, so a full invalidation
                // refreshes the user views and the listeners together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 is accepted; any other id returns false and leaves the view model
        // unchanged.
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.FragmentMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.FragmentMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x6 and 0x7 masks, so a new view model, or a null one, triggers
            // a re-read of the listeners and the user data.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only field registered by updateRegistration; other slots return false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserDataBean((androidx.databinding.ObservableField<com.quasanor.lib_rootres.entity.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserDataBean(androidx.databinding.ObservableField<com.quasanor.lib_rootres.entity.UserEntity> ViewModelUserDataBean, int fieldId) {
        // field id 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes 0x7 but not 0x6, so a user data change refreshes the image and
                    // texts and leaves the click listeners as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under one lock means that a change arriving during this
        // pass sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserDataBeanHeadUrl = null;
        java.lang.String viewModelUserDataBeanContent = null;
        OnQuickInterceptClick viewModelOnEditMaterialClickListener = null;
        com.quasanor.alsadex.view.mine.viewmodel.FragmentMineViewModel viewModel = mViewModel;
        OnQuickInterceptClick viewModelOnSettingClickListener = null;
        java.lang.String viewModelUserDataBeanContentViewModelUserDataBeanContentEmpty = null;
        androidx.databinding.ObservableField<com.quasanor.lib_rootres.entity.UserEntity> viewModelUserDataBean = null;
        com.quasanor.lib_rootres.entity.UserEntity viewModelUserDataBeanGet = null;
        boolean viewModelUserDataBeanContentViewModelUserDataBeanContentEmptyViewModelUserDataBeanContentIsEmpty = false;
        java.lang.String viewModelUserDataBeanNickName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // On a user-data-only change (0x1), both listeners stay null, and the block that
                // assigns listeners is skipped under the same mask.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onEditMaterialClickListener
                    viewModelOnEditMaterialClickListener = viewModel.getOnEditMaterialClickListener();
                    // read viewModel.onSettingClickListener
                    viewModelOnSettingClickListener = viewModel.getOnSettingClickListener();
                }
                if (viewModel != null) {
                    // read viewModel.userDataBean
                    viewModelUserDataBean = viewModel.getUserDataBean();
                }
            // Points the observer in slot 0 at the current field, so later set() calls on it reach
            // onFieldChange. With no view model this passes null and nothing is observed.
            updateRegistration(0, viewModelUserDataBean);


                if (viewModelUserDataBean != null) {
                    // read viewModel.userDataBean.get()
                    viewModelUserDataBeanGet = viewModelUserDataBean.get();
                }


                // With a null view model, or an empty field, the URL, content and nick name all
                // remain null.
                if (viewModelUserDataBeanGet != null) {
                    // read viewModel.userDataBean.get().content
                    viewModelUserDataBeanContent = viewModelUserDataBeanGet.getContent();
                    // read viewModel.userDataBean.get().headUrl
                    viewModelUserDataBeanHeadUrl = viewModelUserDataBeanGet.getHead_url();
                    // read viewModel.userDataBean.get().nickName
                    viewModelUserDataBeanNickName = viewModelUserDataBeanGet.getNick_name();
                }


                viewModelUserDataBeanContentViewModelUserDataBeanContentEmpty = viewModelUserDataBeanContent;
                // read TextUtils.isEmpty(viewModel.userDataBean.get().content)
                viewModelUserDataBeanContentViewModelUserDataBeanContentEmptyViewModelUserDataBeanContentIsEmpty = TextUtils.isEmpty(viewModelUserDataBeanContentViewModelUserDataBeanContentEmpty);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelUserDataBeanContentViewModelUserDataBeanContentEmptyViewModelUserDataBeanContentIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quasanor.alsadex.MyViewAdapter.load2ImageByUrl(this.ivHead, viewModelUserDataBeanHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelUserDataBeanContent);
            // For example, content "" gives isEmpty true and the text view becomes GONE, while
            // content "hi" makes it VISIBLE.
            this.tvContent.setVisibility(viewModelUserDataBeanContentViewModelUserDataBeanContentEmptyViewModelUserDataBeanContentIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelUserDataBeanNickName);
        }
        // The head image gets the same listener as the edit-material button, so a tap on the
        // avatar acts like a tap on that button.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnEditMaterial.setOnClickListener(viewModelOnEditMaterialClickListener);
            this.btnSetting.setOnClickListener(viewModelOnSettingClickListener);
            this.ivHead.setOnClickListener(viewModelOnEditMaterialClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userDataBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.userDataBean.get().content) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.userDataBean.get().content) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
