/*
 * Binds the my-question row: it turns a QuestionCaseDataBean plus six presentation values into
 * view state, namely question, date, a status-dependent label, enabled state and alpha,
 * description visibility and text, and title colour, background and text. Each setter ORs its own
 * bit into mDirtyFlags, from 0x1 for the item up to 0x40 for titleTextContent, and requests a
 * rebind; 0x80 means a full refresh. executeBindings takes a snapshot of the bits, clears them,
 * computes derived values only for groups whose bits are set, then writes just those views. So a
 * new colour, for example, leaves the item's texts untouched.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasanor.alsadex.R;

public class ItemLayoutMyQuestionListBindingImpl extends ItemLayoutMyQuestionListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // viewNull has an id but no binding expression, so it is placed into slot 7 of the
        // bindings array by that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_null, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;

    public ItemLayoutMyQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are: 0 the root, 1 tvDescri, 2 the card, 3 tvType, 4 tvQuestionContent, 5
        // tvDate, 6 tvClick, 7 viewNull. These match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMyQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvClick.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescri.setTag(null);
        this.tvQuestionContent.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Each branch casts to the setter's type, so a value of the wrong type for a known id
        // throws ClassCastException; unknown ids return false.
        if (1 == variableId) {
            setItem((com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean) variable);
        }
        else if (5 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setTitleTexColor((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setTitleBgRes((android.graphics.drawable.Drawable) variable);
        }
        else if (8 == variableId) {
            setSpannedString((android.text.SpannableString) variable);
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

    public void setItem(@Nullable com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setTitleTexColor(@Nullable java.lang.Integer TitleTexColor) {
        this.mTitleTexColor = TitleTexColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setTitleBgRes(@Nullable android.graphics.drawable.Drawable TitleBgRes) {
        this.mTitleBgRes = TitleBgRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSpannedString(@Nullable android.text.SpannableString SpannedString) {
        this.mSpannedString = SpannedString;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setTitleTextContent(@Nullable java.lang.String TitleTextContent) {
        this.mTitleTextContent = TitleTextContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock hands any setter call made during this pass to the next
            // pass.
            mDirtyFlags = 0;
        }
        com.prirevan.lib_net.api.module.entity.QuestionCaseDataBean item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.Integer titleTexColor = mTitleTexColor;
        android.graphics.drawable.Drawable titleBgRes = mTitleBgRes;
        android.text.SpannableString spannedString = mSpannedString;
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        java.lang.String titleTextContent = mTitleTextContent;

        java.lang.String itemQuestion = null;
        java.lang.String itemCreate_at = null;
        // These defaults are only placeholders; a view is written only under the same mask that
        // computed its value.
        boolean isEnable = false;
        float tvClickAndroidAlphaTvClickAnd0x1L0f1f = 0.0f;
        java.lang.String isEnableMboundView2AndroidStringAnswer = null;
        int positionVisibility = 0;
        boolean isEnableInt0IsEnable = false;
        android.text.method.MovementMethod tvDescriAndroidTextMethodLinkMovementMethodTvDescriAndroidTextMethodLinkMovementMethod = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPosition = false;
        int androidxDatabindingViewDataBindingSafeUnboxTitleTexColor = 0;
        int itemStatus = 0;

        // Item group. A null item leaves itemStatus at 0, so the row is treated exactly like a
        // status-0 question.
        if ((dirtyFlags & 0x81L) != 0) {



            if (item != null) {
                // read item.question
                itemQuestion = item.getQuestion();
                // read item.create_at
                itemCreate_at = item.getCreate_at();
                // read item.status
                itemStatus = item.getStatus();
            }


            // read item.status == 0
            isEnable = (itemStatus) == (0);
            if((dirtyFlags & 0x81L) != 0) {
                if(isEnable) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                }
            }


            // read !item.status == 0
            isEnableInt0IsEnable = !isEnable;
            // Example: status 0 gives isEnable true, so tvClick is drawn at alpha 0.5, shows the
            // first label, and is disabled together with the card. Status 2 gives alpha 1.0, the
            // second label and enabled views.
            if (isEnable) {
                tvClickAndroidAlphaTvClickAnd0x1L0f1f = 0.5f;
            }
            else {
                tvClickAndroidAlphaTvClickAnd0x1L0f1f = 1.0f;
            }
            // The label is fixed text chosen only by status, not read from string resources.
            if (isEnable) {
                isEnableMboundView2AndroidStringAnswer = "待解答";
            }
            else {
                isEnableMboundView2AndroidStringAnswer = "查看解答";
            }
        }
        // Position group: safeUnbox turns a null position into 0. Example: position 0 gives
        // tvDescri visibility 0 (View.VISIBLE), and position 3 gives 8 (View.GONE).
        if ((dirtyFlags & 0x82L) != 0) {



                // read safeUnbox(position) == 0
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0x82L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPosition) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // only the first item shows the description
            if (androidxDatabindingViewDataBindingSafeUnboxPosition) {
                positionVisibility = 0;
            }
            else {
                positionVisibility = 8;
            }
        }
        // A null titleTexColor unboxes to 0, which as a colour int is fully transparent.
        if ((dirtyFlags & 0x84L) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxTitleTexColor = androidx.databinding.ViewDataBinding.safeUnbox(titleTexColor);
        }
        // Only invalidateAll sets 0x80, so the movement method is fetched and applied once per
        // full refresh, not on every item change.
        if ((dirtyFlags & 0x80L) != 0) {

                    tvDescriAndroidTextMethodLinkMovementMethodTvDescriAndroidTextMethodLinkMovementMethod = android.text.method.LinkMovementMethod.getInstance();
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // The card and tvClick share enabled state and item tag, so the listener sees the same
            // item whichever of the two was clicked.
            this.mboundView2.setEnabled(isEnableInt0IsEnable);
            this.mboundView2.setTag(item);
            this.tvClick.setEnabled(isEnableInt0IsEnable);
            this.tvClick.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClick, isEnableMboundView2AndroidStringAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemCreate_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionContent, itemQuestion);
            // View.setAlpha exists from API level 11, hence the guard around the alpha write.
            if(getBuildSdkInt() >= 11) {
                this.tvClick.setAlpha(tvClickAndroidAlphaTvClickAnd0x1L0f1f);
            }
        }
        // Mask 0xa0 means the listener changed or a full refresh; the same listener instance goes
        // to both views.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView2.setOnClickListener(onItemClick);
            this.tvClick.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.tvClick.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTitleTexColor);
            this.tvType.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTitleTexColor);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvDescri.setMovementMethod(tvDescriAndroidTextMethodLinkMovementMethodTvDescriAndroidTextMethodLinkMovementMethod);
        }
        // Mask 0x90 rebinds only the description text; its visibility is set by the position group
        // below.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescri, spannedString);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.tvDescri.setVisibility(positionVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // A null titleBgRes clears tvType's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvType, titleBgRes);
        }
        // Mask 0xc0 means the title text changed or a full refresh; tvType's colour and background
        // come from their own groups.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, titleTextContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
