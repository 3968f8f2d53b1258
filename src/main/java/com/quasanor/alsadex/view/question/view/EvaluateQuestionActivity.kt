/*
 * Hosts the question evaluation screen on the shared MVVM base, wiring the layout, variable id and
 * view model. startAction opens it with the case data under the "data" extra.
 */
package com.quasanor.alsadex.view.question.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityEvaluateQuestionBinding
import com.quasanor.alsadex.view.question.viewmodel.EvaluateQuestionViewModel

class EvaluateQuestionActivity : BaseAPPMvvmActivity<ActivityEvaluateQuestionBinding, EvaluateQuestionViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun getVariableId(): Int = 14

    override fun getLayoutId(): Int = R.layout.activity_evaluate_question

    /**
     * Unlike EvaluateDetailActivity, the view model receives mBinding when it is constructed.
     */
    override fun createViewModel(): EvaluateQuestionViewModel = EvaluateQuestionViewModel(mBinding)

    companion object {

        @JvmStatic
        fun startAction(activity: FragmentActivity, data: QuestionCaseDetailDataBean?) {
            val intent = Intent()
            intent.setClass(activity, EvaluateQuestionActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }
}
