/*
 * Plain view binding, with no data-binding machinery, for the upload-more-image item layout.
 * inflate builds the view and hands it to bind. bind looks up each required child by id and
 * returns a binding holding the FrameLayout root and its two children. If a child is missing, bind
 * throws with that id's resource name instead.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsadex.mod_login.R;
import com.quasanor.lib_rootres.view.RoundImageView;

public final class ItemUploadMoreImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View ivAddImg1;

  @NonNull
  public final RoundImageView ivSelectPhoto1;

  /**
   * Private, so instances come only from bind, which has already checked that both children exist.
   */
  private ItemUploadMoreImageLayoutBinding(@NonNull FrameLayout rootView, @NonNull View ivAddImg1,
      @NonNull RoundImageView ivSelectPhoto1) {
    this.rootView = rootView;
    this.ivAddImg1 = ivAddImg1;
    this.ivSelectPhoto1 = ivSelectPhoto1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadMoreImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadMoreImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is then done here by hand. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_upload_more_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadMoreImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.ivAddImg1;
      View ivAddImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg1 == null) {
        break missingId;
      }

      id = R.id.ivSelectPhoto1;
      RoundImageView ivSelectPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhoto1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemUploadMoreImageLayoutBinding((FrameLayout) rootView, ivAddImg1,
          ivSelectPhoto1);
    }
    // Reached only via break. The resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
