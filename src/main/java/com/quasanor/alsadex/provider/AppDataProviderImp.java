package com.quasanor.alsadex.provider;

import android.app.Activity;
import android.content.Context;

import com.alsadex.mod_login.view.CompleteUserInfoActivity;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_im.common.enums.ECompleteInfoType;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.router.provider.IAppDataProvider;
import com.quasanor.lib_rootres.utils.ActivityUtils;
import com.quasanor.lib_rootres.utils.SPUtils;

/**
 * The app's data for the other modules (route /main_page/IAppDataProvider): the stored user, the
 * account checks that gate the social features, and logout.
 */
public class AppDataProviderImp implements IAppDataProvider {

    /**
     * Kept in the "SETTING" store, which is cleared with the account's other settings.
     */
    private static final String SP_KEY_PUSH_VOLUME_SWITCH = "SP_KEY_PUSH_VOLUME_SWITCH";

    @Override
    public void init(Context context) {
        // Nothing to prepare: every value is read from AppDataManager when it is asked for.
    }

    @Override
    public AppDataManager getAppDataManager() {
        return AppDataManager.getInstance();
    }

    /**
     * The stored user, or an empty profile when nobody is logged in.
     */
    @Override
    public UserEntity getUserEntity() {
        UserEntity user = AppDataManager.getInstance().getUserInfo();
        return user != null ? user : new UserEntity();
    }

    /**
     * Clears the token and the user, logs the chat account out, closes every screen and opens the
     * login screen. Does nothing when nobody is logged in.
     */
    @Override
    public void appLogout(Activity activity) {
        // Several requests can fail with a logout code at once: only the first one logs out.
        if (AppDataManager.getInstance().isEmptyAccessToken() && AppDataManager.getInstance().getUserInfo() == null) {
            return;
        }
        AppDataManager.getInstance().appLoginOut();
        AlsaDexImHelper.getInstance().logout(true, null);
        ActivityUtils.finishAllActivities();
        RouterManager.build("/login_page/login_main_activity")
                .withInt("activity_login_model", 0)
                .withInt("activity_login_model_login_type", 0)
                .navigation(activity);
    }

    /**
     * True when the user is logged in with an accepted main picture and pictures that need no new
     * upload. Otherwise opens the screen that fixes it (login, main picture notice or picture
     * upload) and returns false.
     */
    @Override
    public boolean getUserInfoCanContinueStatus(Activity activity) {
        UserEntity user = AppDataManager.getInstance().getUserInfo();
        if (user == null || AppDataManager.getInstance().isEmptyAccessToken()) {
            RouterManager.build("/login_page/login_main_activity")
                    .withInt("activity_login_model", 0)
                    .withInt("activity_login_model_login_type", 0)
                    .navigation(activity);
            return false;
        }
        // head_status 1 and 3 are an accepted main picture.
        if (user.getHead_status() != 1 && user.getHead_status() != 3) {
            RouterManager.build("/login_page/InfoUnCompleteNoticeActivity").navigation(activity);
            return false;
        }
        if (user.getImage_status() == 1 || user.getImages() == null || user.getImages().isEmpty()) {
            // From page 1, so backing out of the upload keeps the session.
            CompleteUserInfoActivity.Companion.startActivityByModel(activity,
                    ECompleteInfoType.CompleteInfoType_upload_image, 1);
            return false;
        }
        return true;
    }

    /**
     * Whether a daily video is published with its sound; on until the user turns it off.
     */
    @Override
    public boolean getUserPushVolumeSwitch() {
        return SPUtils.getInstance("SETTING").getBoolean(SP_KEY_PUSH_VOLUME_SWITCH, true);
    }

    @Override
    public void setUserPushVolumeSwitch(boolean open) {
        SPUtils.getInstance("SETTING").put(SP_KEY_PUSH_VOLUME_SWITCH, open);
    }

    /**
     * Stores the pictures' review state on the cached user (1: they must be uploaded again).
     */
    @Override
    public void setImageStatus2Userinfo(int num) {
        UserEntity user = AppDataManager.getInstance().getUserInfo();
        if (user != null) {
            user.setImage_status(num);
            AppDataManager.getInstance().setUserInfo(user);
        }
    }
}
