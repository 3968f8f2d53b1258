/*
 * Holds typed references to eleven views of layout_desktop_widget_normal_6. These are a
 * RelativeLayout, a plain ImageView, one RoundImageView and eight TextViews. The class also offers
 * static ways to inflate that layout or bind a view already inflated from it. Calls without a
 * component look up DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads pass R.layout.layout_desktop_widget_normal_6 to ViewDataBinding.
 * LayoutDesktopWidgetNormal6BindingImpl supplies every view once through the protected
 * constructor.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;
import com.dalrenex.base.view.RoundImageView;

public abstract class LayoutDesktopWidgetNormal6Binding extends ViewDataBinding {
  /**
   * Unlike the earlier layouts' bindings, this one also exposes an inner RelativeLayout as a
   * field.
   */
  @NonNull
  public final RelativeLayout appWidgetRoot;

  /**
   * Comes from the view with id item_theme_style_line. The snake-case id becomes a camelCase field
   * name.
   */
  @NonNull
  public final ImageView itemThemeStyleLine;

  @NonNull
  public final RoundImageView ivThemeStyleBg;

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
   * The parameters are in alphabetical field order. Eight of them are TextViews, so a call that
   * mixes up their positions would still compile and would silently swap the views.
   */
  protected LayoutDesktopWidgetNormal6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appWidgetRoot, ImageView itemThemeStyleLine,
      RoundImageView ivThemeStyleBg, TextView tvAdvice, TextView tvBadContent, TextView tvBadTitle,
      TextView tvDate, TextView tvLuckyContent, TextView tvLuckyTitle, TextView tvMonth,
      TextView tvWeek) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appWidgetRoot = appWidgetRoot;
    this.itemThemeStyleLine = itemThemeStyleLine;
    this.ivThemeStyleBg = ivThemeStyleBg;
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
  public static LayoutDesktopWidgetNormal6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not need to know about components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetNormal6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<LayoutDesktopWidgetNormal6Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetNormal6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<LayoutDesktopWidgetNormal6Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_6, null, false, component);
  }

  public static LayoutDesktopWidgetNormal6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDesktopWidgetNormal6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's id so the created binding matches the cast type.
    return (LayoutDesktopWidgetNormal6Binding)bind(component, view, R.layout.layout_desktop_widget_normal_6);
  }
}
