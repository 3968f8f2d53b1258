/*
 * Binds one String, variable 1, to the root TextView's text. setVariable stores it, raises the
 * volatile dirty flag and asks for a rebind; executeBindings lowers the flag and writes the text.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_item_quarter_normal_list: variable 1 is the notice line the root shows.
 */
public class LayoutItemQuarterNormalListBinding extends ViewDataBinding {
  private final TextView mboundView0;
  private String mItem;
  private volatile boolean mDirty;

  public LayoutItemQuarterNormalListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The constructor queues no bind, so the text stays as inflated until setVariable or
    // invalidateAll runs.
    super(bindingComponent, root, 0);
    mboundView0 = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
    mboundView0.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      mItem = (String) variable;
      mDirty = true;
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the write, so a setVariable arriving meanwhile raises it again
    // and a later pass picks up the new text.
    mDirty = false;
    androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView0, mItem);
  }
}
