/*
 * Holds typed references to the list dialog's title, item container and cancel button, with the
 * same inflate and bind entry points as the two-button menu binding. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout_bottom_menu_list_dialog. The
 * constructor stores the views in the order cancel, list container, title, and a subclass must
 * pass them in that order.
 */
package com.welvedex.mvvmmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvedex.mvvmmodel.R;

/**
 * Binding for R.layout.layout_bottom_menu_list_dialog: a title, an empty list container that the
 * dialog fills with item rows, and a cancel button.
 */
public abstract class LayoutBottomMenuListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnItemCancel;

  @NonNull
  public final LinearLayout llBottomMenuList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run in alphabetical order of the field names, not in the slot order of the id
   * table, so a subclass has to reorder its slots when it calls this.
   */
  protected LayoutBottomMenuListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnItemCancel, LinearLayout llBottomMenuList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemCancel = btnItemCancel;
    this.llBottomMenuList = llBottomMenuList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBottomMenuListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomMenuListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomMenuListDialogBinding>inflateInternal(inflater, R.layout.layout_bottom_menu_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomMenuListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomMenuListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the LayoutInflater cannot build the root's XML layout parameters, so they
    // take effect only once the caller adds the root to a container.
    return ViewDataBinding.<LayoutBottomMenuListDialogBinding>inflateInternal(inflater, R.layout.layout_bottom_menu_list_dialog, null, false, component);
  }

  /**
   * The view must be the root inflated from layout_bottom_menu_list_dialog.
   */
  public static LayoutBottomMenuListDialogBinding bind(@NonNull View view) {
    // Use this when the view was inflated some other way, for example by a dialog that set its
    // content from the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomMenuListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_bottom_menu_list_dialog, the id
    // passed here.
    return (LayoutBottomMenuListDialogBinding)bind(component, view, R.layout.layout_bottom_menu_list_dialog);
  }
}
