/*
 * Declares the typed view references of the normal 3 desktop widget layout and two factories for
 * its binding. Unlike normal 1 and 2, its image is the RadiuImageView of this module. inflate
 * builds the views from R.layout.layout_desktop_widget_normal_3 with the default component, and
 * bind adopts an existing view. DataBinderMapperImpl then supplies the
 * LayoutDesktopWidgetNormal3BindingImpl.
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
 * Binding of layout_desktop_widget_normal_3: its id'd views (no variables).
 */
public abstract class LayoutDesktopWidgetNormal3Binding extends ViewDataBinding {
  @NonNull
  public final com.prirevan.lib_widget.desktop.RadiuImageView ivThemeStyleBg;

  @NonNull
  public final android.widget.TextView tvAdvice;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvWeek;

  /**
   * Order of the view parameters must follow the slot numbers of the concrete binding's id table:
   * image, advice, date, week.
   */
  protected LayoutDesktopWidgetNormal3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevan.lib_widget.desktop.RadiuImageView ivThemeStyleBg, android.widget.TextView tvAdvice, android.widget.TextView tvDate, android.widget.TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.tvAdvice = tvAdvice;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutDesktopWidgetNormal3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutDesktopWidgetNormal3Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the mapper returning LayoutDesktopWidgetNormal3BindingImpl for this layout.
   * A tag other than "layout/layout_desktop_widget_normal_3_0" throws IllegalArgumentException in
   * the mapper.
   */
  public static LayoutDesktopWidgetNormal3Binding bind(@NonNull View view) {
    return (LayoutDesktopWidgetNormal3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_desktop_widget_normal_3);
  }
}
