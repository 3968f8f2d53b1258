/*
 * Maps the root, the title bar and the content container into three slots, and writes the view
 * model's year and right-hand action into the title bar. Three dirty bits drive each pass: 0x1
 * when the observed ObservableInt changes, 0x2 from setViewModel and 0x4 from invalidateAll.
 * executeBindings takes and clears them under the lock, registers the year again, then updates
 * only the parts that the set bits touch.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.viewmodel.ActivityYearLuckyViewModel;

/**
 * The title bar (slot 1) shows viewModel.mYeaStr's year (observed, local field 0) and, on its
 * right, last year's report (viewModel.onRightClick).
 */
public class ActivityYearLuckyBindingImpl extends ActivityYearLuckyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the container is listed by id here; the title bar in slot 1 has no entry.
        sViewsWithIds.put(R.id.content_layout, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityYearLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityYearLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the year ObservableInt registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation passes both the 0x7 and 0x6 checks, so the title and the
            // right-hand side are all rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            // Any other object type here throws ClassCastException.
            setViewModel((ActivityYearLuckyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivityYearLuckyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass redo the title, the right-hand text and the click.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The year is the only watched field; 0x1 refreshes the title alone.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during the pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt year = mViewModel == null ? null : mViewModel.getMYeaStr();
        // This runs on every pass, so slot 0 follows whatever ObservableInt the current model
        // returns.
        updateRegistration(0, year);
        int yearValue = year == null ? 0 : year.get();
        if ((dirtyFlags & 0x7L) != 0) {
            // A yearValue of 0, as with no model or no year, gives an empty title; any other value
            // is formatted into fortune_year_title.
            titleBar.setTitleStr(yearValue == 0 ? "" : getRoot().getContext().getString(R.string.fortune_year_title, yearValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            titleBar.setTvRight(getRoot().getContext().getString(R.string.fortune_last_year));
            // With a null model the click handler is cleared, but the label stays.
            titleBar.setTvRightClick(mViewModel == null ? null : mViewModel.getOnRightClick());
        }
    }
}
