/*
 * Gives typed access to the two views of activity_desk_top_weight: a FrameLayout content container
 * and a CommonTitleBar. The static inflate and bind methods obtain the concrete binding for that
 * layout from the data binding runtime, which fills these fields through the protected
 * constructor.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.quasanor.alsadex.R;

public abstract class ActivityDeskTopWeightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * The title bar's title is set by the binding pass rather than by callers.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The subclass passes content first and then titleBar, matching this parameter order.
   */
  protected ActivityDeskTopWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.titleBar = titleBar;
  }

  /**
   * Inflates with the default component; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ActivityDeskTopWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_desk_top_weight through the runtime with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityDeskTopWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeskTopWeightBinding>inflateInternal(inflater, R.layout.activity_desk_top_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeskTopWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The no-parent variant, with null root and attach false, so the caller places the returned
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityDeskTopWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeskTopWeightBinding>inflateInternal(inflater, R.layout.activity_desk_top_weight, null, false, component);
  }

  /**
   * Builds a binding around a view that was already inflated from activity_desk_top_weight.
   */
  public static ActivityDeskTopWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeskTopWeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeskTopWeightBinding)bind(component, view, R.layout.activity_desk_top_weight);
  }
}
