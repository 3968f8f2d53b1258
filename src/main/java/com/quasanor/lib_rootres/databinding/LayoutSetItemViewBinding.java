/*
 * Binds the layout_set_item_view layout, a ConstraintLayout holding left and right icon and text
 * views and a switch, to typed fields. bind looks up the five children by id, then reuses the root
 * itself as setItemViewRoot, so getRoot() and setItemViewRoot refer to the same object. Any
 * missing child stops bind with an exception that names it.
 */
package com.quasanor.lib_rootres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_rootres.R;

public final class LayoutSetItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView setItemLeftIv;

  @NonNull
  public final AppCompatTextView setItemLeftTv;

  @NonNull
  public final AppCompatImageView setItemRightIv;

  @NonNull
  public final AppCompatTextView setItemRightTv;

  @NonNull
  public final SwitchCompat setItemSwitch;

  /**
   * This is the same reference as rootView, kept as a separate public field named after the root's
   * own id.
   */
  @NonNull
  public final ConstraintLayout setItemViewRoot;

  private LayoutSetItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView setItemLeftIv, @NonNull AppCompatTextView setItemLeftTv,
      @NonNull AppCompatImageView setItemRightIv, @NonNull AppCompatTextView setItemRightTv,
      @NonNull SwitchCompat setItemSwitch, @NonNull ConstraintLayout setItemViewRoot) {
    this.rootView = rootView;
    this.setItemLeftIv = setItemLeftIv;
    this.setItemLeftTv = setItemLeftTv;
    this.setItemRightIv = setItemRightIv;
    this.setItemRightTv = setItemRightTv;
    this.setItemSwitch = setItemSwitch;
    this.setItemViewRoot = setItemViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the ConstraintLayout root; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_set_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run left icon, left text, right icon, right text, then switch, so the first
      // missing view in that order is the one reported.
      id = R.id.set_item_left_iv;
      AppCompatImageView setItemLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (setItemLeftIv == null) {
        break missingId;
      }

      id = R.id.set_item_left_tv;
      AppCompatTextView setItemLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (setItemLeftTv == null) {
        break missingId;
      }

      id = R.id.set_item_right_iv;
      AppCompatImageView setItemRightIv = ViewBindings.findChildViewById(rootView, id);
      if (setItemRightIv == null) {
        break missingId;
      }

      id = R.id.set_item_right_tv;
      AppCompatTextView setItemRightTv = ViewBindings.findChildViewById(rootView, id);
      if (setItemRightTv == null) {
        break missingId;
      }

      id = R.id.set_item_switch;
      SwitchCompat setItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (setItemSwitch == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches below rootView. It is
      // taken by cast instead, so no null check is needed, and the cast fails only if the root is
      // not a ConstraintLayout.
      ConstraintLayout setItemViewRoot = (ConstraintLayout) rootView;

      // The same cast reference is passed as both rootView and setItemViewRoot.
      return new LayoutSetItemViewBinding((ConstraintLayout) rootView, setItemLeftIv, setItemLeftTv,
          setItemRightIv, setItemRightTv, setItemSwitch, setItemViewRoot);
    }
    // This line is reached only after a break, with id set to the switch or one of the four icon
    // and text ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
