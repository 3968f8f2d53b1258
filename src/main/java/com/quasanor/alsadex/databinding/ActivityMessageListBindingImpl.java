/*
 * Binds the message list layout to ActivityMessageListViewModel. The view model's item binding and
 * observable item list drive the RecyclerView adapter, and the title bar receives a fixed string.
 * mDirtyFlags uses bit 0x1 for a list change, 0x2 for a replaced view model and 0x4 for a full
 * invalidate. setViewModel and onFieldChange set bits and request a rebind; executeBindings later
 * takes and clears the bits under the lock, rereads the view model and updates only the affected
 * views. updateRegistration keeps the item list observed as local field 0.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.quasanor.alsadex.R;
import com.prirevan.lib_net.api.module.entity.RespMessageBean;

import fly.core.collectionadapter.adapterView.ItemBinding;
import fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id. The root, title bar and RecyclerView fill slots
        // 0 to 2 through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed item list, registered as id 0 in executeBindings.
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
                // Sets only bit 0x4, which falls inside both the 0x7 and the 0x4 masks, so the
                // adapter and the title are both rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is this layout's id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.ActivityMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.ActivityMessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 hits only the 0x7 mask, so a new view model re-attaches the adapter but
            // leaves the title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the items list registered in executeBindings; any other id
                // reports no change.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.entity.RespMessageBean.MsgData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.prirevan.lib_net.api.module.entity.RespMessageBean.MsgData> ViewModelItems, int fieldId) {
        // A list change arrives as fieldId 0. Setting 0x1 and returning true makes the base class
        // schedule a rebind.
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
            // Copying and clearing together under the lock means any change that lands during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanor.alsadex.view.mine.viewmodel.ActivityMessageListViewModel viewModel = mViewModel;
        ItemBinding<RespMessageBean.MsgData> viewModelItemBinding = null;
        ObservableArrayList<RespMessageBean.MsgData> viewModelItems = null;

        // 0x7 covers all three bits, so any change rereads both values. A null view model leaves
        // both values null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering a new or null list stops observing the earlier one, so a replaced
                // view model's list no longer triggers rebinds.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask, so list changes also re-run the adapter setup; no custom
            // adapter, item ids, view holder factory or differ config is supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only bit 0x4 writes the title, so it is set on invalidateAll but not on view model
            // or list changes.
            this.titleBar.setTitleStr(this.titleBar.getResources().getString(R.string.message_notification));
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
