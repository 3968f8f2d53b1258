/*
 * Exposes the back button, the preview player and the two text views of
 * activity_video_daily_preview as final fields, fixed once the constructor runs. The static
 * inflate methods create the layout, and the bind methods wrap an existing root. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that does the work. No variable or observable is declared here, so the binding only gives typed
 * access to the views.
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

import com.dalrenex.base.view.player.PreviewPlayerView;
import com.quasanor.alsadex.R;

/**
 * Binding for activity_video_daily_preview: a full-screen video player with a back button and
 * the post text below it, which can be expanded. It has no variables.
 */
public abstract class ActivityVideoDailyPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PreviewPlayerView previewPlayerView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentExpand;

  /**
   * The views are taken in declaration order, not layout order, so the subclass must match this
   * parameter list when it passes its mapped views.
   */
  protected ActivityVideoDailyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      PreviewPlayerView previewPlayerView,
      AppCompatTextView tvContent,
      AppCompatTextView tvContentExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.previewPlayerView = previewPlayerView;
    this.tvContent = tvContent;
    this.tvContentExpand = tvContentExpand;
  }

  @NonNull
  public static ActivityVideoDailyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view goes into root; with false, root is only used for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDailyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDailyPreviewBinding>inflateInternal(inflater, R.layout.activity_video_daily_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDailyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDailyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root that the caller must add to a window or a parent itself.
    return ViewDataBinding.<ActivityVideoDailyPreviewBinding>inflateInternal(inflater, R.layout.activity_video_daily_preview, null, false, component);
  }

  public static ActivityVideoDailyPreviewBinding bind(@NonNull View view) {
    // Routes to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDailyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_video_daily_preview layout, because the result is cast
    // to this type.
    return (ActivityVideoDailyPreviewBinding)bind(component, view, R.layout.activity_video_daily_preview);
  }
}
