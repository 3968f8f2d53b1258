/*
 * Declares the view references of the sex selection layout, a bindable LoginSelectSexViewModel
 * slot, and static inflate and bind factories for R.layout.fragment_login_select_sex. The view
 * model is read through getViewModel; setViewModel is abstract, so the concrete subclass decides
 * how assigning it updates the views. The overloads without a component forward to the
 * component-taking ones with DataBindingUtil.getDefaultComponent(), and a concrete subclass
 * supplies the binding behaviour.
 */
package com.alsadex.mod_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_login.R;
import com.alsadex.mod_login.viewmodel.LoginSelectSexViewModel;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;

public abstract class FragmentLoginSelectSexBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSelectMan;

  @NonNull
  public final AppCompatTextView btnSelectWoman;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final TextView ivRadioSelectAgreeMan;

  @NonNull
  public final TextView ivRadioSelectAgreeWoman;

  @NonNull
  public final RelativeLayout rlSelectMan;

  @NonNull
  public final RelativeLayout rlSelectWoman;

  @NonNull
  public final LinearLayoutCompat rlSexList;

  @NonNull
  public final TextView tvHintSex;

  @NonNull
  public final AppFakeBoldTextView tvLoginSelectBirthdayTitle;

  /**
   * Typed as a RelativeLayout, so it acts as a container rather than a text view.
   */
  @NonNull
  public final RelativeLayout tvNextStep;

  @Bindable
  protected LoginSelectSexViewModel mViewModel;

  /**
   * Called by the concrete subclass with views already located in the inflated layout; the eleven
   * view fields are fixed here and never reassigned.
   */
  protected FragmentLoginSelectSexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSelectMan, AppCompatTextView btnSelectWoman,
      AppCompatImageView ivConfirm, TextView ivRadioSelectAgreeMan, TextView ivRadioSelectAgreeWoman,
      RelativeLayout rlSelectMan, RelativeLayout rlSelectWoman, LinearLayoutCompat rlSexList,
      TextView tvHintSex, AppFakeBoldTextView tvLoginSelectBirthdayTitle,
      RelativeLayout tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectMan = btnSelectMan;
    this.btnSelectWoman = btnSelectWoman;
    this.ivConfirm = ivConfirm;
    this.ivRadioSelectAgreeMan = ivRadioSelectAgreeMan;
    this.ivRadioSelectAgreeWoman = ivRadioSelectAgreeWoman;
    this.rlSelectMan = rlSelectMan;
    this.rlSelectWoman = rlSelectWoman;
    this.rlSexList = rlSexList;
    this.tvHintSex = tvHintSex;
    this.tvLoginSelectBirthdayTitle = tvLoginSelectBirthdayTitle;
    this.tvNextStep = tvNextStep;
  }

  /**
   * Null is permitted by the annotation; the effect on the views is left to the implementation.
   */
  public abstract void setViewModel(@Nullable LoginSelectSexViewModel viewModel);

  @Nullable
  public LoginSelectSexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSelectSexBinding>inflateInternal(inflater, R.layout.fragment_login_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentLoginSelectSexBinding>inflateInternal(inflater, R.layout.fragment_login_select_sex, null, false, component);
  }

  public static FragmentLoginSelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes the view's layout
    // matches this id.
    return (FragmentLoginSelectSexBinding)bind(component, view, R.layout.fragment_login_select_sex);
  }
}
