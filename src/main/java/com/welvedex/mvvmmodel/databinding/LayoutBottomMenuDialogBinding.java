/*
 * Holds typed references to the bottom menu dialog's two item buttons and cancel button, and gives
 * static ways to get a binding, either by inflating the layout or by binding a root that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Inflation ends in
 * ViewDataBinding.inflateInternal and binding ends in ViewDataBinding.bind, both with
 * layout_bottom_menu_dialog. The fields are final and set once in the constructor, so a subclass
 * must supply the views in the order item 1, item 2, cancel.
 */
package com.welvedex.mvvmmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.R;

/**
 * Binding for R.layout.layout_bottom_menu_dialog: two item buttons and a cancel button, all found
 * by id.
 */
public abstract class LayoutBottomMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnItem1;

  @NonNull
  public final TextView btnItem2;

  @NonNull
  public final TextView btnItemCancel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored in the
   * field of the same position.
   */
  protected LayoutBottomMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnItem1, TextView btnItem2, TextView btnItemCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItemCancel = btnItemCancel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static LayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomMenuDialogBinding>inflateInternal(inflater, R.layout.layout_bottom_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached.
    return ViewDataBinding.<LayoutBottomMenuDialogBinding>inflateInternal(inflater, R.layout.layout_bottom_menu_dialog, null, false, component);
  }

  /**
   * The view must be the root inflated from layout_bottom_menu_dialog.
   */
  public static LayoutBottomMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_bottom_menu_dialog, the id passed
    // here.
    return (LayoutBottomMenuDialogBinding)bind(component, view, R.layout.layout_bottom_menu_dialog);
  }
}
