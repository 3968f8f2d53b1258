/*
 * Exposes the mine screen's layout as a data-binding object: two MaterialButtons, a
 * ShapeableImageView and two AppCompatTextViews that carry IDs, plus one FragmentMineViewModel
 * slot. A subclass supplies setViewModel and the work of pushing the model's values into the
 * views. The static inflate and bind methods all end in ViewDataBinding calls on the fragment_mine
 * layout. The overloads without a component use DataBindingUtil's default component. The result is
 * cast to this type.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.FragmentMineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEditMaterial;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNick;

  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel. It is null until a
   * model is set.
   */
  @Bindable
  protected FragmentMineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEditMaterial, MaterialButton btnSetting, ShapeableImageView ivHead,
      AppCompatTextView tvContent, AppCompatTextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditMaterial = btnEditMaterial;
    this.btnSetting = btnSetting;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
  }

  /**
   * Implementations are expected to store the model and request a rebind, so the views update on
   * the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable FragmentMineViewModel viewModel);

  @Nullable
  public FragmentMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload, which holds the actual
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine and builds its binding in one step. If the layout maps to a binding
    // class that is not a FragmentMineBinding, the generic cast fails.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller decides where the returned root is
    // placed.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_mine and wraps the existing hierarchy. The view
    // passed in must be that layout's root.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
