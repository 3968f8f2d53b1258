/*
 * Typed holder for the activity_edit_material layout, where a user's nickname, location, photos,
 * tags and free text are shown. It exposes every view as a final field and holds an EditMaterialVm
 * in mViewModel. The subclass stores the model and pushes the model's user data and click
 * listeners into these views. The inflate and bind overloads all resolve to the same layout id,
 * and the ones without a component argument use DataBindingUtil's default component.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.EditMaterialVm;
import com.quasanor.alsadex.widget.ItemSelectImageView;
import com.quasanor.lib_rootres.view.SetItemView;

public abstract class ActivityEditMaterialBinding extends ViewDataBinding {
  /**
   * Shows the user entity's content text. The binding writes into it one way only, so edits typed
   * here are not copied back into the model by this binding.
   */
  @NonNull
  public final AppCompatEditText etYouWantSayCurrently;

  /**
   * The four guidelines only position the photo grid; nothing is bound to them.
   */
  @NonNull
  public final Guideline guidePhotoCenterHorizontal1;

  @NonNull
  public final Guideline guidePhotoCenterHorizontal2;

  @NonNull
  public final Guideline guidePhotoCenterVertical1;

  @NonNull
  public final Guideline guidePhotoCenterVertical2;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The six photo slots all receive the same image click listener from the model, so a handler can
   * tell them apart only by the view it is given.
   */
  @NonNull
  public final ItemSelectImageView ivMyPhoto0;

  @NonNull
  public final ItemSelectImageView ivMyPhoto1;

  @NonNull
  public final ItemSelectImageView ivMyPhoto2;

  @NonNull
  public final ItemSelectImageView ivMyPhoto3;

  @NonNull
  public final ItemSelectImageView ivMyPhoto4;

  @NonNull
  public final ItemSelectImageView ivMyPhoto5;

  /**
   * Receives the model's tag click listener. The rvMyTags list below gets no binding from this
   * class.
   */
  @NonNull
  public final AppCompatImageView ivMyTags;

  @NonNull
  public final ConstraintLayout layoutMyPhotos;

  @NonNull
  public final FrameLayout layoutTitle;

  /**
   * Not populated by the binding; any adapter must be set up in code.
   */
  @NonNull
  public final RecyclerView rvMyTags;

  /**
   * Its right-hand text shows the user's address, and it gets the location click listener.
   */
  @NonNull
  public final SetItemView sivLocation;

  /**
   * Its right-hand text shows the nickname, and it gets the nickname click listener.
   */
  @NonNull
  public final SetItemView sivNick;

  /**
   * Gets the done click listener from the model.
   */
  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvMyPhotos;

  @NonNull
  public final AppCompatTextView tvMyTags;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYouWantSay;

  /**
   * Assigned only through the subclass's setViewModel, which also marks the bindings dirty. If the
   * model is null, the bound views get null text and null listeners.
   */
  @Bindable
  protected EditMaterialVm mViewModel;

  /**
   * The subclass passes views in this exact order. Swapping two views of the same type, such as
   * two photo slots or two text views, would compile but attach data and listeners to the wrong
   * view. _localFieldCount is the number of observable slots tracked.
   */
  protected ActivityEditMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etYouWantSayCurrently, Guideline guidePhotoCenterHorizontal1,
      Guideline guidePhotoCenterHorizontal2, Guideline guidePhotoCenterVertical1,
      Guideline guidePhotoCenterVertical2, AppCompatImageView ivBack, ItemSelectImageView ivMyPhoto0,
      ItemSelectImageView ivMyPhoto1, ItemSelectImageView ivMyPhoto2, ItemSelectImageView ivMyPhoto3,
      ItemSelectImageView ivMyPhoto4, ItemSelectImageView ivMyPhoto5, AppCompatImageView ivMyTags,
      ConstraintLayout layoutMyPhotos, FrameLayout layoutTitle, RecyclerView rvMyTags,
      SetItemView sivLocation, SetItemView sivNick, AppCompatTextView tvDone,
      AppCompatTextView tvMyPhotos, AppCompatTextView tvMyTags, AppCompatTextView tvTitle,
      AppCompatTextView tvYouWantSay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etYouWantSayCurrently = etYouWantSayCurrently;
    this.guidePhotoCenterHorizontal1 = guidePhotoCenterHorizontal1;
    this.guidePhotoCenterHorizontal2 = guidePhotoCenterHorizontal2;
    this.guidePhotoCenterVertical1 = guidePhotoCenterVertical1;
    this.guidePhotoCenterVertical2 = guidePhotoCenterVertical2;
    this.ivBack = ivBack;
    this.ivMyPhoto0 = ivMyPhoto0;
    this.ivMyPhoto1 = ivMyPhoto1;
    this.ivMyPhoto2 = ivMyPhoto2;
    this.ivMyPhoto3 = ivMyPhoto3;
    this.ivMyPhoto4 = ivMyPhoto4;
    this.ivMyPhoto5 = ivMyPhoto5;
    this.ivMyTags = ivMyTags;
    this.layoutMyPhotos = layoutMyPhotos;
    this.layoutTitle = layoutTitle;
    this.rvMyTags = rvMyTags;
    this.sivLocation = sivLocation;
    this.sivNick = sivNick;
    this.tvDone = tvDone;
    this.tvMyPhotos = tvMyPhotos;
    this.tvMyTags = tvMyTags;
    this.tvTitle = tvTitle;
    this.tvYouWantSay = tvYouWantSay;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind, or the views keep
   * showing the old data.
   */
  public abstract void setViewModel(@Nullable EditMaterialVm viewModel);

  /**
   * Returns whatever was last set, which may be null.
   */
  @Nullable
  public EditMaterialVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityEditMaterialBinding>inflateInternal(inflater, R.layout.activity_edit_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ActivityEditMaterialBinding>inflateInternal(inflater, R.layout.activity_edit_material, null, false, component);
  }

  public static ActivityEditMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_material layout for this cast to hold.
    return (ActivityEditMaterialBinding)bind(component, view, R.layout.activity_edit_material);
  }
}
