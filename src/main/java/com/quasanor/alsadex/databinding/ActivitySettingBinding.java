/*
 * Exposes the views of the activity_setting layout as final fields and carries the
 * SettingViewModel variable for data binding. The static inflate methods load the layout, and the
 * bind methods wrap a root view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does the work. The class
 * is abstract: a subclass supplies the views through the constructor and implements setViewModel.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.SettingViewModel;
import com.quasanor.lib_rootres.view.SetItemView;

/**
 * Binding for activity_setting: a toolbar over a list of SetItemView rows (profile details,
 * login method, system notification switch, feedback, agreement and privacy links) and the
 * log-out and delete-account buttons. Its one variable, viewModel, is a SettingViewModel.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SetItemView sivAccountAstro;

  @NonNull
  public final SetItemView sivAccountBirthday;

  @NonNull
  public final SetItemView sivAccountSex;

  @NonNull
  public final SetItemView sivBindWay;

  @NonNull
  public final SetItemView sivFeedback;

  @NonNull
  public final SetItemView sivPrivacyPolicy;

  @NonNull
  public final SetItemView sivSystemNotification;

  @NonNull
  public final SetItemView sivUserProtocol;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * Written only by setViewModel in the implementation. It is null until that is called.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The views arrive by position, in the order the fields are declared, so adding or reordering a
   * view means the subclass must pass its arguments in the same order. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SetItemView sivAccountAstro,
      SetItemView sivAccountBirthday,
      SetItemView sivAccountSex,
      SetItemView sivBindWay,
      SetItemView sivFeedback,
      SetItemView sivPrivacyPolicy,
      SetItemView sivSystemNotification,
      SetItemView sivUserProtocol,
      Toolbar toolbar,
      AppCompatTextView tvDeleteAccount,
      AppCompatTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivAccountAstro = sivAccountAstro;
    this.sivAccountBirthday = sivAccountBirthday;
    this.sivAccountSex = sivAccountSex;
    this.sivBindWay = sivBindWay;
    this.sivFeedback = sivFeedback;
    this.sivPrivacyPolicy = sivPrivacyPolicy;
    this.sivSystemNotification = sivSystemNotification;
    this.sivUserProtocol = sivUserProtocol;
    this.toolbar = toolbar;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLogout = tvLogout;
  }

  /**
   * Accepts null, which clears the bound model; getViewModel then returns whatever was last passed
   * here.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting through DataBindingUtil and returns the
    // result as this type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_setting layout, because the result is cast
    // to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
