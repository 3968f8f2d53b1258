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
import com.alsadex.mod_im.viewmodel.MyVideoHelloListViewModel;

/**
 * Typed access to the fragment_my_video_hello_list views: the Calls tab: the two-column list of
 * received video say-his. Each view field is final and assigned once, in the constructor.
 */
public abstract class FragmentMyVideoHelloListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setViewModel last stored. The getter may return null.
   */
  @Bindable
  protected MyVideoHelloListViewModel mViewModel;

  protected FragmentMyVideoHelloListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MyVideoHelloListViewModel viewModel);

  @Nullable
  public MyVideoHelloListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyVideoHelloListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_video_hello_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyVideoHelloListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_video_hello_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyVideoHelloListBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from fragment_my_video_hello_list.
    return (FragmentMyVideoHelloListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_video_hello_list);
  }
}
