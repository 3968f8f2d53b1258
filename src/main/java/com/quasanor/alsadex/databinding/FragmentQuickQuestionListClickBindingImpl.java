/*
 * Uses QuickQuestionListClickViewModel to fill a RecyclerView and to wire the ask button. The
 * dirty bits follow the mapping at the end of the class: 0x1 when the observed items list changes,
 * 0x2 when a model is set, and 0x4 for a full invalidation. executeBindings reads and clears those
 * bits under the lock. It then re-reads the items and item binding from the model, re-registers
 * the list as local field 0, and passes both to BindingRecyclerViewAdapters.setAdapter.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Feeds the view model's preset questions into the RecyclerView; the ask button's clicks go to the
 * view model itself.
 */
public class FragmentQuickQuestionListClickBindingImpl extends FragmentQuickQuestionListClickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentQuickQuestionListClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQuickQuestionListClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observed list. The ask button arrives from slot 2 as
        // tvUploadMyQuestion, which the parent class holds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUploadMyQuestion.setTag(null);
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
        // This layout's view model variable has id 13, not the 14 used by the dialog bindings, so
        // a caller that passes 14 gets false.
        if (13 == variableId) {
            setViewModel((com.quasanor.alsadex.view.question.viewmodel.QuickQuestionListClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.question.viewmodel.QuickQuestionListClickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 13 changed, before asking for the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fly.core.collectionadapter.adapterView.ItemBinding<com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean> viewModelItemTitlesBinding = null;
        androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean> viewModelItems = null;
        com.quasanor.alsadex.view.question.viewmodel.QuickQuestionListClickViewModel viewModel = mViewModel;

        // Any of the three bits refreshes the list, for example a change to the items (0x1) or a
        // new model (0x2). With a null model, both the items and the item binding stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                    viewModelItemTitlesBinding = viewModel.getItemTitlesBinding();
                }
                // Called even when the list is null, so the list of a replaced model stops being
                // observed.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the item binding and the list vary between calls. The adapter, item ids, view
            // holder factory and differ config are passed as null every time.
            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemTitlesBinding, viewModelItems, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter)null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The model itself is the click listener, so only 0x2 or 0x4 rewrites it. A change to
            // the list alone leaves the listener as it is, and a null model removes it.
            this.tvUploadMyQuestion.setOnClickListener(viewModel);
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
