/*
 * Binds the last-year detail layout with almost no data flow: the only value it writes is a fixed
 * title string for the title bar, applied on a full refresh. The constructor collects the views,
 * clears two tags and calls invalidateAll, which sets bit 0x2 and schedules executeBindings to set
 * the title. setViewModel stores the view model without touching the flags, and onFieldChange
 * ignores every change. The chart, lists and other texts therefore receive nothing from this
 * binding.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class ActivityLastYearDetailBindingImpl extends ActivityLastYearDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    /**
     * Slots 2 to 9 are found by view id. Only the root (slot 0) and the title bar (slot 1) are
     * located by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lucky_vip_week_text0, 2);
        sViewsWithIds.put(R.id.tvLastYearLucky, 3);
        sViewsWithIds.put(R.id.home_fortune_chart_line, 4);
        sViewsWithIds.put(R.id.lucky_vip_line_chart, 5);
        sViewsWithIds.put(R.id.lucky_vip_line_chart_items, 6);
        sViewsWithIds.put(R.id.lucky_vip_count, 7);
        sViewsWithIds.put(R.id.lucky_vip_week_text1, 8);
        sViewsWithIds.put(R.id.lucky_vip_content, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLastYearDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLastYearDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are registered, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Root and title bar are the two tagged views, so only their tags need clearing.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // The first pass sets the title even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests; this class never sets the
                // view-model bit 0x1.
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
        if (14 == variableId) {
            setViewModel((com.quasanor.alsadex.view.activity.LastYearDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, with no dirty bit, property notification or rebind, since no
     * binding expression here reads the view model.
     */
    public void setViewModel(@Nullable com.quasanor.alsadex.view.activity.LastYearDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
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

        // A later invalidateAll writes the same string again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleBar.setTitleStr("年运");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
