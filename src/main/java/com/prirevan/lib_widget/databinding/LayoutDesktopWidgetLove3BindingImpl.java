/*
 * Concrete binding for the love_3 layout: a static table places sixteen view ids in slots, and the
 * constructor collects the inflated tree into a 17-slot array and passes the slots to the parent's
 * fields. The layout root here is a CardView rather than a ConstraintLayout. With no variables or
 * watched fields, the dirty flag only records a pending rebind and executeBindings simply resets
 * it.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevan.lib_widget.R;

public class LayoutDesktopWidgetLove3BindingImpl extends LayoutDesktopWidgetLove3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 16 in layout order; slot 0 belongs to the root, so adding a view
        // means shifting every later slot and the constructor indices with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.tvDeskTopDate, 2);
        sViewsWithIds.put(R.id.tvDeskTopWeek, 3);
        sViewsWithIds.put(R.id.ivHeadView0, 4);
        sViewsWithIds.put(R.id.ivHeadView1, 5);
        sViewsWithIds.put(R.id.ivHeartLine, 6);
        sViewsWithIds.put(R.id.tvDayNum, 7);
        sViewsWithIds.put(R.id.ivAdviceTile, 8);
        sViewsWithIds.put(R.id.tvAdviceTile, 9);
        sViewsWithIds.put(R.id.tvAdvice, 10);
        sViewsWithIds.put(R.id.ivBgLucky, 11);
        sViewsWithIds.put(R.id.tvLuckyTitle, 12);
        sViewsWithIds.put(R.id.tvLuckyContent, 13);
        sViewsWithIds.put(R.id.ivBgBad, 14);
        sViewsWithIds.put(R.id.tvBadTitle, 15);
        sViewsWithIds.put(R.id.tvBadContent, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutDesktopWidgetLove3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopWidgetLove3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields to observe. Arguments follow the parent's alphabetical field order, each
        // index from the table; for example ivAdviceTile is slot 8 and goes first, and tvDayNum,
        // slot 7, follows tvBadTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.dalrenex.base.view.RoundImageView) bindings[14]
            , (com.dalrenex.base.view.RoundImageView) bindings[11]
            , (com.dalrenex.base.view.RoundImageView) bindings[4]
            , (com.dalrenex.base.view.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dalrenex.base.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // The cast requires the love_3 layout's top view to be a CardView; a different root type
        // fails here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a rebind as pending.
                mDirtyFlags = 0x1L;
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
        // The id and value are never read; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock as invalidateAll, after which hasPendingBindings returns
        // false; nothing is written to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
