/*
 * Typed holder for the activity_edit_nick_name layout, exposing its name input and title bar as
 * final fields, along with an EditNickNameViewModel slot. The subclass implements setViewModel and
 * decides what the model drives; this class only stores the model and returns it. The inflate
 * overloads end in inflateInternal with the layout id, and the bind overloads attach to a view
 * that is already inflated. Overloads without a component use DataBindingUtil's default component.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.mine.viewmodel.EditNickNameViewModel;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Protected so the subclass can assign it in setViewModel. It stays null until a model is set.
   */
  @Bindable
  protected EditNickNameViewModel mViewModel;

  /**
   * Views arrive in field order, etName and then titleBar. _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etName, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind for the views to
   * reflect it.
   */
  public abstract void setViewModel(@Nullable EditNickNameViewModel viewModel);

  @Nullable
  public EditNickNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
  }

  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_nick_name layout for this cast to hold.
    return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
  }
}
