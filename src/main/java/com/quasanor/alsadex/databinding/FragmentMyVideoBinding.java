/*
 * Abstract data-binding base for the fragment_my_video layout. It holds the refresh layout, the
 * history list, the empty-state group with its icon and text, and a bindable MyVideoViewMode. The
 * static inflate and bind overloads all delegate to ViewDataBinding with this layout id. That call
 * builds the concrete subclass, which supplies setViewModel.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.MyVideoViewMode;

public abstract class FragmentMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNoHistoryVideoDaily;

  @NonNull
  public final ConstraintLayout layoutNoHistoryVideoDaily;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistoryVideoDaily;

  @NonNull
  public final AppCompatTextView tvNoHistoryVideoDailyDes;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected MyVideoViewMode mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are assigned once here and never change.
   */
  protected FragmentMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNoHistoryVideoDaily, ConstraintLayout layoutNoHistoryVideoDaily,
      SmartRefreshLayout refreshLayout, RecyclerView rvHistoryVideoDaily,
      AppCompatTextView tvNoHistoryVideoDailyDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoHistoryVideoDaily = ivNoHistoryVideoDaily;
    this.layoutNoHistoryVideoDaily = layoutNoHistoryVideoDaily;
    this.refreshLayout = refreshLayout;
    this.rvHistoryVideoDaily = rvHistoryVideoDaily;
    this.tvNoHistoryVideoDailyDes = tvNoHistoryVideoDailyDes;
  }

  public abstract void setViewModel(@Nullable MyVideoViewMode viewModel);

  @Nullable
  public MyVideoViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate: when it is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<FragmentMyVideoBinding>inflateInternal(inflater, R.layout.fragment_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is not attached, and its root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentMyVideoBinding>inflateInternal(inflater, R.layout.fragment_my_video, null, false, component);
  }

  public static FragmentMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_video. A view from another layout
    // does not yield this binding type.
    return (FragmentMyVideoBinding)bind(component, view, R.layout.fragment_my_video);
  }
}
