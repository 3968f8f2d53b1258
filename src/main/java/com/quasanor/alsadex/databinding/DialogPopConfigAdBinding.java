/*
 * Abstract holder for the pop-config dialog's three id'd views. The subclass passes them up from
 * the mapped view array, and callers reach them as public final fields.
 */
package com.quasanor.alsadex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_pop_config_ad: close button, title and picture.
 */
public abstract class DialogPopConfigAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVipTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given; the subclass casts them from their mapped slots.
   */
  protected DialogPopConfigAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivVipTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivVipTitle = ivVipTitle;
    this.tvTitle = tvTitle;
  }
}
