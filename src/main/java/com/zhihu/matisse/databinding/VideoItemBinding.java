/*
 * Binds the video_item layout: a LinearLayout root holding one ImageView. Both inflate methods end
 * in bind, which finds the image by id. bind throws a NullPointerException naming id_image when
 * the image is absent, or a ClassCastException when the root is not a LinearLayout.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhihu.matisse.R;

/**
 * 缩略图View Binding
 */
public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed, set once in the constructor.
   */
  @NonNull
  public final ImageView idImage;

  private VideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView idImage) {
    this.rootView = rootView;
    this.idImage = idImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added to it afterwards only on request,
    // and that request with a null parent throws.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.id_image;
      ImageView idImage = ViewBindings.findChildViewById(rootView, id);
      if (idImage == null) {
        break missingId;
      }

      // The cast is checked at runtime, so bind must be given the LinearLayout at the top of the
      // layout.
      return new VideoItemBinding((LinearLayout) rootView, idImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
