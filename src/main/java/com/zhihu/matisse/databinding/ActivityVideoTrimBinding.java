/*
 * Binds the video trim screen. inflate builds R.layout.activity_video_trim, and bind resolves
 * eight children under a RelativeLayout root: the apply and cancel buttons, the start, end and
 * duration labels, the ExoPlayer PlayerView preview, the time-range RelativeLayout and the
 * VideoFrameListView. Lookups run in a fixed order. The first absent id ends the search with one
 * exception naming it, and only a full set of views is wrapped into a binding.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.android.matisse.internal.ui.widget.VideoFrameListView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zhihu.matisse.R;

public final class ActivityVideoTrimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView endTimeText;

  /**
   * Unlike uVideoView in the edit screen's binding, the trim screen's preview is an ExoPlayer
   * PlayerView, so the player it shows is set up by the caller through that library.
   */
  @NonNull
  public final PlayerView preview;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final RelativeLayout timeRangeLayout;

  @NonNull
  public final VideoFrameListView videoFramesView;

  private ActivityVideoTrimBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonApply, @NonNull TextView buttonCancel,
      @NonNull TextView durationText, @NonNull TextView endTimeText, @NonNull PlayerView preview,
      @NonNull TextView startTimeText, @NonNull RelativeLayout timeRangeLayout,
      @NonNull VideoFrameListView videoFramesView) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.durationText = durationText;
    this.endTimeText = endTimeText;
    this.preview = preview;
    this.startTimeText = startTimeText;
    this.timeRangeLayout = timeRangeLayout;
    this.videoFramesView = videoFramesView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment follows only on request, and with a
    // null parent it fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The order runs apply, cancel, duration, end time, preview, start time, time range, frames.
      // If both end_time_text and start_time_text are absent, the message names end_time_text,
      // because it is checked first.
      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.preview;
      PlayerView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.time_range_layout;
      // timeRangeLayout is a separate child found by id. Sharing the RelativeLayout type with the
      // root does not let the root stand in for it.
      RelativeLayout timeRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeLayout == null) {
        break missingId;
      }

      id = R.id.video_frames_view;
      VideoFrameListView videoFramesView = ViewBindings.findChildViewById(rootView, id);
      if (videoFramesView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A root of another type therefore
      // throws ClassCastException, not the missing-view error.
      return new ActivityVideoTrimBinding((RelativeLayout) rootView, buttonApply, buttonCancel,
          durationText, endTimeText, preview, startTimeText, timeRangeLayout, videoFramesView);
    }
    // id holds the lookup that failed, so the message carries that view's package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
