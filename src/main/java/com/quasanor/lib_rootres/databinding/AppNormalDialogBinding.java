/*
 * Binds the views of the app_normal_dialog layout to typed final fields: the LinearLayout root,
 * title and content texts, a code entry field, start and end text buttons, an I-know button and
 * layout_yes_no. Callers either use one of the inflate overloads, which both end in bind, or pass
 * an already inflated root straight to bind. bind looks up every child by id and throws an
 * exception naming the first missing id, so a returned binding has every field set.
 */
package com.quasanor.lib_rootres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quasanor.lib_rootres.R;

public final class AppNormalDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNormalDialogContent;

  @NonNull
  public final TextView appNormalDialogEndButton;

  @NonNull
  public final AppCompatEditText appNormalDialogEtCode;

  @NonNull
  public final MaterialButton appNormalDialogIKnowButton;

  @NonNull
  public final TextView appNormalDialogStartButton;

  @NonNull
  public final TextView appNormalDialogTitle;

  @NonNull
  public final LinearLayout layoutYesNo;

  private AppNormalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appNormalDialogContent, @NonNull TextView appNormalDialogEndButton,
      @NonNull AppCompatEditText appNormalDialogEtCode,
      @NonNull MaterialButton appNormalDialogIKnowButton,
      @NonNull TextView appNormalDialogStartButton, @NonNull TextView appNormalDialogTitle,
      @NonNull LinearLayout layoutYesNo) {
    this.rootView = rootView;
    this.appNormalDialogContent = appNormalDialogContent;
    this.appNormalDialogEndButton = appNormalDialogEndButton;
    this.appNormalDialogEtCode = appNormalDialogEtCode;
    this.appNormalDialogIKnowButton = appNormalDialogIKnowButton;
    this.appNormalDialogStartButton = appNormalDialogStartButton;
    this.appNormalDialogTitle = appNormalDialogTitle;
    this.layoutYesNo = layoutYesNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not applied until the view is
    // later added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind would then cast and search the wrong
    // view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_normal_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNormalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before checking the lookup, so a break leaves id holding the first
    // view not found. The block ends in a return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.app_normal_dialog_content;
      // Lookups run in a fixed order: content, end, code, I-know, start, title, layout_yes_no. If
      // several views are missing, the message names the first of these.
      TextView appNormalDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (appNormalDialogContent == null) {
        break missingId;
      }

      id = R.id.app_normal_dialog_end_button;
      TextView appNormalDialogEndButton = ViewBindings.findChildViewById(rootView, id);
      if (appNormalDialogEndButton == null) {
        break missingId;
      }

      id = R.id.app_normal_dialog_et_code;
      AppCompatEditText appNormalDialogEtCode = ViewBindings.findChildViewById(rootView, id);
      if (appNormalDialogEtCode == null) {
        break missingId;
      }

      id = R.id.app_normal_dialog_i_know_button;
      MaterialButton appNormalDialogIKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (appNormalDialogIKnowButton == null) {
        break missingId;
      }

      id = R.id.app_normal_dialog_start_button;
      TextView appNormalDialogStartButton = ViewBindings.findChildViewById(rootView, id);
      if (appNormalDialogStartButton == null) {
        break missingId;
      }

      id = R.id.app_normal_dialog_title;
      TextView appNormalDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (appNormalDialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_yes_no;
      LinearLayout layoutYesNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutYesNo == null) {
        break missingId;
      }

      // This cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppNormalDialogBinding((LinearLayout) rootView, appNormalDialogContent,
          appNormalDialogEndButton, appNormalDialogEtCode, appNormalDialogIKnowButton,
          appNormalDialogStartButton, appNormalDialogTitle, layoutYesNo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Throwing here makes a mismatch between layout and binding fail at bind time rather than at
    // first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
