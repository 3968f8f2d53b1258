/*
 * Sends make-friends, profile and score requests and hands each result to an ApiSubscriber
 * supplied by the caller. Every method builds the same chain: it calls a service method, maps the
 * response, runs the request on an io thread through subscribeOn, and delivers results on the
 * Android main thread, because the last observeOn overrides the earlier io one. The three service
 * proxies are created from ApiNetwork the first time the object is used and are shared by all
 * calls. sendSayHiToUser and sayNo pass the whole BaseResult on, while the others unwrap its data
 * field. The methods return nothing, so the subscriber handles any cancelling through the
 * Disposable it receives.
 */
package com.quasanor.mod_makefriends.repository

import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.LikeDailyResult
import com.quasanor.lib_rootres.entity.PayScoreResult
import com.quasanor.lib_rootres.entity.SameStateDaily
import com.quasanor.lib_rootres.entity.SendSayHi
import com.quasanor.lib_rootres.entity.SwipeCardBean
import com.quasanor.lib_rootres.entity.UploadDaily
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.entity.UserRights
import com.quasanor.lib_rootres.net.ApiMakeFriendsService
import com.quasanor.lib_rootres.net.ApiMineService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiScoreService
import com.quasanor.lib_rootres.net.ApiSubscriber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import okhttp3.RequestBody

object MakeFriendsRepository {
    /**
     * 交友业务
     */
    private val mApiMakeFriendsService =
        ApiNetwork.getNetService(ApiMakeFriendsService::class.java)

    /**
     * 获取用户信息
     */
    private val mApiMineService = ApiNetwork.getNetService(ApiMineService::class.java)
    private val mApiScoreService = ApiNetwork.getNetService(ApiScoreService::class.java)

    /**
     * 发sayHi
     */
    fun sendSayHiToUser(bean: SendSayHi, callback: ApiSubscriber<BaseResult<Any>>) {
        // The identity map keeps the whole BaseResult, so the callback sees the wrapper and not
        // just its data.
        val observable = mApiMakeFriendsService.sendSayHi(bean)
            .map { data ->
                data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(callback)
    }

    /**
     * 上传每日征集状态
     */
    fun uploadDaily(bean: UploadDaily, callback: ApiSubscriber<ArrayList<SameStateDaily>>) {
        // Only the data field of the response is passed on. Under RxJava 2, a null value there
        // goes to onError as a NullPointerException instead of to onNext.
        val observable = mApiMakeFriendsService.uploadDaily(bean)
            .map { data ->
                data.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(callback)
    }

    /**
     * 为daily点赞、取消点赞
     * 无论点赞还是取消点赞都需要传daily_id
     */
    fun likeDaily(daily_id: Int, callback: ApiSubscriber<LikeDailyResult>) {
        // The callback receives the unwrapped LikeDailyResult on the main thread.
        val observable = mApiMakeFriendsService.likeDaily(daily_id)
            .map { data ->
                data.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(callback)
    }

    /**
     * 根据key修改用户信息
     */
    fun notifyUserDetailDataByKey(
        requestBody: RequestBody,
        callBack: ApiSubscriber<UserEntity>
    ) {
        // The body is sent as given. For example, RequestBodyUtils.buildRequestBody(nick_name,
        // "abc") produces {"nick_name":"abc"}.
        val observable: Observable<UserEntity> =
            mApiMineService.notifyUserDetailDataByKey(requestBody)
                .map { data -> data.data }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        // Subscribing starts the request, and onNext then carries the UserEntity taken from the
        // response's data field.
        observable.subscribe(callBack)
    }

    /**
     * 查看我的权益
     */
    fun getUserRights(callBack: ApiSubscriber<UserRights>) {
        // The call takes no arguments, and the callback receives the unwrapped UserRights.
        val observable: Observable<UserRights> = mApiScoreService.getRights()
            .map { data -> data.data }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(callBack)
    }

    /**
     * 积分支付
     */
    fun payScore(type: Int, callBack: ApiSubscriber<PayScoreResult>) {
        // The type value is passed to the score service unchanged.
        val observable: Observable<PayScoreResult> = mApiScoreService.payScore(type)
            .map { data -> data.data }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(callBack)
    }

    /**
     * 划屏界面(随机展示推荐用户)
     */
    fun getSwipeCardList(callBack: ApiSubscriber<List<SwipeCardBean>>) {
        // The callback receives the unwrapped list of SwipeCardBean entries.
        val observable = mApiMakeFriendsService.getSwipeCardList()
            .map { data ->
                data.data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(callBack)
    }

    /**
     * 划屏界面(不喜欢)
     */
    fun sayNo(daily_ids: String, callBack: ApiSubscriber<BaseResult<Any>>) {
        // daily_ids is forwarded as a single string, and as in sendSayHiToUser, the full
        // BaseResult reaches the callback.
        val observable = mApiMakeFriendsService.sayNo(daily_ids)
            .map { data ->
               data
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(callBack)
    }
}
