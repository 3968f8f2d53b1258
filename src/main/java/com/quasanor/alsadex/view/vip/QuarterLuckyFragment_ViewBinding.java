/*
 * Connects QuarterLuckyFragment's view fields to views found by id inside a given root view, and
 * clears them again. The constructor looks up each of the eleven ids and assigns the typed view to
 * the matching field. Utils.findRequiredViewAsType throws when an id is absent or the view has
 * another type, naming the quoted field in its message. unbind nulls every field once; a second
 * call throws.
 */
package com.quasanor.alsadex.view.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanor.alsadex.R;

public class QuarterLuckyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private QuarterLuckyFragment target;

  /**
   * The source view must contain every id below, so binding must happen after the fragment's
   * layout is inflated.
   */
  public QuarterLuckyFragment_ViewBinding(QuarterLuckyFragment target, View source) {
    this.target = target;

    target.luckyVipMonthText0 = Utils.findRequiredViewAsType(source, R.id.lucky_vip_month_text0, "field 'luckyVipMonthText0'", TextView.class);
    target.luckyVipCount = Utils.findRequiredViewAsType(source, R.id.lucky_vip_count, "field 'luckyVipCount'", TextView.class);
    target.luckyVipMonthText1 = Utils.findRequiredViewAsType(source, R.id.lucky_vip_month_text1, "field 'luckyVipMonthText1'", TextView.class);
    target.luckyVipContent = Utils.findRequiredViewAsType(source, R.id.lucky_vip_content, "field 'luckyVipContent'", RecyclerView.class);
    target.vipLockButton = Utils.findRequiredViewAsType(source, R.id.vip_lock_button, "field 'vipLockButton'", LinearLayout.class);
    target.vipLockView = Utils.findRequiredViewAsType(source, R.id.vip_lock_view_new, "field 'vipLockView'", RelativeLayout.class);
    target.vipLockButtonText = Utils.findRequiredViewAsType(source, R.id.vip_lock_button_text, "field 'vipLockButtonText'", TextView.class);
    target.luckyVipFortuneLineChart = Utils.findRequiredViewAsType(source, R.id.lucky_vip_fortune_line_chart, "field 'luckyVipFortuneLineChart'", RecyclerView.class);
    target.vipLockTipText = Utils.findRequiredViewAsType(source, R.id.vip_lock_tip_text, "field 'vipLockTipText'", TextView.class);
    target.vipLockFankui = Utils.findRequiredViewAsType(source, R.id.vip_lock_fankui, "field 'vipLockFankui'", TextView.class);
    target.vip_lock_button_vip = Utils.findRequiredViewAsType(source, R.id.vip_lock_button_vip, "field 'vip_lock_button_vip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuarterLuckyFragment target = this.target;
    // Guards against a double unbind: the reference is dropped before the fields are cleared, so a
    // repeated call fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment keeps no references to views of a destroyed layout.
    target.luckyVipMonthText0 = null;
    target.luckyVipCount = null;
    target.luckyVipMonthText1 = null;
    target.luckyVipContent = null;
    target.vipLockButton = null;
    target.vipLockView = null;
    target.vipLockButtonText = null;
    target.luckyVipFortuneLineChart = null;
    target.vipLockTipText = null;
    target.vipLockFankui = null;
    target.vip_lock_button_vip = null;
  }
}
