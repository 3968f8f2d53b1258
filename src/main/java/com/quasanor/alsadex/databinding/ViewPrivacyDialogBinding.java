/*
 * Holds typed references to a privacy dialog layout: agree, disagree and hint text views under a
 * LinearLayout root. inflate builds and optionally attaches the tree, then passes it to bind. bind
 * finds the three children by id in that order and either returns the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.alsadex.R;

public final class ViewPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewPrivacyAgree;

  @NonNull
  public final TextView viewPrivacyDisagree;

  @NonNull
  public final TextView viewPrivacyHintText;

  /**
   * The constructor is private, so every instance has all three views, each found non-null.
   */
  private ViewPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewPrivacyAgree, @NonNull TextView viewPrivacyDisagree,
      @NonNull TextView viewPrivacyHintText) {
    this.rootView = rootView;
    this.viewPrivacyAgree = viewPrivacyAgree;
    this.viewPrivacyDisagree = viewPrivacyDisagree;
    this.viewPrivacyHintText = viewPrivacyHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.view_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id at the failed lookup. For example, a layout missing
    // only view_privacy_hint_text reaches the throw after two successful lookups.
    missingId: {
      id = R.id.view_privacy_agree;
      TextView viewPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.view_privacy_disagree;
      TextView viewPrivacyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyDisagree == null) {
        break missingId;
      }

      id = R.id.view_privacy_hint_text;
      TextView viewPrivacyHintText = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyHintText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPrivacyDialogBinding((LinearLayout) rootView, viewPrivacyAgree,
          viewPrivacyDisagree, viewPrivacyHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
