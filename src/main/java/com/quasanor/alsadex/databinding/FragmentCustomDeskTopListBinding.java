/*
 * Abstract binding for the custom desktop list fragment that exposes its RecyclerView. The static
 * inflate and bind helpers both go through the default binding component and the layout resource
 * fragment_custom_desk_top_list, and the library resolves the concrete binding from that layout.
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
 * Binding of fragment_custom_desk_top_list: its id'd views (no variables).
 */
public abstract class FragmentCustomDeskTopListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentCustomDeskTopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCustomDeskTopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCustomDeskTopListBinding>inflateInternal(inflater, R.layout.fragment_custom_desk_top_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCustomDeskTopListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast relies on that view having come from
    // fragment_custom_desk_top_list.
    return (FragmentCustomDeskTopListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_custom_desk_top_list);
  }
}
