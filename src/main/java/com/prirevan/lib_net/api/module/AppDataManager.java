/*
 * Process-wide singleton that reads and writes app state through SPUtils. That state covers the
 * selected constellation index, theme, WeChat return id, privacy popup flag, signed-in user,
 * access and refresh tokens, push device token and unread counts. Objects are stored as JSON
 * strings through Gson or JsonFormatUtils and rebuilt on each read. The getters go back to storage
 * on every call instead of caching.
 */
package com.prirevan.lib_net.api.module;

import android.text.TextUtils;

import com.prirevan.lib_net.api.module.entity.QuestionUnReadNumBean;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.google.gson.Gson;

public class AppDataManager {

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists.
     * The second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static AppDataManager getInstance() {
        if (instance == null) {
            synchronized (AppDataManager.class) {
                if (instance == null) {
                    instance = new AppDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * volatile, so a thread that skips the lock sees a fully constructed instance once the
     * reference is set.
     */
    private static volatile AppDataManager instance;

    public int getSelectConstellationIndex() {
        // Defaults to 0 when nothing was saved. The getters below use this value directly as an
        // array index, so it must be stored within the bounds of the constellation arrays.
        return SPUtils.getInstance().getInt("zao_tao_local_select_data", 0);
    }

    //当前选中的星座信息
    public String getSelectConstellationDesc() {
        return BaseConstants.CONSTELLATION_DESC[getSelectConstellationIndex()];
    }

    public void setSelectConstellationIndex(int index) {
        SPUtils.getInstance().put("zao_tao_local_select_data", index);
    }

    /*
     *@description 保存 theme 的主题数据
     */
    public void saveThemeData(ThemeEntity entity) {
        SPUtils.getInstance().put("zao_tao_local_select_theme_data", new Gson().toJson(entity));
    }

    /*
     *@description 获取 theme 的主题数据
     */
    public ThemeEntity getThemeData() {
        String data = SPUtils.getInstance().getString("zao_tao_local_select_theme_data");
        // Gson returns null for a null or empty string, so this yields null when no theme was
        // saved. Check isEmptyLocalTheme first.
        return new Gson().fromJson(data, ThemeEntity.class);
    }

    /*
     *@description 判断本地是否没有保存主题数据
     */
    public boolean isEmptyLocalTheme() {
        String data = SPUtils.getInstance().getString("zao_tao_local_select_theme_data");
        return TextUtils.isEmpty(data);
    }

    /*
     *@description 判断是否有网络  有网络的话拿本地的 否则拿默认的
     */
    public int getImageRes() {
        // Offline, the selection is ignored. For example, a stored index of 5 yields
        // CONSTELLATION_IMG[5] online but CONSTELLATION_IMG[0] offline.
        if (NetworkUtils.isConnected()) {
            return BaseConstants.CONSTELLATION_IMG[getSelectConstellationIndex()];
        } else {
            return BaseConstants.CONSTELLATION_IMG[0];
        }
    }

    //设置微信登录跳回来的前一个页面的id
    public void setWxAppId(String appId) {
        SPUtils.getInstance().put("zao_tao_local_wx_app_id", appId);
    }

    //获取微信登录跳回来的前一个页面的id
    public String getWxAppId() {
        // The explicit default makes this return an empty string, not null, when no id was saved.
        return SPUtils.getInstance().getString("zao_tao_local_wx_app_id", "");
    }

    //获取是否已经展示了请求隐私权限的功能
    public boolean getPrivacyShowed() {
        return SPUtils.getInstance().getBoolean("zao_tao_local_privacy_show_popup");
    }

    //设置是否已经展示了请求隐私权限的功能
    public void setPrivacyShowStatus() {
        // Takes no argument and only writes true, so this class offers no way to clear the flag.
        SPUtils.getInstance().put("zao_tao_local_privacy_show_popup", true);
    }

    //获取当前登录用户信息
    public UserEntity getUserInfo() {
        // Returns null when nothing is stored, so callers must treat null as no signed-in user.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("current_user_info"))) {
            return null;
        } else {
            return JsonFormatUtils.jsonToBean(SPUtils.getInstance().getString("current_user_info"), UserEntity.class);
        }
    }

    //设置当前登录用户的信息
    public void setUserInfo(UserEntity userinfo) {
        SPUtils.getInstance().put("current_user_info", JsonFormatUtils.toString(userinfo));
    }

    //设置当前登录用户的信息
    public void setUserInfo(String accessToken, String refresh_token, UserEntity userinfo) {
        //保存token
        setAccessToken(accessToken);
        //保存刷新的token
        setRefreshToken(refresh_token);
        // The tokens are written before the user JSON. appLoginOut uses this overload to reset
        // both tokens and the user in one call.
        SPUtils.getInstance().put("current_user_info", JsonFormatUtils.toString(userinfo));
    }

    //推送要用的参数
    public void setDeviceToken(String deviceToken) {
        SPUtils.getInstance().put("device_token", deviceToken);
    }

    //推送要用的参数
    public String getDeviceToken() {
        return SPUtils.getInstance().getString("device_token");
    }

    //用户的token
    public String getAccessToken() {
        return SPUtils.getInstance().getString("access_token");
    }

    public void setAccessToken(String token) {
        SPUtils.getInstance().put("access_token", token);
    }

    //刷新用户的token
    public String getRefreshToken() {
        return SPUtils.getInstance().getString("refresh_token");
    }

    public void setRefreshToken(String token) {
        SPUtils.getInstance().put("refresh_token", token);
    }

    //判断缓存中是否有Token
    public boolean isEmptyAccessToken() {
        String n = getAccessToken();
        return (TextUtils.isEmpty(n));
    }

    public void appLoginOut() {
        // Empty tokens make isEmptyAccessToken return true, and the interceptor then sends an
        // empty token header. The user entry is rewritten from a null object.
        setUserInfo("", "", null);
        // Gson writes null as the text "null". getUnreadNumData parses that back to null and
        // replaces it with an empty QuestionUnReadNumBean.
        setUnreadNumData(null);
    }

    /**
     * Mirrors the last value loaded or stored. Storage stays the source that getUnreadNumData
     * reads from.
     */
    private QuestionUnReadNumBean mUnreadNumData;

    // 获取存储的 所有未读数据 的数量
    public QuestionUnReadNumBean getUnreadNumData() {
        String data = SPUtils.getInstance().getString(BaseConstants.SP_constants.all_unread_num_data);
        QuestionUnReadNumBean questionUnReadNumBean = new Gson().fromJson(data, QuestionUnReadNumBean.class);
        // Never returns null: missing data becomes a fresh default bean, and that bean is also
        // cached in mUnreadNumData.
        if (questionUnReadNumBean == null) {
            questionUnReadNumBean = new QuestionUnReadNumBean();
        }
        mUnreadNumData = questionUnReadNumBean;
        return questionUnReadNumBean;
    }

    // 更新存储的 所有未读数据 的数量
    public void setUnreadNumData(QuestionUnReadNumBean numData) {
        mUnreadNumData = numData;
        SPUtils.getInstance().put(BaseConstants.SP_constants.all_unread_num_data, new Gson().toJson(numData));
    }

}
