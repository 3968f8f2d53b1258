/*
 * Hosts the login screens and acts as the LoginActionCallBack that their fragments call into. An
 * int "mode" extra picks the starting screen: 0 shows LoginMainFragment, and 1 shows
 * LoginInputPhoneFragment with a title bar. apiLogin sends the request, stores the tokens and user
 * in AppDataManager, then checks on the main thread whether the profile is complete. A missing
 * item opens the screen that collects it. A complete profile reaches onLoginSuccess, which opens
 * the main page and posts EVENT_LOGIN_SUCC. Each instance observes that event and finishes itself.
 * In mode 1, pressing back logs the user out and restarts the flow in mode 0.
 */
package com.alsadex.mod_login.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.LoginActionCallBack
import com.alsadex.mod_login.databinding.ActivityLoginNewBinding
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.UMShareAPI
import com.quasanor.lib_im.AlsaDexImHelper
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.GetMsgCodeSubEntity
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.entity.UserLoginResult
import com.quasanor.lib_rootres.event.EventLoginSuccBean
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.AirFoneApiService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiService
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.utils.LogUtils
import com.quasanor.lib_rootres.utils.MD5Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 登录界面
 */
class LoginActivityNew : BaseAppBindActivity<ActivityLoginNewBinding>(), LoginActionCallBack {
    /**
     * 0 ： 初始界面
     * 1 ： 第三方登录输入手机号码等界面
     */
    private var loginModel: Int = 0

    /**
     * Created when the activity is constructed, and used only by bindPhone.
     */
    private val astroAiService = ApiNetwork.getNetService(AirFoneApiService::class.java)

    /**
     * Assigned in init, so apiLogin must not run before init or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiService: ApiService

    companion object {
        /**
         * Opens the activity in mode 0.
         */
        fun startDefaultActivity(context: Context) {
            Intent().apply {
                // Android requires a new task when an activity is started from a non-Activity
                // context, such as the application context.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                setClass(context, LoginActivityNew::class.java)
                putExtra("activity_login_model", 0)
                context.startActivity(this)
            }
        }

        /**
         * Opens the activity in mode 1. login_type is forwarded to LoginInputPhoneFragment;
         * getFilterObjCallback passes 2 when the user has no mobile number.
         */
        fun startInputPhoneActivity(context: Context, login_type: Int) {
            Intent().apply {
                setClass(context, LoginActivityNew::class.java)
                putExtra("activity_login_model", 1)
                putExtra("activity_login_model_login_type", login_type)
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_new
    }

    override fun init(savedInstanceState: Bundle?) {
        apiService = ApiNetwork.getNetService(ApiService::class.java)
        // A missing extra falls back to 0. A value other than 0 or 1 still shows the title bar but
        // matches neither branch below, so no fragment is added.
        loginModel = intent.getIntExtra("activity_login_model", 0)
        intent.getStringExtra("activity_login_model_phone")
        val login_type = intent.getIntExtra("activity_login_model_login_type", 0)
        showTitleView(loginModel)
        when (loginModel) {
            // commitAllowingStateLoss does not throw if the activity state has already been saved;
            // the transaction can then be lost on restore.
            0 -> supportFragmentManager.beginTransaction().replace(R.id.user_login_container, LoginMainFragment.newInstance(), "LoginMainFragment").commitAllowingStateLoss()
            1 -> supportFragmentManager.beginTransaction().replace(R.id.user_login_container, LoginInputPhoneFragment.newInstance(login_type), "LoginInputPhoneFragment").commitAllowingStateLoss()
        }
        registEventBus()
    }

    /**
     * Any non-zero index shows the title bar. Its back arrow goes through onBackPressed, so the
     * mode 1 logout path also applies to it.
     */
    private fun showTitleView(index: Int) {
        if (index == 0) {
            // 显示登录主界面，不需要设置登录界面的标题栏
        } else {
            mViewBind.appTitleBarLogin.visibility = View.VISIBLE
            mViewBind.appTitleBarLogin.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color67B1FF))
            mViewBind.appTitleBarLogin.setStartImageResource(R.drawable.ic_back)
            mViewBind.appTitleBarLogin.setOnAppBarStartViewListener {
                onBackPressed()
            }
        }
    }

    private fun registEventBus() {
        // Bound to this activity's lifecycle. onLoginSuccess posts this event, so the instance
        // that logged in finishes, and so does any other login instance still alive.
        LiveEventBus.get("EVENT_LOGIN_SUCC", EventLoginSuccBean::class.java).observe(this) {
            finishPage()       // 接收到登录成功消息，则自动终结自身
        }
    }

    /**
     * 第三方登录
     */
    override fun thirdPartLogin(userLoginRequest: UserEntity) {
        // The sign is the MD5 of app_id and login_type combined with a fixed suffix, and is
        // written into the request before it goes to apiLogin.
        val str = userLoginRequest.app_id + userLoginRequest.login_type + "YOUR_SIGN_KEY"
        val md5Code = MD5Utils.getMD5Code(str)
        userLoginRequest.sign = md5Code
        apiLogin(userLoginRequest)
    }


    override fun apiLogin(userLoginRequest: UserEntity) {
        apiService.login(userLoginRequest)
                .subscribeOn(Schedulers.io())
                .filter {
                    if (it.failure()) {             // 获取到数据，但是结果失败
                        showToast(it.msg)
                    }
                    it.success()
                }
                .map {
                    // If data is not a UserLoginResult, the cast throws and the stream ends with
                    // an error instead of a value.
                    it.data as UserLoginResult
                }
                .map {
                    val access_token = it.access_token
                    val refresh_token = it.refresh_token

                    // 先保存accessToken，后续的流程中将会使用到
                    AppDataManager.getInstance().accessToken = access_token
                    // Stores the user's astro_id as the selected constellation index.
                    AppDataManager.getInstance().selectConstellationIndex = it.user.astro_id

                    // Tokens and user are saved before the completeness check. Users who are
                    // redirected therefore still have a stored session, and bindPhone later reads
                    // this userInfo back.
                    AppDataManager.getInstance().setUserInfo(access_token, refresh_token, it.user)
                    it.user
                }
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // Runs on the main thread because the check may start activities. A false
                    // result ends the chain without onSuccess.
                    getFilterObjCallback(it)
                }
                .subscribe(object : ApiSubscriber<UserEntity>() {
                    override fun onSuccess(t: UserEntity?) {
                        // 修改Im信息的头像地址
                        AlsaDexImHelper.getInstance().userProfileManager.updateUserAvatar(userLoginRequest.head_url)
                        showToast(R.string.login_success)
                        onLoginSuccess()
                    }

                    override fun onFailure(errMsg: String) {
                        LogUtils.e(errMsg)
                        showToast(errMsg)
                    }

                })
    }

    /**
     * Checks the fields in a fixed order and acts only on the first gap, returning true only when
     * every check passes. For example, with mobile set, nick_name blank and sex "2", only the
     * nickname screen opens. sex "2" counts as unset. head_status 1 or 3 passes, while any other
     * value, such as 0, opens main image upload. Only the missing-mobile case also finishes this
     * page.
     */
    private fun getFilterObjCallback(t: UserEntity): Boolean {
        if (t.mobile.isNullOrBlank()) {
            startInputPhoneActivity(getActivity(), 2)
            finishPage()
            return false
        } else if (t.nick_name.isNullOrBlank()) {
            // 跳转界面，编辑用户信息，将用户界面展示的Fragment 定位在 昵称输入界面
            CompleteUserInfoActivity.startActivityByModel(getActivity(), ECompleteInfoType.CompleteInfoType_NickName)
            return false
        } else if (t.sex == "2") {
            // 跳转界面，编辑用户信息，将用户界面展示的Fragment 定位在 性别输入界面
            CompleteUserInfoActivity.startActivityByModel(getActivity(), ECompleteInfoType.CompleteInfoType_sex)
            return false
        } else if (t.birthday.isNullOrBlank()) {
            // 跳转界面，编辑用户信息，将用户界面展示的Fragment 定位在 生日输入界面
            CompleteUserInfoActivity.startActivityByModel(getActivity(), ECompleteInfoType.CompleteInfoType_birthday)
            return false
        } else if (t.astroTag == null || t.astroTag.size == 0) {
            // 跳转界面，编辑用户信息，将用户界面展示的Fragment 定位在 星座输入界面
            CompleteUserInfoActivity.startActivityByModel(getActivity(), ECompleteInfoType.CompleteInfoType_tag_astro)
            return false
        } else if (t.images == null || t.images.size == 0) {
            // 跳转界面，编辑用户信息，将用户界面展示的Fragment 定位用户自我展示图片的界面
            CompleteUserInfoActivity.startActivityByModel(getActivity(), ECompleteInfoType.CompleteInfoType_upload_image)
            return false
        } else if (t.head_status != 1 && t.head_status != 3) {
            // 跳转界面，编辑用户信息，将用户界面展示的Fragment 定位用户主图上传的界面
            CompleteUserInfoActivity.startActivityByModel(getActivity(), ECompleteInfoType.CompleteInfoType_upload_main_image)
            return false
        }
        return true
    }

    /**
     * 登录成功后，跳转到主界面，并发送登录成功事件
     */
    internal fun onLoginSuccess() {
        // Navigation runs first. The post then triggers the observer from registEventBus, which
        // finishes this page.
        RouterManager.build("/main_page/main_activity").navigation(getActivity())
        LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to UMShareAPI so a pending third-party authorization can finish.
        UMShareAPI.get(ApplicationHolder.getApplication()).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Binds the phone number on a new thread and handles the reply on the main thread. The reply's
     * msg is shown whether the bind succeeded or failed.
     */
    override fun bindPhone(tel: String, code: String, type: Int) {
        astroAiService
                .bindMobile(GetMsgCodeSubEntity(tel, code, type))
                .subscribeOn(Schedulers.newThread())
                .map {
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseResult<Any>>() {
                    override fun onFailure(errMsg: String) {
                        LogUtils.d(" onFailure content== $errMsg")
                        showToast(errMsg)
                    }

                    override fun onSuccess(t: BaseResult<Any>) {
                        showToast(t.msg)
                        if (t.success()) {
                            run {
                                // If no user info is cached, a successful bind does nothing more.
                                val userInfo = AppDataManager.getInstance().userInfo
                                if (null != userInfo) {
                                    userInfo.mobile = tel
                                    AppDataManager.getInstance().setUserInfo(userInfo)
                                    // Re-runs the completeness check with the new mobile number.
                                    // If another field is still missing, the user is redirected
                                    // instead of being logged in.
                                    if (getFilterObjCallback(userInfo)) {
                                        // 手机号验证通过，广播手机号保存成功的通知
                                        LiveEventBus.get<Any?>("EVENT_BIND_PHONE_NUM_SUCC").post(null)
                                        onLoginSuccess()
                                    }
                                }
                            }
                        }
                    }

                })
    }

    override fun onBackPressed() {
        // Mode 1 is reached after the server login, so going back clears the stored login and the
        // IM session, restarts in mode 0 and closes this page.
        if (loginModel == 1) {
            // 当前界面，是从登陆成功之后再进行跳转的手机号绑定界面，在此界面返回，需要直接返回到登陆界面
            AppDataManager.getInstance().appLoginOut()
            LoginActivityNew.startDefaultActivity(getActivity())
            AlsaDexImHelper.getInstance().logout(true, null)     // 手动退出Im登陆
            finishPage()
        } else {
            super.onBackPressed()
        }
    }

}
