/*
 * Loads one honest-question entry for the detail screen and offers a share action. initialization
 * reads the id and skipType extras from the starting intent, keeps skipType in an observable for
 * the layout, and requests the entry through the inherited apiService on a new thread. Back on the
 * main thread, a success puts the entry in dataBean for binding, and a failure shows a short
 * toast. The share click opens the share dialog with fixed title and text and a link built from
 * questionId.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.HonestQuestionRootEntity
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.alsadex.view.mine.view.ShareDialogActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HonestWordDetailViewModel : BaseAppViewModel() {
    var dataBean = ObservableField<HonestQuestionRootEntity.HonestQuestionEntity>()

    /**
     * Starts empty and is replaced by the intent extra, which is null when no id extra was passed.
     */
    var questionId: String? = ""

    var skipType : ObservableInt = ObservableInt(0)

    /**
     * Reads questionId at click time, so the link carries whatever initialization stored; before
     * initialization it holds the empty default.
     */
    var titleRightIvClick : OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            ShareDialogActivity.startAction(
                activity!!,
                "AlsaDex-真心话",
                "大事小情，在这里都可以一吐为快",
                "",
                "https://share.example//#/sharetruth?id=${questionId}",
                false
            )
        }
    }

    override fun initialization() {
        questionId = activity!!.getIntent().getStringExtra("id")
        // A missing skipType extra reads as 0.
        skipType.set(activity!!.getIntent().getIntExtra("skipType", 0))
        getQuetionDetail(questionId)
    }

    private fun getQuetionDetail(questionId: String?) {
        apiService.getHonestQuestionDetail(questionId)
            .subscribeOn(Schedulers.newThread())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<HonestQuestionRootEntity.HonestQuestionEntity>() {
                override fun onSuccess(t: HonestQuestionRootEntity.HonestQuestionEntity?) {
                    // A null result is stored too, clearing whatever dataBean held before.
                    dataBean.set(t)

                }

                override fun onFailure(errMsg: String?) {
                    // Falls back to fixed text when the server supplies no error message.
                    Toast.makeText(activity!!, errMsg ?: "加载失败", Toast.LENGTH_SHORT).show()
                }

            })
    }
}
