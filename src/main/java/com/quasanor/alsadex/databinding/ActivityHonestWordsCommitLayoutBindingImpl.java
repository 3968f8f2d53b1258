/*
 * Connects the honest-words commit screen to a HonestWordsViewModel in both directions. Setting
 * the view model, or changing its observed ad list or input text, sets bits in mDirtyFlags, and
 * executeBindings applies the snapshot. The ad list and item binding feed the bottom RecyclerView
 * adapter, the layout manager and two click listeners go to their views, and the input text goes
 * to the edit field. Text typed into that field flows back through etInputHonestWordTextListener
 * into inputContent, which marks the input bit dirty again. The text watcher and the title are
 * attached only on a full invalidation.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityHonestWordsCommitLayoutBindingImpl extends ActivityHonestWordsCommitLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvBottomAd;
    @NonNull
    private final android.widget.TextView tvSendHonest;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputHonestWordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputHonestWord);
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;
            // viewModel.inputContent
            androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quasanor.alsadex.view.mine.viewmodel.HonestWordsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputContent = viewModel.getInputContent();

                viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull) {




                    // set() calls back onChangeViewModelInputContent, which schedules a rebind
                    // that writes the same text into the field; TextViewBindingAdapter.setText
                    // leaves a view alone when its text already matches, so the loop ends there.
                    viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityHonestWordsCommitLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHonestWordsCommitLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for bottomAdItems and 1 for inputContent. Indices 2, 1 and 3
        // become the edit field, title bar and last-honest text of the base class.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.etInputHonestWord.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rvBottomAd = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.rvBottomAd.setTag(null);
        this.tvSendHonest = (android.widget.TextView) bindings[4];
        this.tvSendHonest.setTag(null);
        this.titleBar.setTag(null);
        this.tvLastHonest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every branch of executeBindings because it lies in the 0xd,
                // 0xc, 0xe and 0x8 masks.
                mDirtyFlags = 0x8L;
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
        // Only id 14 is handled; any other id returns false.
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.HonestWordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.HonestWordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in every mask except 0x8, so a new view model rebinds the list, listeners
            // and input text but does not reattach the watcher or reset the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomAdItems((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomAdItems(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelBottomAdItems, int fieldId) {
        // Every list change reaches here with fieldId 0, so adding or removing ads re-runs the
        // adapter binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelInputContent(androidx.databinding.ObservableField<java.lang.String> ViewModelInputContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.LinearLayoutManager viewModelLinearLayoutManager = null;
        fly.core.collectionadapter.adapterView.ItemBinding viewModelBottomAdItemBind = null;
        java.lang.String viewModelInputContentGet = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnSendHonestClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnLastHonestClick = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelBottomAdItems = null;
        com.quasanor.alsadex.view.mine.viewmodel.HonestWordsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is ad list (0x1) | view model (0x4) | full (0x8). The item binding is re-read
            // together with the list, so both setAdapter arguments come from the same view model.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bottomAdItems
                        viewModelBottomAdItems = viewModel.getBottomAdItems();
                        // read viewModel.bottomAdItemBind
                        viewModelBottomAdItemBind = viewModel.getBottomAdItemBind();
                    }
                    updateRegistration(0, viewModelBottomAdItems);
            }
            // 0xc has no observable bit: the layout manager and both click listeners are read only
            // when the view model is replaced or on a full invalidation, so later changes to them
            // inside the view model are not picked up.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linearLayoutManager
                        viewModelLinearLayoutManager = viewModel.getLinearLayoutManager();
                        // read viewModel.onSendHonestClick
                        viewModelOnSendHonestClick = viewModel.getOnSendHonestClick();
                        // read viewModel.onLastHonestClick
                        viewModelOnLastHonestClick = viewModel.getOnLastHonestClick();
                    }
            }
            // 0xe is input field (0x2) | view model | full.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.inputContent
                        viewModelInputContent = viewModel.getInputContent();
                    }
                    updateRegistration(1, viewModelInputContent);


                    if (viewModelInputContent != null) {
                        // read viewModel.inputContent.get()
                        viewModelInputContentGet = viewModelInputContent.get();
                    }
            }
        }
        // A null view model or field sets the edit text to null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputHonestWord, viewModelInputContentGet);
        }
        // The watcher is attached once per full invalidation, with the inverse listener as its
        // only non-null callback.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputHonestWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputHonestWordTextListener);
            this.titleBar.setTitleStr("真心话");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Values from a null view model are null, which clears the layout manager and both
            // click listeners.
            this.rvBottomAd.setLayoutManager(viewModelLinearLayoutManager);
            this.tvSendHonest.setOnClickListener(viewModelOnSendHonestClick);
            this.tvLastHonest.setOnClickListener(viewModelOnLastHonestClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Re-runs whenever the list bit is set, passing null for the adapter, item ids,
            // view-holder factory and diff config.
            fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rvBottomAd, viewModelBottomAdItemBind, viewModelBottomAdItems, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter)null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (fly.core.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomAdItems
        flag 1 (0x2L): viewModel.inputContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
