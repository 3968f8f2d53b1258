/*
 * Binds the honest-question row: it puts the item's question, answer text and formatted answerer
 * name into three TextViews and attaches the click listener to the root layout. Each setter ORs a
 * bit into mDirtyFlags (0x1 for the item, 0x2 for the listener) and requests a rebind, and
 * invalidateAll sets 0x4, meaning everything. executeBindings takes a snapshot of those bits and
 * refreshes only the views whose inputs changed, so several setter calls before a frame lead to
 * one pass.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.alsadex.R;

public class ItemLayoutHonestQuestionBindingImpl extends ItemLayoutHonestQuestionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLayoutHonestQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots; index 0 is the root, 1 is tvContent, 2 and 3 are the
        // name and answer-text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutHonestQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Marks every binding pending, so the first pass fills all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects both masks used in
                // executeBindings (0x5 and 0x6).
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 4 select item and onItemClick. Any other id returns false, so a caller can
        // tell this layout has no such variable.
        if (1 == variableId) {
            setItem((com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity) variable);
        }
        else if (4 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock hands any setter call made during this pass to
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirevan.lib_net.api.module.HonestQuestionRootEntity.HonestQuestionEntity item = mItem;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String javaLangStringFormatMboundView2ResourcesGetStringR0StringStrFormatAnswerNameItemAnswer_user = null;

        java.lang.String itemQuestion = null;
        java.lang.String itemAnswer_text = null;
        java.lang.String itemAnswer_user = null;

        // Mask 0x5 means the item changed or a full refresh. A null item leaves all three strings
        // null, and the name format still runs with that null argument.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.answer_user
                        itemAnswer_user = item.getAnswer_user();
                        // read item.question
                        itemQuestion = item.getQuestion();
                        // read item.answer_text
                        itemAnswer_text = item.getAnswer_text();
                    }


                    // read String.format(@string/str_format_answer_name, item.answer_user)
                    javaLangStringFormatMboundView2ResourcesGetStringR0StringStrFormatAnswerNameItemAnswer_user = java.lang.String.format(mboundView2.getResources().getString(R.string.str_format_answer_name), itemAnswer_user);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 means the listener changed or a full refresh; a null listener removes any
            // earlier one.
            this.mboundView0.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root is the view handed to the listener's onClick, so the listener can read the
            // current item back with getTag().
            this.mboundView0.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringFormatMboundView2ResourcesGetStringR0StringStrFormatAnswerNameItemAnswer_user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAnswer_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
