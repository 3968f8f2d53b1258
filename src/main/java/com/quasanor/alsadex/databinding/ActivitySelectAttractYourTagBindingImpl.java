/*
 * Concrete binding for the tag-selection layout: it finds nine views, passes them to the abstract
 * parent, and applies one binding, which sets the view model's save listener as the click listener
 * of tvNextStep. Two dirty bits drive it: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings acts when either bit is set, which it tests with the mask 0x3. The root
 * ConstraintLayout and tvNextStep fill slots 0 and 1 and are found by binding tag, and the other
 * views come from the id table.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.alsadex.R;

public class ActivitySelectAttractYourTagBindingImpl extends ActivitySelectAttractYourTagBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This table fills slots 2 to 8; slot 1, tvNextStep, has no entry because it is found by
        // its tag.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tvLoginSelectTitle, 3);
        sViewsWithIds.put(R.id.login_input_phone_hint, 4);
        sViewsWithIds.put(R.id.scl_selected_tag, 5);
        sViewsWithIds.put(R.id.layout_all_tag, 6);
        sViewsWithIds.put(R.id.rlBottomView, 7);
        sViewsWithIds.put(R.id.tvSelectedTagsCount, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectAttractYourTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, tvNextStep and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAttractYourTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quasanor.lib_rootres.view.flowlayout.FlowLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.dalrenex.base.widget.title.AppTitleBarLayout) bindings[2]
            , (com.quasanor.lib_rootres.view.AppFakeBoldTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the root and tvNextStep.
        this.tvNextStep.setTag(null);
        setRootTag(root);
        // Sets 0x2 in place of the all-ones starting value, so the first pass sets the click
        // listener even if no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 11 is the only variable id accepted, and any other id returns false. A value of another
        // type throws ClassCastException at the cast.
        if (11 == variableId) {
            setViewModel((com.quasanor.alsadex.view.mine.viewmodel.SelectAttractYourTagViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quasanor.alsadex.view.mine.viewmodel.SelectAttractYourTagViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that variable 11 changed, then schedules the
        // pass that applies it.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setViewModel that runs during
        // this pass sets 0x1 again and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasanor.alsadex.view.mine.viewmodel.SelectAttractYourTagViewMode viewModel = mViewModel;
        // Stays null when the view model is null, and that null is then passed to
        // setOnClickListener.
        com.quasanor.lib_rootres.listener.OnQuickInterceptClick viewModelOnSaveClickListener = null;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is read; after only invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onSaveClickListener
                    viewModelOnSaveClickListener = viewModel.getOnSaveClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any handler set earlier, so setting the view model to null
            // leaves tvNextStep with no click action.
            this.tvNextStep.setOnClickListener(viewModelOnSaveClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the base was given 0 local fields and nothing observable
        // is registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
