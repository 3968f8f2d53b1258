/*
 * Shows a question list from a MyQuestionListViewModel, which supplies an observable list of
 * QuestionCaseDataBean items and an item binding; each pass hands both to
 * BindingRecyclerViewAdapters.setAdapter on the RecyclerView. Changes arrive in three ways, each
 * setting its own dirty bit: the list changes, a new view model is set, or everything is
 * invalidated. executeBindings tests all three with one mask, so any of them makes it read the
 * view model again and set the adapter again.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

/**
 * Feeds the view model's items and item binding into the RecyclerView; appBar, tvDescri and
 * tvNoData are only looked up by id.
 */
public class ActivityMyQuestionListBindingImpl extends ActivityMyQuestionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no expressions, so mapBindings finds them by id and puts them in
        // slots 2 to 4, which the constructor passes to the base class.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.tvDescri, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityMyQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 is the RecyclerView, and 2 to 4 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: index 0, the items list registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 14 is handled; any other id returns false, so the caller knows nothing was set.
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.MyQuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.MyQuestionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local field 0 marks the list dirty and returns true, which makes the
        // base class schedule a rebind; any other field or field id is ignored.
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observed items list.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change that arrives during the pass is kept
            // for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fly.core.collectionadapter.adapterView.ItemBinding<com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean> viewModelItems = null;
        com.quasanor.alsadex.view.question.viewmodel.MyQuestionListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model both stay null; the registration below then drops the list
                // listener, and the adapter gets a null list.
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that has any bit set. The four trailing nulls supply no custom
            // adapter, item ids, view holder factory or differ config.
            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter)null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
