/*
 * Supplies the concrete binding for the top banner layout. It locates nineteen views in one walk
 * of the tree, keeps the root, and passes the other eighteen to the parent's fields. No variables
 * or observables are involved, so each dirty-flag pass only clears the flag and writes nothing to
 * the views.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class FragmentTopTwoBannerLayoutBindingImpl extends FragmentTopTwoBannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by its id, and each number is that view's slot in
        // the bindings array. The root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlTopViewTwo, 1);
        sViewsWithIds.put(R.id.topConstraint, 2);
        sViewsWithIds.put(R.id.frameNextDay, 3);
        sViewsWithIds.put(R.id.tvNextDay, 4);
        sViewsWithIds.put(R.id.fragment_lucky_text_date, 5);
        sViewsWithIds.put(R.id.fragment_lucky_text1, 6);
        sViewsWithIds.put(R.id.fragment_lucky_image_click, 7);
        sViewsWithIds.put(R.id.fragment_lucky_text2, 8);
        sViewsWithIds.put(R.id.fragment_lucky_text3, 9);
        sViewsWithIds.put(R.id.rlTodayData, 10);
        sViewsWithIds.put(R.id.fragment_lucky_middle_text0, 11);
        sViewsWithIds.put(R.id.fragment_lucky_middle_text1, 12);
        sViewsWithIds.put(R.id.fragment_lucky_middle_text2, 13);
        sViewsWithIds.put(R.id.llAlsaDexNotice, 14);
        sViewsWithIds.put(R.id.rlAlsaDexNotice, 15);
        sViewsWithIds.put(R.id.tvAlsaDexNotice, 16);
        sViewsWithIds.put(R.id.tvMeAndMatch, 17);
        sViewsWithIds.put(R.id.tvFeelingPropose, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // State Field.
    private long mDirtyFlags = -1L;

    public FragmentTopTwoBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the eighteen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTopTwoBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this layout is bound to data. Each cast reads the
        // slot that sViewsWithIds assigned to that view's id.
        super(bindingComponent, root, 0
            , (com.dalrenex.base.view.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view here found by its binding tag, so it is the only one whose tag
        // is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial -1 with a single bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it only marks that a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings clears the flag.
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
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can call for a rebind.
        return false;
    }


    /**
     * Only resets the flag, which turns hasPendingBindings false; there are no expressions to
     * evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
