/*
 * Wraps an inflated album list row and holds typed references to its cover image, media count text
 * and album name text. Both inflate methods build the album_list_item layout and end in bind, and
 * bind can also take a row that already exists. bind looks up all three children by id and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException that names
 * the missing resource id.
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

import com.torrirel.android.matisse.internal.ui.widget.RoundedRectangleImageView;
import com.zhihu.matisse.R;

/**
 * 相册列表Item View Binding
 */
public final class AlbumListItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedRectangleImageView albumCover;

  @NonNull
  public final TextView albumMediaCount;

  @NonNull
  public final TextView albumName;

  private AlbumListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedRectangleImageView albumCover, @NonNull TextView albumMediaCount,
      @NonNull TextView albumName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumMediaCount = albumMediaCount;
    this.albumName = albumName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the row is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so root is always the row itself
    // and not the parent. Passing parent still lets it supply layout params. Asking to attach with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that lookup.
    // For example, a row that has a cover but no media count reports album_media_count, and
    // album_name is never searched.
    missingId: {
      id = R.id.album_cover;
      RoundedRectangleImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_media_count;
      TextView albumMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (albumMediaCount == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      return new AlbumListItemBinding((RelativeLayout) rootView, albumCover, albumMediaCount,
          albumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
