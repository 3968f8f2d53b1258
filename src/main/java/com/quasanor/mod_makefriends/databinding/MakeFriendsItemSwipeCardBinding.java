/*
 * Gives typed access to the twenty-one child views of the make_friends_item_swipe_card layout,
 * whose root is a CardView. Callers use inflate to create the layout, or bind for a view that is
 * already inflated. Both paths end in bind. bind finds each child under the root by id, in a fixed
 * order, and stops at the first one it cannot find. The private constructor only stores
 * references, so every public field is a final, non-null view that lives as long as the inflated
 * card.
 */
package com.quasanor.mod_makefriends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quasanor.lib_rootres.view.MakeFriendsImageView;
import com.quasanor.lib_rootres.view.flowlayout.FlowLayout;
import com.quasanor.mod_makefriends.R;

public final class MakeFriendsItemSwipeCardBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it as a CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bntSayHi;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnNoLike;

  @NonNull
  public final MakeFriendsImageView coverView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FlowLayout flowYourTag;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNoLike;

  @NonNull
  public final ConstraintLayout layoutAboutMe;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final ConstraintLayout llLocation;

  @NonNull
  public final LinearLayout llMedias;

  /**
   * Only the view reference is held here. Nothing in this class attaches a player to it or
   * releases one.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAstro;

  @NonNull
  public final AppCompatTextView tvExpireHour;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  private MakeFriendsItemSwipeCardBinding(@NonNull CardView rootView,
      @NonNull ImageView bntSayHi, @NonNull ImageView btnLike, @NonNull ImageView btnNoLike,
      @NonNull MakeFriendsImageView coverView, @NonNull FrameLayout flVideo,
      @NonNull FlowLayout flowYourTag, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivNoLike, @NonNull ConstraintLayout layoutAboutMe,
      @NonNull ConstraintLayout layoutAction, @NonNull ConstraintLayout llLocation,
      @NonNull LinearLayout llMedias, @NonNull PlayerView playerView, @NonNull TextView tvAboutMe,
      @NonNull TextView tvAge, @NonNull TextView tvAstro, @NonNull AppCompatTextView tvExpireHour,
      @NonNull TextView tvIntroduce, @NonNull AppCompatTextView tvLocation,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.bntSayHi = bntSayHi;
    this.btnLike = btnLike;
    this.btnNoLike = btnNoLike;
    this.coverView = coverView;
    this.flVideo = flVideo;
    this.flowYourTag = flowYourTag;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivNoLike = ivNoLike;
    this.layoutAboutMe = layoutAboutMe;
    this.layoutAction = layoutAction;
    this.llLocation = llLocation;
    this.llMedias = llMedias;
    this.playerView = playerView;
    this.tvAboutMe = tvAboutMe;
    this.tvAge = tvAge;
    this.tvAstro = tvAstro;
    this.tvExpireHour = tvExpireHour;
    this.tvIntroduce = tvIntroduce;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFriendsItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so the card's own layout_* attributes
    // are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFriendsItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the card root, which bind
    // must receive. When true is passed to this method, attaching happens on the next lines
    // instead.
    View root = inflater.inflate(R.layout.make_friends_item_swipe_card, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms share this lookup, so a missing id fails the same way whether the view
    // was created here or bound later.
    return bind(root);
  }

  @NonNull
  public static MakeFriendsItemSwipeCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and id always holds the one being tried. If tv_age and
      // tv_nick_name were both missing, the error would name tv_age, because it is checked first.
      id = R.id.bnt_say_hi;
      ImageView bntSayHi = ViewBindings.findChildViewById(rootView, id);
      if (bntSayHi == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_no_like;
      ImageView btnNoLike = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLike == null) {
        break missingId;
      }

      id = R.id.cover_view;
      MakeFriendsImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.flow_your_tag;
      FlowLayout flowYourTag = ViewBindings.findChildViewById(rootView, id);
      if (flowYourTag == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_no_like;
      ImageView ivNoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivNoLike == null) {
        break missingId;
      }

      id = R.id.layout_about_me;
      ConstraintLayout layoutAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutMe == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.ll_location;
      ConstraintLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_medias;
      LinearLayout llMedias = ViewBindings.findChildViewById(rootView, id);
      if (llMedias == null) {
        break missingId;
      }

      // A found view must also match the declared type. A view with this id that is not a
      // PlayerView fails with a ClassCastException, not the missing-view error.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_about_me;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_astro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      id = R.id.tv_expire_hour;
      AppCompatTextView tvExpireHour = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireHour == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all twenty-one children were found.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast to CardView is unchecked, so a layout with a different root type throws a
      // ClassCastException even when every child id exists.
      return new MakeFriendsItemSwipeCardBinding((CardView) rootView, bntSayHi, btnLike, btnNoLike,
          coverView, flVideo, flowYourTag, ivLike, ivMore, ivNoLike, layoutAboutMe, layoutAction,
          llLocation, llMedias, playerView, tvAboutMe, tvAge, tvAstro, tvExpireHour, tvIntroduce,
          tvLocation, tvNickName);
    }
    // This line is reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
