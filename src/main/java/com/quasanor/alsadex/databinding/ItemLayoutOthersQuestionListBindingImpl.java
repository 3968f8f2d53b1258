/*
 * Binds one question-case entry, its list position and the title styling values onto a list-row
 * layout of a card, labels and a comment line. Each setter stores its value, sets its dirty bit
 * under the object lock, notifies listeners and asks for a rebind. executeBindings takes and
 * clears those bits, then updates only the views whose bits are set. The item drives the card's
 * enabled state and tag, the comment text and visibility, the action label, the date and the
 * question text. The position decides whether tvDescri shows, the three title values style tvType,
 * and the click listener goes on the card.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean;
import com.quasanor.alsadex.R;

/**
 * Keeps the root, the card and the comment label as private views, since the base class receives
 * only the six views passed to its constructor.
 */
public class ItemLayoutOthersQuestionListBindingImpl extends ItemLayoutOthersQuestionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view_null needs an id lookup, in slot 8 of the bindings array; slots 0 to 7 are
        // found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_null, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemLayoutOthersQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLayoutOthersQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order. The local field
        // count of 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag that mapBindings used to find the view, which frees the tag slot,
        // for example so the card can hold the item later.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvClick.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescri.setTag(null);
        this.tvQuestionContent.setTag(null);
        this.tvType.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50,
                // 0x60), so this forces a full rebind. Assigning rather than OR-ing is enough
                // because every value is re-read anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters and returns false for ids this layout does not use.
        // A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((QuestionCaseDataBean) variable);
            }
            else if (5 == variableId) {
                setPosition((Integer) variable);
            }
            else if (11 == variableId) {
                setTitleTexColor((Integer) variable);
            }
            else if (9 == variableId) {
                setTitleBgRes((android.graphics.drawable.Drawable) variable);
            }
            else if (4 == variableId) {
                setOnItemClick((android.view.View.OnClickListener) variable);
            }
            else if (12 == variableId) {
                setTitleTextContent((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable QuestionCaseDataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a setter that runs during a rebind still leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The bit order follows the setters: item 0x1, position 0x2, text color 0x4,
            // background 0x8, listener 0x10, title text 0x20.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitleTexColor(@Nullable Integer TitleTexColor) {
        this.mTitleTexColor = TitleTexColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTitleBgRes(@Nullable android.graphics.drawable.Drawable TitleBgRes) {
        this.mTitleBgRes = TitleBgRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitleTextContent(@Nullable java.lang.String TitleTextContent) {
        this.mTitleTextContent = TitleTextContent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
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
            // Takes a snapshot of the bits and clears them in one locked step. Bits set after this
            // point trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every block below works on the same values even
        // if a setter runs meanwhile.
        QuestionCaseDataBean item = mItem;
        Integer position = mPosition;
        int titleTexColor = 0;
        android.graphics.drawable.Drawable titleBgRes = mTitleBgRes;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.Integer titleTexColor1 = mTitleTexColor;
        java.lang.String titleTextContent = mTitleTextContent;
        int positionVisibity1 = 0;
        boolean positionEqualsIntegerParse0 = false;

        boolean titleStringTextStringVal = false;
        java.lang.String comment = null;
        java.lang.String stringJavaLangObjectItemCommentgetResourcesGetStringStrFormatPinglunCommentItemComment = null;
        boolean commentTextIsEmptyItemComment = false;
        int commentTextResolvedValue = 0;
        int status = 0;
        boolean statusEqualsZero = false;
        java.lang.String question = null;
        java.lang.String titleString = null;
        java.lang.String createAt = null;
        // Runs when the item changed or on a full rebind. With a null item, status stays 0, so the
        // row takes the status-0 branch.
        if ((dirtyFlags & 0x41L) != 0) {

                if (item != null) {
                    // read item.comment
                    comment = item.getComment();
                    // read item.question
                    question = item.getQuestion();
                    // read item.create_at
                    createAt = item.getCreate_at();
                    // read item.status
                    status = item.getStatus();
                }

                // read item.status == 0
                statusEqualsZero = (status) == (0);

                // These branch bits change only the local copy. Nothing later tests them, so they
                // only record which branch was taken.
                if((dirtyFlags & 0x41L) != 0) {
                    if(statusEqualsZero) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read String.format(@string/str_format_pinglun, item.comment)
                stringJavaLangObjectItemCommentgetResourcesGetStringStrFormatPinglunCommentItemComment = java.lang.String.format(this.mboundView7.getResources().getString(R.string.str_format_pinglun), comment);
                // read StringUtils.isEmpty(item.comment)
                commentTextIsEmptyItemComment = com.quasanor.lib_rootres.utils.StringUtils.isEmpty(comment);

                // The formatted comment text is built even when the comment is empty. The
                // visibility chosen below hides the label when StringUtils.isEmpty reports true
                // and shows it otherwise.
                if((dirtyFlags & 0x41L) != 0) {
                    if(commentTextIsEmptyItemComment) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read StringUtils.isEmpty(item.comment) ? View.GONE : View.VISIBLE
                    commentTextResolvedValue = ((commentTextIsEmptyItemComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A question not answered yet (status 0) is disabled and waits for its answer.
                titleStringTextStringVal = !statusEqualsZero;
                // The label is one fixed string for status 0 and another for every other status.
                titleString = statusEqualsZero ? "\u5f85\u89e3\u7b54" : "\u67e5\u770b\u89e3\u7b54";
        }
        // safeUnbox turns a null position into 0, so a null position is treated like the first
        // row. For example, position 0 shows tvDescri and position 3 hides it with GONE.
        if ((dirtyFlags & 0x42L) != 0) {



                // read position == 0
                positionEqualsIntegerParse0 = ViewDataBinding.safeUnbox(position) == 0;

                if((dirtyFlags & 0x42L) != 0) {
                    if(positionEqualsIntegerParse0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read position == 0 ? View.VISIBLE : View.GONE
                positionVisibity1 = ((positionEqualsIntegerParse0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null color unboxes to 0, which is a fully transparent color int.
        if ((dirtyFlags & 0x44L) != 0) {

                // read safeUnbox(titleTexColor)
                titleTexColor = ViewDataBinding.safeUnbox(titleTexColor1);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The card is enabled only when status is non-zero. Its tag holds the item, which a
            // click handler can get back with getTag().
            this.mboundView2.setEnabled((titleStringTextStringVal));
            this.mboundView2.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringJavaLangObjectItemCommentgetResourcesGetStringStrFormatPinglunCommentItemComment);
            this.mboundView7.setVisibility(commentTextResolvedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, titleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, createAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionContent, question);
        }
        // The listener goes on the card, not on the row root. It is re-applied when bit 0x10 or
        // the full bit is set.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView2.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.tvDescri.setVisibility(positionVisibity1);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // A null drawable here clears any background tvType already had.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, titleBgRes);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, titleTextContent);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Text color, background and text of tvType each have their own bit, so changing one
            // leaves the other two as they are.
            this.tvType.setTextColor(titleTexColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): titleTexColor
        flag 3 (0x8L): titleBgRes
        flag 4 (0x10L): onItemClick
        flag 5 (0x20L): titleTextContent
        flag 6 (0x40L): null
        flag 7 (0x80L): item.status == 0
        flag 8 (0x100L): item.status == 0
        flag 9 (0x200L): item.status == 0
        flag 10 (0x400L): item.status == 0
        flag 11 (0x800L): StringUtils.isEmpty(item.comment) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): StringUtils.isEmpty(item.comment) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): position == 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): position == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
