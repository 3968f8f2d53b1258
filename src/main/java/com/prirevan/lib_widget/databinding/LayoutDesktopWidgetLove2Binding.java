/*
 * Typed handle to the views of layout_desktop_widget_love_2, the same set as the first love layout
 * plus two name text views, fourteen final fields in all. Static inflate and bind methods create
 * or attach an instance. The overloads without a component add DataBindingUtil's default one and
 * forward to the deprecated overloads, which hand the layout id to the ViewDataBinding base; the
 * concrete subclass fills the fields through the constructor.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;
import com.dalrenex.base.view.RoundImageView;

public abstract class LayoutDesktopWidgetLove2Binding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivBgBad;

  @NonNull
  public final RoundImageView ivBgLucky;

  @NonNull
  public final RoundImageView ivHeadView0;

  @NonNull
  public final RoundImageView ivHeadView1;

  @NonNull
  public final ImageView ivHeartLine;

  @NonNull
  public final RoundImageView ivThemeStyleBg;

  @NonNull
  public final TextView tvBadContent;

  @NonNull
  public final TextView tvBadTitle;

  @NonNull
  public final TextView tvDeskTopDate;

  @NonNull
  public final TextView tvDeskTopWeek;

  @NonNull
  public final TextView tvLuckyContent;

  @NonNull
  public final TextView tvLuckyTitle;

  @NonNull
  public final TextView tvName0;

  @NonNull
  public final TextView tvName1;

  /**
   * Fields are assigned one to one from the arguments, whose order is alphabetical by field name;
   * tvName0 and tvName1 come last, so callers must place them after tvLuckyTitle or names and
   * titles swap.
   */
  protected LayoutDesktopWidgetLove2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivBgBad, RoundImageView ivBgLucky, RoundImageView ivHeadView0,
      RoundImageView ivHeadView1, ImageView ivHeartLine, RoundImageView ivThemeStyleBg,
      TextView tvBadContent, TextView tvBadTitle, TextView tvDeskTopDate, TextView tvDeskTopWeek,
      TextView tvLuckyContent, TextView tvLuckyTitle, TextView tvName0, TextView tvName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgBad = ivBgBad;
    this.ivBgLucky = ivBgLucky;
    this.ivHeadView0 = ivHeadView0;
    this.ivHeadView1 = ivHeadView1;
    this.ivHeartLine = ivHeartLine;
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.tvBadContent = tvBadContent;
    this.tvBadTitle = tvBadTitle;
    this.tvDeskTopDate = tvDeskTopDate;
    this.tvDeskTopWeek = tvDeskTopWeek;
    this.tvLuckyContent = tvLuckyContent;
    this.tvLuckyTitle = tvLuckyTitle;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
  }

  @NonNull
  public static LayoutDesktopWidgetLove2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root keeps the view detached while still applying
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetLove2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the love_2 layout and returns its binding typed as this class.
    return ViewDataBinding.<LayoutDesktopWidgetLove2Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_love_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopWidgetLove2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the next overload then inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetLove2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a free-standing view tree that the caller must add to a
    // container.
    return ViewDataBinding.<LayoutDesktopWidgetLove2Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_love_2, null, false, component);
  }

  @NonNull
  public static LayoutDesktopWidgetLove2Binding bind(@NonNull View view) {
    // Delegates with the default component; the view should be one inflated from the love_2
    // layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDesktopWidgetLove2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here selects the binding, and the general result is cast down to this type.
    return (LayoutDesktopWidgetLove2Binding)bind(component, view, R.layout.layout_desktop_widget_love_2);
  }
}
