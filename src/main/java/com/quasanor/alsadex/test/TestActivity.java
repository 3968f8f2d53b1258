/*
 * Shows a two-tab, pill-style switcher built with MagicIndicator. A CommonNavigator's adapter
 * supplies one clip-coloured title for each entry of CHANNELS and a rounded line indicator inset
 * 1dp inside a 36dp height. init finds the indicator view in the layout from getLayoutId, sets its
 * rounded background, then attaches the navigator.
 */
package com.quasanor.alsadex.test;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.quasanor.alsadex.R;
import com.dalrenex.base.base.mvvm.BaseAppBindActivity;
import com.quasanor.alsadex.databinding.ActivityTestBinding;
import com.quasanor.lib_rootres.utils.UIUtils;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class TestActivity extends BaseAppBindActivity<ActivityTestBinding> {

    private static final String[] CHANNELS = new String[]{"情侣", "常规"};

    /**
     * Fixed-size list view over CHANNELS; getCount and getTitleView both read it, so its order is
     * the tab order and getCount returns 2.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    public void init(Bundle savedInstanceState) {
        //获取MagicIndicator

        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator3);

        // Rounded drawable behind both titles; the coloured indicator slides over it.
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);

        //创建CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);

        //设置CommonNavigatorAdapter属性
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            //获取数据的个数
            @Override
            public int getCount() {
                //用List.size来替代后续需要添加的Title个数
                return mDataList == null ? 0 : mDataList.size();
            }

            //获取对应位置自定义的Title对象
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                //新建ClipPagerTitleView视图
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // Horizontal padding is converted from 34dp, while the 50 for top and bottom is
                // passed as raw pixels.
                clipPagerTitleView.setPadding(UIUtils.dp2pxf(34), 50, UIUtils.dp2pxf(34), 50);
                //设置文字
                clipPagerTitleView.setText(mDataList.get(index));
                //设置未选中的文字颜色
                clipPagerTitleView.setTextColor(Color.parseColor("#999999"));
                //设置选中的文字颜色
                clipPagerTitleView.setClipColor(Color.WHITE);
                //设置每个Title的点击事件
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // ClipPagerTitleView draws the grey text and repaints the part covered by the
                // indicator in the clip colour, white here.
                return clipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is 2dp shorter than 36dp, leaving 1dp at each edge: at density 2 that
                // is 72 - 2 × 2 = 68px.
                float lineheight = UIUtils.dip2px(36);
                float width = UIUtil.dip2px(context, 1.0);
                float height = lineheight - width * 2;
                indicator.setLineHeight(height);//灰色区域的高度

                // Half the height as corner radius turns the line into a pill; with a 68px height
                // the radius is 34px.
                indicator.setRoundRadius(height / 2);
                // Offsetting by the same 1dp value keeps the pill 1dp inside the edge it is
                // anchored to.
                indicator.setYOffset(width);

                // A single colour is given, so every tab's indicator uses it.
                indicator.setColors(Color.parseColor("#6984FE"));
                return indicator;
            }

        });

        //设置CommonNavigator
        magicIndicator.setNavigator(commonNavigator);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}
