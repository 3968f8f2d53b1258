/*
 * Concrete binding for layout_mine_title_view that maps its header image and two text views by id.
 * It accepts a UserEntity through setUserData or through variable id 13. executeBindings never
 * reads the stored user and only clears the dirty flags, so the views change only through the
 * public fields. invalidateAll sets flag 0x2 and requests a pass; after that pass
 * hasPendingBindings reports false.
 */
package com.quasanor.alsadex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.dalrenex.base.view.RoundImageView;
import com.quasanor.alsadex.R;

public class LayoutMineTitleViewBindingImpl extends LayoutMineTitleViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.ivHeaderView, 1);
    sViewsWithIds.put(R.id.tvMineWeight, 2);
    sViewsWithIds.put(R.id.tvMineWeightEdit, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutMineTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root and the three views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutMineTitleViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    // Id 13 is userData; any other id returns false.
    if (13 == variableId) {
      setUserData((UserEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUserData(@Nullable UserEntity UserData) {
    // Only stores the reference: no dirty bit, notification or rebind follows, so getUserData sees
    // the value at once but no view changes.
    this.mUserData = UserData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view depends on userData, so a pass only zeroes the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
