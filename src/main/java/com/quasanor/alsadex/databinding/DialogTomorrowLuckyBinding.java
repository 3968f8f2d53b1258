/*
 * Abstract base of the tomorrow-lucky dialog binding. It keeps the view model from which the
 * subclass reads two observable texts and a pay listener.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.widget.DialogTomorrowLuckyActivity;

/**
 * Binding of dialog_tomorrow_lucky; variable 14 is its view model.
 */
public abstract class DialogTomorrowLuckyBinding extends ViewDataBinding {
  @Bindable
  protected DialogTomorrowLuckyActivity.DialogTomorrowLuckyViewModel mViewModel;

  protected DialogTomorrowLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null blanks both texts and
   * removes the listener.
   */
  public abstract void setViewModel(@Nullable DialogTomorrowLuckyActivity.DialogTomorrowLuckyViewModel viewModel);
}
