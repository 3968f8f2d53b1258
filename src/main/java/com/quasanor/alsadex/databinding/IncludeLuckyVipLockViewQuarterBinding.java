/*
 * Concrete binding for the VIP lock include. The static table maps four view ids to slots 1 to 4,
 * mapBindings fills a five-slot array with the root at 0, and the constructor stores slots 1 to 4
 * as public fields for callers to wire up. Every binding hook is inert: setVariable and
 * hasPendingBindings return false, and the rest do nothing.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_lucky_vip_lock_view_quarter: its views are found by id, it binds no
 * expressions.
 */
public class IncludeLuckyVipLockViewQuarterBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.quasanor.alsadex.R.id.vipLockButton, 1);
    sViewsWithIds.put(com.quasanor.alsadex.R.id.vipLockButtonVip, 2);
    sViewsWithIds.put(com.quasanor.alsadex.R.id.vipLockButtonTextVip, 3);
    sViewsWithIds.put(com.quasanor.alsadex.R.id.llContactUs, 4);
  }

  @NonNull
  public final LinearLayout vipLockButton;
  @NonNull
  public final LinearLayout vipLockButtonVip;
  @NonNull
  public final TextView vipLockButtonTextVip;
  @NonNull
  public final LinearLayout llContactUs;

  /**
   * The slot count of 5 must stay one more than the highest slot in sViewsWithIds.
   */
  public IncludeLuckyVipLockViewQuarterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private IncludeLuckyVipLockViewQuarterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing is observed.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
    // during construction.
    vipLockButton = (LinearLayout) bindings[1];
    vipLockButtonVip = (LinearLayout) bindings[2];
    vipLockButtonTextVip = (TextView) bindings[3];
    llContactUs = (LinearLayout) bindings[4];
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always returns false, because executeBindings binds nothing and invalidateAll is empty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
