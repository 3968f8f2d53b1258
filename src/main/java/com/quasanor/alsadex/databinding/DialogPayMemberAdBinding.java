/*
 * Abstract base of the pay-member dialog binding. It holds the bound view model in mViewModel, and
 * the concrete subclass fills that field through setViewModel before it asks for a rebind.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.widget.DialogPayMemberAdActivity;

/**
 * Binding of dialog_pay_member_ad; variable 14 is its view model.
 */
public abstract class DialogPayMemberAdBinding extends ViewDataBinding {
  @Bindable
  protected DialogPayMemberAdActivity.DialogPayMemberAdViewModel mViewModel;

  protected DialogPayMemberAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and mark it dirty. Passing null removes the pay button's
   * listener on the next pass.
   */
  public abstract void setViewModel(@Nullable DialogPayMemberAdActivity.DialogPayMemberAdViewModel viewModel);
}
