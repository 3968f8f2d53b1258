/*
 * Splash screen that decides where the app starts. On first launch it shows a privacy dialog and
 * continues only after the user agrees. It then initializes utilities and posts a 3-second delayed
 * task on the main looper. That task sends users without an access token to login; otherwise it
 * fetches the user details and opens the first incomplete profile step or the main page. The
 * handler and runnable are shared state: finishPage removes any pending callback so the delayed
 * routing cannot run after the page has closed.
 */
package com.quasanor.alsadex.view.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alsadex.mod_login.view.CompleteUserInfoActivity
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.quasanor.alsadex.R
import com.quasanor.alsadex.app.AppUtils
import com.quasanor.alsadex.databinding.ActivitySplashBinding
import com.quasanor.alsadex.view.mine.viewmodel.MineRepository
import com.quasanor.alsadex.widget.dialog.PrivacyDialog
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.utils.Utils

/**
 * 启动页
 */
class SplashActivity : BaseAppBindActivity<ActivitySplashBinding>() {
    /**
     * 隐藏任务的handler
     */
    private val hideHandler = Handler(Looper.getMainLooper())

    /**
     * Runs hide on the main thread; continueInit posts it once and finishPage cancels it.
     */
    private val hideRunnable = Runnable { this.hide() }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * When an existing task is brought to the front, the splash is started on top of it; finishing
     * here returns to that task without repeating initialization or navigation.
     */
    override fun init(savedInstanceState: Bundle?) {
        //从已有任务被带到前台时直接结束
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        // privacyShowed stays false until the user agrees, so the dialog appears on every launch
        // until then, and cancelling finishes the activity without initializing anything.
        if (!AppDataManager.getInstance().privacyShowed) {
            PrivacyDialog(this)
                .show(object : PrivacyDialog.PrivacyDialogClick {
                    override fun onCancelClick(dialog: PrivacyDialog) {
                        finish()
                    }

                    override fun onAgreeClick(dialog: PrivacyDialog) {
                        // The flag is saved before continuing, so later launches skip the dialog.
                        AppDataManager.getInstance().setPrivacyShowStatus()
                        continueInit()
                    }
                })
        } else {
            continueInit()
        }
    }

    private fun continueInit() {
        // The 3000 ms delay starts here, which is after agreement when the dialog was shown; Utils
        // and third-party setup run during that delay.
        hideHandler.postDelayed(hideRunnable, 3000)
        Utils.init(applicationContext)
        AppUtils.initThirdImp(applicationContext)
    }

    /**
     * 延时结束后调用。
     * 没有token则进入登录页，否则获取用户信息并检查资料是否完整
     */
    private fun hide() {
        if (AppDataManager.getInstance().isEmptyAccessToken) {
            RouterManager.build("/login_page/login_main_activity")
                .withInt("activity_login_model", 0)
                .withInt("activity_login_model_login_type", 0)
                .navigation(activity)

            finishPage()
        } else {
            // The fetched user replaces the cached one in AppDataManager before the checks, so
            // later screens read the fresh data.
            MineRepository.getUserDetailData(object : ApiSubscriber<UserEntity>() {
                override fun onSuccess(userInfo: UserEntity?) {
                    if (userInfo != null) {
                        AppDataManager.getInstance().userInfo = userInfo
                        checkUserInfo(userInfo)
                    } else {
                        // A successful response without a body takes the failure path and falls
                        // back to the cached user.
                        onFailure(null)
                    }
                }

                override fun onFailure(errMsg: String?) {
                    // If the request fails, the cached user info is used instead. If there is
                    // none, the user goes to login with model 0 and type 0, unless a logout (an
                    // unknown token) has already cleared the token and opened login.
                    val userInfo: UserEntity? = AppDataManager.getInstance().userInfo
                    if (userInfo != null) {
                        checkUserInfo(userInfo)
                    } else if (!AppDataManager.getInstance().isEmptyAccessToken) {
                        RouterManager.build("/login_page/login_main_activity")
                            .withInt("activity_login_model", 0)
                            .withInt("activity_login_model_login_type", 0)
                            .navigation(activity)

                        finishPage()
                    }
                }
            })
        }
    }

    /**
     * The checks are ordered and the first one that matches decides the destination; for example,
     * a user with a blank nick name and sex "2" is sent only to the nick name step. The main page
     * is reached only when every earlier check passes and head_status is 1 or 3; any other
     * head_status leads to the main image upload step.
     */
    private fun checkUserInfo(userInfo: UserEntity) {
        // A blank mobile opens login with model 1 and type 1, unlike the token-less path, which
        // uses 0 and 0.
        if (userInfo.mobile.isNullOrBlank()) {
            //App没有登录
            RouterManager.build("/login_page/login_main_activity")
                .withInt("activity_login_model", 1)
                .withInt("activity_login_model_login_type", 1)
                .navigation(activity)
        } else if (userInfo.nick_name.isNullOrBlank()) {
            CompleteUserInfoActivity.startActivityByModel(
                activity,
                ECompleteInfoType.CompleteInfoType_NickName
            )
        } else if (userInfo.sex.equals("2")) {
            CompleteUserInfoActivity.startActivityByModel(
                activity,
                ECompleteInfoType.CompleteInfoType_sex
            )
        } else if (userInfo.birthday.isNullOrBlank()) {
            CompleteUserInfoActivity.startActivityByModel(
                activity,
                ECompleteInfoType.CompleteInfoType_birthday
            )
        } else if (userInfo.astroTag.isNullOrEmpty()) {
            CompleteUserInfoActivity.startActivityByModel(
                activity,
                ECompleteInfoType.CompleteInfoType_tag_astro
            )
        } else if (userInfo.images.isNullOrEmpty() || userInfo.image_status == 1) {
            CompleteUserInfoActivity.startActivityByModel(
                activity,
                ECompleteInfoType.CompleteInfoType_upload_image
            )
        } else if (userInfo.head_status == 1 || userInfo.head_status == 3) {
            RouterManager.startActivity("/main_page/main_activity")
        } else {
            CompleteUserInfoActivity.startActivityByModel(
                activity,
                ECompleteInfoType.CompleteInfoType_upload_main_image
            )
        }
        // Every branch above ends here, so the splash closes once it has navigated.
        finishPage()
    }

    override fun finishPage() {
        super.finishPage()
        // Without this, a delayed hide still queued could navigate again after the page has
        // finished.
        hideHandler.removeCallbacksAndMessages(null)
    }
}
