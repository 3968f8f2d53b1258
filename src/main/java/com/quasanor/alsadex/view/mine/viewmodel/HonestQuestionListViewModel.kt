/*
 * Shows the honest-question list with pull-to-refresh and paging. initialization wires the refresh
 * layout and loads page 1. Refresh clears the items, resets to page 1 and re-enables load-more;
 * load-more requests the next page. Each request asks the inherited apiService for a page of ten
 * on a new thread and appends the result on the main thread. A page shorter than ten turns
 * load-more off, and tapping a row opens the detail screen for its question id.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.view.View

import androidx.databinding.ObservableArrayList

import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.HonestQuestionRootEntity
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.databinding.ActivityHonestQuestionListBinding
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.alsadex.view.mine.view.HonestWordDetailActivity

import fly.core.collectionadapter.adapterView.ItemBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HonestQuestionListViewModel(binding: ActivityHonestQuestionListBinding) : BaseAppViewModel() {


    /**
     * Ignores views whose tag is not a question entity, so only rows tagged with their entity open
     * the detail screen; the id is passed as a string with 1 as the third argument.
     */
    var onItemClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            v?.let {
                if (it.tag is HonestQuestionRootEntity.HonestQuestionEntity) {
                    val bean = it.getTag() as HonestQuestionRootEntity.HonestQuestionEntity
                    HonestWordDetailActivity.startAction(
                        activity!!,
                        bean.id.toString(),
                        1
                    )
                }
            }

        }
    }

    //全部数据
    var bottomAdItems: ObservableArrayList<HonestQuestionRootEntity.HonestQuestionEntity> =
        ObservableArrayList<HonestQuestionRootEntity.HonestQuestionEntity>()
    /**
     * Declared after onItemClickListener, which it reads during construction; Kotlin runs property
     * initializers in textual order, so moving this above would hand a null listener to the rows.
     */
    var bottomAdItemBind: ItemBinding<HonestQuestionRootEntity.HonestQuestionEntity> =
        ItemBinding.of<HonestQuestionRootEntity.HonestQuestionEntity>(
            1,
            R.layout.item_layout_honest_question
        )
            .bindExtra(4, onItemClickListener)

    /**
     * Page most recently requested; it is public, so any outside write shifts which page the next
     * load-more fetches.
     */
    var mPageNum: Int = 1

    var mBinding: ActivityHonestQuestionListBinding

    init {
        mBinding = binding
    }

    /**
     * Re-enabling load-more undoes any disable caused by an earlier short page, since the new
     * first page decides again.
     */
    var mOnRefreshListener: OnRefreshListener = OnRefreshListener {
        bottomAdItems.clear()
        mPageNum = 1
        mBinding.smartRefreshLayout.setEnableLoadMore(true)
        getListData(mPageNum)
    }

    /**
     * Pre-increment stores and requests the same value, so for example 2 becomes 3 and page 3 is
     * fetched.
     */
    var mOnLoadMoreListener: OnLoadMoreListener = OnLoadMoreListener {
        getListData(++mPageNum)

    }

    override fun initialization() {
        mBinding.smartRefreshLayout.setOnRefreshListener(mOnRefreshListener)
        mBinding.smartRefreshLayout.setOnLoadMoreListener(mOnLoadMoreListener)
        mBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
        mBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity))
        getListData(mPageNum)
    }

    private fun getListData(page: Int) {
        apiService.getQuestionCase(page, 10)
            .subscribeOn(Schedulers.newThread())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<HonestQuestionRootEntity>() {
                override fun onSuccess(t: HonestQuestionRootEntity?) {
                    t?.let {
                        bottomAdItems.addAll(t.data)
                        // Ten or more items keep load-more on; for example, 7 items mean the last
                        // page was reached and the footer stops asking for more.
                        mBinding.smartRefreshLayout.setEnableLoadMore(t.data.size >= 10)
                    }
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }

                override fun onFailure(errMsg: String?) {
                    // Rolls back only when the failed page is still the latest request. For
                    // example, page 3 failing while mPageNum is 3 leaves it at 2, so the next
                    // load-more retries page 3. A failure on page 1 never rolls back.
                    if (page > 1 && page == mPageNum) mPageNum = page - 1
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.finishLoadMore()
                }
            })
    }

}
