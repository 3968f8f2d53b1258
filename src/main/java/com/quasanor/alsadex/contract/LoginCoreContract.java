/*
 * Login contract: the presenter logs a user in through the API or asks for third-party
 * authorization on a given share platform. The view is told of a successful login with the user
 * entity.
 */
package com.quasanor.alsadex.contract;

import android.app.Activity;

import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;

public interface LoginCoreContract {

    interface View extends IView {
        /**
         * 登录成功
         */
        void onLoginSuccess(UserEntity user);
    }

    interface Presenter extends BaseSimplePresenter<View> {

        /**
         * 进入登录详情
         * @param user
         */
        void apiLogin(UserEntity user);

        /**
         * 获取第三方授权信息
         * @param activity
         * @param type
         */
        void loginAuth(Activity activity, SHARE_MEDIA type);

        /**
         * Returns the user-agreement page string.
         */
        String htmlUserProtocol();

    }

}
