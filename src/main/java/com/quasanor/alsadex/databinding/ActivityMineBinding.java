/*
 * Provides the typed handle for the activity_mine layout. Its fragment container and title bar are
 * exposed as public final fields, and it has no bindable variables. The inflate overloads all
 * reach inflateInternal with R.layout.activity_mine, and the bind overloads reach the library's
 * bind with the same layout. Overloads without a component argument pass DataBindingUtil's default
 * component, so the result is the layout's concrete subclass cast to this type.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalrenex.base.widget.title.AppTitleBarLayout;
import com.quasanor.alsadex.R;

public abstract class ActivityMineBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass located by id.
   */
  public final FragmentContainerView fragmentContainerView;

  public final AppTitleBarLayout titleBarLayout;

  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, AppTitleBarLayout titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.titleBarLayout = titleBarLayout;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root is used only for
    // layout params.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the view is created standalone.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an inflated activity_mine layout.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
