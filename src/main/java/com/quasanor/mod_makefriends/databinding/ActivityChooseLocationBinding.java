/*
 * Declares the typed view references and the view model slot for the location-choosing screen,
 * plus static factories that inflate its layout or bind an already inflated root. Every inflate
 * overload ends in inflateInternal with the same layout id, and bind goes through the framework's
 * lookup. The concrete subclass fills the view fields and implements setViewModel.
 */
package com.quasanor.mod_makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.mod_makefriends.R;
import com.quasanor.mod_makefriends.vm.ChooseLocationVm;

public abstract class ActivityChooseLocationBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they point at the views found
   * when the binding was created.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvAddressResult;

  @NonNull
  public final AppCompatTextView tvNotShowDetailLocation;

  /**
   * Written only through setViewModel in the subclass, so the change is marked dirty.
   */
  @Bindable
  protected ChooseLocationVm mViewModel;

  protected ActivityChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RecyclerView rvAddressResult, AppCompatTextView tvNotShowDetailLocation) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvAddressResult = rvAddressResult;
    this.tvNotShowDetailLocation = tvNotShowDetailLocation;
  }

  public abstract void setViewModel(@Nullable ChooseLocationVm viewModel);

  @Nullable
  public ChooseLocationVm getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot false lets the parent's layout params apply without
    // adding the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout params declared on the layout's root element are not applied by
    // LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_location, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseLocationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout with its expected tag, or DataBinderMapperImpl
    // throws IllegalArgumentException; the cast holds because that mapper returns
    // ActivityChooseLocationBindingImpl for this layout.
    return (ActivityChooseLocationBinding)bind(bindingComponent, view, R.layout.activity_choose_location);
  }
}
