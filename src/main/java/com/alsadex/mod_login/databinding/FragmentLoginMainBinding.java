/*
 * Declares the abstract data-binding class for the fragment_login_main layout, which keeps final
 * references to seven views and one bindable OnQuickInterceptClick variable. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login_main, and fills in DataBindingUtil's default component when the caller
 * gives none. A generated subclass supplies setOnClickListener and decides which of these views
 * receive the listener.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;

public abstract class FragmentLoginMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRadioSelectAgree;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final TextView otherLoginQq;

  @NonNull
  public final TextView otherLoginSpanText;

  @NonNull
  public final RelativeLayout rlOtherLoginPhone;

  @NonNull
  public final RelativeLayout rlOtherLoginQq;

  @NonNull
  public final RelativeLayout rlOtherLoginWechat;

  @Bindable
  protected OnQuickInterceptClick mOnClickListener;

  /**
   * Only subclasses construct this. The superclass records the component, the root and the count
   * of observed local fields, and then each view argument is stored as given.
   */
  protected FragmentLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRadioSelectAgree, ImageView ivTopView, TextView otherLoginQq,
      TextView otherLoginSpanText, RelativeLayout rlOtherLoginPhone, RelativeLayout rlOtherLoginQq,
      RelativeLayout rlOtherLoginWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadioSelectAgree = ivRadioSelectAgree;
    this.ivTopView = ivTopView;
    this.otherLoginQq = otherLoginQq;
    this.otherLoginSpanText = otherLoginSpanText;
    this.rlOtherLoginPhone = rlOtherLoginPhone;
    this.rlOtherLoginQq = rlOtherLoginQq;
    this.rlOtherLoginWechat = rlOtherLoginWechat;
  }

  /**
   * Abstract so that the generated implementation can both store the listener and schedule a
   * rebind that attaches it to the clickable views.
   */
  public abstract void setOnClickListener(@Nullable OnQuickInterceptClick onClickListener);

  @Nullable
  public OnQuickInterceptClick getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. Under LayoutInflater
    // rules, root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginMainBinding>inflateInternal(inflater, R.layout.fragment_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentLoginMainBinding>inflateInternal(inflater, R.layout.fragment_login_main, null, false, component);
  }

  public static FragmentLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects the generated binding class, so
    // the cast holds for views inflated from fragment_login_main.
    return (FragmentLoginMainBinding)bind(component, view, R.layout.fragment_login_main);
  }
}
