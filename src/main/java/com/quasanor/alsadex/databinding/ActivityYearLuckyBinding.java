/*
 * Declares the typed views and the view model field for the year-lucky screen. setViewModel is
 * left abstract, so the concrete binding stores the model and schedules a rebind. The protected
 * constructor only stores the two views that the subclass found.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.quasanor.alsadex.viewmodel.ActivityYearLuckyViewModel;

/**
 * Binding of activity_year_lucky: the title bar and the year's container; variable 14 is the view
 * model.
 */
public abstract class ActivityYearLuckyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  protected ActivityYearLuckyViewModel mViewModel;

  protected ActivityYearLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ActivityYearLuckyViewModel viewModel);
}
