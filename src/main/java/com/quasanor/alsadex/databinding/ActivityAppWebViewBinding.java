/*
 * Typed holder for the activity_app_web_view layout, exposing its title bar, web view and progress
 * bar as final fields. The inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout id, while the bind overloads attach to a view that is already inflated. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass looks up
 * the views and handles rebinding.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.widget.title.AppTitleBarLayout;
import com.dalrenex.base.widget.webview.LollipopFixedWebView;
import com.quasanor.alsadex.R;

public abstract class ActivityAppWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBarLayout appBarAppWebView;

  @NonNull
  public final LollipopFixedWebView appWebView;

  @NonNull
  public final ContentLoadingProgressBar appWebViewProgress;

  /**
   * The subclass must pass the views in this parameter order, because two views of the same type
   * passed in the wrong order would still compile. _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected ActivityAppWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBarLayout appBarAppWebView, LollipopFixedWebView appWebView,
      ContentLoadingProgressBar appWebViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAppWebView = appBarAppWebView;
    this.appWebView = appWebView;
    this.appWebViewProgress = appWebViewProgress;
  }

  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is returned
    // without being added to it.
    return ViewDataBinding.<ActivityAppWebViewBinding>inflateInternal(inflater, R.layout.activity_app_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityAppWebViewBinding>inflateInternal(inflater, R.layout.activity_app_web_view, null, false, component);
  }

  public static ActivityAppWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_app_web_view layout for this cast to hold.
    return (ActivityAppWebViewBinding)bind(component, view, R.layout.activity_app_web_view);
  }
}
