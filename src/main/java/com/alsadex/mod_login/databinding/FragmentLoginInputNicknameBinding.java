/*
 * Gives typed access to the views of the fragment_login_input_nickname layout: an edit text and
 * its parent, a bold label, a confirm image, a hint text and an outer container. It also holds a
 * bindable LoginInputNickViewModel that the concrete subclass stores through setViewModel.
 * getViewModel returns whatever was last stored there. Static inflate and bind overloads without a
 * component fetch DataBindingUtil's default component. They forward to the overloads that pass the
 * layout id to ViewDataBinding's internal routines.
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
import com.alsadex.mod_login.viewmodel.LoginInputNickViewModel;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;

public abstract class FragmentLoginInputNicknameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText fragmentLoginInputPhoneEt;

  @NonNull
  public final ConstraintLayout fragmentLoginInputPhoneEtParent;

  @NonNull
  public final AppFakeBoldTextView fragmentLoginInputPhoneLogo;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final TextView loginInputPhoneHint;

  @NonNull
  public final ConstraintLayout loginInputPhoneParent;

  @Bindable
  protected LoginInputNickViewModel mViewModel;

  /**
   * The six views arrive in a fixed order and are stored in matching final fields. Passing them in
   * a different order would attach a field to the wrong widget, or fail to compile where the types
   * differ.
   */
  protected FragmentLoginInputNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText fragmentLoginInputPhoneEt,
      ConstraintLayout fragmentLoginInputPhoneEtParent,
      AppFakeBoldTextView fragmentLoginInputPhoneLogo, AppCompatImageView ivConfirm,
      TextView loginInputPhoneHint, ConstraintLayout loginInputPhoneParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginInputPhoneEt = fragmentLoginInputPhoneEt;
    this.fragmentLoginInputPhoneEtParent = fragmentLoginInputPhoneEtParent;
    this.fragmentLoginInputPhoneLogo = fragmentLoginInputPhoneLogo;
    this.ivConfirm = ivConfirm;
    this.loginInputPhoneHint = loginInputPhoneHint;
    this.loginInputPhoneParent = loginInputPhoneParent;
  }

  /**
   * Implementations must store the view model and schedule a rebind so that the layout reflects
   * it.
   */
  public abstract void setViewModel(@Nullable LoginInputNickViewModel viewModel);

  @Nullable
  public LoginInputNickViewModel getViewModel() {
    // Returns null until setViewModel has been called, because the field is assigned nowhere else.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginInputNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInputNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginInputNicknameBinding>inflateInternal(inflater, R.layout.fragment_login_input_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginInputNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginInputNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, which suits callers that place the root view
    // themselves, for example when returning it from a fragment.
    return ViewDataBinding.<FragmentLoginInputNicknameBinding>inflateInternal(inflater, R.layout.fragment_login_input_nickname, null, false, component);
  }

  public static FragmentLoginInputNicknameBinding bind(@NonNull View view) {
    // Uses the default component, the same one the other single-component overloads look up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginInputNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_login_input_nickname, since that
    // layout id selects this binding type.
    return (FragmentLoginInputNicknameBinding)bind(component, view, R.layout.fragment_login_input_nickname);
  }
}
