/*
 * Provides the typed handle for the activity_my_video_detail layout. Nine public final view fields
 * are assigned in the constructor, and a @Bindable MyVideoDetailVm is stored by the subclass's
 * setViewModel. The static inflate overloads go through inflateInternal with
 * R.layout.activity_my_video_detail, and the bind overloads go through the library's bind with the
 * same layout. Overloads without a component argument use DataBindingUtil's default component, and
 * the result is the layout's concrete subclass cast to this type.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.view.player.PreviewPlayerView;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.MyVideoDetailVm;

public abstract class ActivityMyVideoDetailBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. The subclass reads it on each executeBindings pass, and a null
   * value leaves the listener and texts cleared.
   */
  @Bindable
  protected MyVideoDetailVm mViewModel;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivLocation;

  public final FrameLayout layoutTitle;

  public final RelativeLayout llLocation;

  public final PreviewPlayerView previewPlayerView;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvContentExpand;

  public final TextView tvLocation;

  public final AppCompatTextView tvTime;

  /**
   * The subclass constructor must cast its bindings array in this parameter order. The order is
   * alphabetical by field name, not by slot number, so slot 9 (ivBack) comes first.
   */
  protected ActivityMyVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, AppCompatImageView ivLocation,
      FrameLayout layoutTitle, RelativeLayout llLocation, PreviewPlayerView previewPlayerView,
      AppCompatTextView tvContent, AppCompatTextView tvContentExpand, TextView tvLocation,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.layoutTitle = layoutTitle;
    this.llLocation = llLocation;
    this.previewPlayerView = previewPlayerView;
    this.tvContent = tvContent;
    this.tvContentExpand = tvContentExpand;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the value, raises change 11 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyVideoDetailVm viewModel);

  @Nullable
  public MyVideoDetailVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view joins root; if false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMyVideoDetailBinding>inflateInternal(inflater, R.layout.activity_my_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created unattached.
    return ViewDataBinding.<ActivityMyVideoDetailBinding>inflateInternal(inflater, R.layout.activity_my_video_detail, null, false, component);
  }

  @NonNull
  public static ActivityMyVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an inflated activity_my_video_detail layout.
    return (ActivityMyVideoDetailBinding)bind(component, view, R.layout.activity_my_video_detail);
  }
}
