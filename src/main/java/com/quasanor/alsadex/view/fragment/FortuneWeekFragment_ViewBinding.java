/*
 * Fills five view fields of a FortuneWeekFragment with views looked up by id in a source view, and
 * sets them back to null on unbind. The constructor binds them all at once, and unbind reverses
 * it. The fragment is held only between these two calls, so unbind works once and a second call
 * throws.
 */
package com.quasanor.alsadex.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanor.alsadex.R;

public class FortuneWeekFragment_ViewBinding implements Unbinder {
  private FortuneWeekFragment target;

  public FortuneWeekFragment_ViewBinding(FortuneWeekFragment target, View source) {
    this.target = target;

    // Each lookup fails if no view with that id exists in source or it has the wrong type; the
    // quoted field name goes into that error message.
    target.homeFortuneLineChartBottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_fortune_line_chart_bottom_recycler_view, "field 'homeFortuneLineChartBottomRecyclerView'", RecyclerView.class);
    target.recyclerViewFragmentHomeFortuneWeek = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment_home_fortune_week, "field 'recyclerViewFragmentHomeFortuneWeek'", RecyclerView.class);
    target.fragmentHomeFortuneWeekDesc = Utils.findRequiredViewAsType(source, R.id.fragment_home_fortune_week_desc, "field 'fragmentHomeFortuneWeekDesc'", TextView.class);
    target.fragmentHomeFortuneWeekDate = Utils.findRequiredViewAsType(source, R.id.fragment_home_fortune_week_date, "field 'fragmentHomeFortuneWeekDate'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
  }

  @Override
  public void unbind() {
    FortuneWeekFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind call finds null and throws instead of
    // running twice.
    this.target = null;

    target.homeFortuneLineChartBottomRecyclerView = null;
    target.recyclerViewFragmentHomeFortuneWeek = null;
    target.fragmentHomeFortuneWeekDesc = null;
    target.fragmentHomeFortuneWeekDate = null;
    target.tvShare = null;
  }
}
