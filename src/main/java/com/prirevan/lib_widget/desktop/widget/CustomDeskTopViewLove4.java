/*
 * Fourth love-style desktop card, tagged DesktopType_love_4 in init. Unlike the other love cards,
 * it shows no head images or lucky and bad texts. bindData paints the theme background, loads a
 * themed content image, colours the texts, and fills the weekday, month/day and advice from the
 * shared feeling record. refreshSelectMatchHead is not overridden, so match head updates fall
 * through to the base no-op.
 */
package com.prirevan.lib_widget.desktop.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetLove4Binding;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.StringUtils;

public class CustomDeskTopViewLove4 extends CustomDeskTopRootView {
    /**
     * Assigned in init during the base constructor, so it must have no initializer, or it would be
     * cleared afterwards.
     */
    private LayoutDesktopWidgetLove4Binding dataBind;

    public CustomDeskTopViewLove4(Context context) {
        this(context, null);
    }

    public CustomDeskTopViewLove4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeskTopViewLove4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(Context context) {
        this.context = context;
        this.mEDesktopType = EDesktopType.DesktopType_love_4;
        this.dataBind = (LayoutDesktopWidgetLove4Binding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_desktop_widget_love_4, this, true);
        // Fetches the feeling record already during init, so it is set before reloadData runs;
        // bindData fetches it again through super.
        this.mFeelingV610Love = DesktopWidgetDataManager.getInstance().getFeelingV610Love();
    }

    @Override
    public void bindData(ThemeEntityV610Love themeEntityV610Love) {
        // Does nothing when the host Activity is finishing; with any other context the bind runs.
        if (this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
            return;
        }
        // This keeps mFeelingV610Love current before the date and advice below read it.
        super.bindData(themeEntityV610Love);
        // The theme passed in is not stored, so refreshUI reuses the reloadData theme. The
        // background prefers a non-empty URI, then a non-zero drawable id, then a ColorDrawable of
        // bgColor.
        if (!StringUtils.isEmpty(themeEntityV610Love.getBgResUri())) {
            Glide.with(this.context).load(themeEntityV610Love.getBgResUri()).into(this.dataBind.ivThemeStyleBg);
        } else if (themeEntityV610Love.getBgDrawable() != 0) {
            Glide.with(this.context).load(Integer.valueOf(themeEntityV610Love.getBgDrawable())).into(this.dataBind.ivThemeStyleBg);
        } else {
            ColorDrawable colorDrawable = new ColorDrawable();
            colorDrawable.setColor(themeEntityV610Love.getBgColor());
            Glide.with(this.context).load(colorDrawable).into(this.dataBind.ivThemeStyleBg);
        }
        // Loads the theme's content image into the top view and falls back to the bundled
        // res_desktop_love_top_4 image if that load fails.
        Glide.with(this.context).load(themeEntityV610Love.getContentResUri()).error(R.mipmap.res_desktop_love_top_4).into(this.dataBind.ivTopImgLove3);
        this.dataBind.tvAdviceTile.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvAdvice.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvDeskTopDate.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvDeskTopWeek.setTextColor(themeEntityV610Love.getTextColor());
        // The time is divided by 1000 into whole seconds for the formatters. For example,
        // 1700000000999 becomes 1700000000.
        this.dataBind.tvDeskTopWeek.setText(DateUtils.formatWeekText(this.mFeelingV610Love.getTime() / 1000L));
        this.dataBind.tvDeskTopDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(this.mFeelingV610Love.getTime() / 1000L), DateUtils.formatDayText(this.mFeelingV610Love.getTime() / 1000L)));
        // Only tvAdvice gets feeling text; tvAdviceTile is only recoloured.
        this.dataBind.tvAdvice.setText(this.mFeelingV610Love.getFeelingPropose());
    }
}
