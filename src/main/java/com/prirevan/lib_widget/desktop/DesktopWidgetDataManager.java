/*
 * Keeps theme settings for twelve widget types and pushes changes out to the widgets. Settings are
 * held as a map from widget type to a JSON string of ThemeEntityV610Love. The singleton's
 * constructor loads that map from shared preferences or builds it from defaults, and every save
 * writes the whole map back as one JSON value. Editor views register by type; saveAll collects
 * each registered view's data into the map, persists it, posts a refresh event and asks each
 * widget updater to redraw. A separate today's-feeling record is stored under its own preference
 * key, and saving it also triggers a redraw.
 */
package com.prirevan.lib_widget.desktop;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.ColorsManager;
import com.prirevan.lib_net.api.module.SPUtils;
import com.prirevan.lib_net.api.module.entity.FeelingV610Love;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.desktop.callback.IDesktopWidgetAction;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetLove1;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetLove2;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetLove3;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetLove4;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal1;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal2;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal3;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal4;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal5;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal6;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal7;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal8;
import com.prirevan.lib_widget.desktop.widget.IDeskTopWidgetView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.quasanor.lib_rootres.utils.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class DesktopWidgetDataManager implements IDesktopWidgetAction {

    /**
     * Entries stay serialized and are parsed on each read. Each getDataByType call therefore
     * returns a newly built object, and changes to it persist only through updateDataByType.
     */
    private HashMap<EDesktopType, String> themeEntityV610Map;
    private FeelingV610Love feelingV610Love;

    /**
     * Editor views keyed by widget type; registering a second view for the same type replaces the
     * first.
     */
    private HashMap<EDesktopType, IDeskTopWidgetView> deskTopWidgetViewList = new HashMap<>(12);

    private DesktopWidgetDataManager() {
        // Loading here means themeEntityV610Map is filled before any other method can read it.
        getThemeEntityV610LoveList();
    }

    private static class Holder {
        /**
         * Created when Holder is first used, which is the first getInstance call; class
         * initialization runs it once.
         */
        static DesktopWidgetDataManager instance = new DesktopWidgetDataManager();
    }

    public static synchronized DesktopWidgetDataManager getInstance() {
        return Holder.instance;
    }

    /**
     * Returns an empty string, never null, when there is no user or the head URL is empty.
     */
    public String getMineUserHead() {
        UserEntity userEntity = AppDataManager.getInstance().getUserInfo();
        if (userEntity != null && !StringUtils.isEmpty(userEntity.getHead_url())) {
            return userEntity.getHead_url();
        } else {
            return "";
        }

    }

    @Override
    public ThemeEntityV610Love getDataByType(EDesktopType desktopType) {
        // A type missing from the map gives null here, and Gson returns null for a null JSON
        // string.
        String stringValue = themeEntityV610Map.get(desktopType);

        // 转换
        return GsonUtils.getInstance().fromJson(stringValue, ThemeEntityV610Love.class);
    }

    @Override
    public void updateDataByType(EDesktopType desktopType, ThemeEntityV610Love entity) {
        String stringValue = new Gson().toJson(entity);
        // Replaces only this type's entry, but the whole map is then written back as one
        // preference value.
        themeEntityV610Map.put(desktopType, stringValue);

        saveThemeEntityV610LoveList(themeEntityV610Map);
    }

    @Override
    public void saveAll() {
        // Only registered views are read; types with no registered view keep their stored JSON.
        Iterator<EDesktopType> iterator = deskTopWidgetViewList.keySet().iterator();
        while (iterator.hasNext()) {
            EDesktopType key = iterator.next();
            IDeskTopWidgetView deskTopWidgetView = deskTopWidgetViewList.get(key);
            ThemeEntityV610Love data = deskTopWidgetView.getData();

            String stringValue = GsonUtils.getInstance().toJson(data);
            themeEntityV610Map.put(key, stringValue);
        }
        saveThemeEntityV610LoveList(themeEntityV610Map);

        // Notifies in-app subscribers on this event key with a null payload, then redraws the
        // widgets.
        LiveEventBus.get("EVENT_DO_REFRESH_DESKTOP_WIDGET").post(null);
        refreshAllDesktopWidget();
    }

    /**
     * Calls each widget updater class with the application context.
     */
    public void refreshAllDesktopWidget() {
        UpdateAppWidgetLove1.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetLove2.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetLove3.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetLove4.getInstance().updateAppWidget(ApplicationHolder.getApplication());

        UpdateAppWidgetNormal1.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetNormal2.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetNormal3.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetNormal4.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetNormal5.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetNormal6.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetNormal7.getInstance().updateAppWidget(ApplicationHolder.getApplication());
        UpdateAppWidgetNormal8.getInstance().updateAppWidget(ApplicationHolder.getApplication());

        UpdateAppWidgetLove1.getInstance().updateAppWidget(ApplicationHolder.getApplication());
    }

    @Override
    public void addCustomDeskTopViewList(EDesktopType desktopType, IDeskTopWidgetView iDeskTopWidget) {
        deskTopWidgetViewList.put(desktopType, iDeskTopWidget);
    }

    @Override
    public void refreshAllData() {
        // Re-renders the registered editor views from their own state; nothing is reloaded from
        // storage and the widgets are not redrawn.
        Iterator<EDesktopType> iterator = deskTopWidgetViewList.keySet().iterator();
        while (iterator.hasNext()) {
            EDesktopType key = iterator.next();
            IDeskTopWidgetView iDeskTopWidget = deskTopWidgetViewList.get(key);
            iDeskTopWidget.refreshUI();
        }
    }

    @Override
    public void recycle() {

    }

    public void saveThemeEntityV610LoveList(HashMap<EDesktopType, String> themeEntityV610Map) {
        String stringValue = new Gson().toJson(themeEntityV610Map);
        // Writes first, then adopts the given map as the current one, so passing a different map
        // replaces the in-memory state too.
        SPUtils.getInstance().put(BaseConstants.SP_constants.themeListDataV610, stringValue);

        this.themeEntityV610Map = themeEntityV610Map;
    }

    public HashMap<EDesktopType, String> getThemeEntityV610LoveList() {
        // If the key exists the stored map is parsed; otherwise the twelve defaults are built.
        if (SPUtils.getInstance().contains(BaseConstants.SP_constants.themeListDataV610)) {
            String stringValue = SPUtils.getInstance().getString(BaseConstants.SP_constants.themeListDataV610);

            // The TypeToken keeps the generic key and value types, so Gson rebuilds EDesktopType
            // keys from their stored names.
            java.lang.reflect.Type type = new TypeToken<HashMap<EDesktopType, String>>() {
            }.getType();

            themeEntityV610Map = new Gson().fromJson(stringValue, type);

        } else {
            // 初始化默认数据
            themeEntityV610Map = initDefaultThemeEntityV610();
        }
        // Writes back even right after loading, so on first launch the defaults are stored under
        // the preference key.
        saveThemeEntityV610LoveList(themeEntityV610Map);
        return themeEntityV610Map;
    }

    private HashMap<EDesktopType, String> initDefaultThemeEntityV610() {
        // Assigns the field as well as returning the map, so the caller's later assignment stores
        // the same map again.
        themeEntityV610Map = new HashMap<>();
        themeEntityV610Map.put(EDesktopType.DesktopType_love_1, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_love_1)));
        themeEntityV610Map.put(EDesktopType.DesktopType_love_2, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_love_2)));
        themeEntityV610Map.put(EDesktopType.DesktopType_love_3, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_love_3)));
        themeEntityV610Map.put(EDesktopType.DesktopType_love_4, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_love_4)));

        themeEntityV610Map.put(EDesktopType.DesktopType_normal_1, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_normal_1)));
        themeEntityV610Map.put(EDesktopType.DesktopType_normal_2, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_normal_2)));
        themeEntityV610Map.put(EDesktopType.DesktopType_normal_3, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_normal_3)));
        themeEntityV610Map.put(EDesktopType.DesktopType_normal_4, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_normal_4)));
        themeEntityV610Map.put(EDesktopType.DesktopType_normal_5, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_normal_5)));
        themeEntityV610Map.put(EDesktopType.DesktopType_normal_6, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_normal_6)));
        themeEntityV610Map.put(EDesktopType.DesktopType_normal_7, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_normal_7)));
        themeEntityV610Map.put(EDesktopType.DesktopType_normal_8, new Gson().toJson(initThemeEntityV610loveByType(EDesktopType.DesktopType_normal_8)));
        return themeEntityV610Map;
    }

    private ThemeEntityV610Love initThemeEntityV610loveByType(EDesktopType desktopType) {
        // Every type starts from today's day and week text and the shared default text color.
        ThemeEntityV610Love love = getDefaultData();
        love.setTextColor(ColorsManager.colorTextViewV610);
        // The switch sets a background per type and sometimes overrides the text color. normal_1,
        // 2, 3, 7 and 8 switch to white; normal_4 to 6 and the four love types keep
        // colorTextViewV610.
        switch (desktopType) {
            case DesktopType_love_1: {
                love.setBgColor(ColorsManager.colorBgV610Love1);
                break;
            }
            case DesktopType_love_2: {
                love.setBgColor(ColorsManager.colorBgV610Love2);
                break;
            }
            case DesktopType_love_3: {
                love.setBgColor(ColorsManager.colorBgV610Love3);
                break;
            }
            case DesktopType_love_4: {
                love.setBgColor(ColorsManager.colorBgV610Love4);
                break;
            }
            case DesktopType_normal_1: {
                // normal_1 is the only type that uses a drawable background instead of a color.
                love.setBgDrawable(R.mipmap.res_desktop_love_top_4);
                love.setTextColor(ColorsManager.colorWhite);
                break;
            }
            case DesktopType_normal_2: {
                love.setBgColor(ColorsManager.colorBgV610Normal2);
                love.setTextColor(ColorsManager.colorWhite);
                break;
            }
            case DesktopType_normal_3: {
                love.setBgColor(ColorsManager.colorBgV610Normal3);
                love.setTextColor(ColorsManager.colorWhite);
                break;
            }
            case DesktopType_normal_4: {
                love.setBgColor(ColorsManager.colorBgV610Normal4);
                break;
            }
            case DesktopType_normal_5: {
                love.setBgColor(ColorsManager.colorBgV610Normal5);
                break;
            }
            case DesktopType_normal_6: {
                love.setBgColor(ColorsManager.colorBgV610Normal6);
                break;
            }
            case DesktopType_normal_7: {
                love.setBgColor(ColorsManager.colorBgV610Normal7);
                love.setTextColor(ColorsManager.colorWhite);
                break;
            }
            case DesktopType_normal_8: {
                love.setBgColor(ColorsManager.colorBgV610Normal8);
                love.setTextColor(ColorsManager.colorWhite);
                break;
            }
        }
        return love;
    }

    private ThemeEntityV610Love getDefaultData() {
        // The date helpers take seconds, so the millisecond timestamp is divided by 1000; for
        // example, 1,700,000,000,123 ms becomes 1,700,000,000.
        ThemeEntityV610Love love = new ThemeEntityV610Love();
        // 获取当前日期
        love.setDay(DateUtils.formatDayText(new Date().getTime() / 1000L));
        // 获取今天周几
        love.setWeek(DateUtils.formatWeekText(new Date().getTime() / 1000L));
        return love;
    }

    /**
     * 保存用户今日的心情
     */
    public void saveFeelingDataV610(FeelingV610Love entity) {
        // Updates the cached copy and the stored preference before the widgets redraw.
        feelingV610Love = entity;
        SPUtils.getInstance().put(BaseConstants.SP_constants.feelingV610Love, new Gson().toJson(entity));
        refreshAllDesktopWidget();
    }

    public FeelingV610Love getFeelingV610Love() {
        // Reloads from preferences on every call instead of using the cached field; a null parse
        // result is replaced by an empty record.
        feelingV610Love = new Gson().fromJson(SPUtils.getInstance().getString(BaseConstants.SP_constants.feelingV610Love), FeelingV610Love.class);
        if (feelingV610Love == null) {
            feelingV610Love = new FeelingV610Love();
        }
        // The time is set to now on each read and is not saved back.
        feelingV610Love.setTime(new Date().getTime());
        return feelingV610Love;
    }
}
