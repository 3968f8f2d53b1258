/*
 * Desktop widget view laid out like the month, week and day variant, with the luck, bad and
 * description texts plus a head image loaded from getMineUserHead(). Constructors chain to init,
 * which records the context and widget type and attaches the data-bound layout. bindData chooses
 * the background, requests the head image, which falls back to the default header mipmap when the
 * load fails, colors eight labels with the theme text color and fills them.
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
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal7Binding;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.StringUtils;

public class CustomDeskTopViewNormal7 extends CustomDeskTopRootView {

    /**
     * Created by init during construction, before any bindData call can use it.
     */
    private LayoutDesktopWidgetNormal7Binding dataBind;

    public CustomDeskTopViewNormal7(@NonNull Context context) {
        this(context, null);
    }

    public CustomDeskTopViewNormal7(@NonNull Context context,
                                    @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeskTopViewNormal7(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context pContext) {
        this.context = pContext;
        this.mEDesktopType = EDesktopType.DesktopType_normal_7;
        // attachToRoot true makes the inflated views children of this view.
        dataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_desktop_widget_normal_7, this, true);
    }

    @Override
    public void bindData(ThemeEntityV610Love themeEntityV610Love) {
        // Nothing is bound for a finishing Activity; any non-Activity context proceeds.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Base binding runs first, before mFeelingV610Love is read.
        super.bindData(themeEntityV610Love);
        //背景
        if (!StringUtils.isEmpty(themeEntityV610Love.getBgResUri())) {
            // Background order is a non-empty URI string, then a non-zero drawable id, otherwise a
            // ColorDrawable of getBgColor().
            Glide.with(context).load(themeEntityV610Love.getBgResUri()).into(dataBind.ivThemeStyleBg);
        } else if (themeEntityV610Love.getBgDrawable() != 0) {
            Glide.with(context).load(themeEntityV610Love.getBgDrawable()).into(dataBind.ivThemeStyleBg);
        } else {
            ColorDrawable pColorDrawable = new ColorDrawable();
            pColorDrawable.setColor(themeEntityV610Love.getBgColor());
            Glide.with(context).load(pColorDrawable).into(dataBind.ivThemeStyleBg);
        }
        //头像
        Glide.with(context).load(getMineUserHead())
                .error(R.mipmap.ic_default_user_header)
                .into(dataBind.ivHeadView0);
        //颜色
        dataBind.tvDate.setTextColor(themeEntityV610Love.getTextColor());
        // Each of the eight labels colored here receives the same getTextColor() value.
        dataBind.tvMonth.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvBadTitle.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvBadContent.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvLuckyTitle.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvLuckyContent.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvWeek.setTextColor(themeEntityV610Love.getTextColor());
        dataBind.tvAdvice.setTextColor(themeEntityV610Love.getTextColor());
        //内容信息
        dataBind.tvLuckyContent.setText(mFeelingV610Love.getLuck());
        dataBind.tvBadContent.setText(mFeelingV610Love.getBad());
        // tvAdvice shows the luck description, which is kept apart from the luck text in
        // tvLuckyContent.
        dataBind.tvAdvice.setText(mFeelingV610Love.getLuck_desc());

        //底部日期
        dataBind.tvMonth.setText(DateUtils.formatMonthText(mFeelingV610Love.getTime() / 1000L));
        // Each date formatter receives getTime() divided by 1000, and integer division drops the
        // remainder, so 1700000000123 becomes 1700000000.
        dataBind.tvWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));
        // "%s" passes the day text through, so "15" stays "15", while month and week fill their
        // own labels.
        dataBind.tvDate
                .setText(String.format("%s",
                        DateUtils.formatDayText(mFeelingV610Love.getTime() / 1000L)));
    }
}
