package com.quasanor.lib_im.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The logged-in user's IM profile (avatar) as shown in chats, kept on the device.
 */
public class UserProfileManager {

    private static final String PREFS = "alsadex_im_profile";
    private static final String KEY_AVATAR = "current_user_avatar";

    private final SharedPreferences prefs;

    public UserProfileManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the avatar URL used for the current user in chats; empty URLs are ignored. */
    public void updateUserAvatar(String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        prefs.edit().putString(KEY_AVATAR, avatarUrl).apply();
    }

    /** The stored avatar URL, or null when none has been set. */
    public String getCurrentUserAvatar() {
        return prefs.getString(KEY_AVATAR, null);
    }

    /** Forgets the profile, e.g. on logout. */
    public void reset() {
        prefs.edit().clear().apply();
    }
}
