/*
 * Pushes a DialogShareViewModel's observable values and click listeners into the share dialog's
 * views, tracking what changed with a bitmask, mDirtyFlags. Changes arrive through setViewModel,
 * invalidateAll, or onFieldChange from the five observables registered in slots 0 to 4. Each path
 * ORs in a bit and requests a rebind. executeBindings then takes a snapshot of the mask, clears
 * it, and re-reads and reapplies only the groups whose masks intersect it. Bits 0x20 (view model
 * replaced) and 0x40 (full invalidate) are part of every group mask, so either one refreshes
 * everything.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.base.Constants;

public class DialogShareActivityLayoutBindingImpl extends DialogShareActivityLayoutBinding  {

    /**
     * No included layouts are bound, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llMainView is found by its ID, into slot 8 of the bindings array. Slots 0 to 7 are
        // the views mapBindings locates through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMainView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DialogShareActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 9 to hold indices 0 to 8, which the private constructor
        // then casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogShareActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) that updateRegistration and
        // onFieldChange use. Raising the count of observed fields means raising it here too.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's lookup tag is cleared once it has been captured, leaving tags free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlShareType.setTag(null);
        this.tvShareTitle.setTag(null);
        this.viewUnlockedVipSelect.setTag(null);
        setRootTag(root);
        // Runs the first full bind, so the views show the view model's state, or the null-model
        // defaults, before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Because 0x40 is
                // in every group mask, the next pass recomputes all bindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied, including right after
            // construction, because invalidateAll has just set 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable ID this binding accepts. It is the same ID passed to
        // notifyPropertyChanged in setViewModel. Any other ID leaves the binding unchanged and
        // returns false.
        if (11 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.DialogShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.DialogShareViewModel ViewModel) {
        // Only the reference is stored. Re-registering observers on the new model's fields happens
        // in the next executeBindings, because bit 0x20 forces every group to re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that the view-model property changed, before
        // the views are rebound.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, a change to the
        // dialog title, registered in slot 1, lands in onChangeViewModelDialogTitle and sets bit
        // 0x2. An unknown slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSharePicture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMSelectConstellation((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelShowSelectTypeView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShareImageBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSharePicture(androidx.databinding.ObservableBoolean ViewModelSharePicture, int fieldId) {
        // fieldId 0 is the whole-value notification these observables send on set. Only that case
        // marks the value dirty and returns true; other field IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectConstellation(androidx.databinding.ObservableInt ViewModelMSelectConstellation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectTypeView(androidx.databinding.ObservableBoolean ViewModelShowSelectTypeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareImageBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelShareImageBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // concurrently.
        com.quasanor.alsadex.view.mine.viewmodel.DialogShareViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDialogTitleGet = null;
        int mboundView1VISIBLEViewModelSharePictureVISIBLEGONE = 0;
        android.graphics.Bitmap viewModelShareImageBitmapGet = null;
        int rlShareTypeVISIBLEViewModelShowSelectTypeViewVISIBLEGONE = 0;
        android.view.View.OnClickListener viewModelGetOnQQShareCLick = null;
        android.view.View.OnClickListener viewModelRlShareTypeClick = null;
        android.view.View.OnClickListener viewModelGetOnWechatShareCLick = null;
        android.view.View.OnClickListener viewModelGetOnWechatCircleShareCLick = null;
        boolean viewModelShowSelectTypeViewGet = false;
        boolean viewModelSharePictureGet = false;
        androidx.databinding.ObservableBoolean viewModelShowSelectTypeView = null;
        java.lang.String mSelectConstellationConstellationDescInt = null;
        int mSelectConstellationInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogTitle = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelShareImageBitmap = null;
        androidx.databinding.ObservableBoolean viewModelSharePicture = null;
        androidx.databinding.ObservableInt viewModelMSelectConstellation = null;

        // 0x7f covers bits 0 to 6: the five observables, the view model, and the full invalidate.
        // If none is set, no value is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is sharePicture (0x1), the view model (0x20) and invalidate (0x40). Example:
            // when only the title changed, the mask is 0x2, and 0x2 & 0x61 is 0, so this group is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharePicture
                        viewModelSharePicture = viewModel.getSharePicture();
                    }
                    // Moves this binding's listener in slot 0 to the current observable. When the
                    // model or its field is null, the slot ends up with no observable.
                    updateRegistration(0, viewModelSharePicture);


                    if (viewModelSharePicture != null) {
                        // read viewModel.sharePicture.get()
                        viewModelSharePictureGet = viewModelSharePicture.get();
                    }
                // Bits 0x200 and 0x400 are set only in the local copy and are discarded at the end
                // of the pass.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSharePictureGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.sharePicture.get() ? View.GONE : View.VISIBLE
                    mboundView1VISIBLEViewModelSharePictureVISIBLEGONE = ((viewModelSharePictureGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogTitle
                        viewModelDialogTitle = viewModel.getDialogTitle();
                    }
                    updateRegistration(1, viewModelDialogTitle);


                    if (viewModelDialogTitle != null) {
                        // read viewModel.dialogTitle.get()
                        viewModelGetDialogTitleGet = viewModelDialogTitle.get();
                    }
            }
            // 0x64 is mSelectConstellation (0x4) plus the view model and invalidate bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSelectConstellation
                        viewModelMSelectConstellation = viewModel.getMSelectConstellation();
                    }
                    updateRegistration(2, viewModelMSelectConstellation);


                    if (viewModelMSelectConstellation != null) {
                        // read viewModel.mSelectConstellation.get()
                        mSelectConstellationInt0 = viewModelMSelectConstellation.get();
                    }


                    // read Constants.CONSTELLATION_DESC[viewModel.mSelectConstellation.get()]
                    mSelectConstellationConstellationDescInt = getFromArray(Constants.CONSTELLATION_DESC, mSelectConstellationInt0);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSelectTypeView
                        viewModelShowSelectTypeView = viewModel.getShowSelectTypeView();
                    }
                    updateRegistration(3, viewModelShowSelectTypeView);


                    if (viewModelShowSelectTypeView != null) {
                        // read viewModel.showSelectTypeView.get()
                        viewModelShowSelectTypeViewGet = viewModelShowSelectTypeView.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowSelectTypeViewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showSelectTypeView.get() ? View.VISIBLE : View.GONE
                    rlShareTypeVISIBLEViewModelShowSelectTypeViewVISIBLEGONE = ((viewModelShowSelectTypeViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareImageBitmap
                        viewModelShareImageBitmap = viewModel.getShareImageBitmap();
                    }
                    updateRegistration(4, viewModelShareImageBitmap);


                    if (viewModelShareImageBitmap != null) {
                        // read viewModel.shareImageBitmap.get()
                        viewModelShareImageBitmapGet = viewModelShareImageBitmap.get();
                    }
            }
            // The click listeners are plain getters, not observables. They are refreshed only when
            // the model is replaced or everything is invalidated, so a listener swapped later on
            // the same model is not picked up.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onWechatCircleShareCLick
                        viewModelGetOnWechatCircleShareCLick = viewModel.getOnWechatCircleShareCLick();
                        // read viewModel.onWechatShareCLick
                        viewModelGetOnWechatShareCLick = viewModel.getOnWechatShareCLick();
                        // read viewModel.rlShareTypeClick
                        viewModelRlShareTypeClick = viewModel.getRlShareTypeClick();
                        // read viewModel.onQQShareCLick
                        viewModelGetOnQQShareCLick = viewModel.getOnQQShareCLick();
                    }
            }
        }
        // Each view update repeats the mask of the group that computed its value, so a view is
        // touched only when that value was recomputed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(mboundView1VISIBLEViewModelSharePictureVISIBLEGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The bitmap is applied in its own group (0x70) so that a new bitmap does not
            // re-evaluate the visibility, and a visibility change does not reload the bitmap.
            com.dalrenex.base.utils.ImageViewBindingAdapter.imageBitmap(this.mboundView1, viewModelShareImageBitmapGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All four listeners are set together, including null ones when the model is null,
            // which removes any previous listener.
            this.mboundView5.setOnClickListener(viewModelGetOnQQShareCLick);
            this.mboundView6.setOnClickListener(viewModelGetOnWechatShareCLick);
            this.mboundView7.setOnClickListener(viewModelGetOnWechatCircleShareCLick);
            this.rlShareType.setOnClickListener(viewModelRlShareTypeClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rlShareType.setVisibility(rlShareTypeVISIBLEViewModelShowSelectTypeViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareTitle, viewModelGetDialogTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // When the description lookup returns null, for example because no model is set and
            // the array is empty, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewUnlockedVipSelect, mSelectConstellationConstellationDescInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sharePicture
        flag 1 (0x2L): viewModel.dialogTitle
        flag 2 (0x4L): viewModel.mSelectConstellation
        flag 3 (0x8L): viewModel.showSelectTypeView
        flag 4 (0x10L): viewModel.shareImageBitmap
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showSelectTypeView.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showSelectTypeView.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !viewModel.sharePicture.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): !viewModel.sharePicture.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
