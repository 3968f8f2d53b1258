/*
 * Backs a screen where the user types a question and sends it, with a list of items fetched from
 * the server shown below the input. On initialization it requests the description list and appends
 * the returned info to bottomAdItems, which bottomAdItemBind renders with the ad item layout. The
 * send click checks inputContent, posts it, then shows the server message and clears the input. In
 * both requests the failure overrides only write a log entry. A separate click opens the question
 * list activity.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.BaseResult
import com.quasanor.lib_rootres.utils.LogUtils
import com.prirevan.lib_net.api.module.entity.RspQuickQuestionListBean
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.alsadex.view.mine.view.HonestQuestionListActivity

import fly.core.collectionadapter.adapterView.ItemBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HonestWordsViewModel : BaseAppViewModel() {

    //输入的问题
    var inputContent = ObservableField<String>()

    var linearLayoutManager: LinearLayoutManager

    var bottomAdItems: ObservableArrayList<String>
    var bottomAdItemBind: ItemBinding<String>

    var onLastHonestClick: OnQuickInterceptClick

    var onSendHonestClick: OnQuickInterceptClick

    init {
        // Vertical scrolling is switched off, so this list never scrolls by itself.
        linearLayoutManager =
            object : LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        bottomAdItems = ObservableArrayList<String>()

        // 1 is the generated binding variable id of the item layout
        bottomAdItemBind = ItemBinding.of<String>(
            1,
            R.layout.item_layout_honest_question_ad
        )


        onLastHonestClick = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                HonestQuestionListActivity.startAction(getActivity())
            }
        }

        onSendHonestClick = object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                pushMyHonestQuestion()
            }
        }
    }

    override fun initialization() {
        getHonestDescription()
    }


    /**
     * The request is subscribed on a new thread and its result is delivered on the main thread, so
     * the callbacks can update bound fields directly.
     */
    private fun getHonestDescription(){
        apiService.honestdescription
            .subscribeOn(Schedulers.newThread())
            .map{it}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ApiSubscriber<BaseResult<RspQuickQuestionListBean>>(){
                override fun onFailure(errMsg: String) {
                    LogUtils.e(" onFailure content== $errMsg")
                }

                override fun onSuccess(t: BaseResult<RspQuickQuestionListBean>) {
                    // This appends rather than replaces, so each extra run of initialization adds
                    // the same entries again.
                    bottomAdItems.addAll(t.data.info)
                }
            })
    }


    private fun pushMyHonestQuestion(){
        // isNullOrBlank rejects null, empty and whitespace-only input: for example, "  " shows the
        // toast and sends nothing.
        if(inputContent.get().isNullOrBlank()){
            showToast("请输入问题内容")
            return
        }
        apiService.pushHonestQuestion(inputContent.get())
            .subscribeOn(Schedulers.newThread())
            .map{it}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<BaseResult<Any>>(){
                override fun onFailure(errMsg: String) {
                    LogUtils.e(" onFailure content== $errMsg")
                }

                override fun onSuccess(t: BaseResult<Any>) {
                    showToast(t.msg)
                    // The input is cleared only on success, so after a failed send the typed text
                    // stays in place for another try.
                    inputContent.set("")
                }
            })
    }
}
