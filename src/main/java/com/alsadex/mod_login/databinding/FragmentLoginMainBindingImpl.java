/*
 * Implements the main login binding: it maps the inflated layout's views into eight slots and
 * wires one shared click wrapper to five views whenever the listener variable changes. The shared
 * state is a dirty-flag word guarded by synchronizing on this. setOnClickListener and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears those
 * bits before it applies listeners. The constructor calls invalidateAll, so the first binding pass
 * attaches whatever listener is set by then.
 */
package com.alsadex.mod_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.BR;
import com.alsadex.mod_login.R;

public class FragmentLoginMainBindingImpl extends FragmentLoginMainBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag: ivTopView goes to slot 6 and
     * other_login_qq to slot 7. They carry no expressions, so the constructor never clears their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopView, 6);
        sViewsWithIds.put(R.id.other_login_qq, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, are collected from the root before the private constructor
        // hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root, 1 rlOtherLoginQq, 2 rlOtherLoginWechat, 3 rlOtherLoginPhone,
        // 4 ivRadioSelectAgree, 5 otherLoginSpanText, and 6 and 7 are the id-only views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Once mapped, the tagged views get their binding tags cleared, which leaves getTag free
        // for other use.
        this.ivRadioSelectAgree.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherLoginSpanText.setTag(null);
        this.rlOtherLoginPhone.setTag(null);
        this.rlOtherLoginQq.setTag(null);
        this.rlOtherLoginWechat.setTag(null);
        // Stores this binding on the root so that DataBindingUtil lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 0x2 marks everything dirty. The 0x3 mask in
                // executeBindings covers this bit, so an earlier 0x1 bit is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still queued or has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.onClickListener. Any other id leaves state unchanged and
        // reports false, so generic callers learn that the layout lacks that variable.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.quasanor.lib_rootres.listener.OnQuickInterceptClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.quasanor.lib_rootres.listener.OnQuickInterceptClick OnClickListener) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter racing with this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick onClickListener = mOnClickListener;
        OnClickListenerImpl onClickListenerAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block
        // runs. After only setOnClickListener the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null listener leaves the wrapper variable null, so each of the five views below
            // gets a null click listener.
            if (onClickListener != null) {
                // reuse the cached listener wrapper, creating it on first use
                onClickListenerAndroidViewViewOnClickListener = (((mOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(onClickListener));
            }
        }
        // Same mask as above, and all five views share the single wrapper instance.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivRadioSelectAgree.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.otherLoginSpanText.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.rlOtherLoginPhone.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.rlOtherLoginQq.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
            this.rlOtherLoginWechat.setOnClickListener(onClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.quasanor.lib_rootres.listener.OnQuickInterceptClick value;
        public OnClickListenerImpl setValue(com.quasanor.lib_rootres.listener.OnQuickInterceptClick value) {
            this.value = value;
            // Returns null for a null value, so callers can pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click along with the clicked view. The value is non-null whenever
            // this wrapper gets installed, because setValue returns null otherwise.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
        flag mapping end*/
}
