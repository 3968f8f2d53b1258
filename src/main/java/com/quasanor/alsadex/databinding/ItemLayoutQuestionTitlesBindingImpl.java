/*
 * Renders a selectable title chip from a QuestionTitlesBean. The item's selected flag chooses the
 * background drawable and text color, and its type chooses among four fixed labels through nested
 * checks. Setters mark bit 0x1 for the item or 0x2 for the listener, and 0x4 marks a full rebind.
 * executeBindings adds local bits as it evaluates each condition, and those bits open the later
 * blocks that resolve the label. The blocks must therefore run in their written order.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.entity.QuestionTitlesBean;
import com.quasanor.alsadex.R;

public class ItemLayoutQuestionTitlesBindingImpl extends ItemLayoutQuestionTitlesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views have binding expressions, so they are found through tags and no id map is
        // needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLayoutQuestionTitlesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the root LinearLayout and 1 is its label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutQuestionTitlesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Masks 0x5 and 0x6 both contain 0x4, and the label blocks are opened by bits the
                // 0x5 block sets, so this refreshes every view.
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
            // Ids 1 and 4 match the item and onItemClick ids used in notifyPropertyChanged below.
            if (1 == variableId) {
                setItem((QuestionTitlesBean) variable);
            }
            else if (4 == variableId) {
                setOnItemClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable QuestionTitlesBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Only the listener's bit is set, so a listener change alone skips every item block
            // and only resets the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running at the same time
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionTitlesBean item = mItem;
        android.view.View.OnClickListener onItemClick = mOnItemClick;

        java.lang.String titleString = null;
        boolean itemSelected = false;
        boolean itemNotSelected = false;
        int itemSelectedTextColor = 0;
        boolean itemTypeEqualsZero = false;
        boolean itemTypeEqualsOne = false;
        boolean itemTypeEqualsTwo = false;
        java.lang.String itemTypeOneText = null;
        java.lang.String itemTypeTwoText = null;
        int itemType = 0;
        android.graphics.drawable.Drawable itemSelectedBackground = null;
        // With a null item, selected stays false and type stays 0. That gives the unselected look
        // and the type-0 label.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.type
                    itemType = item.getType();
                }


                // read !item.selected
                itemNotSelected = !itemSelected;
                // read item.type == 0
                itemTypeEqualsZero = (itemType) == (0);

                if((dirtyFlags & 0x5L) != 0) {
                    if(itemNotSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // Bit 0x20 is set only when type is not 0. It is the sole gate into the type-1
                // block below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTypeEqualsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read !item.selected ? @drawable/bg_select_corner_75_f6 : @drawable/bg_select_corner_75_black
                itemSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), ((itemNotSelected) ? (R.drawable.bg_select_corner_75_f6) : (R.drawable.bg_select_corner_75_black)));
                // read !item.selected ? @color/color666666 : @color/colorfff
                itemSelectedTextColor = getColorFromResource(this.mboundView1, ((itemNotSelected) ? (R.color.color666666) : (R.color.colorfff)));
        }
        // Reached only through the 0x20 set above, so type is non-zero here.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                }


                // read item.type == 1
                itemTypeEqualsOne = itemType == 1;

                // Bit 0x800 means type is neither 0 nor 1, and it opens the type-2 block.
                if((dirtyFlags & 0x20L) != 0) {
                    if(itemTypeEqualsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read item.type == 2
                itemTypeEqualsTwo = itemType == 2;

                if((dirtyFlags & 0x800L) != 0) {
                    if(itemTypeEqualsTwo) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read item.type == 2 ? ... : ...
                itemTypeTwoText = ((itemTypeEqualsTwo) ? ("\u5b66\u4e1a") : ("\u8d22\u8fd0"));
        }
        // For example, with type 2: 0x20 is set, then 0x800 because type is not 1, then
        // itemTypeTwoText is chosen, and it carries through this line and the next block into
        // titleString.
        if ((dirtyFlags & 0x20L) != 0) {

                // read item.type == 1 ? ... : (item.type == 2 ? ... : ...)
                itemTypeOneText = ((itemTypeEqualsOne) ? ("\u4e8b\u4e1a") : (itemTypeTwoText));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.type == 0 ? ... : (item.type == 1 ? ... : ...)
                titleString = ((itemTypeEqualsZero) ? ("\u611f\u60c5") : (itemTypeOneText));
        }
        // Not selected gives the f6 background and color666666, selected gives the black
        // background and colorfff. The item is stored as the root's tag.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemSelectedBackground);
            this.mboundView0.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleString);
            this.mboundView1.setTextColor(itemSelectedTextColor);
        }
        // Runs for a listener change or a full rebind. A null listener leaves the chip with no
        // click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onItemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
        flag 3 (0x8L): !item.selected
        flag 4 (0x10L): !item.selected
        flag 5 (0x20L): item.type == 0
        flag 6 (0x40L): item.type == 0
        flag 7 (0x80L): !item.selected
        flag 8 (0x100L): !item.selected
        flag 9 (0x200L): item.type == 2
        flag 10 (0x400L): item.type == 2
        flag 11 (0x800L): item.type == 1
        flag 12 (0x1000L): item.type == 1
    flag mapping end*/
}
