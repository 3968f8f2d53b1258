/*
 * Declares typed handles for the views of the normal-8 widget layout, plus the static entry points
 * that create a binding. Every inflate overload ends in inflateInternal with
 * R.layout.layout_desktop_widget_normal_8; they differ only in parent, attach flag and binding
 * component. The bind overloads wrap a view that is already inflated from that layout. A concrete
 * subclass passes in the views it found in the inflated hierarchy, and each public field is set
 * once from them, so callers reach the widget's views through these final fields.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;
import com.dalrenex.base.view.RoundImageView;

@SuppressWarnings("unused")
public abstract class LayoutDesktopWidgetNormal8Binding extends ViewDataBinding {
  @NonNull
  public final com.dalrenex.base.view.RoundImageView ivThemeStyleBg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLittlePage1;

  @NonNull
  public final LinearLayout llLittlePage2;

  @NonNull
  public final RelativeLayout rlContentTop;

  @NonNull
  public final RelativeLayout rlLittlePage2;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvAdviceTile;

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
   * Parameter order must match the subclass's super call, which passes views taken from fixed
   * array slots. Swapping two arguments of the same type, such as two TextViews, still compiles
   * but binds each to the other's field.
   */
  protected LayoutDesktopWidgetNormal8Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivThemeStyleBg, LinearLayout llDate,
      LinearLayout llLittlePage1, LinearLayout llLittlePage2, RelativeLayout rlContentTop,
      RelativeLayout rlLittlePage2, TextView tvAdvice, TextView tvAdviceTile, TextView tvDate,
      TextView tvLuckyContent, TextView tvLuckyTitle, TextView tvMonth, TextView tvWeek) {
    // _localFieldCount is the number of observable fields the subclass tracks; the normal-8
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.llDate = llDate;
    this.llLittlePage1 = llLittlePage1;
    this.llLittlePage2 = llLittlePage2;
    this.rlContentTop = rlContentTop;
    this.rlLittlePage2 = rlLittlePage2;
    this.tvAdvice = tvAdvice;
    this.tvAdviceTile = tvAdviceTile;
    this.tvDate = tvDate;
    this.tvLuckyContent = tvLuckyContent;
    this.tvLuckyTitle = tvLuckyTitle;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static LayoutDesktopWidgetNormal8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDesktopWidgetNormal8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is given, the parent only supplies layout parameters and
    // the inflated view is returned unattached.
    return ViewDataBinding.<LayoutDesktopWidgetNormal8Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_8, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal8Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a component, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDesktopWidgetNormal8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutDesktopWidgetNormal8Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_8, null, false, component);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal8Binding bind(@NonNull View view) {
    // The view must have been inflated from the normal-8 layout for the binding lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDesktopWidgetNormal8Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding is resolved for that layout, then casts the result to
    // this abstract type.
    return (LayoutDesktopWidgetNormal8Binding)bind(component, view, R.layout.layout_desktop_widget_normal_8);
  }
}
