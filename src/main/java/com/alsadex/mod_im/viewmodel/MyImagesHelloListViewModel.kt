/*
 * Fetches the call list with argument 1 and shows its SayHiBean items in a two-column vertical
 * staggered grid. It drops an item when a choose-result event carries the same response_id.
 * mDataList is the shared state: the adapter is built over it, the fetch refills it, and the event
 * handler removes from it, and each path ends in checkDataList. initRecyclerView has to run before
 * any fetch or event, since checkDataList uses the lateinit adapter. Tapping an item routes to the
 * detail page with that item as a serializable extra.
 */
package com.alsadex.mod_im.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alsadex.mod_im.R
import com.alsadex.mod_im.adapter.ImagesHelloListAdapter
import com.alsadex.mod_im.databinding.ActivityMyImagesHelloListBinding
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_rootres.entity.SayHiBean
import com.quasanor.lib_rootres.net.ApiChatService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.router.RouterManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyImagesHelloListViewModel(
    var mViewBind: ActivityMyImagesHelloListBinding
) : BaseAppViewModel() {
    var apiChatService: ApiChatService = ApiNetwork.getNetService(ApiChatService::class.java)
    var mDataList = ObservableArrayList<SayHiBean>()
    var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    lateinit var mAdapter: ImagesHelloListAdapter

    override fun initialization() {
        // Must come first, because getListData and the event handler both reach checkDataList,
        // which reads lateinit mAdapter and would throw if it were still unset.
        initRecyclerView()
        getListData()
        LiveEventBus.get("EVENT_SAY_HI_CHOOSE_RESULT", SayHiBean::class.java).observe(mLifecycleOwner, Observer {
            if (mDataList.size == 0) return@Observer
            // Only the first match is removed, and returning right after keeps the loop from going
            // on over a list it just changed; e.g. ids [5, 7, 9] with event id 7 leave [5, 9].
            for ((position, value) in mDataList.withIndex()) {
                if (value.response_id == it.response_id) {
                    mDataList.removeAt(position)
                    checkDataList()
                    return@Observer
                }
            }
        })
    }

    private fun getListData() {
        apiChatService.getCallList(1)
            .subscribeOn(Schedulers.io())
            .filter { it.success() }
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<ArrayList<SayHiBean>>() {
                override fun onSuccess(datas: ArrayList<SayHiBean>) {
                    // Cleared and refilled in place rather than reassigned, so the adapter keeps
                    // working over the same list object.
                    mDataList.clear()
                    mDataList.addAll(datas)
                    checkDataList()
                }

                override fun onFailure(errMsg: String) {
                    showToast(errMsg)
                }
            })
    }

    private fun checkDataList(){
        if (mDataList.size == 0){
            mAdapter.setEmptyView(R.layout.layout_empty_images_hi_list)
            mAdapter.emptyLayout?.setOnClickListener { getListData() }
        }
        mAdapter.notifyDataSetChanged()
    }


    private fun initRecyclerView() {
        mAdapter = ImagesHelloListAdapter(mDataList)
        mViewBind.recyclerView.layoutManager = layoutManager
        mViewBind.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            RouterManager.build("/im_page/ReceiveHelloDetailActivity").withSerializable("KEY_SAY_HI_DAILY_BEAN", mDataList[position]).navigation(activity)
        }
    }

}
