/*
 * Wraps a media grid item whose root is itself a MediaGrid and which exposes no child views.
 * inflate builds media_grid_item and passes it to bind, which only null-checks and casts the root.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrirel.android.matisse.internal.ui.widget.MediaGrid;
import com.zhihu.matisse.R;

/**
 * 图片选择Item 外部的Layout binding
 */
public final class MediaGridItemBinding implements ViewBinding {
  @NonNull
  private final MediaGrid rootView;

  private MediaGridItemBinding(@NonNull MediaGrid rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediaGrid getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the MediaGrid; asking to attach with a null parent
    // throws.
    View root = inflater.inflate(R.layout.media_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGridItemBinding bind(@NonNull View rootView) {
    // The null check gives a named error first; a root that is not a MediaGrid then fails in the
    // cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MediaGridItemBinding((MediaGrid) rootView);
  }
}
