/*
 * Binds the internal video preview layout. inflate builds
 * R.layout.activity_internal_video_preview, and bind finds the ExoPlayer PlayerView by id and
 * pairs it with the LinearLayout root. bind also accepts a tree inflated elsewhere, provided it
 * contains that id.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zhihu.matisse.R;

public final class ActivityInternalVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerView matisseInternalVideoPreview;

  private ActivityInternalVideoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView matisseInternalVideoPreview) {
    this.rootView = rootView;
    this.matisseInternalVideoPreview = matisseInternalVideoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternalVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternalVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new tree and not the parent. Attaching happens
    // next only on request, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_internal_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternalVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.matisse_internal_video_preview;
      PlayerView matisseInternalVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (matisseInternalVideoPreview == null) {
        break missingId;
      }

      return new ActivityInternalVideoPreviewBinding((LinearLayout) rootView,
          matisseInternalVideoPreview);
    }
    // id still holds the lookup that failed, so the message carries its package-qualified resource
    // name, here the name of matisse_internal_video_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
