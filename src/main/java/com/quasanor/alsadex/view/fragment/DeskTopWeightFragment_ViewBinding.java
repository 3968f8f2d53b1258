/*
 * Connects the view fields of DeskTopWeightFragment to the views of its inflated layout, in the
 * form that the ButterKnife Unbinder interface expects. The constructor looks up each id under the
 * given root view and assigns it to the matching field, and unbind later clears those same fields.
 * Both must stay in step, one line each, with the @BindView fields of the fragment.
 */
package com.quasanor.alsadex.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrenex.base.view.RoundImageView;
import com.quasanor.alsadex.R;

public class DeskTopWeightFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private DeskTopWeightFragment target;

  public DeskTopWeightFragment_ViewBinding(DeskTopWeightFragment target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing from the
    // layout or the view has another type, so a bad layout shows up when the view is bound rather
    // than on first use.
    target.itemThemeStyleDayText = Utils.findRequiredViewAsType(source, R.id.item_theme_style_day_text, "field 'itemThemeStyleDayText'", TextView.class);
    target.itemThemeStyleMonthText = Utils.findRequiredViewAsType(source, R.id.item_theme_style_month_text, "field 'itemThemeStyleMonthText'", TextView.class);
    target.itemThemeStyleWeekText = Utils.findRequiredViewAsType(source, R.id.item_theme_style_week_text, "field 'itemThemeStyleWeekText'", TextView.class);
    target.itemThemeStyleContentText = Utils.findRequiredViewAsType(source, R.id.item_theme_style_content_text, "field 'itemThemeStyleContentText'", TextView.class);
    target.itemThemeStyleAlsaDex = Utils.findRequiredViewAsType(source, R.id.item_theme_style_day_lucky, "field 'itemThemeStyleAlsaDex'", TextView.class);
    target.itemThemeStyleDayBad = Utils.findRequiredViewAsType(source, R.id.item_theme_style_day_bad, "field 'itemThemeStyleDayBad'", TextView.class);
    target.itemThemeStyleAlsaDexText = Utils.findRequiredViewAsType(source, R.id.item_theme_style_day_lucky_text, "field 'itemThemeStyleAlsaDexText'", TextView.class);
    target.itemThemeStyleDayBadText = Utils.findRequiredViewAsType(source, R.id.item_theme_style_day_bad_text, "field 'itemThemeStyleDayBadText'", TextView.class);
    target.itemThemeStyleLine = Utils.findRequiredViewAsType(source, R.id.item_theme_style_line, "field 'itemThemeStyleLine'", ImageView.class);
    target.itemThemeStyleBg = Utils.findRequiredViewAsType(source, R.id.item_theme_style_bg, "field 'itemThemeStyleBg'", RoundImageView.class);
    target.recyclerViewFragmentStyle = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment_style, "field 'recyclerViewFragmentStyle'", RecyclerView.class);
    target.recyclerViewThemes = Utils.findRequiredViewAsType(source, R.id.recycler_view_themes, "field 'recyclerViewThemes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeskTopWeightFragment target = this.target;
    // A second call throws, since the reference was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    // After this the fragment holds no references to these views; code touching them must run only
    // while bound.
    target.itemThemeStyleDayText = null;
    target.itemThemeStyleMonthText = null;
    target.itemThemeStyleWeekText = null;
    target.itemThemeStyleContentText = null;
    target.itemThemeStyleAlsaDex = null;
    target.itemThemeStyleDayBad = null;
    target.itemThemeStyleAlsaDexText = null;
    target.itemThemeStyleDayBadText = null;
    target.itemThemeStyleLine = null;
    target.itemThemeStyleBg = null;
    target.recyclerViewFragmentStyle = null;
    target.recyclerViewThemes = null;
  }
}
