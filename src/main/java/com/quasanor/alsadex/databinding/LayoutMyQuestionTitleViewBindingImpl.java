/*
 * Concrete binding for layout_my_question_title_view that maps four child views and sets one fixed
 * title string on tvMineQuestionWeight. The constructor maps the views, clears their tags and
 * calls invalidateAll, which sets bit 0x1 and requests a pass. executeBindings takes and clears
 * the flags under the lock and, when bit 0x1 was set, writes the string. setVariable accepts any
 * id without storing anything.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quasanor.alsadex.R;

public class LayoutMyQuestionTitleViewBindingImpl extends LayoutMyQuestionTitleViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views without a binding expression are listed here. tvMineQuestionWeight has one, so it
    // takes slot 1 and is found through its tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHeaderView, 2);
    sViewsWithIds.put(R.id.tvMineWeightEditNum, 3);
    sViewsWithIds.put(R.id.tvMineWeightEdit, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutMyQuestionTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0, tvMineQuestionWeight at 1, then slots 2 to 4 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutMyQuestionTitleViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order: slot 2 is ivHeaderView, 1 is
    // tvMineQuestionWeight, 4 is tvMineWeightEdit and 3 is tvMineWeightEditNum.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Its binding tag is cleared after mapping, as the root's is.
    this.tvMineQuestionWeight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class uses; executeBindings tests for it.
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
    // Skips unused field variable...
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing under the lock keeps a concurrent invalidateAll from being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String tvMineQuestionWeightAndroidStringMineQuestion = null;

    // Only invalidateAll sets bit 0x1, so the text is written on the first pass and again after
    // each full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {



            tvMineQuestionWeightAndroidStringMineQuestion = "\u6211\u7684\u63d0\u95ee";
    }
    if ((dirtyFlags & 0x1L) != 0) {

        // Passes the fixed string through TextViewBindingAdapter.setText on every pass that had
        // bit 0x1 set.
        TextViewBindingAdapter.setText(this.tvMineQuestionWeight, tvMineQuestionWeightAndroidStringMineQuestion);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
