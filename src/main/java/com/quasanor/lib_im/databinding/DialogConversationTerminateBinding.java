/*
 * Wraps the inflated dialog_conversation_terminate tree and holds direct, final references to its
 * cancel and confirm TextViews, its CircleImageView and its message TextView, so callers need no
 * id lookups of their own. Both inflate overloads create the tree and hand it to bind, which
 * resolves the four ids and builds the instance. bind can also be called alone on a tree inflated
 * elsewhere, as long as it has those ids and a LinearLayout root.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_im.R;
import com.quasanor.lib_rootres.view.CircleImageView;

public final class DialogConversationTerminateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogConversationTerminateCancel;

  @NonNull
  public final TextView dialogConversationTerminateConfirm;

  @NonNull
  public final CircleImageView dialogConversationTerminateImage;

  @NonNull
  public final TextView dialogConversationTerminateText;

  private DialogConversationTerminateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogConversationTerminateCancel,
      @NonNull TextView dialogConversationTerminateConfirm,
      @NonNull CircleImageView dialogConversationTerminateImage,
      @NonNull TextView dialogConversationTerminateText) {
    this.rootView = rootView;
    this.dialogConversationTerminateCancel = dialogConversationTerminateCancel;
    this.dialogConversationTerminateConfirm = dialogConversationTerminateConfirm;
    this.dialogConversationTerminateImage = dialogConversationTerminateImage;
    this.dialogConversationTerminateText = dialogConversationTerminateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationTerminateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's own layout_ attributes produce no LayoutParams,
    // and the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationTerminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams suited to it are built from the root's
    // attributes. Passing false keeps the inflater from attaching the root, which leaves
    // attachment to the flag below.
    View root = inflater.inflate(R.layout.dialog_conversation_terminate, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationTerminateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before its null check. A break therefore leaves id naming the
    // first missing view, and no later view is looked up. If all four views are found, the return
    // inside the block skips the throw.
    missingId: {
      id = R.id.dialog_conversation_terminate_cancel;
      TextView dialogConversationTerminateCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConversationTerminateCancel == null) {
        break missingId;
      }

      id = R.id.dialog_conversation_terminate_confirm;
      TextView dialogConversationTerminateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConversationTerminateConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_conversation_terminate_image;
      CircleImageView dialogConversationTerminateImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogConversationTerminateImage == null) {
        break missingId;
      }

      id = R.id.dialog_conversation_terminate_text;
      TextView dialogConversationTerminateText = ViewBindings.findChildViewById(rootView, id);
      if (dialogConversationTerminateText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new DialogConversationTerminateBinding((LinearLayout) rootView,
          dialogConversationTerminateCancel, dialogConversationTerminateConfirm,
          dialogConversationTerminateImage, dialogConversationTerminateText);
    }
    // getResourceName gives the package:type/entry form, so a missing cancel view produces a
    // message ending in id/dialog_conversation_terminate_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
