/*
 * Wires the ten views of the VIP week screen onto VipWeekFragment fields with ButterKnife and
 * releases them in unbind. These include a line chart, two RecyclerViews and the lock overlay. The
 * constructor must run on the root view before the fragment touches these fields, and unbind can
 * succeed only once.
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

public class VipWeekFragment_ViewBinding implements Unbinder {
  private VipWeekFragment target;

  /**
   * Every lookup is required, so the layout must contain all ten ids with matching view types, or
   * Utils.findRequiredViewAsType throws during construction.
   */
  public VipWeekFragment_ViewBinding(VipWeekFragment target, View source) {
    this.target = target;

    target.luckyVipLineChart = Utils.findRequiredViewAsType(source, R.id.lucky_vip_line_chart, "field 'luckyVipLineChart'", LineChart.class);
    target.luckyVipLineChartItems = Utils.findRequiredViewAsType(source, R.id.lucky_vip_line_chart_items, "field 'luckyVipLineChartItems'", RecyclerView.class);
    target.homeFortuneChartLine = Utils.findRequiredViewAsType(source, R.id.home_fortune_chart_line, "field 'homeFortuneChartLine'", RelativeLayout.class);
    target.luckyVipContent = Utils.findRequiredViewAsType(source, R.id.lucky_vip_content, "field 'luckyVipContent'", RecyclerView.class);
    target.luckyVipWeekText0 = Utils.findRequiredViewAsType(source, R.id.lucky_vip_week_text0, "field 'luckyVipWeekText0'", TextView.class);
    target.luckyVipWeekText1 = Utils.findRequiredViewAsType(source, R.id.lucky_vip_week_text1, "field 'luckyVipWeekText1'", TextView.class);
    target.vipLockButton = Utils.findRequiredViewAsType(source, R.id.vip_lock_button, "field 'vipLockButton'", LinearLayout.class);
    target.vipLockView = Utils.findRequiredViewAsType(source, R.id.vip_lock_view, "field 'vipLockView'", RelativeLayout.class);
    target.luckyVipCount = Utils.findRequiredViewAsType(source, R.id.lucky_vip_count, "field 'luckyVipCount'", TextView.class);
    target.vipLockButtonText = Utils.findRequiredViewAsType(source, R.id.vip_lock_button_text, "field 'vipLockButtonText'", TextView.class);
  }

  @Override
  public void unbind() {
    VipWeekFragment target = this.target;
    // A null target means unbind already ran; the exception makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is gone; any
    // read after this returns null.
    target.luckyVipLineChart = null;
    target.luckyVipLineChartItems = null;
    target.homeFortuneChartLine = null;
    target.luckyVipContent = null;
    target.luckyVipWeekText0 = null;
    target.luckyVipWeekText1 = null;
    target.vipLockButton = null;
    target.vipLockView = null;
    target.luckyVipCount = null;
    target.vipLockButtonText = null;
  }
}
