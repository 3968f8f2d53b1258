/*
 * Drives a paged, pull-to-refresh list of messages. initialization attaches the refresh and
 * load-more listeners, plus a header and footer, to the binding's refresh layout, then fetches
 * page 1. Each fetch asks the mine service for one page of ten, runs the request on the IO
 * scheduler and delivers the result on the main thread, where the messages are appended to the
 * observable list bound to the rows. Refresh clears the list and resets the page counter before
 * fetching, and load-more increments the counter first. Success and failure both stop the refresh
 * and load-more indicators, and a row click routes by the message's type.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.view.View

import androidx.databinding.ObservableArrayList

import com.prirevan.lib_net.api.module.ApiMineService
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.entity.RespMessageBean
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.databinding.ActivityMessageListBinding
import com.quasanor.alsadex.view.activity.AppWebViewActivity
import com.quasanor.alsadex.view.mine.view.HonestWordDetailActivity
import com.quasanor.alsadex.view.question.view.MyQuestionDetailActivity

import fly.core.collectionadapter.adapterView.ItemBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Needs the binding of its own screen; the activity used for navigation and for building the
 * header and footer is inherited from the base class.
 */
class ActivityMessageListViewModel(binding: ActivityMessageListBinding) : BaseAppViewModel() {

    private var mBinding: ActivityMessageListBinding
    var items: ObservableArrayList<RespMessageBean.MsgData>
    var itemBinding: ItemBinding<RespMessageBean.MsgData>
    var mOnRefreshListener: OnRefreshListener
    var mOnLoadMoreListener : OnLoadMoreListener

    private var mApiMineService: ApiMineService
    /**
     * Last requested page, starting at 1; it moves forward before each load-more request and can
     * move back when a request fails.
     */
    private var mPageNum : Int = 1

    init {
        mBinding = binding
        items = ObservableArrayList<RespMessageBean.MsgData>()
        // Each row gets its message as item, plus one click listener shared by all rows; the
        // listener reads the message back from the clicked view's tag, so the row layout has to
        // set that tag to its message.
        itemBinding = ItemBinding.of<RespMessageBean.MsgData>(BR.item, R.layout.layout_item_message_list)
            .bindExtra(BR.onItemClick, (object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val data = v?.tag as RespMessageBean.MsgData
                    // Type 1 opens target_url in the in-app web view, types 2 and 4 open a detail
                    // screen only when relation_info is present, and any other type does nothing.
                    when (data.type) {
                        1 -> {
                            AppWebViewActivity.startAppWebViewActivity(activity, data.target_url)
                        }
                        2 -> {
                            if (null != data.relation_info) {
                                MyQuestionDetailActivity.startAction(activity!!, data.relation_info!!)
                            }
                        }
                        4 -> {
                            if (null != data.relation_info) {
                                HonestWordDetailActivity
                                    .startAction(activity!!
                                        , data.relation_info!!, 0)

                            }
                        }
                    }
                }
            }))
        // Because the list is cleared before the fetch, it stays empty while page 1 loads and
        // remains empty if that request fails.
        mOnRefreshListener = OnRefreshListener {
            items.clear()
            mPageNum = 1
            getListData(mPageNum)
        }

        // The counter goes up before the request, so for example 2 becomes 3 and page 3 is
        // requested.
        mOnLoadMoreListener = OnLoadMoreListener {
            mPageNum++
            getListData(mPageNum)
        }

        mApiMineService = ApiNetwork.getNetService(ApiMineService::class.java)
    }


    override fun initialization() {

        mBinding.smartRefreshLayout.setOnRefreshListener(mOnRefreshListener)
        mBinding.smartRefreshLayout.setOnLoadMoreListener(mOnLoadMoreListener)
        mBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
        mBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity))

        getListData(mPageNum)
    }

    /**
     * pageNum is captured for each request, so the failure handler knows which page failed even if
     * mPageNum has moved since; the page size goes out as the string "10".
     */
    private fun getListData(pageNum : Int) {
        mApiMineService.getSysNotifyMessageList(pageNum.toString(), "10")
            .map { it.data }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<RespMessageBean>() {
                override fun onSuccess(t: RespMessageBean?) {
                    t?.let {
                        items.addAll(it.data!!)
                    }
                    // Both finish calls run whichever gesture started the load, so neither
                    // indicator is left spinning.
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }

                override fun onFailure(errMsg: String?) {
                    // A failed load-more steps the page back so the next attempt asks for it again.
                    if (pageNum > 1) {
                        mPageNum = pageNum - 1
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            })
    }


}
