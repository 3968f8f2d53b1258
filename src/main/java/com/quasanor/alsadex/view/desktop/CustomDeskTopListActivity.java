/*
 * Shows the desktop widgets in two swipeable tabs, one per CHANNELS entry, with a MagicIndicator
 * tab strip bound to the ViewPager. init first pulls the shared data from
 * DesktopWidgetDataManager, then builds the indicator, then creates the pages. The type-to-string
 * map is handed to both tab fragments through their static setList methods before the fragments
 * are constructed. Those fragments read it in their own init, not from arguments.
 * ViewPagerHelper.bind makes indicator scrolling and selection follow the pager.
 */
package com.quasanor.alsadex.view.desktop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prirevan.lib_net.api.module.entity.FeelingV610Love;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.quasanor.alsadex.R;
import com.dalrenex.base.base.mvvm.BaseAppBindActivity;
import com.quasanor.alsadex.databinding.ActivityCustomDeskTopListBinding;
import com.quasanor.lib_rootres.utils.UIUtils;
import com.quasanor.alsadex.view.adapter.AppFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 自定义桌面组件 - 列表页面
 */
public class CustomDeskTopListActivity extends BaseAppBindActivity<ActivityCustomDeskTopListBinding> {

    /**
     * Tab titles in page order. Index 0 is the love fragment and index 1 the normal fragment,
     * matching the order in which initFragments adds them.
     */
    private static final String[] CHANNELS = new String[]{"情侣", "常规"};
    /**
     * Fixed-size list backed by CHANNELS; getCount and getTitleView read titles from it by index.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private FeelingV610Love feelingV610Love;
    /**
     * Maps each desktop type to a string that CustomDeskTopListNormalFragment parses with Gson as
     * ThemeEntityV610Love JSON. initThemeEntityV610LoveListData replaces this empty map with the
     * manager's map.
     */
    private HashMap<EDesktopType, String> entityV610LoveArrayList = new HashMap<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Page shown first; 0 opens the first tab.
     */
    private int mCurrViewPagerPosition = 0; // 当前 viewPager 位置

    @Override
    public void init(Bundle savedInstanceState) {
        feelingV610Love = DesktopWidgetDataManager.getInstance().getFeelingV610Love();

        // Must run before initFragments, because setList reads this map. In the other order the
        // fragments would receive the initial empty map.
        initThemeEntityV610LoveListData();
        initMagicIndicator();
        initFragments();
    }

    private void initFragments(){
        ((ActivityCustomDeskTopListBinding)mViewBind).ivClose.setOnClickListener(v -> finishPage());

        // Both calls fill static fields, so they must come before either fragment's init runs.
        CustomDeskTopListLoveFragment.setList(entityV610LoveArrayList);
        CustomDeskTopListNormalFragment.setList(entityV610LoveArrayList);

        mFragmentList.add(new CustomDeskTopListLoveFragment());
        mFragmentList.add(new CustomDeskTopListNormalFragment());

        // Both pages go into one adapter. The offscreen limit of 3 exceeds the two pages, so both
        // fragments stay alive and both keep receiving refresh events.
        AppFragmentPagerAdapter fragmentAdapter = new AppFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        ((ActivityCustomDeskTopListBinding) mViewBind).viewPager.setAdapter(fragmentAdapter);
        ((ActivityCustomDeskTopListBinding) mViewBind).viewPager.setOffscreenPageLimit(3);
        ((ActivityCustomDeskTopListBinding) mViewBind).viewPager.setCurrentItem(mCurrViewPagerPosition, false);
    }

    private void initThemeEntityV610LoveListData(){
        entityV610LoveArrayList = DesktopWidgetDataManager.getInstance().getThemeEntityV610LoveList();
    }

    // 滑块
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator3);
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs rather than a crash.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // Sizes are given in dp and converted to pixels so they scale with screen density.
                clipPagerTitleView.setTextSize(UIUtils.dp2pxf(16));
                clipPagerTitleView.setPadding(UIUtils.dp2pxf(34), 0, UIUtils.dp2pxf(34), 0);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextColor(Color.parseColor("#999999"));
                // Text is drawn grey and repainted white where the indicator pill covers it, so
                // the selected title reads white.
                clipPagerTitleView.setClipColor(Color.WHITE);
                // Tapping a title moves the pager to that tab; index is final so the listener can
                // capture it.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ActivityCustomDeskTopListBinding) mViewBind).viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The pill fills the navigator height minus a border above and below. For example,
                // at density 2, 36dp is 72px and the 1dp border is 2px. That gives a line height
                // of 72 - 4 = 68px, a radius of 34px and an offset of 2px, so the pill is fully
                // rounded and inset by the border.
                float navigatorHeight = UIUtils.dip2px(36);
                float borderWidth = UIUtil.dip2px(context, 1);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.parseColor("#6984FE"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, ((ActivityCustomDeskTopListBinding) mViewBind).viewPager);
    }


    /**
     * Opens this screen from the given activity with no extras; all data comes from
     * DesktopWidgetDataManager in init.
     */
    public static void startAction(Activity startActivity) {
        Intent intent = new Intent(startActivity, CustomDeskTopListActivity.class);
        startActivity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_desk_top_list;
    }
}
