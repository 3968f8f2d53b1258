/*
 * Holds the three views of the activity_splash layout as final fields, so callers reach them
 * without findViewById. The static methods create the binding: inflate builds the layout, bind
 * wraps a view that is already inflated, and each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The abstract class declares no
 * variables or observables; a subclass supplies the views and the rebinding logic.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

/**
 * Binding for activity_splash, the full-screen start page: the logo, the app name and a slogan.
 * It has no variables; SplashActivity only uses it as its content.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSplashLogo;

  @NonNull
  public final AppCompatTextView tvSplashAppName;

  @NonNull
  public final AppCompatTextView tvSplashSlogan;

  /**
   * The arguments are stored in declaration order, so a subclass must pass the logo, name and
   * slogan views in exactly that order.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSplashLogo,
      AppCompatTextView tvSplashAppName,
      AppCompatTextView tvSplashSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashLogo = ivSplashLogo;
    this.tvSplashAppName = tvSplashAppName;
    this.tvSplashSlogan = tvSplashSlogan;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view is inflated with no layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller adds the returned root view itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_splash layout, because the result is cast
    // to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
