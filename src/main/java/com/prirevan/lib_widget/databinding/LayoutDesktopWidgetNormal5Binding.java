/*
 * Holds typed references to ten views of layout_desktop_widget_normal_5: four RoundImageViews and
 * six TextViews. It also exposes static inflate and bind entry points for that layout. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding, which creates the
 * concrete binding. LayoutDesktopWidgetNormal5BindingImpl fills the fields once through the
 * protected constructor, after which they cannot be reassigned.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;
import com.dalrenex.base.view.RoundImageView;

public abstract class LayoutDesktopWidgetNormal5Binding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivBgBad;

  @NonNull
  public final RoundImageView ivBgLucky;

  @NonNull
  public final RoundImageView ivHeadView0;

  @NonNull
  public final RoundImageView ivThemeStyleBg;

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
  public final TextView tvWeek;

  /**
   * The parameters are ordered alphabetically by field name, starting with ivBgBad and ending with
   * tvWeek. A caller must pass the views in exactly this order, because all the RoundImageView
   * slots share one type and all the TextView slots share another, so a swap would still compile.
   */
  protected LayoutDesktopWidgetNormal5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivBgBad, RoundImageView ivBgLucky,
      RoundImageView ivHeadView0, RoundImageView ivThemeStyleBg, TextView tvBadContent,
      TextView tvBadTitle, TextView tvDate, TextView tvLuckyContent, TextView tvLuckyTitle,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBad = ivBgBad;
    this.ivBgLucky = ivBgLucky;
    this.ivHeadView0 = ivHeadView0;
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.tvBadContent = tvBadContent;
    this.tvBadTitle = tvBadTitle;
    this.tvDate = tvDate;
    this.tvLuckyContent = tvLuckyContent;
    this.tvLuckyTitle = tvLuckyTitle;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutDesktopWidgetNormal5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetNormal5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_desktop_widget_normal_5 under root, attaching the
    // result only when attachToRoot is true.
    return ViewDataBinding.<LayoutDesktopWidgetNormal5Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetNormal5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is unattached, and the caller must add
    // it.
    return ViewDataBinding.<LayoutDesktopWidgetNormal5Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_5, null, false, component);
  }

  public static LayoutDesktopWidgetNormal5Binding bind(@NonNull View view) {
    // Used for views that were inflated elsewhere; wraps them with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDesktopWidgetNormal5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type is built for the view, which the cast relies on.
    return (LayoutDesktopWidgetNormal5Binding)bind(component, view, R.layout.layout_desktop_widget_normal_5);
  }
}
