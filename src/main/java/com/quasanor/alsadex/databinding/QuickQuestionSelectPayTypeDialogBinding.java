/*
 * Holds typed references to a dialog layout made of a LinearLayout root, a button, and two labels
 * each paired with a check-box image inside a ConstraintLayout. inflate builds the view tree,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up the six children
 * in a fixed order and constructs the binding only when all are found. The first missing view
 * stops the search and raises a NullPointerException naming that id.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;

public final class QuickQuestionSelectPayTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton viewUnlockedVipButton;

  @NonNull
  public final AppFakeBoldTextView viewUnlockedVipSelectAliPay;

  @NonNull
  public final AppCompatImageView viewUnlockedVipSelectAliPayCheckBox;

  @NonNull
  public final ConstraintLayout viewUnlockedVipSelectPayParent;

  @NonNull
  public final AppFakeBoldTextView viewUnlockedVipSelectWeChatPay;

  @NonNull
  public final AppCompatImageView viewUnlockedVipSelectWeChatPayCheckBox;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private QuickQuestionSelectPayTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton viewUnlockedVipButton,
      @NonNull AppFakeBoldTextView viewUnlockedVipSelectAliPay,
      @NonNull AppCompatImageView viewUnlockedVipSelectAliPayCheckBox,
      @NonNull ConstraintLayout viewUnlockedVipSelectPayParent,
      @NonNull AppFakeBoldTextView viewUnlockedVipSelectWeChatPay,
      @NonNull AppCompatImageView viewUnlockedVipSelectWeChatPayCheckBox) {
    this.rootView = rootView;
    this.viewUnlockedVipButton = viewUnlockedVipButton;
    this.viewUnlockedVipSelectAliPay = viewUnlockedVipSelectAliPay;
    this.viewUnlockedVipSelectAliPayCheckBox = viewUnlockedVipSelectAliPayCheckBox;
    this.viewUnlockedVipSelectPayParent = viewUnlockedVipSelectPayParent;
    this.viewUnlockedVipSelectWeChatPay = viewUnlockedVipSelectWeChatPay;
    this.viewUnlockedVipSelectWeChatPayCheckBox = viewUnlockedVipSelectWeChatPayCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickQuestionSelectPayTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickQuestionSelectPayTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; passing the parent only supplies layout params. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.quick_question_select_pay_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the expected ids.
    return bind(root);
  }

  @NonNull
  public static QuickQuestionSelectPayTypeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return, while id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.view_unlocked_vip_button;
      AppCompatButton viewUnlockedVipButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockedVipButton == null) {
        break missingId;
      }

      id = R.id.view_unlocked_vip_select_ali_pay;
      AppFakeBoldTextView viewUnlockedVipSelectAliPay = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockedVipSelectAliPay == null) {
        break missingId;
      }

      id = R.id.view_unlocked_vip_select_ali_pay_check_box;
      AppCompatImageView viewUnlockedVipSelectAliPayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockedVipSelectAliPayCheckBox == null) {
        break missingId;
      }

      id = R.id.view_unlocked_vip_select_pay_parent;
      ConstraintLayout viewUnlockedVipSelectPayParent = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockedVipSelectPayParent == null) {
        break missingId;
      }

      id = R.id.view_unlocked_vip_select_we_chat_pay;
      AppFakeBoldTextView viewUnlockedVipSelectWeChatPay = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockedVipSelectWeChatPay == null) {
        break missingId;
      }

      id = R.id.view_unlocked_vip_select_we_chat_pay_check_box;
      AppCompatImageView viewUnlockedVipSelectWeChatPayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viewUnlockedVipSelectWeChatPayCheckBox == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new QuickQuestionSelectPayTypeDialogBinding((LinearLayout) rootView,
          viewUnlockedVipButton, viewUnlockedVipSelectAliPay, viewUnlockedVipSelectAliPayCheckBox,
          viewUnlockedVipSelectPayParent, viewUnlockedVipSelectWeChatPay,
          viewUnlockedVipSelectWeChatPayCheckBox);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, if the lookup for view_unlocked_vip_select_ali_pay returned null, the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
