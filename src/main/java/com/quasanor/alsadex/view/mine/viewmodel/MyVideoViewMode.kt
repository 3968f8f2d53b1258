/*
 * Loads the user's history videos page by page and deletes single entries. Each outcome is
 * published through read-only LiveData for the screen to observe. currentPage is the only paging
 * state: the public first load resets it to 1, and load-more increments it before each request.
 * Every request shows the loading indicator and hides it in both the success and the failure
 * callback.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.HistoryVideoDaily
import com.quasanor.lib_rootres.net.ApiSubscriber

/**
 *    我的历史视频列表
 */
class MyVideoViewMode : BaseAppViewModel() {

    /**
     * 历史视频列表数据
     */
    private val _liveHistoryVideoDaily = MutableLiveData<List<HistoryVideoDaily.Data>>()
    var liveHistoryVideoDaily: LiveData<List<HistoryVideoDaily.Data>> = _liveHistoryVideoDaily

    /**
     * 已删除的动态ID
     */
    private val _liveDeleteDailyId = MutableLiveData<Int>()
    var liveDeleteDailyId: LiveData<Int> = _liveDeleteDailyId

    /**
     * Example: after the first load asks for page 1, two load-more calls request pages 2 and 3,
     * each with pageSize 10.
     */
    private var currentPage = 1
    var pageSize = 10

    override fun initialization() {
        getHistoryVideoDaily()
    }

    /**
     * 获取历史视频列表
     */
    private fun getHistoryVideoDaily(page: Int, page_size: Int) {
        showLoading()
        MineRepository.getHistoryVideoDaily(page, page_size,
            object : ApiSubscriber<HistoryVideoDaily>() {
                override fun onSuccess(t: HistoryVideoDaily?) {
                    hideLoading()
                    // Each response replaces the LiveData value with that page's items only, so
                    // observers get one page at a time, not a running list.
                    t?.let {
                        _liveHistoryVideoDaily.value = it.data
                    } ?: let {
                        _liveHistoryVideoDaily.value = mutableListOf()
                    }
                }

                // Failure posts an empty list and shows no message, so observers see the same
                // value as an empty page.
                override fun onFailure(errMsg: String?) {
                    hideLoading()
                    _liveHistoryVideoDaily.value = mutableListOf()
                }
            })
    }

    /**
     * 首次获取历史视频列表
     */
    fun getHistoryVideoDaily() {
        currentPage = 1
        getHistoryVideoDaily(currentPage, pageSize)
    }

    /**
     * 加载更多历史视频列表
     */
    fun getHistoryVideoDailyMore() {
        currentPage++
        getHistoryVideoDaily(currentPage, pageSize)
    }

    /**
     * 删除动态
     */
    fun deleteDaily(dailyId:Int){
        showLoading()
        MineRepository.deleteDaily(dailyId, object:ApiSubscriber<BaseResult<Any>>(){
            override fun onSuccess(t: BaseResult<Any>?) {
                   hideLoading()
                // The id is published only after the server accepts the deletion, so observers
                // remove the entry only once it is confirmed.
                _liveDeleteDailyId.value = dailyId
            }

            override fun onFailure(errMsg: String?) {
                hideLoading()
                showErrorJudgeNet(errMsg)
            }

        })

    }


}
