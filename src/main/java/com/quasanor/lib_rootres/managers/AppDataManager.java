/*
 * Lazily created singleton that keeps login state and preferences through SPUtils. Tokens, the
 * serialized current user, a constellation index, an app id, a privacy-popup flag and a device
 * token go to the default store, and the skin switch goes to the "SETTING" store. The
 * three-argument setUserInfo writes the access token, then the refresh token, then the user. The
 * one-argument form also copies the user's astro id into the constellation index, so the two stay
 * in step. appLoginOut runs the same path with empty tokens and a null user.
 */
package com.quasanor.lib_rootres.managers;

import android.text.TextUtils;

import com.quasanor.lib_rootres.constants.BaseConstants;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.utils.JsonFormatUtils;
import com.quasanor.lib_rootres.utils.SPUtils;

public class AppDataManager {

    //access_token
    private final static String SP_KEY_ACCESS_TOKEN = "access_token";

    private final static String SP_KEY_REFRESH_TOKEN = "refresh_token";

    //用户信息
    private final static String SP_KEY_CURRENT_USER_INFO = "current_user_info";

    private final static String SP_KEY_LOCAL_SELECT_DATA = "zao_tao_local_select_data";

    public final static String SP_KEY_SOURCE_AUTH_TOKEN = "SourceAuthToken";

    //微信APPID
    private final static String SP_KEY_LOCAL_WX_APP_ID = "zao_tao_local_wx_app_id";

    //隐私政策弹框展示
    private final static String SP_KEY_LOCAL_PRIVACY_SHOW_POPUP = "zao_tao_local_privacy_show_popup";

    //环信deviceToken
    private final static String SP_KEY_DEVICE_TOKEN = "device_token";

    //换肤系统
    private final static String SP_KEY_SWITCH_SYSTEM = "SP_KEY_SWITCH_SYSTEM";

    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AppDataManager instance;

    /**
     * Checks for null without the lock and again inside it, so concurrent first calls still create
     * only one instance.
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
     * 获取本地用户系统选择结果
     *
     * @return
     */
    public int getSelectConstellationIndex() {
        return SPUtils.getInstance().getInt(SP_KEY_LOCAL_SELECT_DATA, 0);
    }

    public String getSelectConstellationDesc() {
        // The stored index is used directly as an array index, so it must lie within
        // CONSTELLATION_DESC's bounds.
        return BaseConstants.CONSTELLATION_DESC[getSelectConstellationIndex()];
    }

    /**
     * 本地用户系统选择结果
     *
     * @param index
     */
    public void setSelectConstellationIndex(int index) {
        SPUtils.getInstance().put(SP_KEY_LOCAL_SELECT_DATA, index);
    }


    /**
     * 设置微信APPID
     *
     * @param appId
     */
    public void setWxAppId(String appId) {
        SPUtils.getInstance().put(SP_KEY_LOCAL_WX_APP_ID, appId);
    }

    /**
     * 获取微信APPID
     *
     * @return
     */
    public String getWxAppId() {
        return SPUtils.getInstance().getString(SP_KEY_LOCAL_WX_APP_ID, "");
    }

    /**
     * 隐私政策是否展示
     *
     * @return
     */
    public boolean getPrivacyShowed() {
        // Reads the flag with no explicit default; setPrivacyShowStatus is the only writer here,
        // and it only ever stores true.
        return SPUtils.getInstance().getBoolean(SP_KEY_LOCAL_PRIVACY_SHOW_POPUP);
    }

    /**
     * 隐私政策展示
     */
    public void setPrivacyShowStatus() {
        SPUtils.getInstance().put(SP_KEY_LOCAL_PRIVACY_SHOW_POPUP, true);
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public UserEntity getUserInfo() {
        String userInfoJson = SPUtils.getInstance().getString(SP_KEY_CURRENT_USER_INFO);
        // A missing or empty stored string means no user, so null is returned without parsing.
        if (TextUtils.isEmpty(userInfoJson)) {
            return null;
        }
        return JsonFormatUtils.jsonToBean(userInfoJson, UserEntity.class);
    }

    /**
     * 存储当前用户信息
     *
     * @param user
     */
    public void setUserInfo(UserEntity user) {
        // A null user resets the index to 0. Otherwise the user's astro id becomes the index that
        // getSelectConstellationDesc reads.
        setSelectConstellationIndex(user == null ? 0 : user.getAstro_id());
        // getUserInfo later parses this string back into a UserEntity.
        SPUtils.getInstance().put(SP_KEY_CURRENT_USER_INFO, JsonFormatUtils.toString(user));
    }

    /**
     * 存储用户信息成功
     *
     * @param userInfo
     */
    public void setUserInfo(String accessToken, String refreshToken, UserEntity userInfo) {
        setAccessToken(accessToken);
        setRefreshToken(refreshToken);
        setUserInfo(userInfo);
    }

    //存储环信设备token
    public void setDeviceToken(String token) {
        SPUtils.getInstance().put(SP_KEY_DEVICE_TOKEN, token);
    }

    //获取环信设备token
    public String getDeviceToken() {
        return SPUtils.getInstance().getString(SP_KEY_DEVICE_TOKEN);
    }

    /**
     * 用户登录凭证
     *
     * @return
     */
    public String getAccessToken() {
        return SPUtils.getInstance().getString(SP_KEY_ACCESS_TOKEN);
    }

    /**
     * 用户登录凭证
     */
    public void setAccessToken(String token) {
        SPUtils.getInstance().put(SP_KEY_ACCESS_TOKEN, token);
    }

    /**
     * 用户登录凭证
     *
     * @return
     */
    public String getRefreshToken() {
        return SPUtils.getInstance().getString(SP_KEY_REFRESH_TOKEN);
    }

    /**
     * 用户登录凭证
     */
    public void setRefreshToken(String token) {
        SPUtils.getInstance().put(SP_KEY_REFRESH_TOKEN, token);
    }

    //用户凭证是否无效
    public boolean isEmptyAccessToken() {
        // Null and empty both count as no token, so this returns true once appLoginOut has stored
        // "".
        return TextUtils.isEmpty(getAccessToken());
    }

    public void appLoginOut() {
        // Stores empty tokens and a null user, which also resets the constellation index to 0.
        setUserInfo("", "", null);
    }

    public void deleteUserAccount(){
        // Clears three named stores completely; the default store that holds tokens and user info
        // is not touched here.
        SPUtils.getInstance("SETTING").clear();
        SPUtils.getInstance("GUIDE").clear();
        SPUtils.getInstance("MAKE_FRIENDS").clear();
    }

    public boolean getSwitchSystemState() {
        // Defaults to true when the switch has never been stored.
        return SPUtils.getInstance("SETTING").getBoolean(SP_KEY_SWITCH_SYSTEM, true);
    }

    public void setSwitchSystemState(boolean state) {
        SPUtils.getInstance("SETTING").put(SP_KEY_SWITCH_SYSTEM, state);
    }

}
