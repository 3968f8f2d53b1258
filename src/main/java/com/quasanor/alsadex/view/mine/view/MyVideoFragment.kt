/*
 * Shows the user's own history video dailies in a paged, pull-to-refresh grid and lets them open
 * or delete an entry. mHistoryVideoList is the one list the adapter draws from, so every change to
 * it here is followed by an adapter notify call. Pull-to-refresh and the refresh bus event clear
 * the list and request the first page, load-more requests the next one, and the page observer
 * appends whatever arrives. A delete goes from a long-press dialog to the view model and comes
 * back as an id that this fragment then removes from the list.
 */
package com.quasanor.alsadex.view.mine.view

import android.os.Bundle
import android.view.View
import com.dalrenex.base.base.mvvm.BaseAppMvvmFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.FragmentMyVideoBinding
import com.quasanor.alsadex.view.mine.viewmodel.MyVideoViewMode
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.entity.HistoryVideoDaily
import com.quasanor.lib_rootres.view.AppNormalDialog
import com.quasanor.lib_rootres.view.recyclerview.DefaultGridItemDecoration
import java.util.ArrayList

class MyVideoFragment : BaseAppMvvmFragment<FragmentMyVideoBinding, MyVideoViewMode>() {

    /**
     * Built in initializa over mHistoryVideoList, so nothing may touch it before that runs.
     */
    private lateinit var mDailyAdapter: MyVideoAdapter
    private val mHistoryVideoList = ArrayList<HistoryVideoDaily.Data>()

    /**
     * Item callbacks handed to the adapter: a tap opens the detail screen, and a long press asks
     * the user before deleting.
     */
    private val mHistoryVideoDailyListener = object : OnHistoryVideoListener {
        override fun onItemClick(itemBean: HistoryVideoDaily.Data) {
            MyVideoDetailActivity.startAction(activity, itemBean)
        }

        override fun onItemLongClick(itemBean: HistoryVideoDaily.Data) {
            activity?.let { activity ->
                AppNormalDialog(activity)
                    .setTitleText(activity.getString(R.string.delete))
                    .setContentText(activity.getString(R.string.delete_video_des))
                    .setEndButtonOnClickListener {
                        // Runs only when the user presses the dialog's end button; the list is not
                        // changed here but later, when liveDeleteDailyId reports the id back.
                        mViewModel?.deleteDaily(itemBean.daily_id)
                    }.showDialog()
            }
        }
    }

    override fun createViewModel(): MyVideoViewMode {
        val viewModel = MyVideoViewMode()
        viewModel.liveHistoryVideoDaily.observe(viewLifecycleOwner, {
            // Load-more stays on only when a page came back full: with a pageSize of 20, a page of
            // 20 items keeps it on, and 7 or 0 items turn it off.
            val noMoreDaily = it.isNotEmpty() && it.size == viewModel.pageSize
            mViewBind.refreshLayout.setEnableLoadMore(noMoreDaily)
            if (it.isNotEmpty()) {
                mHistoryVideoList.addAll(it)
                mDailyAdapter.notifyDataSetChanged()
            }

            // Both spinners are stopped on every page result, an empty one included, because the
            // observer cannot tell a refresh from a load-more.
            mViewBind.refreshLayout.finishRefresh()
            mViewBind.refreshLayout.finishLoadMore()
            checkDailyList()
        })

        viewModel.liveDeleteDailyId.observe(viewLifecycleOwner, {
            // The scan does not stop at the first hit, so if the id occurs more than once only its
            // last position is removed; a null id or no match leaves the list, the toast and the
            // empty view untouched.
            var deletedItemIndex = -1
            mHistoryVideoList.forEachIndexed { index, data ->
                val dailyId = data.daily_id
                if (it != null && dailyId == it) {
                    deletedItemIndex = index
                }
            }

            if (deletedItemIndex != -1) {
                mHistoryVideoList.removeAt(deletedItemIndex)
                mDailyAdapter.notifyItemRemoved(deletedItemIndex)
                showToast(R.string.delete_success)
                checkDailyList()
            }
        })

        return viewModel
    }

    override fun initializa(savedInstanceState: Bundle?) {
        mDailyAdapter = MyVideoAdapter(mHistoryVideoList, mHistoryVideoDailyListener)
        mViewBind.rvHistoryVideoDaily.addItemDecoration(
            DefaultGridItemDecoration(
                App.getApplication().resources.getInteger(R.integer.mine_my_video_rv_span_count),
                resources.getDimension(R.dimen.dp_3).toInt(),
                false
            )
        )
        mViewBind.rvHistoryVideoDaily.adapter = mDailyAdapter

        mViewBind.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        mViewBind.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        mViewBind.refreshLayout.setOnRefreshListener {
            mHistoryVideoList.clear()
            mDailyAdapter.notifyDataSetChanged()
            mViewModel?.getHistoryVideoDaily()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            mViewModel?.getHistoryVideoDailyMore()
        }

        // Any screen can post this event to force the same full reload that a pull-to-refresh
        // does.
        LiveEventBus.get<Any?>("EVENT_REFRESH_MY_TODAY_LIST").observe(viewLifecycleOwner, {
            mHistoryVideoList.clear()
            mDailyAdapter.notifyDataSetChanged()
            mViewModel?.getHistoryVideoDaily()
        })
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_video
    }

    private fun checkDailyList() {
        mViewBind.layoutNoHistoryVideoDaily.visibility = if (mHistoryVideoList.size > 0) View.GONE else View.VISIBLE
    }
}
