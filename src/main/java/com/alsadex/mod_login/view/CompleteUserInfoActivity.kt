/*
 * Walks a signed-in user through completing a profile one step at a time: nickname, sex, birthday,
 * astro tag, photos, a notice page and the main image. It ends by reloading the user and opening
 * the main page. initFragmentsByModel reads the cached user from AppDataManager and either shows
 * the fragment for the asked step or calls itself with the next step, so steps that are already
 * filled are skipped. The step fragments report back through the
 * ILoginCompleteInfoFragmentCallBack methods here; these send ApiMineService requests, store the
 * returned user in AppDataManager and then call initFragmentsByModel with the step the fragment
 * asked for. fromPage, read from the intent before the first step is chosen, decides where the
 * photo step leads and what back does on the only remaining fragment.
 */
package com.alsadex.mod_login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.ILoginCompleteInfoFragmentCallBack
import com.alsadex.mod_login.databinding.ActivityCompleteUserInfoBinding
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_im.AlsaDexImHelper
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.ReqUploadSourcesEntity
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.entity.UserEntity.Image
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiMineService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.net.RequestBodyUtils
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.router.provider.IAppDataProvider
import com.quasanor.lib_rootres.utils.ActivityUtils
import com.quasanor.lib_rootres.utils.AppInfoUtils
import com.quasanor.lib_rootres.utils.GsonUtils
import com.quasanor.lib_rootres.utils.UIUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompleteUserInfoActivity : BaseAppBindActivity<ActivityCompleteUserInfoBinding>(),
    ILoginCompleteInfoFragmentCallBack {

    /**
     * Starting step, replaced from the intent. With no extra it stays CompleteInfoType_else, so
     * init goes straight to the else branch, reloads the user and leaves for the main page.
     */
    var model = ECompleteInfoType.CompleteInfoType_else
    /**
     * 0 unless the intent says otherwise. With 0, a finished photo step leads to the notice step
     * and back on the last fragment logs out; any other value goes from the photo step straight to
     * the final reload and only closes this page on back.
     */
    var fromPage = 0
    private var mApiMineService = ApiNetwork.getNetService(ApiMineService::class.java)
    override fun getLayoutId(): Int {
        return R.layout.activity_complete_user_info
    }

    /**
     * initIntent must run before initFragmentsByModel so the first step and fromPage come from the
     * intent and not from the defaults.
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        initIntent()
        initView()
        initFragmentsByModel(model)
    }

    private fun initIntent() {
        // The extra is cast directly; a value of any other type throws ClassCastException here.
        if (intent.hasExtra("ACTIVITY_COMPLETE_MODEL")) {
            val serializableExtra =
                intent.getSerializableExtra("ACTIVITY_COMPLETE_MODEL")
            model = serializableExtra as ECompleteInfoType
        }
        if (intent.hasExtra("ACTIVITY_COMPLETE_FROM_TYPE")) {
            fromPage = intent.getIntExtra("ACTIVITY_COMPLETE_FROM_TYPE", 0)
        }
    }

    private fun initView() {
        mViewBind.appTitleBarLogin.setBackgroundTransparent()
        mViewBind.appTitleBarLogin.setStartImageResource(R.drawable.ic_back)
        mViewBind.appTitleBarLogin.setOnAppBarStartViewListener {
            this@CompleteUserInfoActivity.onBackPressed()
        }
    }

    /**
     * 根据 ECompleteInfoType 切换fragment
     * @param model
     */
    override fun initFragmentsByModel(model: ECompleteInfoType) {
        initFragmentsByModel(model, null)
    }

    /**
     * 根据 ECompleteInfoType 切换fragment 并携带 image 参数
     * @param model
     * @param paths
     */
    override fun initFragmentsByModel(model: ECompleteInfoType, paths: ArrayList<Image>?) {
        // A new UserEntity stands in when nothing is cached, so the field checks below always have
        // an object to read.
        val userInfo = AppDataManager.getInstance().userInfo?: UserEntity()
        var fragment: Fragment? = null
        // Clear the end button on every switch; only the two upload steps set a skip action, and
        // it must not carry over to other steps.
        mViewBind.appTitleBarLogin.setEndText("")
        mViewBind.appTitleBarLogin.setOnAppBarEndViewListener(null)
        // Each branch either picks a fragment or recurses to the next step and returns. For
        // example, a user with a nickname other than "2", sex not "2", a birthday and a non-empty
        // astroTag passes through four calls and lands on the photo step in one go.
        when (model) {
            ECompleteInfoType.CompleteInfoType_NickName -> {
                if (userInfo.nick_name.isNullOrBlank() || userInfo.nick_name == "2") {
                    fragment = LoginInputNickNameFragment.newInstance()
                } else {
                    initFragmentsByModel(ECompleteInfoType.CompleteInfoType_sex)
                    return
                }
            }

            ECompleteInfoType.CompleteInfoType_sex -> {
                if (userInfo.sex == "2") {
                    fragment = LoginSelectSexFragment.newInstance()
                } else {
                    initFragmentsByModel(ECompleteInfoType.CompleteInfoType_birthday)
                    return
                }
            }

            ECompleteInfoType.CompleteInfoType_birthday -> {
                if (userInfo.birthday.isNullOrBlank()) {
                    fragment = LoginSelectBirthdayFragment.newInstance()
                } else {
                    initFragmentsByModel(ECompleteInfoType.CompleteInfoType_tag_astro)
                    return
                }
            }

            ECompleteInfoType.CompleteInfoType_tag_astro -> {
                if (null == userInfo.astroTag || userInfo.astroTag.isEmpty()) {
                    fragment = LoginSelectImageTagFragment.newInstance(model)
                } else {
                    initFragmentsByModel(ECompleteInfoType.CompleteInfoType_upload_image)
                    return
                }
            }

            ECompleteInfoType.CompleteInfoType_upload_image -> {
                // On the channel that AppInfoUtils checks for, a skip button jumps to the notice
                // step whatever fromPage is.
                if (AppInfoUtils.isHuaweiChannel()) {
                    mViewBind.appTitleBarLogin.setEndText(R.string.login_title_skip)
                    mViewBind.appTitleBarLogin.setOnAppBarEndViewListener {
                        initFragmentsByModel(ECompleteInfoType.CompleteInfoType_app_notice_about_business)
                    }
                }
                //上传图片
                if (null == userInfo.images || userInfo.images.size < 2 || userInfo.image_status == 1) {
                    fragment = LoginUploadImageFragment.newInstance(model)
                } else {
                    if (fromPage == 0) {
                        initFragmentsByModel(ECompleteInfoType.CompleteInfoType_app_notice_about_business)
                    } else {
                        initFragmentsByModel(ECompleteInfoType.CompleteInfoType_else)
                    }
                    return
                }
            }

            ECompleteInfoType.CompleteInfoType_app_notice_about_business -> {
                // Once the IM helper reports a login the notice is skipped; otherwise the back
                // icon is removed (resource 0) and is not set again anywhere in this class.
                if (AlsaDexImHelper.getInstance().isLoggedIn) {
                    initFragmentsByModel(ECompleteInfoType.CompleteInfoType_upload_main_image)
                    return
                } else {
                    mViewBind.appTitleBarLogin.setStartImageResource(0)
                    fragment = LoginCompleteShowFragment.newInstance()
                }
            }

            ECompleteInfoType.CompleteInfoType_upload_main_image -> {
                if (AppInfoUtils.isHuaweiChannel()) {
                    mViewBind.appTitleBarLogin.setEndText(R.string.login_title_skip)
                    mViewBind.appTitleBarLogin.setOnAppBarEndViewListener {
                        initFragmentsByModel(ECompleteInfoType.CompleteInfoType_else)
                    }
                }
                // head_status 1 or 3 ends the flow with the final reload, whatever fromPage is;
                // any other value shows the main image upload.
                if (userInfo.head_status == 1 || userInfo.head_status == 3) {
                    if (fromPage == 0) {
                        initFragmentsByModel(ECompleteInfoType.CompleteInfoType_else)
                    } else {
                        initFragmentsByModel(ECompleteInfoType.CompleteInfoType_else)
                    }
                    return
                } else {
                    fragment = LoginUploadMainImageFragment.newInstance(model)
                }
            }

            else -> {
                onUserInfoComplete()
                return
            }
        }

        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragment?.let { itFragment ->
                //退出时清除退到最栈底
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                }
                fragmentTransaction.add(R.id.container, itFragment)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     *  刷新用户信息
     */
    private fun onUserInfoComplete() {
        // Both a non-null result and a failure open the main page and close this one. A success
        // with a null user does neither, and the page stays open.
        val subscriber = object : ApiSubscriber<UserEntity?>() {
            override fun onSuccess(t: UserEntity?) {
                if (t != null) {
                    AppDataManager.getInstance().userInfo = t
                    RouterManager.startActivity("/main_page/main_activity")
                    finishPage()
                }
            }

            override fun onFailure(errMsg: String?) {
                RouterManager.startActivity("/main_page/main_activity")
                finishPage()
            }
        }

        // The map casts data to UserEntity; if data is null the cast throws inside the stream,
        // which ends with an error instead of onSuccess.
        mApiMineService.getUserDetailData()
            .map { value: BaseResult<*> -> value.data as UserEntity }
            .observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * 提交用户资料的指定字段，成功后切换到 nextModel
     * @param key
     * @param value
     * @param nextModel
     */
    override fun notifyUserDetailDataByName(key: String, value: Any, nextModel: ECompleteInfoType) {
        // A failure only shows the message, so the current step fragment stays and can send again.
        val subscriber = object : ApiSubscriber<UserEntity?>() {
            override fun onSuccess(t: UserEntity?) {
                t?.let {
                    AppDataManager.getInstance().userInfo = it
                }
                initFragmentsByModel(nextModel)
            }

            override fun onFailure(errMsg: String?) {
                showToast(errMsg)
            }
        }

        mApiMineService.notifyUserDetailDataByKey(
            RequestBodyUtils.buildRequestBody(
                key, value
            )
        )
            .map { value: BaseResult<*> ->
                UIUtils.showToast(value.msg)
                // The server message is shown for every response. The result falls back to the
                // cached user and then to a new UserEntity, so onSuccess always gets a user and
                // moves on to nextModel.
                value.data as UserEntity? ?: AppDataManager.getInstance().userInfo ?: UserEntity()
            }.observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * 按 type 批量设置用户标签
     * @param type
     * @param tags
     * @param callback
     */
    override fun putUserTagByType(
        type: Int,
        tags: String,
        callback: ILoginCompleteInfoFragmentCallBack.PutTagsCallback
    ) {
        // The message is shown for every response; success() then decides which callback runs.
        mApiMineService.putUserTag(type, tags)
            .map {
                UIUtils.showToast(it.msg)
                it
            }
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<BaseResult<Any?>>() {
                // A rejected request and a network failure both end in callback.onFail().
                override fun onSuccess(data: BaseResult<Any?>) {
                    if (data.success()) {
                        callback.onSuccess()
                    } else {
                        callback.onFail()
                    }
                }

                override fun onFailure(errMsg: String?) {
                    callback.onFail()
                }
            })
    }

    /**
     * 更新头像
     * @param type
     * @param selectImgEntity
     * @param nextModel
     */
    override fun doUploadMainImageSource(
        type: Int,
        selectImgEntity: Image,
        nextModel: ECompleteInfoType
    ) {
        // The cached head URL is updated before the request. It is restored if the request
        // fails or is rejected.
        val oldHeadUrl = AppDataManager.getInstance().userInfo?.head_url
        // The cached user is only changed when one exists; with none, only the request is sent.
        AppDataManager.getInstance().userInfo?.apply {
            this.setHead_url(selectImgEntity.source_url)
            AppDataManager.getInstance().userInfo = this
        }

        // A rejected response is filtered out after the old URL is put back, so no item reaches
        // onSuccess and the step stays where it is.
        mApiMineService.notifyUserDetailDataByKey(
            RequestBodyUtils.buildRequestBody(
                RequestBodyUtils.head_url,
                selectImgEntity.source_url
            )
        )
            .subscribeOn(Schedulers.io())
            .filter { value ->
                if (!value.success()) {
                    showToast(value.msg)
                    restoreHeadUrl(oldHeadUrl)
                }
                value.success()
            }
            .map { value -> value.data as UserEntity }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<UserEntity>() {
                // Store the server user first so the listeners of "EVENT_LOGIN_SUCC" and the next
                // step's checks read the new data, then push the same URL to the IM profile.
                override fun onSuccess(data: UserEntity) {
                    AppDataManager.getInstance().userInfo = data
                    LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(null)
                    initFragmentsByModel(nextModel)
                    doRefreshImHead(selectImgEntity.source_url)
                }

                override fun onFailure(errMsg: String?) {
                    restoreHeadUrl(oldHeadUrl)
                    showToast(errMsg)
                }
            })
    }

    /**
     * Writes back the value saved before the request, which may be null if the user had no head
     * URL.
     */
    private fun restoreHeadUrl(headUrl: String?) {
        AppDataManager.getInstance().userInfo?.apply {
            this.setHead_url(headUrl)
            AppDataManager.getInstance().userInfo = this
        }
    }

    private fun doRefreshImHead(head_url: String) {
        AlsaDexImHelper.getInstance().userProfileManager.updateUserAvatar(head_url)
    }

    /**
     *  上传图片
     * @param type
     * @param selectImgEntity
     */
    override fun doUploadSource(
        type: Int,
        selectImgEntity: MutableList<Image>,
        nextModel: ECompleteInfoType
    ) {
        // image_status is sent along with the upload and falls back to 0 when no user is cached.
        val userEntity = AppDataManager.getInstance().userInfo
        mApiMineService.uploadSources(
            ReqUploadSourcesEntity(
                type.toString(),
                GsonUtils.getInstance().toJson(selectImgEntity),
                userEntity?.image_status ?: 0
            )
        )
            .subscribeOn(Schedulers.io())
            .filter { value ->
                if (!value.success()) {
                    showToast(value.msg)
                }
                value.success()
            }
            .map { value -> value.data as List<Image> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<List<Image>>() {
                // The user's images are replaced only when the next step is the main image upload;
                // for other steps besides the notice step the list is kept. The user is stored
                // either way before moving on, so initFragmentsByModel sees the new images.
                override fun onSuccess(data: List<Image>) {
                    AppDataManager.getInstance().userInfo?.let { userInfo ->
                        when (nextModel) {
                            ECompleteInfoType.CompleteInfoType_upload_main_image -> {
                                userInfo.setImages(data)
                            }

                            ECompleteInfoType.CompleteInfoType_app_notice_about_business -> {
                                // Before the notice step, only the first returned image is put at
                                // the front. An empty result or a missing list leaves the images as they are.
                                data.firstOrNull()?.let { userInfo.images?.add(0, it) }
                            }

                            else -> {

                            }
                        }
                        AppDataManager.getInstance().userInfo = userInfo
                    }
                    LiveEventBus.get<Any?>("EVENT_LOGIN_SUCC").post(null)
                    initFragmentsByModel(nextModel)
                    // The image status is set to 0 through the main page provider only after the
                    // next step has been chosen.
                    val provider = RouterManager.getProvider("/main_page/IAppDataProvider")
                    (provider as IAppDataProvider).setImageStatus2Userinfo(0)
                }

                override fun onFailure(errMsg: String?) {
                    showToast(errMsg)
                }
            })
    }

    /**
     * With one entry left, leaving means leaving the flow. fromPage 0 logs out of the app and IM,
     * finishes every activity and opens the login page; any other value only closes this page.
     * With more entries, the default back removes the top step.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            if (0 == fromPage) {
                AppDataManager.getInstance().appLoginOut()
                //退出登录IM系统
                AlsaDexImHelper.getInstance().logout(true, null)
                //退出所有页面
                ActivityUtils.finishAllActivities()
                // Both login extras are 0 when the login page opens after this logout.
                RouterManager.build("/login_page/login_main_activity")
                    .withInt("activity_login_model", 0)
                    .withInt("activity_login_model_login_type", 0)
                    .navigation(activity)
            }
            finishPage()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Uses fromPage 0, which makes back on the last step log the user out.
         */
        fun startActivityByModel(context: Activity, model: ECompleteInfoType) {
            startActivityByModel(context, model, 0)
        }

        fun startActivityByModel(context: Activity, model: ECompleteInfoType, fromPage: Int) {
            val intent = Intent()
            intent.setClass(context, CompleteUserInfoActivity::class.java)
            intent.putExtra("ACTIVITY_COMPLETE_MODEL", model)
            intent.putExtra("ACTIVITY_COMPLETE_FROM_TYPE", fromPage)
            context.startActivity(intent)
        }
    }
}
