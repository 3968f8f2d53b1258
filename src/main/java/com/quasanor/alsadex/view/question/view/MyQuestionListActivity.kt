/*
 * Hosts the question list screen on the shared MVVM base, supplying the layout, variable id and a
 * view model created without arguments. startAction opens it.
 */
package com.quasanor.alsadex.view.question.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityMyQuestionListBinding
import com.quasanor.alsadex.view.question.viewmodel.MyQuestionListViewModel

class MyQuestionListActivity : BaseAPPMvvmActivity<ActivityMyQuestionListBinding, MyQuestionListViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun getVariableId(): Int = 14

    override fun getLayoutId(): Int = R.layout.activity_my_question_list

    override fun createViewModel(): MyQuestionListViewModel = MyQuestionListViewModel()

    companion object {

        /**
         * 启动页面
         */
        @JvmStatic
        fun startAction(activity: FragmentActivity) {
            // No extras are attached, so the screen receives nothing from the caller.
            val intent = Intent()
            intent.setClass(activity, MyQuestionListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
