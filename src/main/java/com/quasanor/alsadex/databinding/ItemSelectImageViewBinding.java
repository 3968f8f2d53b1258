/*
 * View binding for item_select_image_view. It exposes the root CardView, also available as
 * cardParent, together with an add icon, a rounded image and a video tag icon. bind checks the
 * three children in order and throws on the first one it cannot find. inflate always inflates
 * without attaching and then calls bind.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.view.RoundImageView;

public final class ItemSelectImageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final AppCompatImageView selectImageViewAdd;

  @NonNull
  public final RoundImageView selectImageViewImage;

  @NonNull
  public final AppCompatImageView selectImageViewVideoTag;

  /**
   * rootView and cardParent refer to the same CardView object.
   */
  private ItemSelectImageViewBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull AppCompatImageView selectImageViewAdd,
      @NonNull RoundImageView selectImageViewImage,
      @NonNull AppCompatImageView selectImageViewVideoTag) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.selectImageViewAdd = selectImageViewAdd;
    this.selectImageViewImage = selectImageViewImage;
    this.selectImageViewVideoTag = selectImageViewVideoTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_select_image_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the card itself, so the cast fails if the layout root is not a CardView.
      CardView cardParent = (CardView) rootView;
      // Each lookup overwrites id first, so the exception names whichever view was found missing
      // first: add, then image, then video tag.
      id = R.id.select_image_view_add;
      AppCompatImageView selectImageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (selectImageViewAdd == null) {
        break missingId;
      }

      id = R.id.select_image_view_image;
      RoundImageView selectImageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImageViewImage == null) {
        break missingId;
      }

      id = R.id.select_image_view_video_tag;
      AppCompatImageView selectImageViewVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (selectImageViewVideoTag == null) {
        break missingId;
      }

      return new ItemSelectImageViewBinding((CardView) rootView, cardParent, selectImageViewAdd,
          selectImageViewImage, selectImageViewVideoTag);
    }
    // getResourceName returns the full package:type/entry name, which makes the missing view easy
    // to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
