/*
 * Binds the video detail layout to MyVideoDetailVm. The back listener goes on the title area, the
 * observed detail object supplies the location text and a formatted creation time, and the
 * observed hideLocation flag shows or hides the location icon and text. mDirtyFlags uses 0x1 for a
 * detail change, 0x2 for a hideLocation change, 0x4 for a replaced view model and 0x8 for a full
 * invalidate. executeBindings takes and clears these bits under the lock, rereads only the groups
 * whose masks match, re-registers both observables, then writes the views.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.entity.HistoryVideoDaily;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;
import com.quasanor.lib_rootres.utils.DateUtils;

public class ActivityMyVideoDetailBindingImpl extends ActivityMyVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry no bound expressions and are found by id. Slot 0 is the root, and
        // slots 1 to 4 are the tagged ivLocation, tvLocation, tvTime and layoutTitle, for ten
        // slots in all.
        sViewsWithIds.put(R.id.preview_player_view, 5);
        sViewsWithIds.put(R.id.ll_location, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_content_expand, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the videoDetail field as id 0 and the hideLocation flag as id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dalrenex.base.view.player.PreviewPlayerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags on the views that carry expressions, now that mapBindings has
        // found them.
        this.ivLocation.setTag(null);
        this.layoutTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks, 0xc, 0xd and 0xe, so invalidateAll refreshes
                // the listener, texts and visibility.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is this layout's id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.MyVideoDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.MyVideoDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also inside every mask, so a new view model rereads all three values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 for videoDetail and 1
        // for hideLocation.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoDetail((androidx.databinding.ObservableField<com.quasanor.lib_rootres.entity.HistoryVideoDaily.Data>) object, fieldId);
            case 1 :
                return onChangeViewModelHideLocation((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoDetail(androidx.databinding.ObservableField<com.quasanor.lib_rootres.entity.HistoryVideoDaily.Data> ViewModelVideoDetail, int fieldId) {
        // A new value in the field arrives as fieldId 0. Returning true after setting 0x1 makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideLocation(androidx.databinding.ObservableBoolean ViewModelHideLocation, int fieldId) {
        // Bit 0x2 matches only the 0xe mask, so toggling the flag touches visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps changes made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.quasanor.alsadex.view.mine.viewmodel.MyVideoDetailVm viewModel = mViewModel;
        java.lang.String videoDetailLocation = null;
        int viewModelHideLocationViewVISIBLEViewGONE = 0;
        boolean viewModelHideLocationGet = false;
        HistoryVideoDaily.Data videoDetailValue = null;
        long viewModelVideoDetailCreateAt = 0;
        ObservableField<HistoryVideoDaily.Data> viewModelVideoDetail = null;
        ObservableBoolean viewModelHideLocation = null;
        java.lang.String videoDetailCreateAtText = null;
        OnQuickInterceptClick viewModelOnBackClickListener = null;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc covers only a replaced view model or invalidateAll, because the listener is not
            // observable and cannot change by itself.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                }
            }
            // 0xd covers a detail change, a view model change or invalidateAll. For example, a
            // detail set() gives flags 0x1: 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are
            // 0, so only the location and time texts are rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoDetail
                    viewModelVideoDetail = viewModel.getVideoDetail();
                }
                // Registering a new or null field replaces the earlier registration at id 0, so a
                // replaced view model's field stops triggering rebinds.
                updateRegistration(0, viewModelVideoDetail);

                if (viewModelVideoDetail != null) {
                    // read viewModel.videoDetail.get()
                    videoDetailValue = viewModelVideoDetail.get();
                }

                // When there is no value, location stays null and create_at stays 0, so the
                // formatter still runs on 0 and tvLocation is cleared.
                if (videoDetailValue != null) {
                    // read viewModel.videoDetail.get().location
                    videoDetailLocation = videoDetailValue.getLocation();
                    // read viewModel.videoDetail.get().create_at
                    viewModelVideoDetailCreateAt = videoDetailValue.getCreate_at();
                }

                // create_at is in seconds, the formatter takes milliseconds
                videoDetailCreateAtText = DateUtils.formatData2MDSmart(viewModelVideoDetailCreateAt * 1000L);
            }
            // 0xe covers a hideLocation change, a view model change or invalidateAll; a null flag
            // reads as false.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideLocation
                    viewModelHideLocation = viewModel.getHideLocation();
                }
                updateRegistration(1, viewModelHideLocation);

                if (viewModelHideLocation != null) {
                    // read viewModel.hideLocation.get()
                    viewModelHideLocationGet = viewModelHideLocation.get();
                }
                if(viewModelHideLocationGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                    // read viewModel.hideLocation.get() ? View.GONE : View.VISIBLE
                    viewModelHideLocationViewVISIBLEViewGONE = ((viewModelHideLocationGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // For example, hideLocation true gives GONE for both the icon and the text together, while
        // false gives VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivLocation.setVisibility(viewModelHideLocationViewVISIBLEViewGONE);
            this.tvLocation.setVisibility(viewModelHideLocationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The listener goes on the whole title FrameLayout rather than ivBack; a null listener
            // clears any earlier one.
            this.layoutTitle.setOnClickListener(viewModelOnBackClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both texts are rewritten together because they come from the same detail value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, videoDetailLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, videoDetailCreateAtText);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
