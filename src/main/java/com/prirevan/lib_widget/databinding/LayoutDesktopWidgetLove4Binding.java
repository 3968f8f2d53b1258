/*
 * Declares the typed view references of the love 4 desktop widget layout and two static entry
 * points that produce a binding for it. inflate builds the view tree from
 * R.layout.layout_desktop_widget_love_4 with the default binding component, and bind wraps a view
 * that is already inflated. Both go through the data binding library to DataBinderMapperImpl,
 * which builds LayoutDesktopWidgetLove4BindingImpl after checking the root tag.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;

/**
 * Binding of layout_desktop_widget_love_4: its id'd views (no variables).
 */
public abstract class LayoutDesktopWidgetLove4Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivThemeStyleBg;

  @NonNull
  public final android.widget.ImageView ivTopImgLove3;

  @NonNull
  public final android.widget.TextView tvAdvice;

  @NonNull
  public final android.widget.TextView tvAdviceTile;

  @NonNull
  public final android.widget.TextView tvDeskTopDate;

  @NonNull
  public final android.widget.TextView tvDeskTopWeek;

  /**
   * The view parameters follow slots 1 to 6 of sViewsWithIds in
   * LayoutDesktopWidgetLove4BindingImpl. Swapping two of them would attach a field to the wrong
   * view.
   */
  protected LayoutDesktopWidgetLove4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivThemeStyleBg, android.widget.ImageView ivTopImgLove3, android.widget.TextView tvAdvice, android.widget.TextView tvAdviceTile, android.widget.TextView tvDeskTopDate, android.widget.TextView tvDeskTopWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.ivTopImgLove3 = ivTopImgLove3;
    this.tvAdvice = tvAdvice;
    this.tvAdviceTile = tvAdviceTile;
    this.tvDeskTopDate = tvDeskTopDate;
    this.tvDeskTopWeek = tvDeskTopWeek;
  }

  @NonNull
  public static LayoutDesktopWidgetLove4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutDesktopWidgetLove4Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_love_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper returns only LayoutDesktopWidgetLove4BindingImpl for this
   * layout. A view tagged with anything other than "layout/layout_desktop_widget_love_4_0" makes
   * the mapper throw IllegalArgumentException instead.
   */
  public static LayoutDesktopWidgetLove4Binding bind(@NonNull View view) {
    return (LayoutDesktopWidgetLove4Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_desktop_widget_love_4);
  }
}
