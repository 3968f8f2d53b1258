/*
 * Declares the typed holder for the phone-login layout: ten non-null view references, the bindable
 * view model and the factory methods that produce a binding. Every inflate and bind overload
 * passes through to inflateInternal or bind with R.layout.fragment_login_input_phone, and the
 * overloads without a component use DataBindingUtil's default one. The view fields are final and
 * set once in the constructor. A concrete subclass supplies setViewModel and decides how the view
 * model's values reach these views.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.alsadex.mod_login.viewmodel.LoginInputPhoneViewModel;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;

public abstract class FragmentLoginInputPhoneBinding extends ViewDataBinding {
  @NonNull public final AppCompatEditText fragmentLoginInputCode;

  @NonNull public final AppCompatEditText fragmentLoginInputPhoneEt;

  @NonNull public final ConstraintLayout fragmentLoginInputPhoneEtParent;

  @NonNull public final TextView fragmentLoginInputPhoneGetCode;

  @NonNull public final AppFakeBoldTextView fragmentLoginInputPhoneLogo;

  @NonNull public final FrameLayout ivConfirm;

  @NonNull public final TextView loginHintPhoneCodeTitle;

  @NonNull public final TextView loginInputPhoneHint;

  @NonNull public final ConstraintLayout loginInputPhoneParent;

  @NonNull public final TextView tvCountryCode;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It may be null until a
   * view model is set.
   */
  @Bindable protected LoginInputPhoneViewModel mViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes the
   * number of observables it registers. Each view argument is stored as given, in the parameter
   * order here rather than any layout order.
   */
  protected FragmentLoginInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText fragmentLoginInputCode, AppCompatEditText fragmentLoginInputPhoneEt,
      ConstraintLayout fragmentLoginInputPhoneEtParent, TextView fragmentLoginInputPhoneGetCode,
      AppFakeBoldTextView fragmentLoginInputPhoneLogo, FrameLayout ivConfirm,
      TextView loginHintPhoneCodeTitle, TextView loginInputPhoneHint,
      ConstraintLayout loginInputPhoneParent, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginInputCode = fragmentLoginInputCode;
    this.fragmentLoginInputPhoneEt = fragmentLoginInputPhoneEt;
    this.fragmentLoginInputPhoneEtParent = fragmentLoginInputPhoneEtParent;
    this.fragmentLoginInputPhoneGetCode = fragmentLoginInputPhoneGetCode;
    this.fragmentLoginInputPhoneLogo = fragmentLoginInputPhoneLogo;
    this.ivConfirm = ivConfirm;
    this.loginHintPhoneCodeTitle = loginHintPhoneCodeTitle;
    this.loginInputPhoneHint = loginInputPhoneHint;
    this.loginInputPhoneParent = loginInputPhoneParent;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * Implementations store the view model and schedule a rebind. null is allowed.
   */
  public abstract void setViewModel(@Nullable LoginInputPhoneViewModel viewModel);

  @Nullable
  public LoginInputPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate: with attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for its root view,
    // cast to this type.
    return ViewDataBinding.<FragmentLoginInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_input_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_input_phone, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the view must be the root of
   * fragment_login_input_phone for the cast below to succeed.
   */
  public static FragmentLoginInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginInputPhoneBinding)bind(component, view, R.layout.fragment_login_input_phone);
  }
}
