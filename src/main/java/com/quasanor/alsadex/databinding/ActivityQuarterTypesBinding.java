/*
 * Abstract binding that exposes the title bar and a FrameLayout container of
 * activity_quarter_types; it declares no variables.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.nested.CommonTitleBar;

/**
 * Binding of activity_quarter_types: the title bar and the report's container.
 */
public abstract class ActivityQuarterTypesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The subclass passes the content layout first, then the title bar, in this parameter order.
   */
  protected ActivityQuarterTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }
}
