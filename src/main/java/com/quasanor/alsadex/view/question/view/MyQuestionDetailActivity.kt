/*
 * Hosts the detail screen for one question on the shared MVVM base. startAction opens it with the
 * question id in the "id" extra, and the view model is built with the binding.
 */
package com.quasanor.alsadex.view.question.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityMyQuestionDetailBinding
import com.quasanor.alsadex.view.question.viewmodel.MyQuestionDetailViewModel

class MyQuestionDetailActivity : BaseAPPMvvmActivity<ActivityMyQuestionDetailBinding, MyQuestionDetailViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun getVariableId(): Int = 14

    override fun getLayoutId(): Int = R.layout.activity_my_question_detail

    /**
     * The binding is handed to the view model at construction, as in EvaluateQuestionActivity.
     */
    override fun createViewModel(): MyQuestionDetailViewModel = MyQuestionDetailViewModel(mBinding)

    companion object {

        @JvmStatic
        fun startAction(activity: FragmentActivity, id: String) {
            val intent = Intent()
            intent.setClass(activity, MyQuestionDetailActivity::class.java)
            // The id is a non-null String under the key "id", unlike the "data" bean used by the
            // evaluation screens.
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
