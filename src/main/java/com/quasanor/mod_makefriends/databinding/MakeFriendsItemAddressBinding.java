/*
 * Binds the two text views of the make_friends_item_address layout to typed fields. inflate builds
 * the layout without attaching it, adds it to the parent only when asked, and then passes the root
 * to bind. bind looks each child up by id and builds the binding only if both are found. If one is
 * missing it throws a NullPointerException that names the id.
 */
package com.quasanor.mod_makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.mod_makefriends.R;

public final class MakeFriendsItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemLocationSnippet;

  @NonNull
  public final AppCompatTextView itemLocationTitle;

  private MakeFriendsItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemLocationSnippet,
      @NonNull AppCompatTextView itemLocationTitle) {
    this.rootView = rootView;
    this.itemLocationSnippet = itemLocationSnippet;
    this.itemLocationTitle = itemLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFriendsItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so they are dropped. Use the three-argument form when the item goes into a real container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFriendsItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The root is
    // then added by hand below, so bind always gets the item view.
    View root = inflater.inflate(R.layout.make_friends_item_address, parent, false);
    // The parent must be non-null whenever attachToParent is true, because a null parent fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFriendsItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.item_location_snippet;
      AppCompatTextView itemLocationSnippet = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationSnippet == null) {
        break missingId;
      }

      id = R.id.item_location_title;
      AppCompatTextView itemLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLocationTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new MakeFriendsItemAddressBinding((ConstraintLayout) rootView, itemLocationSnippet,
          itemLocationTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.quasanor.mod_makefriends:id/item_location_title, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
