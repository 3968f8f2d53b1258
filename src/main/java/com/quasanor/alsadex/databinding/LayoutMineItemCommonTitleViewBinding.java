/*
 * Gives typed access to layout_mine_item_common_title_view through Android data binding, exposing
 * the header image and two text views; it declares no bindable variables. The static inflate
 * overloads pass the layout id to ViewDataBinding, with or without a parent, and bind wraps a view
 * already inflated from that layout. The concrete subclass maps the three views and passes them to
 * the constructor.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

public abstract class LayoutMineItemCommonTitleViewBinding
    extends ViewDataBinding {
  /**
   * These fields are final and non-null, each assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView ivHeaderView;
  @NonNull
  public final TextView tvMineQuestionWeight;
  @NonNull
  public final TextView tvMineWeightEdit;

  /**
   * The views arrive in parameter order, which the subclass must follow when it picks slots from
   * its array.
   */
  protected LayoutMineItemCommonTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHeaderView, TextView tvMineQuestionWeight,
      TextView tvMineWeightEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderView = ivHeaderView;
    this.tvMineQuestionWeight = tvMineQuestionWeight;
    this.tvMineWeightEdit = tvMineWeightEdit;
  }

  @NonNull
  public static LayoutMineItemCommonTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineItemCommonTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_item_common_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineItemCommonTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineItemCommonTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_item_common_title_view, null, false, component);
  }

  public static LayoutMineItemCommonTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineItemCommonTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_mine_item_common_title_view.
    return (LayoutMineItemCommonTitleViewBinding)bind(component, view, R.layout.layout_mine_item_common_title_view);
  }
}
