/*
 * Concrete binding for the love_1 layout: a static table gives each view id a slot, and the
 * constructor walks the inflated tree into a 13-slot array and hands the slots to the parent's
 * fields. The layout declares no variables or observed fields. The dirty flag therefore only
 * tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevan.lib_widget.R;

public class LayoutDesktopWidgetLove1BindingImpl extends LayoutDesktopWidgetLove1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.tvDeskTopDate, 2);
        sViewsWithIds.put(R.id.tvDeskTopWeek, 3);
        sViewsWithIds.put(R.id.ivHeadView0, 4);
        sViewsWithIds.put(R.id.ivHeadView1, 5);
        sViewsWithIds.put(R.id.ivHeartLine, 6);
        sViewsWithIds.put(R.id.ivBgLucky, 7);
        sViewsWithIds.put(R.id.tvLuckyTitle, 8);
        sViewsWithIds.put(R.id.tvLuckyContent, 9);
        sViewsWithIds.put(R.id.ivBgBad, 10);
        sViewsWithIds.put(R.id.tvBadTitle, 11);
        sViewsWithIds.put(R.id.tvBadContent, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDesktopWidgetLove1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopWidgetLove1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, consistent with onFieldChange watching nothing.
        // Arguments follow the parent's field order, so each index comes from the table above; for
        // example ivBgBad has slot 10 and goes first, ivBgLucky has slot 7 and goes second.
        super(bindingComponent, root, 0
            , (com.dalrenex.base.view.RoundImageView) bindings[10]
            , (com.dalrenex.base.view.RoundImageView) bindings[7]
            , (com.dalrenex.base.view.RoundImageView) bindings[4]
            , (com.dalrenex.base.view.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dalrenex.base.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root; the cast requires the layout's top view to be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit so hasPendingBindings reports true until executeBindings runs.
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
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the same lock that invalidateAll uses, so hasPendingBindings sees a
        // consistent value; no view values are applied.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
