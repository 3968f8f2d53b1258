/*
 * Second love-style desktop card, tagged DesktopType_love_2 in init, which inflates its bound
 * layout into this view. bindData paints the theme background and text colour and shows both
 * constellation names. It also loads the user's and the match's head images and fills the lucky
 * and bad texts, weekday and month/day from the shared feeling record. refreshSelectMatchHead
 * replaces only the match head image.
 */
package com.prirevan.lib_widget.desktop.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.databinding.LayoutDesktopWidgetLove2Binding;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.StringUtils;

public class CustomDeskTopViewLove2 extends CustomDeskTopRootView {
    /**
     * Assigned inside init during the base constructor, so it must stay without an initializer, or
     * it would be reset to null afterwards.
     */
    private LayoutDesktopWidgetLove2Binding dataBind;

    public CustomDeskTopViewLove2(Context context) {
        this(context, null);
    }

    public CustomDeskTopViewLove2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeskTopViewLove2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(Context context) {
        this.context = context;
        this.mEDesktopType = EDesktopType.DesktopType_love_2;
        this.dataBind = (LayoutDesktopWidgetLove2Binding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_desktop_widget_love_2, this, true);
    }

    @Override
    public void bindData(ThemeEntityV610Love themeEntityV610Love) {
        // Skips the bind only when the host is an Activity that is finishing.
        if (this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
            return;
        }
        // This runs first so mFeelingV610Love is current before the names, heads and texts below
        // read it.
        super.bindData(themeEntityV610Love);
        // This card does not store the theme it is given, so refreshUI repaints with the theme set
        // by reloadData. The background prefers a non-empty URI, then a non-zero drawable id, then
        // a ColorDrawable of bgColor.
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
        this.dataBind.tvName0.setTextColor(themeEntityV610Love.getTextColor());
        this.dataBind.tvName1.setTextColor(themeEntityV610Love.getTextColor());
        // getAstroId and getMatchAstro index CONSTELLATION_DESC directly, so each must lie between
        // 0 and its length minus 1, or the lookup throws ArrayIndexOutOfBoundsException.
        this.dataBind.tvName0.setText(BaseConstants.CONSTELLATION_DESC[this.mFeelingV610Love.getAstroId()]);
        this.dataBind.tvName1.setText(BaseConstants.CONSTELLATION_DESC[this.mFeelingV610Love.getMatchAstro()]);
        // A failed head image load falls back to the default user header image.
        Glide.with(this.context).load(getMineUserHead()).error(R.mipmap.ic_default_user_header).into(this.dataBind.ivHeadView0);
        Glide.with(this.context).load(this.mFeelingV610Love.getMatchHeadUrl()).error(R.mipmap.ic_default_user_header).into(this.dataBind.ivHeadView1);
        this.dataBind.tvLuckyContent.setText(this.mFeelingV610Love.getLuck());
        this.dataBind.tvBadContent.setText(this.mFeelingV610Love.getBad());
        // The time is divided by 1000 into whole seconds before formatting. For example,
        // 1700000000999 becomes 1700000000.
        this.dataBind.tvDeskTopWeek.setText(DateUtils.formatWeekText(this.mFeelingV610Love.getTime() / 1000L));
        // The date shows as month and day joined by a slash.
        this.dataBind.tvDeskTopDate.setText(String.format("%s/%s", DateUtils.formatMonthTextNormal(this.mFeelingV610Love.getTime() / 1000L), DateUtils.formatDayText(this.mFeelingV610Love.getTime() / 1000L)));
    }

    @Override
    public void refreshSelectMatchHead(String headUrl) {
        // Swaps only the match head in ivHeadView1, with the default avatar on failure; nothing
        // else is rebound.
        Glide.with(this.context).load(headUrl).error(R.mipmap.ic_default_user_header).into(this.dataBind.ivHeadView1);
    }
}
