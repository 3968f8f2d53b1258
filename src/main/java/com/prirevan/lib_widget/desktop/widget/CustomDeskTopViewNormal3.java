/*
 * Desktop widget view with the same construction and binding flow as its sibling layouts, but it
 * binds the bad text into the advice label. Constructors chain to init, which records the context
 * and widget type and attaches the data-bound layout. bindData chooses the background, colors only
 * the date and week labels, and writes the week and a month/day date.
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
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetNormal3Binding;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.StringUtils;

public class CustomDeskTopViewNormal3 extends CustomDeskTopRootView {

    /**
     * Assigned in init during construction, so it exists before any bindData call.
     */
    private LayoutDesktopWidgetNormal3Binding dataBind;

    public CustomDeskTopViewNormal3(@NonNull Context context) {
        this(context, null);
    }

    public CustomDeskTopViewNormal3(@NonNull Context context,
                                    @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeskTopViewNormal3(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context pContext) {
        this.context = pContext;
        this.mEDesktopType = EDesktopType.DesktopType_normal_3;
        // Inflated with attachToRoot true, which adds the layout under this view.
        dataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_desktop_widget_normal_3, this, true);
    }

    @Override
    public void bindData(ThemeEntityV610Love themeEntityV610Love) {
        // A finishing Activity context stops binding here, before any Glide request or text
        // change.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.bindData(themeEntityV610Love);
        //背景
        if (!StringUtils.isEmpty(themeEntityV610Love.getBgResUri())) {
            // Used only when the URI string is non-empty; a non-zero drawable id is tried next,
            // and the color fallback comes last.
            Glide.with(context).load(themeEntityV610Love.getBgResUri()).into(dataBind.ivThemeStyleBg);
        } else if (themeEntityV610Love.getBgDrawable() != 0) {
            Glide.with(context).load(themeEntityV610Love.getBgDrawable()).into(dataBind.ivThemeStyleBg);
        } else {
            ColorDrawable pColorDrawable = new ColorDrawable();
            pColorDrawable.setColor(themeEntityV610Love.getBgColor());
            Glide.with(context).load(pColorDrawable).into(dataBind.ivThemeStyleBg);
        }
        //颜色
        dataBind.tvDate.setTextColor(themeEntityV610Love.getTextColor());
        // tvAdvice gets no color here, so it keeps the text color its layout defines.
        dataBind.tvWeek.setTextColor(themeEntityV610Love.getTextColor());

        //内容信息
        dataBind.tvAdvice.setText(mFeelingV610Love.getBad());
        //底部日期
        dataBind.tvWeek.setText(DateUtils.formatWeekText(mFeelingV610Love.getTime() / 1000L));
        // Integer division by 1000 drops the last three digits of getTime() before each formatter
        // call, and the two results are joined as month/day.
        dataBind.tvDate.setText(String.format("%s/%s",
                DateUtils.formatMonthTextNormal(mFeelingV610Love.getTime() / 1000L),
                DateUtils.formatDayText(mFeelingV610Love.getTime() / 1000L)));
    }
}
