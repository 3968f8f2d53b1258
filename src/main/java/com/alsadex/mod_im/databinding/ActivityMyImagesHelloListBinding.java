package com.alsadex.mod_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsadex.mod_im.R;
import com.alsadex.mod_im.viewmodel.MyImagesHelloListViewModel;

/**
 * Typed access to the activity_my_images_hello_list views: the two-column list of received picture
 * say-his. Each view field is final and assigned once, in the constructor.
 */
public abstract class ActivityMyImagesHelloListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setViewModel last stored. The getter may return null.
   */
  @Bindable
  protected MyImagesHelloListViewModel mViewModel;

  protected ActivityMyImagesHelloListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MyImagesHelloListViewModel viewModel);

  @Nullable
  public MyImagesHelloListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyImagesHelloListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_images_hello_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyImagesHelloListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_images_hello_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyImagesHelloListBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from activity_my_images_hello_list.
    return (ActivityMyImagesHelloListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_images_hello_list);
  }
}
