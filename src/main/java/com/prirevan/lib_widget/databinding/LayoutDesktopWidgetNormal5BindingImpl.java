/*
 * Maps the ten views declared by LayoutDesktopWidgetNormal5Binding onto an eleven-slot array that
 * mapBindings fills from a CardView-rooted layout. Slot 0 is the root card, and slots 1 to 10 are
 * assigned in sViewsWithIds. The private constructor reorders the slots into the base
 * constructor's alphabetical parameter order. The binding has no variables or observed fields. Its
 * one dirty bit is set by invalidateAll and cleared by executeBindings, which touches no view.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevan.lib_widget.R;

public class LayoutDesktopWidgetNormal5BindingImpl extends LayoutDesktopWidgetNormal5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.ivHeadView0, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvWeek, 4);
        sViewsWithIds.put(R.id.ivBgLucky, 5);
        sViewsWithIds.put(R.id.tvLuckyTitle, 6);
        sViewsWithIds.put(R.id.tvLuckyContent, 7);
        sViewsWithIds.put(R.id.ivBgBad, 8);
        sViewsWithIds.put(R.id.tvBadTitle, 9);
        // The numbers follow the order the ids are listed here, not the base class field order.
        // The constructor below translates between the two.
        sViewsWithIds.put(R.id.tvBadContent, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutDesktopWidgetNormal5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopWidgetNormal5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: ivBgBad is the first base parameter, but it sits in slot 8,
        // so bindings[8] comes first. ivThemeStyleBg, in slot 1, is fourth.
        super(bindingComponent, root, 0
            , (com.dalrenex.base.view.RoundImageView) bindings[8]
            , (com.dalrenex.base.view.RoundImageView) bindings[5]
            , (com.dalrenex.base.view.RoundImageView) bindings[2]
            , (com.dalrenex.base.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root card's tag after mapping, so the tag carries no layout marker once
        // binding starts.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so a later lookup on the root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set inside the lock because executeBindings clears the same field, possibly from
                // a different call path.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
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
        // No observable fields are registered, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
