/*
 * Keeps the day-fortune widget theme, colours and the day's texts, saved through AppDataManager.
 * Every edit starts from storedTheme (the saved theme, or defaultTheme when none is saved),
 * changes some fields and goes through apply, which saves it, shows it on the view once
 * registerThemeInfo has run, and redraws the placed widgets. initHomeLucky writes a sign's fortune
 * texts and date into the theme; selectChangeTheme and settingThemeStyle change colours. The view
 * is nulled on detach and each callback checks it first.
 */
package com.quasanor.alsadex.presenter;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.ColorsManager;
import com.prirevan.lib_net.api.module.entity.LuckyContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyVipEntity;
import com.prirevan.lib_net.api.module.entity.SettingStyleEntity;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.prirevan.lib_widget.desktop.old.UpdateAppWidget;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.alsadex.contract.DayLuckCoreContract;
import com.quasanor.lib_rootres.utils.MD5Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The legacy widget's theme: the day's fortune of the sign (/index/alsadex, signed as the widget
 * signs it) in the stored theme, preset themes and per-field colours. Every change is stored, shown
 * and drawn on the placed legacy widgets.
 */
public class DayLuckCorePresenter implements DayLuckCoreContract.Presenter {

    /** The theme fields the editor lists, in the order onSuccessThemeInfo fills them. */
    private static final List<String> FIELDS = Arrays.asList("背景", "日期", "星期", "月份", "描述", "宜", "忌", "宜内容", "忌内容", "分割线");

    private DayLuckCoreContract.View view;
    /**
     * False until registerThemeInfo; while false, apply still saves and redraws the widgets but
     * skips onSuccessThemeInfo.
     */
    private boolean registered;

    @Override
    public void onPresenterCreated() {
    }

    @Override
    public void onPresenterDestroy() {
    }

    @Override
    public void attachView(DayLuckCoreContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /** From here on each theme change is shown on the view. */
    @Override
    public void registerThemeInfo() {
        registered = true;
    }

    @Override
    public List<SettingStyleEntity> initSettingStyleData() {
        // One entry per FIELDS name, all starting at colorTextView, in FIELDS order, so entry i is
        // the field settingThemeStyle changes for case i (0 background, 9 line).
        List<SettingStyleEntity> list = new ArrayList<>();
        for (String field : FIELDS) {
            list.add(new SettingStyleEntity(field, ColorsManager.colorTextView));
        }
        return list;
    }

    private static ThemeEntity defaultTheme() {
        ThemeEntity theme = new ThemeEntity();
        // Each colorsLineBg row is a pair: [0] the line colour, [1] the background; row 0 gives
        // the default pair.
        theme.setLineColor(ColorsManager.colorsLineBg[0][0]);
        theme.setBgColor(ColorsManager.colorsLineBg[0][1]);
        theme.setDayColor(ColorsManager.colorTextView);
        theme.setWeekColor(ColorsManager.colorTextView);
        theme.setMonthColor(ColorsManager.colorTextView);
        theme.setTextColor(ColorsManager.colorTextContent);
        theme.setLuckyColor(ColorsManager.normalLuckColor);
        theme.setBadColor(ColorsManager.normalBadColor);
        theme.setLuckyCharColor(ColorsManager.colorTextView);
        theme.setBadCharColor(ColorsManager.colorTextView);
        return theme;
    }

    private static ThemeEntity storedTheme() {
        // Each call reads the store again, so every edit builds on the last saved theme, including
        // texts initHomeLucky wrote.
        return AppDataManager.getInstance().isEmptyLocalTheme() ? defaultTheme() : AppDataManager.getInstance().getThemeData();
    }

    private void apply(ThemeEntity theme) {
        AppDataManager.getInstance().saveThemeData(theme);
        if (view != null && registered) {
            view.onSuccessThemeInfo(theme);
        }
        UpdateAppWidget.getInstance().updateAppWidget();
    }

    @Override
    public void initHomeLucky(int astro) {
        if (view != null) {
            view.showLoadingView();
        }
        // The sign is hashed with a fixed suffix by MD5Utils.getMD5Code and sent as the second
        // argument; the call runs on the io scheduler and its data is unwrapped by
        // BaseResult::getData before the main-thread callbacks.
        ApiNetwork.getNetService(ApiService.class)
                .apiVipLucky(astro, MD5Utils.getMD5Code(astro + "LUCK_SIGN_KEY_PLACEHOLDER"))
                .subscribeOn(Schedulers.io())
                .map(BaseResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LuckyVipEntity>() {
                    @Override
                    public void onSuccess(LuckyVipEntity model) {
                        // Once the view is gone the result is dropped whole: nothing is stored and
                        // the widgets are not redrawn.
                        if (view == null) {
                            return;
                        }
                        view.hideLoadingView();
                        ThemeEntity theme = storedTheme();
                        LuckyContentEntity today = model.getToday();
                        // Without a today block the stored fortune texts stay as they were and
                        // only the date texts below change.
                        if (today != null) {
                            theme.setBad(today.getBad());
                            theme.setLucky(today.getLuck());
                            theme.setText(today.getLuck_desc());
                            theme.setToday_advice(today.getToday_advice());
                            theme.setDay_luck(today.getDay_luck());
                        }
                        // Day, month and week texts all come from the same time,
                        // model.getDate().getTime(), formatted by DateUtils.
                        theme.setDay(DateUtils.formatDayText(model.getDate().getTime()));
                        theme.setMonth(DateUtils.formatMonthText(model.getDate().getTime()));
                        theme.setWeek(DateUtils.formatWeekText(model.getDate().getTime()));
                        // The raw model reaches the view before apply, so onSuccessLucky comes
                        // first and then, if registered, onSuccessThemeInfo.
                        view.onSuccessLucky(model);
                        apply(theme);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure nothing is stored or redrawn; an attached view only hides
                        // loading and shows the message.
                        if (view != null) {
                            view.hideLoadingView();
                            view.showToast(msg);
                        }
                    }
                });
    }

    /** Takes the preset's colours; the day's texts stay. */
    @Override
    public void selectChangeTheme(int position, ThemeEntity entity) {
        ThemeEntity theme = storedTheme();
        theme.setBgColor(entity.getBgColor());
        theme.setLineColor(entity.getLineColor());
        theme.setDayColor(entity.getDayColor());
        theme.setWeekColor(entity.getWeekColor());
        theme.setMonthColor(entity.getMonthColor());
        theme.setTextColor(entity.getTextColor());
        theme.setLuckyColor(entity.getLuckyColor());
        theme.setBadColor(entity.getBadColor());
        theme.setLuckyCharColor(entity.getLuckyCharColor());
        theme.setBadCharColor(entity.getBadCharColor());
        apply(theme);
    }

    @Override
    public void settingThemeStyle(int position, int color) {
        ThemeEntity theme = storedTheme();
        // Example: position 7 sets the lucky colour and 5 the lucky character colour; a position
        // outside 0 to 9 returns before apply, so nothing is saved or redrawn.
        switch (position) {
            case 0: theme.setBgColor(color); break;
            case 1: theme.setDayColor(color); break;
            case 2: theme.setWeekColor(color); break;
            case 3: theme.setMonthColor(color); break;
            case 4: theme.setTextColor(color); break;
            case 5: theme.setLuckyCharColor(color); break;
            case 6: theme.setBadCharColor(color); break;
            case 7: theme.setLuckyColor(color); break;
            case 8: theme.setBadColor(color); break;
            case 9: theme.setLineColor(color); break;
            default: return;
        }
        apply(theme);
    }

    /** One preset per line/background pair; the chosen one (selectedPosition) is marked. */
    @Override
    public List<ThemeEntity> initThemeList(ThemeEntity current, int selectedPosition) {
        List<ThemeEntity> list = new ArrayList<>();
        // One preset per colorsLineBg row, so the list is as long as the row count.
        for (int i = 0; i < ColorsManager.colorsLineBg.length; i++) {
            ThemeEntity preset = defaultTheme();
            preset.setLineColor(ColorsManager.colorsLineBg[i][0]);
            preset.setBgColor(ColorsManager.colorsLineBg[i][1]);
            // Rows 0 and 1 are never dark, nor is any row whose background is colorWhite. Example:
            // row 3 with a non-white background is dark, so its day, week, month, text and both
            // character colours turn white while the lucky and bad colours keep their defaults.
            boolean dark = ColorsManager.colorsLineBg[i][1] != ColorsManager.colorWhite && i >= 2;
            if (dark) {
                preset.setDayColor(ColorsManager.colorWhite);
                preset.setWeekColor(ColorsManager.colorWhite);
                preset.setMonthColor(ColorsManager.colorWhite);
                preset.setTextColor(ColorsManager.colorWhite);
                preset.setLuckyCharColor(ColorsManager.colorWhite);
                preset.setBadCharColor(ColorsManager.colorWhite);
            }
            // A selectedPosition outside the row range, such as -1, marks no preset.
            preset.setSeleck(i == selectedPosition);
            list.add(preset);
        }
        return list;
    }
}
