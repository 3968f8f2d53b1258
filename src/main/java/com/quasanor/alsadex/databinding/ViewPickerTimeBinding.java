/*
 * Holds typed references to a time picker layout under a LinearLayout root: five WheelView columns
 * for year, month, day, hour and minute, a title, two text views and an inner LinearLayout.
 * inflate builds the tree, optionally attaches it, and passes the root to bind. bind looks up all
 * nine children by id and builds the binding only when every lookup succeeds. A failure reports
 * just the first missing id in lookup order.
 */
package com.quasanor.alsadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.android.wheelview.WheelView;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;

public final class ViewPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivViewPickerTimeClose;

  @NonNull
  public final TextView ivViewPickerTimeTipContent;

  @NonNull
  public final LinearLayout llPickerTimeView;

  @NonNull
  public final AppFakeBoldTextView tvTitle;

  @NonNull
  public final WheelView viewPickerTimeDay;

  @NonNull
  public final WheelView viewPickerTimeHour;

  @NonNull
  public final WheelView viewPickerTimeMin;

  @NonNull
  public final WheelView viewPickerTimeMonth;

  @NonNull
  public final WheelView viewPickerTimeYear;

  /**
   * The constructor is private, so a binding exists only after bind has found all nine views.
   */
  private ViewPickerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivViewPickerTimeClose, @NonNull TextView ivViewPickerTimeTipContent,
      @NonNull LinearLayout llPickerTimeView, @NonNull AppFakeBoldTextView tvTitle,
      @NonNull WheelView viewPickerTimeDay, @NonNull WheelView viewPickerTimeHour,
      @NonNull WheelView viewPickerTimeMin, @NonNull WheelView viewPickerTimeMonth,
      @NonNull WheelView viewPickerTimeYear) {
    this.rootView = rootView;
    this.ivViewPickerTimeClose = ivViewPickerTimeClose;
    this.ivViewPickerTimeTipContent = ivViewPickerTimeTipContent;
    this.llPickerTimeView = llPickerTimeView;
    this.tvTitle = tvTitle;
    this.viewPickerTimeDay = viewPickerTimeDay;
    this.viewPickerTimeHour = viewPickerTimeHour;
    this.viewPickerTimeMin = viewPickerTimeMin;
    this.viewPickerTimeMonth = viewPickerTimeMonth;
    this.viewPickerTimeYear = viewPickerTimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, so layout params from a container are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater. When it is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This returns whatever bind returns, or propagates its NullPointerException when the layout
    // lacks an expected view.
    return bind(root);
  }

  @NonNull
  public static ViewPickerTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, not in column order: the wheels are checked day, hour,
    // min, month, year. If both the day and year wheels are absent, the exception names
    // view_picker_time_day, because the break happens at the first null.
    missingId: {
      id = R.id.iv_view_picker_time_close;
      TextView ivViewPickerTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPickerTimeClose == null) {
        break missingId;
      }

      id = R.id.iv_view_picker_time_tip_content;
      TextView ivViewPickerTimeTipContent = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPickerTimeTipContent == null) {
        break missingId;
      }

      id = R.id.ll_picker_time_view;
      LinearLayout llPickerTimeView = ViewBindings.findChildViewById(rootView, id);
      if (llPickerTimeView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppFakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_picker_time_day;
      WheelView viewPickerTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (viewPickerTimeDay == null) {
        break missingId;
      }

      id = R.id.view_picker_time_hour;
      WheelView viewPickerTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (viewPickerTimeHour == null) {
        break missingId;
      }

      id = R.id.view_picker_time_min;
      WheelView viewPickerTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (viewPickerTimeMin == null) {
        break missingId;
      }

      id = R.id.view_picker_time_month;
      WheelView viewPickerTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewPickerTimeMonth == null) {
        break missingId;
      }

      id = R.id.view_picker_time_year;
      WheelView viewPickerTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (viewPickerTimeYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewPickerTimeBinding((LinearLayout) rootView, ivViewPickerTimeClose,
          ivViewPickerTimeTipContent, llPickerTimeView, tvTitle, viewPickerTimeDay,
          viewPickerTimeHour, viewPickerTimeMin, viewPickerTimeMonth, viewPickerTimeYear);
    }
    // This point is reached only through a break, with id set to the failed lookup;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
