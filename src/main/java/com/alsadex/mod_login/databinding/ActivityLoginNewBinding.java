/*
 * Gives typed access to the title bar and the user login frame container of the activity_login_new
 * layout, and creates the binding by inflating that layout or by attaching to an existing view.
 * Overloads without a component argument look up DataBindingUtil's default component. They
 * delegate to the overloads that pass R.layout.activity_login_new to ViewDataBinding's internal
 * inflate or bind. The concrete subclass locates both views and passes them to the protected
 * constructor, which stores them in final fields.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.dalrenex.base.widget.title.AppTitleBarLayout;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBarLayout appTitleBarLogin;

  @NonNull
  public final FrameLayout userLoginContainer;

  /**
   * Both views must belong to the root being bound, because callers use these fields to put
   * content into the container and to set up the title bar.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBarLayout appTitleBarLogin, FrameLayout userLoginContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitleBarLogin = appTitleBarLogin;
    this.userLoginContainer = userLoginContainer;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached hierarchy, which suits callers that pass the root to
    // setContentView themselves.
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_login_new.
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
