/*
 * Concrete binding built by DataBinderMapperImpl. mapBindings walks the root and fills a two-slot
 * array; the private constructor passes slot 1 to the base class and keeps slot 0 itself. It then
 * clears the root's tag, stores the binding on the root and calls invalidateAll, which requests a
 * rebind. executeBindings only resets mDirtyFlags.
 */
package com.quasanor.lib_im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanor.lib_im.R;

/**
 * Binding of audiocall_activity_call_main. Slot 0 is the root FrameLayout, slot 1 the
 * AudioCallContentView found by its id. Nothing is bound, so executeBindings has no work.
 */
public class AudiocallActivityCallMainBindingImpl extends AudiocallActivityCallMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot index in the array from mapBindings. The 2 passed below is that
        // array's size: slot 0 for the root plus this one.
        sViewsWithIds.put(R.id.audioCallContentView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AudiocallActivityCallMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AudiocallActivityCallMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quasanor.lib_im.section.audiocall.weidgt.AudioCallContentView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // This clears the tag that the mapper matched; setRootTag on the next line then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough, since the layout has no variables whose changes would
                // need separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs before the constructor body, so the invalidateAll call there
     * overwrites the all-ones value with 0x1 at once.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
