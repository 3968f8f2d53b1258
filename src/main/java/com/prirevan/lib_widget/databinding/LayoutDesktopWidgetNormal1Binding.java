/*
 * Declares the four typed view references of the normal 1 desktop widget layout and two ways to
 * obtain its binding. inflate creates the views from R.layout.layout_desktop_widget_normal_1, and
 * bind adopts an inflated view. Both use the default component and end in
 * LayoutDesktopWidgetNormal1BindingImpl through DataBinderMapperImpl.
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
 * Binding of layout_desktop_widget_normal_1: its id'd views (no variables).
 */
public abstract class LayoutDesktopWidgetNormal1Binding extends ViewDataBinding {
  @NonNull
  public final com.dalrenex.base.view.RoundImageView ivThemeStyleBg;

  @NonNull
  public final android.widget.TextView tvAdvice;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvTile;

  /**
   * Parameter order must match slots 1 to 4 of the subclass's sViewsWithIds: image, advice, date,
   * title.
   */
  protected LayoutDesktopWidgetNormal1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrenex.base.view.RoundImageView ivThemeStyleBg, android.widget.TextView tvAdvice, android.widget.TextView tvDate, android.widget.TextView tvTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.tvAdvice = tvAdvice;
    this.tvDate = tvDate;
    this.tvTile = tvTile;
  }

  @NonNull
  public static LayoutDesktopWidgetNormal1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutDesktopWidgetNormal1Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper returns only LayoutDesktopWidgetNormal1BindingImpl for this
   * layout. A wrong root tag makes the mapper throw before any cast.
   */
  public static LayoutDesktopWidgetNormal1Binding bind(@NonNull View view) {
    return (LayoutDesktopWidgetNormal1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_desktop_widget_normal_1);
  }
}
