/*
 * View binding for item_my_tags that exposes the ConstraintLayout root and its one FlowTextView
 * child. inflate creates the layout and passes it to bind. bind finds the child by id and throws
 * if it is absent.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.view.flowlayout.FlowTextView;

public final class ItemMyTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowTextView flowTextView;

  private ItemMyTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowTextView flowTextView) {
    this.rootView = rootView;
    this.flowTextView = flowTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attach set to false keeps root as the layout's own root. An attached
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_my_tags, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTagsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the error path, with id still holding
    // the resource that was not found.
    missingId: {
      id = R.id.flowTextView;
      FlowTextView flowTextView = ViewBindings.findChildViewById(rootView, id);
      if (flowTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemMyTagsBinding((ConstraintLayout) rootView, flowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
