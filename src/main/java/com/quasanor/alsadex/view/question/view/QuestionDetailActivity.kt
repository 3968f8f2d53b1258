/*
 * Opens the detail screen for one question, identified by the string that startAction stores under
 * the "id" extra. BaseAPPMvvmActivity drives setup through the overrides below, and the view model
 * is given mBinding so it can work with the bound layout.
 */
package com.quasanor.alsadex.view.question.view

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityQuestionDetailBinding
import com.quasanor.alsadex.view.question.viewmodel.ActivityQuestionDetailViewModel

class QuestionDetailActivity : BaseAPPMvvmActivity<ActivityQuestionDetailBinding, ActivityQuestionDetailViewModel>() {

    companion object {

        @JvmStatic
        fun startAction(activity: FragmentActivity, id: String) {
            val intent = Intent()
            intent.setClass(activity, QuestionDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun createViewModel(): ActivityQuestionDetailViewModel {
        return ActivityQuestionDetailViewModel(mBinding)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question_detail
    }

    override fun getVariableId(): Int {
        return 14
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }
}
