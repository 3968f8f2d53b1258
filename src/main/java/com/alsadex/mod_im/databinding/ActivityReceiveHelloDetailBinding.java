/*
 * Declares the nine view fields and the view model holder for activity_receive_hello_detail, with
 * static entry points that inflate or bind that layout through ViewDataBinding and the default
 * binding component. ActivityReceiveHelloDetailBindingImpl supplies the views from its mapped
 * bindings and implements setViewModel; the module's mapper creates that subclass when the root
 * view carries the layout/activity_receive_hello_detail_0 tag.
 */
package com.alsadex.mod_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsadex.mod_im.R;
import com.alsadex.mod_im.viewmodel.ReceiveHelloDetailViewModel;
import com.dalrenex.base.view.player.PreviewPlayerView;

/**
 * Typed access to the activity_receive_hello_detail views: one received say-hi: sender, picture or
 * video, and the accept / reject buttons. Each view field is final and assigned once, in the
 * constructor.
 */
public abstract class ActivityReceiveHelloDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivHeadView;

  @NonNull
  public final AppCompatImageView ivReceiveDetailReceive;

  @NonNull
  public final AppCompatImageView ivReceiveDetailReject;

  @NonNull
  public final PreviewPlayerView playerView;

  @NonNull
  public final AppCompatTextView tvAstro;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvReceiveHelloDetailContent;

  /**
   * Holds whatever setViewModel last stored. The getter may return null.
   */
  @Bindable
  protected ReceiveHelloDetailViewModel mViewModel;

  /**
   * Parameters follow the Impl's binding slots 1 to 9 in order; _localFieldCount is the number of
   * observed fields, which the Impl passes as 0.
   */
  protected ActivityReceiveHelloDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivContent, AppCompatImageView ivHeadView, AppCompatImageView ivReceiveDetailReceive, AppCompatImageView ivReceiveDetailReject, PreviewPlayerView playerView, AppCompatTextView tvAstro, AppCompatTextView tvNickName, AppCompatTextView tvReceiveHelloDetailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.ivHeadView = ivHeadView;
    this.ivReceiveDetailReceive = ivReceiveDetailReceive;
    this.ivReceiveDetailReject = ivReceiveDetailReject;
    this.playerView = playerView;
    this.tvAstro = tvAstro;
    this.tvNickName = tvNickName;
    this.tvReceiveHelloDetailContent = tvReceiveHelloDetailContent;
  }

  /**
   * The Impl stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ReceiveHelloDetailViewModel viewModel);

  @Nullable
  public ReceiveHelloDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under the given parent; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static ActivityReceiveHelloDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding returned is the one the module mapper creates for this layout id, the Impl
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_hello_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiveHelloDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_hello_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the mapper throws if its root tag is missing
   * or does not match.
   */
  @NonNull
  public static ActivityReceiveHelloDetailBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from activity_receive_hello_detail.
    return (ActivityReceiveHelloDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_receive_hello_detail);
  }
}
