/*
 * Loads quick questions grouped by category from apiService, shows the group for the current type
 * in an observable list, and keeps one entry selected. initialization reads SelectType from the
 * owning fragment, maps it to a category label, requests the data and subscribes to two
 * LiveEventBus channels that change type and may reload. Row taps move the single selection, and
 * onClick on the upload view checks login and question text before opening the info dialog.
 */
package com.quasanor.alsadex.view.question.viewmodel

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer

import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean
import com.prirevan.lib_net.api.module.event.RefreshQuestionListEvent
import com.welvedex.mvvmmodel.BaseBindFragment
import com.quasanor.lib_rootres.eventbus.EventConstant
import com.quasanor.lib_rootres.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.lib_rootres.utils.StringUtils
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.alsadex.view.question.view.QuestionSelectInfoDialogActivity

import fly.core.collectionadapter.adapterView.ItemBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class QuickQuestionListClickViewModel : BaseAppViewModel(), View.OnClickListener {
    var selectQuestionTitlesBean: RspQuickQuestionListBean? = null
    var type = 0
    var question = "情感"
    private var allQuestionDatas: BaseResult<List<List<RspQuickQuestionListBean>>>? = null
    /**
     * Finds the tapped row by matching the view's tag against items, clears every flag, then marks
     * that bean chosen and writes it back into its slot so the list reports a change; tapping the
     * third row gives index 2.
     */
    var onItemClick = View.OnClickListener { v ->
        val index = (items as List<Any?>).indexOf(v.tag)
        resetData();
        selectQuestionTitlesBean = items[index]
        selectQuestionTitlesBean?.setmIsChoose(true)
        items[index] = selectQuestionTitlesBean!!
    }
    var items = ObservableArrayList<RspQuickQuestionListBean>()
    /**
     * Each row binds its bean as BR.item in the chosed layout and receives onItemClick as an extra
     * variable, so rows can report taps.
     */
    var itemTitlesBinding = ItemBinding.of<RspQuickQuestionListBean>(BR.item, R.layout.item_quick_question_list_chosed).bindExtra(4, onItemClick)

    /**
     * Writing each bean back to its own index makes ObservableArrayList fire a change per row, so
     * every row redraws as unselected.
     */
    private fun resetData() {
        for (chosedBean in items) {
            chosedBean.setmIsChoose(false)
            val index = items.indexOf(chosedBean)
            items[index] = chosedBean;
        }
    }

    override fun initialization() {
        // The lifecycle owner must be a BaseBindFragment with non-null arguments; Bundle.getInt
        // gives 0 for a missing key, which maps to the first category.
        type = (mLifecycleOwner as BaseBindFragment<*>).arguments!!.getInt("SelectType")
        getTypeTitleByType()
        getQuickQuestionsByType()
        LiveEventBus.get(EventConstant.EventIndexQuestionList, RefreshQuestionListEvent::class.java).observe(mLifecycleOwner, EventIndexQuestionList)
        LiveEventBus.get(EventConstant.EventRefreshQuestionList, RefreshQuestionListEvent::class.java).observe(mLifecycleOwner, refreshQuestionListEvent)
    }

    /**
     * Updates type and label but fetches only while nothing has loaded yet, so already loaded data
     * is not rebuilt here.
     */
    private val EventIndexQuestionList = Observer<RefreshQuestionListEvent?> {
        if (null != it) {
            type = it.type
            getTypeTitleByType()
        }
        if (allQuestionDatas == null) {
            getQuickQuestionsByType()
        }
    }

    /**
     * Always refetches, and on a non-null event also blanks the question text of the current
     * selection before the new list replaces it.
     */
    private val refreshQuestionListEvent = Observer<RefreshQuestionListEvent?> {
        if (null != it) {
            type = it.type
            getTypeTitleByType()
            selectQuestionTitlesBean?.question = ""
        }
        getQuickQuestionsByType()
    }

    /**
     * Types 0 to 3 pick the category label sent with the request; any other value falls back to
     * the type-0 label.
     */
    private fun getTypeTitleByType() {
        when (type) {
            0 -> question = "情感"
            1 -> question = "事业"
            2 -> question = "学业"
            3 -> question = "财运"
            else -> question = "情感"
        }
    }

    /**
     * Runs the request on a new thread and delivers on the main thread; success stores the result
     * and rebuilds items, while failure only logs and leaves the current list.
     */
    private fun getQuickQuestionsByType() {
        apiService.getQuickQuestionsByType(type,question).subscribeOn(Schedulers.newThread())
                .map(Function<BaseResult<List<List<RspQuickQuestionListBean>>>, BaseResult<List<List<RspQuickQuestionListBean>>>> { data -> data }).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiSubscriber<BaseResult<List<List<RspQuickQuestionListBean>>>>() {
                    override fun onSuccess(result: BaseResult<List<List<RspQuickQuestionListBean>>>) {
                        allQuestionDatas = result
                        refreshData()
                    }

                    override fun onFailure(errMsg: String) {
                        LogUtils.e("content== $errMsg")
                    }
                })
    }

    /**
     * Takes the inner list at index type from the outer list and preselects its first entry, so
     * type 2 shows data[2] with data[2][0] chosen; with no data the list stays empty.
     */
    private fun refreshData() {
        items.clear()
        if (allQuestionDatas != null && allQuestionDatas?.data != null) {
            val beans = allQuestionDatas?.data?.get(type)
            beans!![0].mIsChoose = true
            items.addAll(beans)
            selectQuestionTitlesBean = beans[0]
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Acts only when a question is selected: guests go to the login route, blank text
            // shows a toast, otherwise the dialog opens with type, text and "4".
            R.id.tvUploadMyQuestion -> if (selectQuestionTitlesBean != null) {
                if (AppDataManager.getInstance().userInfo == null) {
                    RouterManager.build("/login_page/login_main_activity").navigation(getActivity())
                    return
                }
                if (StringUtils.isEmpty(selectQuestionTitlesBean?.question)) {
                    showToast("请选择问题内容")
                    return
                }
                QuestionSelectInfoDialogActivity.startAction(getActivity(), type, selectQuestionTitlesBean!!.question,"4")
            }
        }
    }
}
