/*
 * Each screen's presenter loads or changes data, and its View receives the results through the
 * onSuccess callbacks.
 */
package com.quasanor.alsadex.contract;

import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;
import com.prirevan.lib_net.api.module.entity.AlsadexImageResult;
import com.prirevan.lib_net.api.module.entity.LuckyEntity;
import com.prirevan.lib_net.api.module.entity.SettingStyleEntity;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;

import java.util.List;

/**
 * The legacy widget's theme editor: the day's fortune in a theme, preset themes and per-field colours.
 */
public interface DayLuckCoreContract {

    interface View extends IView {
        void onSuccessThemeInfo(ThemeEntity themeEntity);

        void onSuccessOutLogin();

        void onSuccessListImage(List<AlsadexImageResult.DataBean> list);

        void onSuccessLucky(LuckyEntity luckyEntity);

        void showLoadingView();

        void hideLoadingView();
    }

    interface Presenter extends BaseSimplePresenter<View> {
        /**
         * The void presenter methods return nothing, so their results can only reach the screen
         * through View callbacks such as onSuccessThemeInfo and onSuccessLucky.
         */
        void registerThemeInfo();

        /**
         * Unlike the void methods, these list builders hand their result straight back to the
         * caller.
         */
        List<SettingStyleEntity> initSettingStyleData();

        void initHomeLucky(int astro);

        void selectChangeTheme(int position, ThemeEntity entity);

        void settingThemeStyle(int position, int color);

        List<ThemeEntity> initThemeList(ThemeEntity current, int selectedPosition);
    }
}
