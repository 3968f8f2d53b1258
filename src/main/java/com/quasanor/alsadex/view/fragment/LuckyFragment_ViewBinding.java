/*
 * Looks up four views of a LuckyFragment by resource id and stores them in the fragment's fields
 * when constructed, then sets those same fields back to null in unbind so the fragment stops
 * holding the views. The constructor does all the lookups at once, so every id must exist in the
 * view hierarchy passed as source. A second call to unbind throws, because the first call clears
 * target.
 */
package com.quasanor.alsadex.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrenex.base.widget.viewpager.NoScrollViewPager;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.widget.AutoHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LuckyFragment_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared by unbind, and a null value here is how a repeated unbind
   * is detected.
   */
  private LuckyFragment target;

  public LuckyFragment_ViewBinding(LuckyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that failure message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.top_two_viewpager, "field 'viewPager'", AutoHeightViewPager.class);
    target.tabFragmentLucky = Utils.findRequiredViewAsType(source, R.id.tab_fragment_lucky, "field 'tabFragmentLucky'", MagicIndicator.class);
    target.vipLuckyViewpager = Utils.findRequiredViewAsType(source, R.id.vip_lucky_viewpager, "field 'vipLuckyViewpager'", NoScrollViewPager.class);
    target.rlContentViewPager = Utils.findRequiredViewAsType(source, R.id.rlContentViewPager, "field 'rlContentViewPager'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LuckyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call reaches the throw above.
    this.target = null;

    target.viewPager = null;
    target.tabFragmentLucky = null;
    target.vipLuckyViewpager = null;
    target.rlContentViewPager = null;
  }
}
