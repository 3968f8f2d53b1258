/*
 * Abstract binding for the normal variant of the custom desktop list. It exposes eight desktop
 * widgets, one field for each type from CustomDeskTopViewNormal1 to CustomDeskTopViewNormal8,
 * which the subclass supplies from slots 1 to 8. The static inflate and bind helpers go through
 * the default binding component with the layout fragment_custom_desk_top_list_normal.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasanor.alsadex.R;

/**
 * Binding of fragment_custom_desk_top_list_normal: its id'd views (no variables).
 */
public abstract class FragmentCustomDeskTopListNormalBinding extends ViewDataBinding {
  /**
   * Each widget field is final and set once in the constructor, so callers can hold a reference to
   * it for the binding's lifetime.
   */
  @NonNull
  public final com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal1 deskTopViewNormal1;

  @NonNull
  public final com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal2 deskTopViewNormal2;

  @NonNull
  public final com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal3 deskTopViewNormal3;

  @NonNull
  public final com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal4 deskTopViewNormal4;

  @NonNull
  public final com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal5 deskTopViewNormal5;

  @NonNull
  public final com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal6 deskTopViewNormal6;

  @NonNull
  public final com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal7 deskTopViewNormal7;

  @NonNull
  public final com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal8 deskTopViewNormal8;

  /**
   * Arguments arrive in slot order, from widget 1 in slot 1 through widget 8 in slot 8, and are
   * stored without any checks.
   */
  protected FragmentCustomDeskTopListNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal1 deskTopViewNormal1, com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal2 deskTopViewNormal2, com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal3 deskTopViewNormal3, com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal4 deskTopViewNormal4, com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal5 deskTopViewNormal5, com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal6 deskTopViewNormal6, com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal7 deskTopViewNormal7, com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal8 deskTopViewNormal8) {
    // The local field count is passed on unchanged; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.deskTopViewNormal1 = deskTopViewNormal1;
    this.deskTopViewNormal2 = deskTopViewNormal2;
    this.deskTopViewNormal3 = deskTopViewNormal3;
    this.deskTopViewNormal4 = deskTopViewNormal4;
    this.deskTopViewNormal5 = deskTopViewNormal5;
    this.deskTopViewNormal6 = deskTopViewNormal6;
    this.deskTopViewNormal7 = deskTopViewNormal7;
    this.deskTopViewNormal8 = deskTopViewNormal8;
  }

  @NonNull
  public static FragmentCustomDeskTopListNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the default component. With a null root and attachToRoot false, the
    // resulting view is left detached.
    return ViewDataBinding.<FragmentCustomDeskTopListNormalBinding>inflateInternal(inflater, R.layout.fragment_custom_desk_top_list_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCustomDeskTopListNormalBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast assumes the view came from this layout.
    return (FragmentCustomDeskTopListNormalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_custom_desk_top_list_normal);
  }
}
