/*
 * Concrete binding for the love 4 layout. mapBindings walks the root view once and fills seven
 * slots: the root CardView in slot 0 and the six id'd views in slots 1 to 6, numbered as in
 * sViewsWithIds. The private constructor then hands slots 1 to 6 to the parent fields. With no
 * variables and no observed fields, the dirty flag is the only state: invalidateAll sets one bit
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevan.lib_widget.R;

public class LayoutDesktopWidgetLove4BindingImpl extends LayoutDesktopWidgetLove4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.ivTopImgLove3, 2);
        sViewsWithIds.put(R.id.tvAdvice, 3);
        sViewsWithIds.put(R.id.tvAdviceTile, 4);
        sViewsWithIds.put(R.id.tvDeskTopDate, 5);
        sViewsWithIds.put(R.id.tvDeskTopWeek, 6);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutDesktopWidgetLove4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one root plus six id'd views, and it must exceed the highest number
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDesktopWidgetLove4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the layout tag that the mapper checked and mapBindings has already used.
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with a single bit, so hasPendingBindings is true
        // until the first executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored, since no variable is declared here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a rebind only resets the flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
