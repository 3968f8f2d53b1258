package com.quasanor.mod_makefriends.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.mod_makefriends.BR;
import com.quasanor.mod_makefriends.R;

/**
 * Binds DailyDetailVm to the daily detail page: the back, like and no-like click listeners, and
 * the visibility of the daily block, the image/video preview and the action bar. Everything else
 * (texts, tags, covers) is filled in by the view model itself.
 */
public class ActivityDailyDetailBindingImpl extends ActivityDailyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0-7 are found through their tags, slots 8-20 through these ids.
        sViewsWithIds.put(R.id.tv_word, 8);
        sViewsWithIds.put(R.id.ll_location, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.tv_expire_hour, 11);
        sViewsWithIds.put(R.id.tv_nick_name, 12);
        sViewsWithIds.put(R.id.tv_age, 13);
        sViewsWithIds.put(R.id.tv_astro, 14);
        sViewsWithIds.put(R.id.flow_your_tag, 15);
        sViewsWithIds.put(R.id.layout_about_me, 16);
        sViewsWithIds.put(R.id.tv_about_me, 17);
        sViewsWithIds.put(R.id.tv_introduce, 18);
        sViewsWithIds.put(R.id.ll_medias, 19);
        sViewsWithIds.put(R.id.iv_more, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /** The daily block (preview, words, location), shown only when the bean holds a daily. */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityDailyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 root, 1 daily block, 2 previewImage, 3 previewPlayerView, 4 ivBack,
        // 5 layoutAction, 6 btnNoLike, 7 btnLike, then the id views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDailyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.quasanor.lib_rootres.view.flowlayout.FlowLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.quasanor.lib_rootres.view.MakeFriendsImageView) bindings[2]
            , (com.dalrenex.base.view.player.PreviewPlayerView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.btnLike.setTag(null);
        this.btnNoLike.setTag(null);
        this.ivBack.setTag(null);
        this.layoutAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.previewImage.setTag(null);
        this.previewPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 (viewModel.null) is part of the 0x3 mask, so the first pass runs even
                // without a model.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.quasanor.mod_makefriends.vm.DailyDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quasanor.mod_makefriends.vm.DailyDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanor.mod_makefriends.vm.DailyDetailVm viewModel = mViewModel;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnBackClickListener = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnLikeClickListener = null;
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnNoLikeClickListener = null;
        boolean viewModelDailyVisible = false;
        boolean viewModelDailyVideo = false;
        boolean viewModelLayoutActionVisible = false;
        int viewModelDailyVisibleViewVISIBLEViewGONE = 0;
        int viewModelDailyVideoViewVISIBLEViewGONE = 0;
        int viewModelDailyVideoViewGONEViewVISIBLE = 0;
        int viewModelLayoutActionVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every flag reads false: the daily block and the action bar are
                // gone, the image preview is shown and the listeners are removed.
                if (viewModel != null) {
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onLikeClickListener
                    viewModelOnLikeClickListener = viewModel.getOnLikeClickListener();
                    // read viewModel.onNoLikeClickListener
                    viewModelOnNoLikeClickListener = viewModel.getOnNoLikeClickListener();
                    // read viewModel.dailyVisible
                    viewModelDailyVisible = viewModel.getDailyVisible();
                    // read viewModel.dailyVideo
                    viewModelDailyVideo = viewModel.getDailyVideo();
                    // read viewModel.layoutActionVisible
                    viewModelLayoutActionVisible = viewModel.getLayoutActionVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDailyVisible) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDailyVideo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLayoutActionVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.dailyVisible ? View.VISIBLE : View.GONE
                viewModelDailyVisibleViewVISIBLEViewGONE = ((viewModelDailyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.dailyVideo ? View.VISIBLE : View.GONE
                viewModelDailyVideoViewVISIBLEViewGONE = ((viewModelDailyVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.dailyVideo ? View.GONE : View.VISIBLE
                viewModelDailyVideoViewGONEViewVISIBLE = ((viewModelDailyVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.layoutActionVisible ? View.VISIBLE : View.GONE
                viewModelLayoutActionVisibleViewVISIBLEViewGONE = ((viewModelLayoutActionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnLike.setOnClickListener(viewModelOnLikeClickListener);
            this.btnNoLike.setOnClickListener(viewModelOnNoLikeClickListener);
            this.ivBack.setOnClickListener(viewModelOnBackClickListener);
            this.layoutAction.setVisibility(viewModelLayoutActionVisibleViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelDailyVisibleViewVISIBLEViewGONE);
            this.previewImage.setVisibility(viewModelDailyVideoViewGONEViewVISIBLE);
            this.previewPlayerView.setVisibility(viewModelDailyVideoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.dailyVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.dailyVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.dailyVideo ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.dailyVideo ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.dailyVideo ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.dailyVideo ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.layoutActionVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.layoutActionVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
