/*
 * Wraps the profile-area network calls in one singleton that holds four service proxies. Each
 * public method except thirdLogOut gets an Observable from one proxy and either unwraps the
 * response to its data field or keeps the whole result. It subscribes on the RxJava IO scheduler
 * and delivers the outcome to the ApiSubscriber it was given, on the Android main thread. Nothing
 * is returned to the caller: successes and errors arrive only through that subscriber, so callers
 * such as the view models keep their own state. thirdLogOut makes no request and hands logout to
 * the provider fetched from RouterManager.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.app.Activity

import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.HistoryVideoDaily
import com.quasanor.lib_rootres.entity.ReqEditSourceEntity
import com.quasanor.lib_rootres.entity.ReqUploadSourceEntity
import com.quasanor.lib_rootres.entity.Tag
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.entity.UserScore
import com.quasanor.lib_rootres.entity.UserSetting
import com.quasanor.lib_rootres.entity.UserSettingState
import com.quasanor.lib_rootres.net.ApiMakeFriendsService
import com.quasanor.lib_rootres.net.ApiMineService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiScoreService
import com.quasanor.lib_rootres.net.ApiService
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.router.provider.IAppDataProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

/**
 * 我的模块数据仓库层
 */
object MineRepository {

    /**
     * The proxies are built once, when the object is first accessed, and are shared by every call;
     * this one serves verify only.
     */
    private val mApiService: ApiService =
        ApiNetwork.getNetService(ApiService::class.java)

    /**
     * Serves most calls here, from the user detail through settings to account deletion.
     */
    private val mApiMineService: ApiMineService =
        ApiNetwork.getNetService(ApiMineService::class.java)

    /**
     * Serves only the history video list and the deletion of a daily entry.
     */
    private val mApiMakeFriendsService: ApiMakeFriendsService =
        ApiNetwork.getNetService(ApiMakeFriendsService::class.java)

    private val mApiScoreService: ApiScoreService =
        ApiNetwork.getNetService(ApiScoreService::class.java)

    /**
     *  获取用户详情数据
     */
    fun getUserDetailData(callBack: ApiSubscriber<UserEntity>) {
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and the last
        // observeOn(AndroidSchedulers.mainThread()) hands the result to callBack on the main
        // thread, where views may be touched.
        mApiMineService.getUserDetailData()
            .map {
                // RxJava 2 rejects a null return from map, so a response whose data is null
                // reaches callBack as an error rather than as a value.
                it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     * 根据key拉取用户信息
     */
    fun notifyUserDetailDataByKey(
        requestBody: RequestBody,
        callBack: ApiSubscriber<UserEntity>
    ) {
        // The caller builds the RequestBody, and it is sent unchanged. The user entity in the
        // reply is what callBack receives.
        mApiMineService.notifyUserDetailDataByKey(requestBody)
            .map {
                it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     * 获取标签列表
     */
    fun getTagList(tagRequestType:String,callBack: ApiSubscriber<List<Tag>>) {
        // tagRequestType is forwarded unchanged; callBack receives the list from the response's
        // data field.
        mApiMineService.getTagList(tagRequestType)
            .map {
                it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     * 修改用户标签
     */
    fun putUserTag(type:Int,tags:String,callBack: ApiSubscriber<BaseResult<Any>>){
        // The whole result is kept rather than its data, so callBack sees the response envelope
        // itself. The same holds for every method here whose callback takes BaseResult<Any>.
        mApiMineService.putUserTag(type, tags)
            .map {
                it
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }


    /**
     * 上传资源
     */
    fun uploadSource(entity: ReqUploadSourceEntity,callBack: ApiSubscriber<UserEntity.Image>){
        // The entity is sent as the request, and callBack receives the Image record from the
        // reply's data.
        mApiMineService.uploadSource(entity)
            .map {
                 it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     *编辑资源
     */
    fun editSource(entity: ReqEditSourceEntity,callBack: ApiSubscriber<UserEntity.Image>){
        // Same shape as uploadSource, but with the edit request entity; callBack again receives an
        // Image.
        mApiMineService.editSource(entity)
            .map {
              it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     * 删除资源
     */
    fun delSource(id:Int,type:Int,callBack: ApiSubscriber<BaseResult<Any>>){
        // id and type are both forwarded; callBack receives the full result rather than a payload.
        mApiMineService.delSource(id,type)
            .map {
               it
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     *获取通知偏好设置
     */
    fun getSettings(callBack: ApiSubscriber<UserSetting>){
        // Takes no arguments; the UserSetting from the reply is passed to callBack.
        mApiMineService.getSettings()
            .map {
                 it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     * 设置通知
     */
    fun setSettings(type:String,callBack: ApiSubscriber<UserSettingState>){
        // The type string is the only input, and callBack receives the resulting UserSettingState.
        mApiMineService.setSettings(type)
            .map {
                   it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }



    /**
     * 第三方登录的账号注销
     */
    fun thirdLogOut(activity:Activity,msg: String) {
        (RouterManager.getProvider("/main_page/IAppDataProvider") as IAppDataProvider)
            .appLogout(activity)
    }

    /**
     * 注销账号密钥
     * @param mobile 用户手机号码
     * @param type 类型
     */
    fun verify(
        mobile: String,
        type: Int,
        callBack: ApiSubscriber<BaseResult<Any>>
    ) {
        // Goes through the general ApiService rather than the mine service; mobile and type are
        // passed as given.
        mApiService.verify(mobile, type)
            .map {
                it
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     * 注销账号
     * @param code 验证码
     */
    fun deleteAccount(
        code: Int,
        callBack: ApiSubscriber<BaseResult<Any>>
    ) {
        // Sends the code through the service's logout call. This method makes no other request and
        // changes no local state.
        mApiMineService.logout(code)
            .map {
                it
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     *获取历史视频
     */
    fun getHistoryVideoDaily(
        page: Int,
        page_size: Int,
        callBack: ApiSubscriber<HistoryVideoDaily>
    ) {
        // page and page_size are forwarded unchanged; MyVideoViewMode starts at page 1 with a size
        // of 10.
        mApiMakeFriendsService.getHistoryVideoDaily(page, page_size)
            .map {
                it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     *获取用户积分信息
     */
    fun getUserScore(callBack: ApiSubscriber<UserScore>) {
        // Uses the score service; callBack receives the UserScore payload.
        mApiScoreService.getScore()
            .map {
                it.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }

    /**
     *删除个人每日数据
     */
    fun deleteDaily(daily_id: Int, callBack: ApiSubscriber<BaseResult<Any>>) {
        // Goes through the make-friends service; only the daily_id is sent.
        mApiMakeFriendsService.deleteDaily(daily_id)
            .map {
               it
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }






}
