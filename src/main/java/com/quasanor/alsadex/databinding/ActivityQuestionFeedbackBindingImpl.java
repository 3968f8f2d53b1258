/*
 * Concrete binding for the question-feedback layout: it locates the layout's views once, passes
 * them to the abstract parent, and on each binding pass sets the title bar's text from a string
 * resource. mapBindings fills a ten-slot array. Slot 0 holds the root LinearLayout, slot 1 the
 * title bar, and slots 2 to 9 come from the id table in sViewsWithIds. A single dirty bit set by
 * invalidateAll drives the only binding in executeBindings, and no variable or observed field sets
 * it.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.alsadex.R;

public class ActivityQuestionFeedbackBindingImpl extends ActivityQuestionFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // indexes the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_question_parent, 2);
        sViewsWithIds.put(R.id.feedback_select_type, 3);
        sViewsWithIds.put(R.id.tv_feedback_size, 4);
        sViewsWithIds.put(R.id.et_feedback_content, 5);
        sViewsWithIds.put(R.id.feedback_select_image_size, 6);
        sViewsWithIds.put(R.id.recycler_view_feedback_upload_images, 7);
        sViewsWithIds.put(R.id.et_feedback_phone, 8);
        sViewsWithIds.put(R.id.btn_feedback_submit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuestionFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root, the title bar and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrenex.base.view.RoundTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.quasanor.lib_rootres.view.recyclerview.HeaderRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.prirevan.lib_widget.nested.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the title bar are found by their binding tags rather than by id; the tags
        // are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // The field initializer has left mDirtyFlags all ones; this call replaces that value with
        // 0x1 and schedules the first pass, which sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for a full rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means an invalidateAll that runs during
        // this pass sets the bit again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Reads the string through the title bar's own Resources, so the text follows that
            // view's current configuration.
            this.titleBar.setTitleStr(titleBar.getResources().getString(R.string.title_bar_text_contacts_us));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
