/*
 * Concrete binding that pushes an EditMaterialVm's user data and click listeners into the edit
 * layout. Three dirty bits drive it: 0x1 when the observed user field changes, 0x2 when a new
 * model is set, and 0x4 from invalidateAll. executeBindings takes a snapshot of the bits and
 * clears them under the object lock. It refreshes the three texts whenever any bit is set, and
 * reattaches listeners only for 0x2 or 0x4. updateRegistration keeps the model's user
 * ObservableField watched in local slot 0, so a change to it comes back through onFieldChange.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class ActivityEditMaterialBindingImpl extends ActivityEditMaterialBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions take slots 12 to 23, and slots 1 to 11 hold the bound
     * views read in the constructor. Slot 0 is the root, hence the array of 24.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_my_photos, 15);
        sViewsWithIds.put(R.id.layout_my_photos, 16);
        sViewsWithIds.put(R.id.guide_photo_center_horizontal1, 17);
        sViewsWithIds.put(R.id.guide_photo_center_horizontal2, 18);
        sViewsWithIds.put(R.id.guide_photo_center_vertical1, 19);
        sViewsWithIds.put(R.id.guide_photo_center_vertical2, 20);
        sViewsWithIds.put(R.id.tv_my_tags, 21);
        sViewsWithIds.put(R.id.rv_my_tags, 22);
        sViewsWithIds.put(R.id.tv_you_want_say, 23);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityEditMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, the one used for the user
        // entity field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.quasanor.alsadex.widget.ItemSelectImageView) bindings[2]
            , (com.quasanor.alsadex.widget.ItemSelectImageView) bindings[3]
            , (com.quasanor.alsadex.widget.ItemSelectImageView) bindings[4]
            , (com.quasanor.alsadex.widget.ItemSelectImageView) bindings[5]
            , (com.quasanor.alsadex.widget.ItemSelectImageView) bindings[6]
            , (com.quasanor.alsadex.widget.ItemSelectImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[11]
            , (com.quasanor.lib_rootres.view.SetItemView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        this.etYouWantSayCurrently.setTag(null);
        this.ivMyPhoto0.setTag(null);
        this.ivMyPhoto1.setTag(null);
        this.ivMyPhoto2.setTag(null);
        this.ivMyPhoto3.setTag(null);
        this.ivMyPhoto4.setTag(null);
        this.ivMyPhoto5.setTag(null);
        this.ivMyTags.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.sivLocation.setTag(null);
        this.sivNick.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x7 for text, 0x6 for listeners), so a
                // full invalidate refreshes everything.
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
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.EditMaterialVm) variable);
        }
        else {
            // Any other id is rejected, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.EditMaterialVm ViewModel) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // model. Bit 0x2 makes that pass reread both the listeners and the user field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, and then
        // schedules the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, through updateRegistration(0, …), so only
                // the user ObservableField arrives here.
                return onChangeViewModelObservableUserEntity((androidx.databinding.ObservableField<com.quasanor.lib_rootres.entity.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableUserEntity(androidx.databinding.ObservableField<com.quasanor.lib_rootres.entity.UserEntity> ViewModelObservableUserEntity, int fieldId) {
        // 0 means all properties changed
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
        // Taking the snapshot and clearing the bits together means a bit set by another thread
        // during this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableUserEntityContent = null;
        java.lang.String viewModelObservableUserEntityNick_name = null;
        com.quasanor.alsadex.view.mine.viewmodel.EditMaterialVm viewModel = mViewModel;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnIvTagsClickListener = null;
        java.lang.String viewModelObservableUserEntityAddress = null;
        androidx.databinding.ObservableField<com.quasanor.lib_rootres.entity.UserEntity> viewModelObservableUserEntity = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnDoneClickListener = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnLocationClickListener = null;
        com.quasanor.lib_rootres.entity.UserEntity viewModelObservableUserEntityGet = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnImageClickListener = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnNickClickListener = null;

        // Any pending bit falls inside 0x7, so the user field is always reread. Example: a
        // user-field change sets only 0x1, and 0x1 & 0x7 = 1, so the texts refresh, while 0x1 &
        // 0x6 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // Listeners are read only when the model itself may be new (0x2) or everything
                    // was invalidated (0x4).
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.onIvTagsClickListener
                        viewModelOnIvTagsClickListener = viewModel.getOnIvTagsClickListener();
                        // read viewModel.onDoneClickListener
                        viewModelOnDoneClickListener = viewModel.getOnDoneClickListener();
                        // read viewModel.onLocationClickListener
                        viewModelOnLocationClickListener = viewModel.getOnLocationClickListener();
                        // read viewModel.onImageClickListener
                        viewModelOnImageClickListener = viewModel.getOnImageClickListener();
                        // read viewModel.onNickClickListener
                        viewModelOnNickClickListener = viewModel.getOnNickClickListener();
                    }
                    // read viewModel.observableUserEntity
                    viewModelObservableUserEntity = viewModel.getObservableUserEntity();
                }


                // This runs even when the field is null, so a registration on a previous model's
                // field is dropped rather than left triggering rebinds.
                updateRegistration(0, viewModelObservableUserEntity);


                if (viewModelObservableUserEntity != null) {
                    // read viewModel.observableUserEntity.get()
                    viewModelObservableUserEntityGet = viewModelObservableUserEntity.get();
                }


                // If the user entity is null, all three texts stay null and the views are cleared.
                if (viewModelObservableUserEntityGet != null) {
                    // read viewModel.observableUserEntity.get().content
                    viewModelObservableUserEntityContent = viewModelObservableUserEntityGet.getContent();
                    // read viewModel.observableUserEntity.get().address
                    viewModelObservableUserEntityAddress = viewModelObservableUserEntityGet.getAddress();
                    // read viewModel.observableUserEntity.get().nick_name
                    viewModelObservableUserEntityNick_name = viewModelObservableUserEntityGet.getNick_name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etYouWantSayCurrently, viewModelObservableUserEntityContent);
            // SetItemView decides how its right-hand text handles a null value.
            this.sivLocation.setSiv_rightTvText(viewModelObservableUserEntityAddress);
            this.sivNick.setSiv_rightTvText(viewModelObservableUserEntityNick_name);
        }
        // Example: setting a new model gives 0x2, and 0x2 & 0x6 = 2, so all ten views get fresh
        // listeners. With a null model these listeners are null, and taps are no longer handled.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener instance is shared by all six photo slots.
            this.ivMyPhoto0.setOnClickListener(viewModelOnImageClickListener);
            this.ivMyPhoto1.setOnClickListener(viewModelOnImageClickListener);
            this.ivMyPhoto2.setOnClickListener(viewModelOnImageClickListener);
            this.ivMyPhoto3.setOnClickListener(viewModelOnImageClickListener);
            this.ivMyPhoto4.setOnClickListener(viewModelOnImageClickListener);
            this.ivMyPhoto5.setOnClickListener(viewModelOnImageClickListener);
            this.ivMyTags.setOnClickListener(viewModelOnIvTagsClickListener);
            this.sivLocation.setOnClickListener(viewModelOnLocationClickListener);
            this.sivNick.setOnClickListener(viewModelOnNickClickListener);
            this.tvDone.setOnClickListener(viewModelOnDoneClickListener);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
