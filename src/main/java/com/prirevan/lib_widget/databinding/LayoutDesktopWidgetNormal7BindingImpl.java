/*
 * Binds the views of one widget layout that has no data variables. A static table gives each of
 * thirteen view ids a slot from 1 to 13. The public constructor fills a fourteen-slot array
 * through mapBindings and passes the views to the parent class, keeping slot 0 for the CardView
 * root. The rebind cycle comes down to one dirty flag: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without writing to any view.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;

public class LayoutDesktopWidgetNormal7BindingImpl extends LayoutDesktopWidgetNormal7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot in the bindings array. The private constructor
        // reads those same slot numbers, so changing one side without the other hands the wrong
        // view to a field.
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.appWidgetRoot, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvMonth, 4);
        sViewsWithIds.put(R.id.tvWeek, 5);
        sViewsWithIds.put(R.id.tvAdvice, 6);
        sViewsWithIds.put(R.id.rlHeadView, 7);
        sViewsWithIds.put(R.id.ivBgLucky, 8);
        sViewsWithIds.put(R.id.ivHeadView0, 9);
        sViewsWithIds.put(R.id.tvLuckyTitle, 10);
        sViewsWithIds.put(R.id.tvLuckyContent, 11);
        sViewsWithIds.put(R.id.tvBadTitle, 12);
        sViewsWithIds.put(R.id.tvBadContent, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutDesktopWidgetNormal7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus thirteen tagged views, so the highest
        // mapped slot, 13, just fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopWidgetNormal7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dalrenex.base.view.RoundImageView) bindings[8]
            , (com.dalrenex.base.view.RoundImageView) bindings[9]
            , (com.dalrenex.base.view.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag is set before the rebind request, so hasPendingBindings reports true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variable or observable field adds another flag.
                // This also replaces the field's initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so executing only resets the flags to
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
