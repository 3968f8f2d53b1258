/*
 * Desktop widget view showing the luck text, a day-luck advice text with its title, and separate
 * month, week and day labels. Constructors chain to init, which records the context and widget
 * type and attaches the data-bound layout. bindData picks the background only from a drawable id
 * or a plain color, applies one theme text color to seven labels and fills them.
 */
package com.prirevan.lib_widget.desktop.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal8Binding;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;

public class CustomDeskTopViewNormal8 extends CustomDeskTopRootView {

    /**
     * Assigned in init, which runs during construction, so it is ready for bindData.
     */
    private LayoutDesktopWidgetNormal8Binding dataBind;

    public CustomDeskTopViewNormal8(@NonNull Context context) {
        this(context, null);
    }

    public CustomDeskTopViewNormal8(@NonNull Context context,
                                    @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeskTopViewNormal8(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context pContext) {
        this.context = pContext;
        this.mEDesktopType = EDesktopType.DesktopType_normal_8;
        // attachToRoot true nests the inflated layout inside this view.
        dataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_desktop_widget_normal_8, this, true);
    }

    @Override
    public void bindData(ThemeEntityV610Love themeEntityV610Love) {
        // Skips binding when the context is a finishing Activity; other contexts always bind.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Base binding runs first; mFeelingV610Love is read only after this call.
        super.bindData(themeEntityV610Love);

        //背景
        if (themeEntityV610Love.getBgDrawable() != 0) {
            // There is no URI branch here: a non-zero drawable id wins, otherwise a ColorDrawable
            // of getBgColor() fills the background, even when the theme carries a URI.
            Glide.with(context).load(themeEntityV610Love.getBgDrawable()).into(dataBind.ivThemeStyleBg);
        } else {
            ColorDrawable pColorDrawable = new ColorDrawable();
            pColorDrawable.setColor(themeEntityV610Love.getBgColor());
            Glide.with(context).load(pColorDrawable).into(dataBind.ivThemeStyleBg);
        }
        //颜色
        dataBind.tvDate.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvMonth.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvLuckyTitle.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvLuckyContent.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvWeek.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvAdviceTile.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvAdvice.setTextColor(themeEntityV610Love.getTextColor());

        //内容信息
        dataBind.tvLuckyContent.setText(mFeelingV610Love.getLuck());
        // The advice label shows getDayLuck(), not the luck description that the month, week and
        // day variants use.
        dataBind.tvAdvice.setText(mFeelingV610Love.getDayLuck());

        //底部日期
        dataBind.tvMonth.setText(DateUtils.formatMonthText(mFeelingV610Love.getTime() / 1000L));
        dataBind.tvWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));
        // Only the day text goes here, taken from getTime() divided by 1000, so 1700000000123
        // becomes 1700000000.
        dataBind.tvDate.setText(String.format("%s",
                DateUtils.formatDayText(mFeelingV610Love.getTime() / 1000L)));
    }
}
