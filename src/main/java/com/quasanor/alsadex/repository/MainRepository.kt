package com.quasanor.alsadex.repository

import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.ReportBean
import com.quasanor.lib_rootres.net.ApiMakeFriendsService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 主模块数据仓库层
 */
object MainRepository {

    /**
     * Created once, when MainRepository is first used.
     */
    private val mApiMakeFriendsService: ApiMakeFriendsService =
        ApiNetwork.getNetService(ApiMakeFriendsService::class.java)

    /**
     * 举报用户
     * The request runs on an io thread and callBack runs on the main thread, so it may touch
     * views.
     */
    fun report(reportBean: ReportBean, callBack: ApiSubscriber<BaseResult<Any>>) {
        mApiMakeFriendsService.report(reportBean)
            .map {
                it
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callBack)
    }
}
