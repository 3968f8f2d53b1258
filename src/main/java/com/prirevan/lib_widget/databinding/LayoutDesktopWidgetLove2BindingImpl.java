/*
 * Concrete binding for the love_2 layout: a static table gives each of fourteen view ids a slot,
 * and the constructor collects the inflated views into a 15-slot array and passes them to the
 * parent. Nothing is bound from data, so the dirty flag only marks a pending rebind and
 * executeBindings only resets it. The root is taken from slot 0 and the binding is attached to it.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevan.lib_widget.R;

public class LayoutDesktopWidgetLove2BindingImpl extends LayoutDesktopWidgetLove2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order from 1 to 14, with slot 0 reserved for the root; the
        // name views sit right after their head images, at 5 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.tvDeskTopDate, 2);
        sViewsWithIds.put(R.id.tvDeskTopWeek, 3);
        sViewsWithIds.put(R.id.ivHeadView0, 4);
        sViewsWithIds.put(R.id.tvName0, 5);
        sViewsWithIds.put(R.id.ivHeadView1, 6);
        sViewsWithIds.put(R.id.tvName1, 7);
        sViewsWithIds.put(R.id.ivHeartLine, 8);
        sViewsWithIds.put(R.id.ivBgLucky, 9);
        sViewsWithIds.put(R.id.tvLuckyTitle, 10);
        sViewsWithIds.put(R.id.tvLuckyContent, 11);
        sViewsWithIds.put(R.id.ivBgBad, 12);
        sViewsWithIds.put(R.id.tvBadTitle, 13);
        sViewsWithIds.put(R.id.tvBadContent, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDesktopWidgetLove2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: one root slot plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopWidgetLove2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0. Arguments are in the parent's alphabetical field order,
        // each index taken from the table; for example ivHeadView1 is slot 6 and is passed fourth,
        // while tvName0 at slot 5 and tvName1 at slot 7 close the list.
        super(bindingComponent, root, 0
            , (com.dalrenex.base.view.RoundImageView) bindings[12]
            , (com.dalrenex.base.view.RoundImageView) bindings[9]
            , (com.dalrenex.base.view.RoundImageView) bindings[4]
            , (com.dalrenex.base.view.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.dalrenex.base.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The cast means the love_2 layout's top view must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding so a lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; one bit is enough since there is no
                // per-variable state.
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
        // Neither the id nor the value is used; true comes back for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock shared with invalidateAll and hasPendingBindings; there are no
        // values to write into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
