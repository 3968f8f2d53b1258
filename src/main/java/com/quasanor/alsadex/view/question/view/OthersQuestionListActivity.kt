/*
 * Opens a screen whose setup is driven by BaseAPPMvvmActivity, which asks this subclass for its
 * layout, view model and variable id; startAction launches it with no extras.
 */
package com.quasanor.alsadex.view.question.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityOthersQuestionListBinding
import com.quasanor.alsadex.view.question.viewmodel.OthersQuestionListViewModel

class OthersQuestionListActivity : BaseAPPMvvmActivity<ActivityOthersQuestionListBinding, OthersQuestionListViewModel>() {

    companion object {

        fun startAction(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, OthersQuestionListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * The view model is built with no arguments, while the detail and select-info screens pass
     * mBinding to theirs.
     */
    override fun createViewModel(): OthersQuestionListViewModel {
        return OthersQuestionListViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_others_question_list
    }

    override fun getVariableId(): Int {
        return 14
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }
}
