/*
 * Backs the question evaluation screen. initialization reads the case from the intent and applies
 * the default state. Two click listeners switch mOpenType between 0 and 1 through setStatusByType,
 * which also restyles both toggle views. The upload listener sends the case id, the typed text and
 * mOpenType.
 */
package com.quasanor.alsadex.view.question.viewmodel

import android.graphics.Color
import android.view.View

import androidx.databinding.ObservableField

import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.EvaluateSubmitBean
import com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean
import com.prirevan.lib_net.api.module.event.RefreshQuestionListEvent
import com.quasanor.lib_rootres.utils.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.databinding.ActivityEvaluateQuestionBinding
import com.quasanor.lib_rootres.utils.UIUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EvaluateQuestionViewModel(mBinding: ActivityEvaluateQuestionBinding) : BaseAppViewModel() {

    var mBind: ActivityEvaluateQuestionBinding = mBinding
    var inputContent = ObservableField<String>("")
    /**
     * The close listener sets this to 0 and the open listener sets it to 1; it is sent as the
     * third field of EvaluateSubmitBean.
     */
    var mOpenType = 1

    /**
     * Assigned only when the intent carries a "data" extra; the upload listener reads its id.
     */
    private lateinit var questionCaseDetailDataBean: QuestionCaseDetailDataBean

    override fun initialization() {
        val serializableExtra =
            activity.intent.getSerializableExtra("data")
        if (null != serializableExtra) {
            questionCaseDetailDataBean = serializableExtra as QuestionCaseDetailDataBean
        }

        // Highlights the button that matches the starting mOpenType, which is 1 unless set
        // earlier.
        setStatusByType(mOpenType)
    }

    var onCloseQuestionClick = View.OnClickListener {
        setStatusByType(0)
    }

    var onOpenQuestionClick = View.OnClickListener {
        setStatusByType(1)
    }

    var onUploadMyEvaluateClick = View.OnClickListener {
        // Empty input puts an error on the edit field and returns before any request is made.
        if (StringUtils.isEmpty(inputContent.get())) {
            mBind.etInputQuestion.error = "请输入评价内容"
            return@OnClickListener
        }

        // The request runs on a new thread and the result arrives on the main thread, so the
        // callback can show a toast and finish the page.
        apiService.uploadMyEvaluate(
            EvaluateSubmitBean(
                questionCaseDetailDataBean.id,
                inputContent.get(),
                mOpenType
            )
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<BaseResult<*>>() {
                override fun onSuccess(t: BaseResult<*>?) {
                    // Posts a refresh event under this key, then shows the server message and
                    // closes the page.
                    LiveEventBus.get<Any?>("SHOW_UPLOAD_MY_QUESTION_EVALUATE_SUCC_DIALOG")
                        .post(RefreshQuestionListEvent())
                    UIUtils.showToast(t?.msg)
                    finishPage()
                }

                override fun onFailure(errMsg: String?) {
                }
            })
    }

    private fun setStatusByType(type: Int) {
        mOpenType = type

        // Both views are reset to the unselected look, then the one matching type is highlighted.
        // For example, type 0 gives tvClose the selected drawable and white text and leaves tvOpen
        // grey. Any other value leaves both unselected.
        mBind.tvClose.background =
            activity.resources.getDrawable(R.drawable.bg_tv_not_open_my_question)
        mBind.tvOpen.background =
            activity.resources.getDrawable(R.drawable.bg_tv_not_open_my_question)
        mBind.tvOpen.setTextColor(Color.parseColor("#ff666666"))
        mBind.tvClose.setTextColor(Color.parseColor("#ff666666"))

        when (type) {
            0 -> {
                mBind.tvClose.background =
                    activity.resources.getDrawable(R.drawable.bg_tv_open_my_question)
                mBind.tvClose.setTextColor(Color.parseColor("#FFFFFF"))
            }

            1 -> {
                mBind.tvOpen.background =
                    activity.resources.getDrawable(R.drawable.bg_tv_open_my_question)
                mBind.tvOpen.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
}
