/*
 * Builds the concrete binding for activity_custom_desk_top_edit by finding each identified view
 * once and handing it to the abstract parent's fields. A static table maps view ids to numbered
 * slots. mapBindings walks the inflated tree and fills a slot array from that table, and the
 * private constructor casts each slot to its field type. The layout declares no variables or
 * expressions, so the dirty-flag cycle only records and clears a pending pass and never writes to
 * any view. The constructor ends by linking the binding to the root and requesting that first
 * pass.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public class ActivityCustomDeskTopEditBindingImpl extends ActivityCustomDeskTopEditBinding  {

    /**
     * Stays null because the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each identified view to its slot in the bindings array. For example, R.id.ivBack
        // goes to slot 1, so bindings[1] becomes ivBack. Slot 0 is left for the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMoreAction, 3);
        sViewsWithIds.put(R.id.llFragment, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.magic_indicator1, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.rlSelectAstro, 8);
        sViewsWithIds.put(R.id.tvSelectAstro, 9);
        sViewsWithIds.put(R.id.rlSelectMatchHead, 10);
        sViewsWithIds.put(R.id.ivSelectMatchHead, 11);
        sViewsWithIds.put(R.id.rlSelectMatchAstro, 12);
        sViewsWithIds.put(R.id.tvSelectMatchAstro, 13);
        sViewsWithIds.put(R.id.rlSelectImportantDay, 14);
        sViewsWithIds.put(R.id.tvSelectImportantDay, 15);
        sViewsWithIds.put(R.id.rlSelectPhoto, 16);
        sViewsWithIds.put(R.id.ivSelectPhoto, 17);
        sViewsWithIds.put(R.id.recyclerBgTitle, 18);
        sViewsWithIds.put(R.id.llAlbum, 19);
        sViewsWithIds.put(R.id.recyclerBg, 20);
        sViewsWithIds.put(R.id.recyclerTvColorTitle, 21);
        sViewsWithIds.put(R.id.recyclerTvColor, 22);
        sViewsWithIds.put(R.id.tvConfirm, 23);
        sViewsWithIds.put(R.id.ivTest, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Passes 25 as the slot count, which covers slot 0 for the root plus the 24 ids in
     * sViewsWithIds (slots 1 to 24).
     */
    public ActivityCustomDeskTopEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with its parent-constructor parameter. For example, bindings[11]
     * holds the view with id ivSelectMatchHead and is cast to CircleImageView. The order of these
     * casts must match the parameter order of the parent constructor.
     */
    private ActivityCustomDeskTopEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable values are watched by this layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dalrenex.base.view.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.quasanor.alsadex.widget.AutoHeightViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root that the runtime reads while mapping views.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mDirtyFlags field starts with every bit set. Here bit 0x1 alone marks a full pass as
     * pending under the lock, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every variableId without storing anything, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags is the only work here, as there are no expressions to apply to views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
