/*
 * Plain desktop card, tagged DesktopType_normal_1 in init, which inflates its bound layout into
 * this view. bindData paints the theme background with a fallback image, colours three texts, and
 * fills today's advice and the month/day date from the shared feeling record. It shows no head
 * images, and match head updates reach only the base no-op.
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
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal1Binding;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.StringUtils;

public class CustomDeskTopViewNormal1 extends CustomDeskTopRootView {
    /**
     * Set in init; it has no initializer, which keeps Java field initialization from clearing it
     * after the base constructor's init call.
     */
    private LayoutDesktopWidgetNormal1Binding dataBind;

    public CustomDeskTopViewNormal1(Context context) {
        this(context, null);
    }

    public CustomDeskTopViewNormal1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeskTopViewNormal1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        this.mEDesktopType = EDesktopType.DesktopType_normal_1;
        this.dataBind = (LayoutDesktopWidgetNormal1Binding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_desktop_widget_normal_1, this, true);
    }

    @Override
    public void bindData(ThemeEntityV610Love themeEntityV610Love) {
        // Binding stops only for an Activity host that is finishing.
        if (this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
            return;
        }
        // Refreshes mFeelingV610Love before the advice and date below read it.
        super.bindData(themeEntityV610Love);
        // Stored so that a later refreshUI repaints with this theme.
        this.themeEntity = themeEntityV610Love;
        // Precedence runs from a non-empty URI to a non-zero drawable id to a ColorDrawable of
        // bgColor. Every branch falls back to res_desktop_love_top_4 if the load fails.
        if (!StringUtils.isEmpty(themeEntityV610Love.getBgResUri())) {
            Glide.with(this.context).load(themeEntityV610Love.getBgResUri()).error(R.mipmap.res_desktop_love_top_4).into(this.dataBind.ivThemeStyleBg);
        } else if (themeEntityV610Love.getBgDrawable() != 0) {
            // Here the drawable id is resolved to a Drawable through the context before Glide gets
            // it, rather than handing Glide the id.
            Glide.with(this.context).load(this.context.getDrawable(themeEntityV610Love.getBgDrawable())).error(R.mipmap.res_desktop_love_top_4).into(this.dataBind.ivThemeStyleBg);
        } else {
            ColorDrawable colorDrawable = new ColorDrawable();
            colorDrawable.setColor(themeEntityV610Love.getBgColor());
            Glide.with(this.context).load(colorDrawable).error(R.mipmap.res_desktop_love_top_4).into(this.dataBind.ivThemeStyleBg);
        }
        this.dataBind.tvDate.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvTile.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvAdvice.setTextColor(themeEntityV610Love.getTextColor());
        // The advice text comes from getToday_advice, not the getFeelingPropose field the love
        // cards use.
        this.dataBind.tvAdvice.setText(this.mFeelingV610Love.getToday_advice());
        // Shows month and day only, with no weekday; the time is divided by 1000 first. For
        // example, 1700000000999 becomes 1700000000.
        this.dataBind.tvDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(this.mFeelingV610Love.getTime() / 1000L), DateUtils.formatDayText(this.mFeelingV610Love.getTime() / 1000L)));
    }
}
