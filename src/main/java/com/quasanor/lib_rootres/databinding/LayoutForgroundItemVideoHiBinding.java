/*
 * Binds the layout_forground_item_video_hi layout, a RelativeLayout root holding one TextView with
 * id tvNum. inflate builds the view tree and passes it to bind, which can also be called on an
 * existing root. bind throws a NullPointerException naming tvNum if that child is missing.
 */
package com.quasanor.lib_rootres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_rootres.R;

public final class LayoutForgroundItemVideoHiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  private LayoutForgroundItemVideoHiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgroundItemVideoHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgroundItemVideoHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the RelativeLayout root and not the parent; a
    // true attachToParent therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_forground_item_video_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgroundItemVideoHiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup the labelled block has two outcomes: tvNum is found and the binding is
    // returned, or control falls through to the exception below.
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutForgroundItemVideoHiBinding((RelativeLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
