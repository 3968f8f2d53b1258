/*
 * Concrete binding for the report layout: it locates nine views, passes them to the abstract
 * parent and accepts one variable, the ReportViewMode. The root ConstraintLayout sits in slot 0 of
 * the bindings array, and slots 1 to 8 come from the id table. No view expression reads the
 * variable, so executeBindings only clears the dirty flags; those flags still decide what
 * hasPendingBindings reports.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.alsadex.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indexes the private constructor casts; for example, the
        // toolbar is slot 1 and the submit button is slot 8.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_reason, 2);
        sViewsWithIds.put(R.id.et_feedback_content, 3);
        sViewsWithIds.put(R.id.tv_feedback_size, 4);
        sViewsWithIds.put(R.id.ll_images, 5);
        sViewsWithIds.put(R.id.feedback_select_image_size, 6);
        sViewsWithIds.put(R.id.recycler_view_feedback_upload_images, 7);
        sViewsWithIds.put(R.id.btn_feedback_submit, 8);
    }

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quasanor.lib_rootres.view.recyclerview.HeaderRecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the constructor's call replaces the all-ones starting
                // value with it.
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
        // 10 is the only variable id this binding handles, and any other id returns false. A value
        // that is not a ReportViewMode throws ClassCastException at the cast.
        if (10 == variableId) {
            setViewMode((com.quasanor.alsadex.viewmodel.ReportViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.quasanor.alsadex.viewmodel.ReportViewMode ViewMode) {
        // Stores only the reference: mDirtyFlags is left unchanged and no notifyPropertyChanged or
        // requestRebind is issued.
        this.mViewMode = ViewMode;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after a pass; there are no
            // view updates to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the base was given 0 local fields and no observable is
        // registered.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
