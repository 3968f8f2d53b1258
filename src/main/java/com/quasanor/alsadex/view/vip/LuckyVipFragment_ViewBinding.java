/*
 * Binds four views of the lucky VIP screen from a root view onto LuckyVipFragment fields with
 * ButterKnife, and clears them again on unbind.
 */
package com.quasanor.alsadex.view.vip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrenex.base.view.CircleImageView;
import com.dalrenex.base.widget.viewpager.NoScrollViewPager;
import com.dalrenex.indicator.MagicIndicator;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.widget.appview.AppFakeBoldTextView;

public class LuckyVipFragment_ViewBinding implements Unbinder {
  private LuckyVipFragment target;

  /**
   * Each lookup is required: a missing id, or a view of another type, makes
   * Utils.findRequiredViewAsType throw, with the quoted field name in the message.
   */
  public LuckyVipFragment_ViewBinding(LuckyVipFragment target, View source) {
    this.target = target;

    target.vipConstellationImage = Utils.findRequiredViewAsType(source, R.id.vip_constellation_image, "field 'vipConstellationImage'", CircleImageView.class);
    target.tabVipLucky = Utils.findRequiredViewAsType(source, R.id.tab_vip_lucky, "field 'tabVipLucky'", MagicIndicator.class);
    target.vipConstellationText = Utils.findRequiredViewAsType(source, R.id.vip_constellation_text, "field 'vipConstellationText'", AppFakeBoldTextView.class);
    target.vipLuckyViewpager = Utils.findRequiredViewAsType(source, R.id.vip_lucky_viewpager, "field 'vipLuckyViewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    LuckyVipFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipConstellationImage = null;
    target.tabVipLucky = null;
    target.vipConstellationText = null;
    target.vipLuckyViewpager = null;
  }
}
