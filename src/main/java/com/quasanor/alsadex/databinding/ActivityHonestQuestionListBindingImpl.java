/*
 * Binds the honest-question list screen to a HonestQuestionListViewModel. The model's observable
 * bottomAdItems list and its item binding feed the RecyclerView through
 * BindingRecyclerViewAdapters.setAdapter, and the title bar gets a fixed title string. Model swaps
 * set bit 0x2, list changes set bit 0x1 and invalidateAll sets bit 0x4 in mDirtyFlags.
 * executeBindings consumes the bits, reapplies the adapter on any of them and rewrites the title
 * only on 0x4.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class ActivityHonestQuestionListBindingImpl extends ActivityHonestQuestionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the refresh layout is found by id, in slot 3; the root, title bar and RecyclerView
        // are found by tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityHonestQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title bar, 2 the RecyclerView and 3 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHonestQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 allows one watched observable, the bottomAdItems list registered in slot 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x7 and 0x4 tests, so the adapter and the title
                // are both reapplied.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.HonestQuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.HonestQuestionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reapplies the adapter from the new model but leaves the title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomAdItems((androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomAdItems(androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity> ViewModelBottomAdItems, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so that changes arriving mid-pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fly.core.collectionadapter.adapterView.ItemBinding<com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity> viewModelBottomAdItemBind = null;
        androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity> viewModelBottomAdItems = null;
        com.quasanor.alsadex.view.mine.viewmodel.HonestQuestionListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves both the items and the item binding null, and those nulls
                // are passed on to setAdapter.
                if (viewModel != null) {
                    // read viewModel.bottomAdItems
                    viewModelBottomAdItems = viewModel.getBottomAdItems();
                    // read viewModel.bottomAdItemBind
                    viewModelBottomAdItemBind = viewModel.getBottomAdItemBind();
                }
                // Registering even a null list moves the watch off any earlier model's list.
                updateRegistration(0, viewModelBottomAdItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a list change only 0x1 is set, so 0x1 & 0x7 runs setAdapter again
            // while 0x1 & 0x4 is 0 and the title is not rewritten; the null arguments leave the
            // adapter, item ids, view holder factory and diff config unset.
            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelBottomAdItemBind, viewModelBottomAdItems, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter)null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title is a fixed string, so it is written only on a full invalidate.
            this.titleBar.setTitleStr("往期回答");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomAdItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
