/*
 * Binds the crop-image screen. inflate builds R.layout.activity_crop_image, and bind resolves the
 * CropImageView and the cancel and submit TextViews, returning them with the RelativeLayout root.
 * Lookups run in a fixed order, and the first absent id stops the search with one exception, so no
 * partly filled binding is ever returned.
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

import com.torrirel.android.matisse.internal.ui.widget.CropImageView;
import com.zhihu.matisse.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView cropImageViewCancel;

  @NonNull
  public final TextView cropImageViewSubmit;

  private ActivityCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull TextView cropImageViewCancel,
      @NonNull TextView cropImageViewSubmit) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.cropImageViewCancel = cropImageViewCancel;
    this.cropImageViewSubmit = cropImageViewSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new tree rather than the parent. The
    // tree is added afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Views are checked in this order: crop view, cancel, submit. If the crop view is present but
    // both TextViews are absent, the exception names only crop_image_view_cancel, because the
    // search stops at the first miss.
    missingId: {
      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.crop_image_view_cancel;
      TextView cropImageViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (cropImageViewCancel == null) {
        break missingId;
      }

      id = R.id.crop_image_view_submit;
      TextView cropImageViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cropImageViewSubmit == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view message.
      return new ActivityCropImageBinding((RelativeLayout) rootView, cropImageView,
          cropImageViewCancel, cropImageViewSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
