/*
 * Wires the eleven views declared by LayoutDesktopWidgetNormal6Binding to a layout whose root is a
 * CardView. mapBindings fills twelve slots, with slot 0 as the root and slots 1 to 11 taken from
 * sViewsWithIds. The private constructor rearranges them into the base class's alphabetical
 * parameter order. No variables or observed fields exist. invalidateAll sets the one dirty bit,
 * and executeBindings clears it without changing any view.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevan.lib_widget.R;

public class LayoutDesktopWidgetNormal6BindingImpl extends LayoutDesktopWidgetNormal6Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.appWidgetRoot, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvMonth, 4);
        sViewsWithIds.put(R.id.tvWeek, 5);
        sViewsWithIds.put(R.id.tvAdvice, 6);
        // This id is snake-case, unlike the others, and its slot feeds the itemThemeStyleLine
        // field.
        sViewsWithIds.put(R.id.item_theme_style_line, 7);
        sViewsWithIds.put(R.id.tvLuckyTitle, 8);
        sViewsWithIds.put(R.id.tvLuckyContent, 9);
        sViewsWithIds.put(R.id.tvBadTitle, 10);
        sViewsWithIds.put(R.id.tvBadContent, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutDesktopWidgetNormal6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopWidgetNormal6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: appWidgetRoot is the first parameter and sits in slot 2, so bindings[2] leads.
        // itemThemeStyleLine follows from slot 7, and tvWeek closes the list from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.dalrenex.base.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings has run once after each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variable id but stores nothing, since there are no
            // variables to bind.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the only work done, because no expressions are bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
