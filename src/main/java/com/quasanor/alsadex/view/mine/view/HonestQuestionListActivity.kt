/*
 * Question list screen that leaves its behaviour to HonestQuestionListViewModel, which is
 * constructed with the activity's binding. The activity itself supplies only the layout, binding
 * variable id 14 and an empty initialize, and startAction opens it with no extras.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityHonestQuestionListBinding
import com.quasanor.alsadex.view.mine.viewmodel.HonestQuestionListViewModel

/**
 * @desc: 诚心提问列表界面
 * */

class HonestQuestionListActivity :
    BaseAPPMvvmActivity<ActivityHonestQuestionListBinding, HonestQuestionListViewModel>() {

    /**
     * The view model receives whatever mBinding holds at the moment the base activity calls
     * createViewModel.
     */
    override fun createViewModel(): HonestQuestionListViewModel {
        return HonestQuestionListViewModel(mBinding)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_honest_question_list
    }

    override fun getVariableId(): Int {
        return 14
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    companion object {
        fun startAction(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    HonestQuestionListActivity::class.java
                )
            )
        }
    }
}
