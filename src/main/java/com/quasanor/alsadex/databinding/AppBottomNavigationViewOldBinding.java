/*
 * Wraps a bottom navigation bar layout so callers get typed references to its views instead of
 * looking each one up. Callers either inflate the layout through one of the inflate methods, which
 * load it and then hand the root to bind, or pass an already inflated root to bind directly. bind
 * looks up fifteen child views by ID in a fixed order and stops at the first one that is missing.
 * It then throws a NullPointerException that names that view's resource. Nothing is mutable after
 * construction: every field is final and is set once by the private constructor.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.alsadex.R;

/**
 * Only bind creates instances, so every field here is a non-null view from one inflated layout,
 * and getRoot returns that layout's top element.
 */
public final class AppBottomNavigationViewOldBinding implements ViewBinding {
  /**
   * The top element of the layout. bind casts the view it is given to LinearLayout, so binding a
   * root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainBottomBarAnimationHome;

  @NonNull
  public final ImageView mainBottomBarAnimationImages;

  @NonNull
  public final ImageView mainBottomBarAnimationMine;

  @NonNull
  public final ImageView mainBottomBarAnimationMsg;

  @NonNull
  public final ImageView mainBottomBarAnimationToday;

  @NonNull
  public final RelativeLayout mainBottomBarParentHome;

  @NonNull
  public final RelativeLayout mainBottomBarParentImages;

  @NonNull
  public final RelativeLayout mainBottomBarParentMine;

  @NonNull
  public final RelativeLayout mainBottomBarParentMsg;

  @NonNull
  public final RelativeLayout mainBottomBarParentToday;

  @NonNull
  public final TextView mainBottomBarTextHome;

  @NonNull
  public final TextView mainBottomBarTextImages;

  @NonNull
  public final TextView mainBottomBarTextMine;

  @NonNull
  public final TextView mainBottomBarTextMsg;

  /**
   * Declared as a plain View rather than a widget subclass, so a view of any class carrying this
   * ID satisfies the lookup.
   */
  @NonNull
  public final View viewUnReadNum;

  /**
   * Private so that instances come only from bind, which passes a view for every parameter only
   * after all fifteen lookups have succeeded.
   */
  private AppBottomNavigationViewOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainBottomBarAnimationHome,
      @NonNull ImageView mainBottomBarAnimationImages,
      @NonNull ImageView mainBottomBarAnimationMine, @NonNull ImageView mainBottomBarAnimationMsg,
      @NonNull ImageView mainBottomBarAnimationToday,
      @NonNull RelativeLayout mainBottomBarParentHome,
      @NonNull RelativeLayout mainBottomBarParentImages,
      @NonNull RelativeLayout mainBottomBarParentMine,
      @NonNull RelativeLayout mainBottomBarParentMsg,
      @NonNull RelativeLayout mainBottomBarParentToday, @NonNull TextView mainBottomBarTextHome,
      @NonNull TextView mainBottomBarTextImages, @NonNull TextView mainBottomBarTextMine,
      @NonNull TextView mainBottomBarTextMsg, @NonNull View viewUnReadNum) {
    this.rootView = rootView;
    this.mainBottomBarAnimationHome = mainBottomBarAnimationHome;
    this.mainBottomBarAnimationImages = mainBottomBarAnimationImages;
    this.mainBottomBarAnimationMine = mainBottomBarAnimationMine;
    this.mainBottomBarAnimationMsg = mainBottomBarAnimationMsg;
    this.mainBottomBarAnimationToday = mainBottomBarAnimationToday;
    this.mainBottomBarParentHome = mainBottomBarParentHome;
    this.mainBottomBarParentImages = mainBottomBarParentImages;
    this.mainBottomBarParentMine = mainBottomBarParentMine;
    this.mainBottomBarParentMsg = mainBottomBarParentMsg;
    this.mainBottomBarParentToday = mainBottomBarParentToday;
    this.mainBottomBarTextHome = mainBottomBarTextHome;
    this.mainBottomBarTextImages = mainBottomBarTextImages;
    this.mainBottomBarTextMine = mainBottomBarTextMine;
    this.mainBottomBarTextMsg = mainBottomBarTextMsg;
    this.viewUnReadNum = viewUnReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBottomNavigationViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root element's layout_ attributes, so the
    // root is returned without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBottomNavigationViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while the
    // parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.app_bottom_navigation_view_old, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path is used whether the view was inflated here or elsewhere, so a missing
    // ID surfaces identically in both cases.
    return bind(root);
  }

  @NonNull
  public static AppBottomNavigationViewOldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its ID for the error.
    int id;
    missingId: {
      id = R.id.main_bottom_bar_animation_home;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root
      // cannot match any of these IDs.
      ImageView mainBottomBarAnimationHome = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarAnimationHome == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_animation_images;
      ImageView mainBottomBarAnimationImages = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarAnimationImages == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_animation_mine;
      ImageView mainBottomBarAnimationMine = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarAnimationMine == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_animation_msg;
      ImageView mainBottomBarAnimationMsg = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarAnimationMsg == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_animation_today;
      ImageView mainBottomBarAnimationToday = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarAnimationToday == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_parent_home;
      RelativeLayout mainBottomBarParentHome = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarParentHome == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_parent_images;
      RelativeLayout mainBottomBarParentImages = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarParentImages == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_parent_mine;
      RelativeLayout mainBottomBarParentMine = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarParentMine == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_parent_msg;
      RelativeLayout mainBottomBarParentMsg = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarParentMsg == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_parent_today;
      RelativeLayout mainBottomBarParentToday = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarParentToday == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_text_home;
      TextView mainBottomBarTextHome = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarTextHome == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_text_images;
      TextView mainBottomBarTextImages = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarTextImages == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_text_mine;
      TextView mainBottomBarTextMine = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarTextMine == null) {
        break missingId;
      }

      id = R.id.main_bottom_bar_text_msg;
      TextView mainBottomBarTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarTextMsg == null) {
        break missingId;
      }

      id = R.id.viewUnReadNum;
      View viewUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (viewUnReadNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root cast here is the point
      // where a non-LinearLayout root fails.
      return new AppBottomNavigationViewOldBinding((LinearLayout) rootView,
          mainBottomBarAnimationHome, mainBottomBarAnimationImages, mainBottomBarAnimationMine,
          mainBottomBarAnimationMsg, mainBottomBarAnimationToday, mainBottomBarParentHome,
          mainBottomBarParentImages, mainBottomBarParentMine, mainBottomBarParentMsg,
          mainBottomBarParentToday, mainBottomBarTextHome, mainBottomBarTextImages,
          mainBottomBarTextMine, mainBottomBarTextMsg, viewUnReadNum);
    }
    // getResourceName turns the integer ID kept from the failed step into its full
    // package:type/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
