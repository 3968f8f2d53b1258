/*
 * Declares the data-binding class for the audio-call layout: fifteen view references, among them
 * two Guideline fields and a CircleImageView. No bindable variables are declared, so callers drive
 * the views directly through the fields. The static inflate and bind methods ask the data-binding
 * runtime to build the concrete binding registered for layout_audio_call_content_view. They return
 * it as this abstract type.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.lib_im.R;
import com.quasanor.lib_rootres.view.CircleImageView;

public abstract class LayoutAudioCallContentViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioScaleButton;

  /**
   * Guidelines only position other views within a ConstraintLayout and draw nothing.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgHandsfree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final TextView textHangup;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView trtcLayoutUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CircleImageView userHead;

  /**
   * Only subclasses call this; the runtime supplies each view after mapping the inflated tree.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutAudioCallContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioScaleButton, Guideline bottom, ImageView imgDialing,
      ImageView imgHandsfree, ImageView imgHangup, ImageView imgMute, LinearLayout llAccept,
      LinearLayout llHandsfree, LinearLayout llHangup, LinearLayout llMute, TextView textHangup,
      Guideline topGuideLine, TextView trtcLayoutUserName, TextView tvTime,
      CircleImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioScaleButton = audioScaleButton;
    this.bottom = bottom;
    this.imgDialing = imgDialing;
    this.imgHandsfree = imgHandsfree;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.llAccept = llAccept;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llMute = llMute;
    this.textHangup = textHangup;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutUserName = trtcLayoutUserName;
    this.tvTime = tvTime;
    this.userHead = userHead;
  }

  @NonNull
  public static LayoutAudioCallContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioCallContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater, so with true the tree is added to root as it is
    // inflated.
    return ViewDataBinding.<LayoutAudioCallContentViewBinding>inflateInternal(inflater, R.layout.layout_audio_call_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioCallContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioCallContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioCallContentViewBinding>inflateInternal(inflater, R.layout.layout_audio_call_content_view, null, false, component);
  }

  public static LayoutAudioCallContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioCallContentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the runtime selects the binding class by the layout id
    // passed here.
    return (LayoutAudioCallContentViewBinding)bind(component, view, R.layout.layout_audio_call_content_view);
  }
}
