/*
 * Binds the conversation-list header layout, whose root is a RelativeLayout holding an included
 * foreground layout and a rounded image. inflate creates the tree and passes its root to bind.
 * bind finds the include by id, wraps it in that layout's own binding class, then finds the image.
 * It throws with the missing id's name if either lookup returns null.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_im.R;
import com.quasanor.lib_rootres.databinding.LayoutForgroundItemVideoHiBinding;
import com.quasanor.lib_rootres.view.RoundImageView;

public final class ItemConversationTopHelloLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; the included layout's root is reached through that binding's
   * getRoot.
   */
  @NonNull
  public final LayoutForgroundItemVideoHiBinding includeForground;

  @NonNull
  public final RoundImageView ivContent;

  private ItemConversationTopHelloLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutForgroundItemVideoHiBinding includeForground,
      @NonNull RoundImageView ivContent) {
    this.rootView = rootView;
    this.includeForground = includeForground;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTopHelloLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTopHelloLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. The root returned is the layout's own
    // RelativeLayout, attached below if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_top_hello_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTopHelloLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_forground;
      View includeForground = ViewBindings.findChildViewById(rootView, id);
      if (includeForground == null) {
        break missingId;
      }
      // The include is found as a plain View and converted here, before ivContent is looked up.
      LayoutForgroundItemVideoHiBinding binding_includeForground = LayoutForgroundItemVideoHiBinding.bind(includeForground);

      id = R.id.ivContent;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      return new ItemConversationTopHelloLayoutBinding((RelativeLayout) rootView,
          binding_includeForground, ivContent);
    }
    // For example, a tree without the include_forground id stops at the first lookup, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
