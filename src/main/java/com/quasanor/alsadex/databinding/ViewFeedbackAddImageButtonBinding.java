/*
 * Wraps a layout whose root is a single ImageView with no children to look up, so bind only checks
 * for null and casts. inflate creates that view, adds it to parent when asked, and returns the
 * wrapper.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quasanor.alsadex.R;

import java.util.Objects;

public final class ViewFeedbackAddImageButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewFeedbackAddImageButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackAddImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackAddImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feedback_add_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackAddImageButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not an ImageView fails
    // the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ViewFeedbackAddImageButtonBinding((ImageView) rootView);
  }
}
