/*
 * Gives typed access to the empty-state LinearLayout and the swipe-card RecyclerView of
 * fragment_make_friends_v813, and holds the bindable MakeFriendsVmV813 variable. All the static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the shorter overloads pass DataBindingUtil's default component. Subclasses implement
 * setViewModel.
 */
package com.quasanor.mod_makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.mod_makefriends.R;
import com.quasanor.mod_makefriends.vm.MakeFriendsVmV813;

/**
 * Typed access to the fragment_make_friends_v813 views (the swipe card stack and its empty state),
 * plus the MakeFriendsVmV813 variable.
 */
public abstract class FragmentMakeFriendsV813Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvSwipeCard;

  @Bindable
  protected MakeFriendsVmV813 mViewModel;

  protected FragmentMakeFriendsV813Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, RecyclerView rvSwipeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvSwipeCard = rvSwipeCard;
  }

  public abstract void setViewModel(@Nullable MakeFriendsVmV813 viewModel);

  @Nullable
  public MakeFriendsVmV813 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMakeFriendsV813Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMakeFriendsV813Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_make_friends_v813, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMakeFriendsV813Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMakeFriendsV813Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no root and false, so the inflated view has no parent and gets no layout params from
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_make_friends_v813, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMakeFriendsV813Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should switch to {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMakeFriendsV813Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which layout the view came from; the cast assumes the view
    // was inflated from fragment_make_friends_v813.
    return (FragmentMakeFriendsV813Binding)bind(bindingComponent, view, R.layout.fragment_make_friends_v813);
  }
}
