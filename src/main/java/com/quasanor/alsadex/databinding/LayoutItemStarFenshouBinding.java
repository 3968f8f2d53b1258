/*
 * Wraps a star item's RelativeLayout root that has no expressions to evaluate, so invalidateAll
 * and executeBindings do nothing and hasPendingBindings is always false.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_item_star_fenshou: one star, variable 1 its index (nothing is drawn from it).
 */
public class LayoutItemStarFenshouBinding extends ViewDataBinding {
  private Integer mItem;

  public LayoutItemStarFenshouBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    ((RelativeLayout) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      // Taking id 1 returns true, so an adapter that sets the item on every row sees it accepted;
      // a value that is not an Integer fails the cast with ClassCastException.
      mItem = (Integer) variable;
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
  }
}
