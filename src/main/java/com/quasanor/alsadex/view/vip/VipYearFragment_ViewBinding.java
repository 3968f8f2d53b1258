/*
 * Binds nine views of a VipYearFragment by resource id when constructed, and releases them in
 * unbind. The constructor writes each found view straight into the fragment's fields, so those
 * fields are usable only between construction and unbind. Unbind may run just once per binding.
 */
package com.quasanor.alsadex.view.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.quasanor.alsadex.R;

public class VipYearFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can null the same fields; unbind then sets it to null, which marks the
   * binding as cleared.
   */
  private VipYearFragment target;

  public VipYearFragment_ViewBinding(VipYearFragment target, View source) {
    this.target = target;

    // Each lookup fails if source lacks the id or the view is not of the given class; the quoted
    // text names the field in that failure.
    target.luckyVipWeekText0 = Utils.findRequiredViewAsType(source, R.id.lucky_vip_week_text0, "field 'luckyVipWeekText0'", TextView.class);
    target.luckyVipLineChart = Utils.findRequiredViewAsType(source, R.id.lucky_vip_line_chart, "field 'luckyVipLineChart'", LineChart.class);
    target.luckyVipLineChartItems = Utils.findRequiredViewAsType(source, R.id.lucky_vip_line_chart_items, "field 'luckyVipLineChartItems'", RecyclerView.class);
    target.homeFortuneChartLine = Utils.findRequiredViewAsType(source, R.id.home_fortune_chart_line, "field 'homeFortuneChartLine'", RelativeLayout.class);
    target.luckyVipCount = Utils.findRequiredViewAsType(source, R.id.lucky_vip_count, "field 'luckyVipCount'", TextView.class);
    target.luckyVipWeekText1 = Utils.findRequiredViewAsType(source, R.id.lucky_vip_week_text1, "field 'luckyVipWeekText1'", TextView.class);
    target.luckyVipContent = Utils.findRequiredViewAsType(source, R.id.lucky_vip_content, "field 'luckyVipContent'", RecyclerView.class);
    target.vipLockButton = Utils.findRequiredViewAsType(source, R.id.vip_lock_button_vip, "field 'vipLockButton'", LinearLayout.class);
    target.tvLastYearLucky = Utils.findRequiredViewAsType(source, R.id.tvLastYearLucky, "field 'tvLastYearLucky'", TextView.class);
  }

  @Override
  public void unbind() {
    VipYearFragment target = this.target;
    // A second unbind reaches this throw, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the fragment object lives on.
    target.luckyVipWeekText0 = null;
    target.luckyVipLineChart = null;
    target.luckyVipLineChartItems = null;
    target.homeFortuneChartLine = null;
    target.luckyVipCount = null;
    target.luckyVipWeekText1 = null;
    target.luckyVipContent = null;
    target.vipLockButton = null;
    target.tvLastYearLucky = null;
  }
}
