/*
 * Hosts the evaluation detail screen on the shared MVVM base: the overrides supply the layout, the
 * binding variable id and the view model. startAction is the entry point, passing the case data in
 * the intent.
 */
package com.quasanor.alsadex.view.question.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityEvaluateDetailBinding
import com.quasanor.alsadex.view.question.viewmodel.EvaluateDetailViewModel

class EvaluateDetailActivity : BaseAPPMvvmActivity<ActivityEvaluateDetailBinding, EvaluateDetailViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {

    }

    /**
     * Same variable id, 14, as the other activities in this package.
     */
    override fun getVariableId(): Int = 14

    override fun getLayoutId(): Int = R.layout.activity_evaluate_detail

    override fun createViewModel(): EvaluateDetailViewModel = EvaluateDetailViewModel()

    companion object {

        @JvmStatic
        fun startAction(activity: FragmentActivity, data: QuestionCaseDetailDataBean?) {
            val intent = Intent()
            intent.setClass(activity, EvaluateDetailActivity::class.java)
            // Stored under the "data" key; a null bean is passed through as is.
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }
}
