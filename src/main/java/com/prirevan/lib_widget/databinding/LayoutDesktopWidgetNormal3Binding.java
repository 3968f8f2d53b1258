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
import com.prirevan.lib_widget.desktop.RadiuImageView;

/**
 * This base holds the four id'd views of layout_desktop_widget_normal_3. Callers keep this type,
 * and a subclass fills the fields from the inflated tree.
 */
public abstract class LayoutDesktopWidgetNormal3Binding extends ViewDataBinding {
  @NonNull
  public final RadiuImageView ivThemeStyleBg;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  /**
   * Each view is assigned once, and the fields are final. A subclass must pass them in this
   * parameter order after casting them from its bindings array.
   */
  protected LayoutDesktopWidgetNormal3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiuImageView ivThemeStyleBg, TextView tvAdvice, TextView tvDate,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.tvAdvice = tvAdvice;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutDesktopWidgetNormal3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the process-wide default binding component. With a null root, attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetNormal3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot as false when the caller adds the view to root itself. Otherwise the view
    // ends up inside root twice.
    return ViewDataBinding.<LayoutDesktopWidgetNormal3Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopWidgetNormal3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container.
    return ViewDataBinding.<LayoutDesktopWidgetNormal3Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_3, null, false, component);
  }

  /**
   * The view must be the root of layout_desktop_widget_normal_3. The result is cast to this type.
   */
  public static LayoutDesktopWidgetNormal3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDesktopWidgetNormal3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDesktopWidgetNormal3Binding)bind(component, view, R.layout.layout_desktop_widget_normal_3);
  }
}
