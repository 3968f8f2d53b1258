/*
 * Declares the abstract data-binding class for the fragment_login_select_birthday layout, holding
 * final references to eleven views and a bindable LoginInputBirthdayViewModel. The constructor
 * stores each view once. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and supply DataBindingUtil's
 * default component when none is given. A generated subclass implements setViewModel and decides
 * how the view model reaches the views.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.alsadex.mod_login.viewmodel.LoginInputBirthdayViewModel;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;

public abstract class FragmentLoginSelectBirthdayBinding extends ViewDataBinding {
  /**
   * The three AppCompatEditText fields are exposed for direct access by any code that holds the
   * binding. They are assigned only in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatEditText fragmentLoginBirDay;

  @NonNull
  public final AppCompatEditText fragmentLoginBirMonth;

  @NonNull
  public final AppCompatEditText fragmentLoginBirYear;

  @NonNull
  public final AppFakeBoldTextView fragmentLoginInputBirthday;

  @NonNull
  public final ConstraintLayout fragmentLoginInputBirthdayEtParent;

  @NonNull
  public final TextView loginInputPhoneHint;

  @NonNull
  public final ConstraintLayout loginInputPhoneParent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  /**
   * Despite its name, tvNextStep is an AppCompatImageView, so treat it as an image view when
   * setting its content.
   */
  @NonNull
  public final AppCompatImageView tvNextStep;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores the model used by expressions. getViewModel returns it, and it stays null until the
   * subclass's setViewModel runs.
   */
  @Bindable
  protected LoginInputBirthdayViewModel mViewModel;

  /**
   * Called only by a subclass with views already resolved from the layout. Arguments are
   * positional, so their order must match the order in which the subclass passes its resolved
   * views.
   */
  protected FragmentLoginSelectBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText fragmentLoginBirDay,
      AppCompatEditText fragmentLoginBirMonth, AppCompatEditText fragmentLoginBirYear,
      AppFakeBoldTextView fragmentLoginInputBirthday,
      ConstraintLayout fragmentLoginInputBirthdayEtParent, TextView loginInputPhoneHint,
      ConstraintLayout loginInputPhoneParent, TextView tvDay, TextView tvMonth,
      AppCompatImageView tvNextStep, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginBirDay = fragmentLoginBirDay;
    this.fragmentLoginBirMonth = fragmentLoginBirMonth;
    this.fragmentLoginBirYear = fragmentLoginBirYear;
    this.fragmentLoginInputBirthday = fragmentLoginInputBirthday;
    this.fragmentLoginInputBirthdayEtParent = fragmentLoginInputBirthdayEtParent;
    this.loginInputPhoneHint = loginInputPhoneHint;
    this.loginInputPhoneParent = loginInputPhoneParent;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvNextStep = tvNextStep;
    this.tvYear = tvYear;
  }

  /**
   * Abstract so that the implementation can store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LoginInputBirthdayViewModel viewModel);

  @Nullable
  public LoginInputBirthdayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSelectBirthdayBinding>inflateInternal(inflater, R.layout.fragment_login_select_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentLoginSelectBirthdayBinding>inflateInternal(inflater, R.layout.fragment_login_select_birthday, null, false, component);
  }

  public static FragmentLoginSelectBirthdayBinding bind(@NonNull View view) {
    // Binds an existing view, inflated from fragment_login_select_birthday, through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSelectBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the generated subclass, so the cast holds for views from this layout.
    return (FragmentLoginSelectBirthdayBinding)bind(component, view, R.layout.fragment_login_select_birthday);
  }
}
