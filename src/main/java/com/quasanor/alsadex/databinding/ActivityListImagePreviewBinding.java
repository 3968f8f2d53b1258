/*
 * Holds the three views of the list image preview layout in final fields and offers the standard
 * factories. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_list_image_preview, and the bind overloads wrap an existing view. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated one
 * that takes it.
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
 * Binding for activity_list_image_preview: a list of images shown full screen in a swipeable
 * pager, with a page indicator and a back button. It has no variables.
 */
public abstract class ActivityListImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final ViewPager2 viewPagerImages;

  /**
   * ActivityListImagePreviewBindingImpl passes 0 watched observables and its slots in field-name
   * order: slot 2 to ivBack, slot 3 to tvIndicator and slot 1 to viewPagerImages.
   */
  protected ActivityListImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      AppCompatTextView tvIndicator,
      ViewPager2 viewPagerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvIndicator = tvIndicator;
    this.viewPagerImages = viewPagerImages;
  }

  @NonNull
  public static ActivityListImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight on; when attachToRoot is false, root only lends
    // its layout parameters.
    return ViewDataBinding.<ActivityListImagePreviewBinding>inflateInternal(inflater, R.layout.activity_list_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a window or view
    // itself.
    return ViewDataBinding.<ActivityListImagePreviewBinding>inflateInternal(inflater, R.layout.activity_list_image_preview, null, false, component);
  }

  public static ActivityListImagePreviewBinding bind(@NonNull View view) {
    // The default component is null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_list_image_preview layout, because the result is cast
    // to this type.
    return (ActivityListImagePreviewBinding)bind(component, view, R.layout.activity_list_image_preview);
  }
}
