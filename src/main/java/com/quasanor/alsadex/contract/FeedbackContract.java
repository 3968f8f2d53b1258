/*
 * Contract between the feedback screen and its presenter. The presenter submits feedback bound to
 * an activity's lifecycle, checks album permission, opens the album with a picture limit and
 * uploads a chosen image. It reports back through the View callbacks for a successful submission
 * and a successful image upload.
 */
package com.quasanor.alsadex.contract;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.quasanor.lib_rootres.entity.AppSourceConfigEntity;
import com.quasanor.lib_rootres.entity.RequestFeedBack;
import com.quasanor.lib_rootres.listener.OnPermissionsListener;

public interface FeedbackContract {

    interface View extends IView {
        // 普通反馈提交成功
        void onSuccessFeedBack();
        // 图片上传成功
        void onSuccessImage(String imagePath);
    }

    interface Presenter extends BaseSimplePresenter<View> {

        /**
         * The RxAppCompatActivity is passed as the lifecycle provider, so the request can be tied
         * to that activity's lifecycle.
         */
        void onApiFeedBack(RxAppCompatActivity mActivityLifecycleProvider, RequestFeedBack requestFeedBack);
        // 上传相册图片
        AppSourceConfigEntity uploadImageFiles(Context context, String imagePath);
        // 从相册中选择
        void openAlbum(AppCompatActivity mActivity, int max);
        // 验证相册权限
        void verifyAlbumPermissions(AppCompatActivity mActivity, OnPermissionsListener permissionsListener);

    }


}
