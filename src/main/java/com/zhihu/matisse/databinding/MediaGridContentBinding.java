/*
 * Binds the content of a media grid cell: a CheckView, a gif ImageView, a rounded thumbnail and a
 * video duration TextView. Unlike the other inflate methods here, this one places the
 * media_grid_content views straight into the given parent and then binds the parent itself. That
 * parent therefore acts as root and must exist. bind resolves the four children in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.android.matisse.internal.ui.widget.CheckView;
import com.torrirel.android.matisse.internal.ui.widget.RoundedRectangleImageView;
import com.zhihu.matisse.R;

/**
 * 具体的Item 内容binding
 */
public final class MediaGridContentBinding implements ViewBinding {
  /**
   * Typed as plain View so that any container passed to bind can serve as root; no cast is
   * applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final RoundedRectangleImageView mediaThumbnail;

  @NonNull
  public final TextView videoDuration;

  private MediaGridContentBinding(@NonNull View rootView, @NonNull CheckView checkView,
      @NonNull ImageView gif, @NonNull RoundedRectangleImageView mediaThumbnail,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.gif = gif;
    this.mediaThumbnail = mediaThumbnail;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime, so this check makes a null parent fail
    // here with the name "parent" and not inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. That is why bind searches parent for the children.
    inflater.inflate(R.layout.media_grid_content, parent);
    return bind(parent);
  }

  @NonNull
  public static MediaGridContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.check_view;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.media_thumbnail;
      RoundedRectangleImageView mediaThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnail == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // rootView is stored as given, so bind accepts any View that contains all four ids.
      return new MediaGridContentBinding(rootView, checkView, gif, mediaThumbnail, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
