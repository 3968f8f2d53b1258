/*
 * Exposes the views of the daily image preview layout as final fields and gives the usual ways to
 * get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_image_daily_preview, while the bind overloads wrap a view that is already
 * inflated. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, so the component is the only difference within each pair.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quasanor.alsadex.R;

/**
 * Binding for activity_image_daily_preview: the images of one daily post in a swipeable pager,
 * a page indicator, a back button and the post text, which can be expanded. It has no variables.
 */
public abstract class ActivityImageDailyPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentExpand;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final ViewPager2 viewPagerImages;

  /**
   * ActivityImageDailyPreviewBindingImpl calls this with 0 for _localFieldCount and the views from
   * its mapped slots. The parameters follow field-name order, not slot order: ivBack gets slot 2,
   * tvContent slot 4, tvContentExpand slot 5, tvIndicator slot 3 and viewPagerImages slot 1.
   */
  protected ActivityImageDailyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      AppCompatTextView tvContent,
      AppCompatTextView tvContentExpand,
      AppCompatTextView tvIndicator,
      ViewPager2 viewPagerImages) {
    // Java requires the base constructor to run first; it records the root view and how many
    // observables the binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvContentExpand = tvContentExpand;
    this.tvIndicator = tvIndicator;
    this.viewPagerImages = viewPagerImages;
  }

  @NonNull
  public static ActivityImageDailyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, and it may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityImageDailyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDailyPreviewBinding>inflateInternal(inflater, R.layout.activity_image_daily_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDailyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageDailyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view that is not attached and takes no layout parameters from
    // any parent.
    return ViewDataBinding.<ActivityImageDailyPreviewBinding>inflateInternal(inflater, R.layout.activity_image_daily_preview, null, false, component);
  }

  public static ActivityImageDailyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDailyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_image_daily_preview layout, because the result is cast
    // to this type.
    return (ActivityImageDailyPreviewBinding)bind(component, view, R.layout.activity_image_daily_preview);
  }
}
