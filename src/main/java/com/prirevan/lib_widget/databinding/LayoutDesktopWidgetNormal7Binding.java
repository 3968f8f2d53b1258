/*
 * Holds typed references to thirteen views of layout_desktop_widget_normal_7 and static ways to
 * inflate it or bind an existing view. The views are two RelativeLayouts (appWidgetRoot and
 * rlHeadView), three RoundImageViews and eight TextViews. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.layout_desktop_widget_normal_7 to ViewDataBinding. Whatever subclass calls the
 * protected constructor supplies each view once, and the fields cannot change afterwards.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;
import com.dalrenex.base.view.RoundImageView;

public abstract class LayoutDesktopWidgetNormal7Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appWidgetRoot;

  @NonNull
  public final RoundImageView ivBgLucky;

  @NonNull
  public final RoundImageView ivHeadView0;

  @NonNull
  public final RoundImageView ivThemeStyleBg;

  /**
   * The second RelativeLayout field. Its parameter sits fifth in the constructor, between
   * ivThemeStyleBg and tvAdvice.
   */
  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvBadContent;

  @NonNull
  public final TextView tvBadTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLuckyContent;

  @NonNull
  public final TextView tvLuckyTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * The parameters run in alphabetical field order. Because several share the same type, a
   * subclass must map its slots into exactly this order, or views would be swapped silently.
   */
  protected LayoutDesktopWidgetNormal7Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appWidgetRoot, RoundImageView ivBgLucky,
      RoundImageView ivHeadView0, RoundImageView ivThemeStyleBg, RelativeLayout rlHeadView,
      TextView tvAdvice, TextView tvBadContent, TextView tvBadTitle, TextView tvDate,
      TextView tvLuckyContent, TextView tvLuckyTitle, TextView tvMonth, TextView tvWeek) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appWidgetRoot = appWidgetRoot;
    this.ivBgLucky = ivBgLucky;
    this.ivHeadView0 = ivHeadView0;
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.rlHeadView = rlHeadView;
    this.tvAdvice = tvAdvice;
    this.tvBadContent = tvBadContent;
    this.tvBadTitle = tvBadTitle;
    this.tvDate = tvDate;
    this.tvLuckyContent = tvLuckyContent;
    this.tvLuckyTitle = tvLuckyTitle;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutDesktopWidgetNormal7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetNormal7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout parameters
    // and returns the tree detached.
    return ViewDataBinding.<LayoutDesktopWidgetNormal7Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_7, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal7Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetNormal7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutDesktopWidgetNormal7Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_7, null, false, component);
  }

  public static LayoutDesktopWidgetNormal7Binding bind(@NonNull View view) {
    // For a view inflated elsewhere, this wraps it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDesktopWidgetNormal7Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding type is created for the view, which the cast depends on.
    return (LayoutDesktopWidgetNormal7Binding)bind(component, view, R.layout.layout_desktop_widget_normal_7);
  }
}
