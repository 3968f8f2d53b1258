/*
 * View model for a paged list of system notification messages shown in a SmartRefreshLayout.
 * initialization attaches refresh and load-more listeners and loads the first page. getListData
 * requests 10 messages per page, clears the items for page 1 and appends for later pages, records
 * the page number, and stops both indicators. items and itemBinding feed the list through data
 * binding; a row click reads its MsgData from the view tag.
 */
package com.quasanor.alsadex.viewmodel

import android.view.View
import androidx.databinding.ObservableArrayList
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityMessageListBinding
import com.quasanor.alsadex.view.activity.AppWebViewActivity
import com.quasanor.lib_rootres.entity.RespMessageBean
import com.quasanor.lib_rootres.net.ApiMineService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiSubscriber
import fly.core.collectionadapter.adapterView.ItemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects

class ActivityMessageListViewModel(binding: ActivityMessageListBinding) : BaseAppViewModel() {

    /**
     * Kept for the view model's whole life so the callbacks can reach smartRefreshLayout.
     */
    private var mBinding: ActivityMessageListBinding = binding

    private var mApiMineService: ApiMineService
    /**
     * Last page loaded, starting at 1; it moves only in onSuccess, so after page 2 has loaded a
     * failed load-more leaves it at 2 and the next attempt asks for page 3 again.
     */
    private var mPageNum = 1

    override fun initialization() {
        mBinding.smartRefreshLayout.setOnRefreshListener(mOnRefreshListener)
        mBinding.smartRefreshLayout.setOnLoadMoreListener(mOnLoadMoreListener)

        mBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
        mBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // mPageNum is still 1 here, so the first load asks for page 1.
        this.getListData(mPageNum)
    }

    /**
     * 刷新
     */
    var mOnRefreshListener = OnRefreshListener {
        // Page 1 is requested; items are cleared and the page reset once it arrives, so a refresh
        // replaces the list instead of appending to it.
        getListData(1)
    }

    /**
     * 加载更多
     */
    var mOnLoadMoreListener = OnLoadMoreListener {
        // The next page is requested; the page is advanced once it arrives, and results are appended
        // to the existing items.
        getListData(mPageNum + 1)
    }

    /**
     * ObservableArrayList notifies its listeners on clear and addAll, so the bound list redraws
     * without a manual adapter call.
     */
    var items = ObservableArrayList<RespMessageBean.MsgData>()
    /**
     * Each row gets its MsgData as BR.item, and every row shares one click listener passed as
     * BR.onItemClick.
     */
    var itemBinding: ItemBinding<RespMessageBean.MsgData> =
        ItemBinding.of<RespMessageBean.MsgData>(BR.item, R.layout.layout_item_message_list)
            .bindExtra(BR.onItemClick, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val data: RespMessageBean.MsgData =
                        Objects.requireNonNull(v?.tag) as RespMessageBean.MsgData
                    // For type 1, target_url opens in AppWebViewActivity, passing true as the
                    // third argument.
                    when (data.type) {
                        1 -> {
                            AppWebViewActivity.startAppWebViewActivity(
                                activity,
                                data.target_url, true
                            )
                        }
                        2 -> {
                            val relation_info = data.relation_info
                        }
                        4 -> {
                            val relation_info = data.relation_info
                        }
                    }
                }
            })

    private fun getListData(pageNum: Int) {
        // Page number and page size "10" are sent as strings; the response is unwrapped to its
        // data, and the last observeOn delivers the callbacks on the main thread, where they
        // change items and views.
        mApiMineService.getSysNotifyMessageList(pageNum.toString(), "10")
            .map<RespMessageBean> { it.data }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<RespMessageBean>() {
                override fun onSuccess(t: RespMessageBean?) {
                    if (t != null) {
                        if (pageNum == 1) {
                            this@ActivityMessageListViewModel.items.clear()
                        }
                        this@ActivityMessageListViewModel.items.addAll(t.data!!)
                    }
                    // This runs on every successful response, so a refresh sets the page back to
                    // 1.
                    mPageNum = pageNum

                    // Both indicators are stopped whichever gesture started the request, so the
                    // active one always closes.
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }

                override fun onFailure(errMsg: String?) {
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * The init block runs at construction, so the service exists before initialization calls
     * getListData.
     */
    init {
        mApiMineService =
            ApiNetwork.getNetService(ApiMineService::class.java)
    }

}
