/*
 * First love-style desktop card. Its init tags the view DesktopType_love_1 and inflates its bound
 * layout into this view. bindData paints the theme background and text colour, loads the user's
 * and the match's head images, and fills the lucky and bad texts plus the weekday and month/day
 * from the shared feeling record. refreshSelectMatchHead swaps only the match head image without a
 * full rebind.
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
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetLove1Binding;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.StringUtils;

public class CustomDeskTopViewLove1 extends CustomDeskTopRootView {
    /**
     * Assigned inside init, which runs from the base constructor; it must keep no initializer, or
     * Java's field initialization order would reset it to null after init.
     */
    private LayoutDesktopWidgetLove1Binding dataBind;

    public CustomDeskTopViewLove1(Context context) {
        this(context, null);
    }

    public CustomDeskTopViewLove1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeskTopViewLove1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(Context context) {
        this.context = context;
        this.mEDesktopType = EDesktopType.DesktopType_love_1;
        this.dataBind = (LayoutDesktopWidgetLove1Binding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_desktop_widget_love_1, this, true);
    }

    @Override
    public void bindData(ThemeEntityV610Love themeEntityV610Love) {
        // Does nothing while the host Activity is finishing; with any other kind of context the
        // bind always runs.
        if (this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
            return;
        }
        // This must come first: it refreshes mFeelingV610Love, which the match head and every text
        // below read.
        super.bindData(themeEntityV610Love);
        // Storing the theme here makes a later refreshUI repaint with this same theme.
        this.themeEntity = themeEntityV610Love;
        // Background precedence: a non-empty URI wins, then a non-zero drawable resource id, then
        // a ColorDrawable of bgColor. For example, an empty URI with drawable 0 paints the plain
        // colour.
        if (!StringUtils.isEmpty(themeEntityV610Love.getBgResUri())) {
            Glide.with(this.context).load(themeEntityV610Love.getBgResUri()).into(this.dataBind.ivThemeStyleBg);
        } else if (themeEntityV610Love.getBgDrawable() != 0) {
            Glide.with(this.context).load(Integer.valueOf(themeEntityV610Love.getBgDrawable())).into(this.dataBind.ivThemeStyleBg);
        } else {
            ColorDrawable colorDrawable = new ColorDrawable();
            colorDrawable.setColor(themeEntityV610Love.getBgColor());
            Glide.with(this.context).load(colorDrawable).into(this.dataBind.ivThemeStyleBg);
        }
        this.dataBind.tvLuckyContent.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvBadContent.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvDeskTopWeek.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvDeskTopDate.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvLuckyTitle.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvBadTitle.setTextColor(themeEntityV610Love.getTextColor());
        // A failed head load, including the blank-user case, shows the default user header image.
        Glide.with(this.context).load(getMineUserHead()).error(R.mipmap.ic_default_user_header).into(this.dataBind.ivHeadView0);
        Glide.with(this.context).load(this.mFeelingV610Love.getMatchHeadUrl()).error(R.mipmap.ic_default_user_header).into(this.dataBind.ivHeadView1);
        this.dataBind.tvLuckyContent.setText(this.mFeelingV610Love.getLuck());
        this.dataBind.tvBadContent.setText(this.mFeelingV610Love.getBad());
        // getTime is divided by 1000 before formatting, so the formatters get whole seconds. For
        // example, 1700000000999 becomes 1700000000, and the remainder is dropped.
        this.dataBind.tvDeskTopWeek.setText(DateUtils.formatWeekText(this.mFeelingV610Love.getTime() / 1000L));
        this.dataBind.tvDeskTopDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(this.mFeelingV610Love.getTime() / 1000L), DateUtils.formatDayText(this.mFeelingV610Love.getTime() / 1000L)));
    }

    @Override
    public void refreshSelectMatchHead(String headUrl) {
        // Reloads only ivHeadView1 and falls back to the default avatar if headUrl fails; the
        // theme and texts stay as last bound.
        Glide.with(this.context).load(headUrl).error(R.mipmap.ic_default_user_header).into(this.dataBind.ivHeadView1);
    }
}
