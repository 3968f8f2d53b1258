/*
 * Binds the view_app_loading layout, a LinearLayout root holding a Lottie animation view and two
 * TextViews, tvHint and tvHintBottom. Either inflate overload inflates the layout unattached and
 * passes the root to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first absent id, so callers can use the fields without null
 * checks.
 */
package com.quasanor.lib_rootres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quasanor.lib_rootres.R;

public final class ViewAppLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintBottom;

  private ViewAppLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView tvHint,
      @NonNull TextView tvHintBottom) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvHint = tvHint;
    this.tvHintBottom = tvHintBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent together with attachToParent false, so the addView branch
    // is never reached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the LinearLayout root. When attachToParent is
    // true, the view is added to parent by hand afterwards.
    View root = inflater.inflate(R.layout.view_app_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The animation view is checked first, then tvHint and tvHintBottom; the first missing one
      // in that order ends the block.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintBottom;
      TextView tvHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBottom == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewAppLoadingBinding((LinearLayout) rootView, animationView, tvHint,
          tvHintBottom);
    }
    // id holds the id of the lookup that failed, which is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
