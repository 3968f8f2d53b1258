/*
 * Binds the item_feedback_images layout, a RelativeLayout root with a RoundImageView and a
 * CircleImageView, to typed fields. The inflate overloads inflate the layout and delegate to bind.
 * bind finds both children by id and throws if either is absent, so a built binding never holds a
 * null view.
 */
package com.quasanor.lib_rootres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_rootres.R;
import com.quasanor.lib_rootres.view.CircleImageView;
import com.quasanor.lib_rootres.view.RoundImageView;

public final class ItemFeedbackImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView itemFeedbackImages;

  @NonNull
  public final CircleImageView itemFeedbackImagesDelete;

  private ItemFeedbackImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView itemFeedbackImages,
      @NonNull CircleImageView itemFeedbackImagesDelete) {
    this.rootView = rootView;
    this.itemFeedbackImages = itemFeedbackImages;
    this.itemFeedbackImagesDelete = itemFeedbackImagesDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is this layout's own root. The
    // optional attach is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The image is looked up before the delete view, so when both are missing the message names
      // item_feedback_images.
      id = R.id.item_feedback_images;
      RoundImageView itemFeedbackImages = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackImages == null) {
        break missingId;
      }

      id = R.id.item_feedback_images_delete;
      CircleImageView itemFeedbackImagesDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackImagesDelete == null) {
        break missingId;
      }

      // Succeeds only when the given root is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemFeedbackImagesBinding((RelativeLayout) rootView, itemFeedbackImages,
          itemFeedbackImagesDelete);
    }
    // id still holds the value of the lookup that returned null, which gives the name placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
