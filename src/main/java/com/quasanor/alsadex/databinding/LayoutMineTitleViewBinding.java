/*
 * Gives typed access to layout_mine_title_view through Android data binding. It exposes a
 * RoundImageView header, two text views and one bindable UserEntity, userData. The static inflate
 * overloads pass the layout id to ViewDataBinding and return the concrete binding as this type,
 * and bind wraps a view already inflated from that layout. setUserData is left to subclasses, and
 * getUserData returns whatever was last stored.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.dalrenex.base.view.RoundImageView;
import com.quasanor.alsadex.R;

public abstract class LayoutMineTitleViewBinding
    extends ViewDataBinding {
  /**
   * Final and non-null, set once by the constructor from the views the subclass maps.
   */
  @NonNull
  public final RoundImageView ivHeaderView;
  @NonNull
  public final TextView tvMineWeight;
  @NonNull
  public final TextView tvMineWeightEdit;

  /**
   * Null until setUserData is called.
   */
  @Bindable
  protected UserEntity mUserData;

  protected LayoutMineTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHeaderView, TextView tvMineWeight, TextView tvMineWeightEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderView = ivHeaderView;
    this.tvMineWeight = tvMineWeight;
    this.tvMineWeightEdit = tvMineWeightEdit;
  }

  /**
   * The subclass shown only stores the reference here.
   */
  public abstract void setUserData(@Nullable UserEntity UserData);

  @Nullable
  public UserEntity getUserData() {
    return mUserData;
  }

  @NonNull
  public static LayoutMineTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_title_view, null, false, component);
  }

  public static LayoutMineTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_mine_title_view.
    return (LayoutMineTitleViewBinding)bind(component, view, R.layout.layout_mine_title_view);
  }
}
