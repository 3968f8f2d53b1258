/*
 * Gives typed access to the layout_item_star_fuhe layout through Android data binding. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding, and callers get it back as this abstract type. The binding holds one bindable Integer,
 * item: subclasses store it through setItem, and getItem reads it back.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public abstract class LayoutItemStarFuheBinding
    extends ViewDataBinding {
  @Bindable
  protected Integer mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass shown passes 0.
   */
  protected LayoutItemStarFuheBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass shown only stores the value here.
   */
  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemStarFuheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemStarFuheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_star_fuhe, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemStarFuheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemStarFuheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_star_fuhe, null, false, component);
  }

  public static LayoutItemStarFuheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemStarFuheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_item_star_fuhe inflation.
    return (LayoutItemStarFuheBinding)bind(component, view, R.layout.layout_item_star_fuhe);
  }
}
