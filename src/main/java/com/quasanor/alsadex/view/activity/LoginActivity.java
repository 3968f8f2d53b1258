package com.quasanor.alsadex.view.activity;

import android.content.Context;

import com.quasanor.lib_rootres.router.RouterManager;

/**
 * The app's login entry: opens the login module's screen (/login_page/login_main_activity), as the
 * main screen's bottom bar does.
 */
public final class LoginActivity {
    private LoginActivity() {
    }

    public static void startLoginActivity(Context context) {
        RouterManager.build("/login_page/login_main_activity").withInt("activity_login_model", 0)
                .withInt("activity_login_model_login_type", 0).navigation(context);
    }
}
