/*
 * Binds the make_friends_image_view layout, a FrameLayout root with three AppCompatImageViews, iv,
 * ivTagCenter and ivTagLeftTop, to typed fields. inflate creates the tree and hands it to bind.
 * bind resolves all three children or throws, so the fields are never null once a binding exists.
 */
package com.quasanor.lib_rootres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_rootres.R;

public final class MakeFriendsImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivTagCenter;

  @NonNull
  public final AppCompatImageView ivTagLeftTop;

  private MakeFriendsImageViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView ivTagCenter, @NonNull AppCompatImageView ivTagLeftTop) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTagCenter = ivTagCenter;
    this.ivTagLeftTop = ivTagLeftTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFriendsImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFriendsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, reaches bind; the manual
    // attach needs a non-null parent.
    View root = inflater.inflate(R.layout.make_friends_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFriendsImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order iv, ivTagCenter, ivTagLeftTop decides which id the error names when more
      // than one view is missing.
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_tag_center;
      AppCompatImageView ivTagCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTagCenter == null) {
        break missingId;
      }

      id = R.id.iv_tag_left_top;
      AppCompatImageView ivTagLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLeftTop == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout, or it throws ClassCastException.
      return new MakeFriendsImageViewBinding((FrameLayout) rootView, iv, ivTagCenter,
          ivTagLeftTop);
    }
    // Only reached through a break, so id names the image view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
