/*
 * Declares the typed handle for the message list layout. Public fields expose the refresh
 * container and the title bar, and mViewModel holds the bound view model. Every inflate overload
 * ends in inflateInternal with R.layout.activity_message_list, and both bind overloads end in the
 * library's bind with the same layout. Callers therefore receive that layout's concrete subclass
 * cast to this type, and the overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.ActivityMessageListViewModel;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @Bindable
  protected ActivityMessageListViewModel mViewModel;

  public final SmartRefreshLayout smartRefreshLayout;

  public final CommonTitleBar titleBar;

  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The subclass implementation stores the value, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ActivityMessageListViewModel viewModel);

  @Nullable
  public ActivityMessageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is created unattached and without a container's layout
    // params.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_message_list layout.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
