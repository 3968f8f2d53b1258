/*
 * Declares the typed view handles for the show-business login layout and the static factories that
 * produce them. The inflate overloads and bind overloads route to ViewDataBinding, which inflates
 * or tags the layout and builds the generated subclass. That subclass fills the public final
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;

public abstract class FragmentLoginShowBusinessBinding extends ViewDataBinding {
  /**
   * Each public field is assigned exactly once, in the constructor, from the view that the
   * subclass mapped for that id.
   */
  @NonNull
  public final AppFakeBoldTextView fragmentLoginInputBirthday;

  @NonNull
  public final AppCompatImageView ivTopImage;

  @NonNull
  public final ConstraintLayout loginInputPhoneParent;

  @NonNull
  public final TextView loginInputShowBusiHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPublishDes;

  /**
   * Only the generated subclass calls this. It hands over views taken from its mapBindings array
   * in this parameter order.
   */
  protected FragmentLoginShowBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppFakeBoldTextView fragmentLoginInputBirthday, AppCompatImageView ivTopImage,
      ConstraintLayout loginInputPhoneParent, TextView loginInputShowBusiHint, TextView tvConfirm,
      TextView tvPublishDes) {
    // The local field count is the number of observables the subclass tracks; its subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLoginInputBirthday = fragmentLoginInputBirthday;
    this.ivTopImage = ivTopImage;
    this.loginInputPhoneParent = loginInputPhoneParent;
    this.loginInputShowBusiHint = loginInputShowBusiHint;
    this.tvConfirm = tvConfirm;
    this.tvPublishDes = tvPublishDes;
  }

  @NonNull
  public static FragmentLoginShowBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that builds the view without a parent and supplies the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginShowBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, attachToRoot decides whether the inflated view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginShowBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentLoginShowBusinessBinding>inflateInternal(inflater, R.layout.fragment_login_show_business, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginShowBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return ViewDataBinding.<FragmentLoginShowBusinessBinding>inflateInternal(inflater, R.layout.fragment_login_show_business, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentLoginShowBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginShowBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is keyed by this layout resource id, and its result is cast to this
    // abstract type.
    return (FragmentLoginShowBusinessBinding)bind(component, view, R.layout.fragment_login_show_business);
  }
}
