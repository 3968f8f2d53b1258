/*
 * Hosts the quick-question list screen by handing a new QuickQuestionListClickViewModel and the
 * fragment_quick_question_list_click layout to the generic BaseAppMvvmFragment base; initializa
 * does no setup of its own.
 */
package com.quasanor.alsadex.view.question.view

import android.os.Bundle

import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppMvvmFragment
import com.quasanor.alsadex.databinding.FragmentQuickQuestionListClickBinding
import com.quasanor.alsadex.view.question.viewmodel.QuickQuestionListClickViewModel

class QuickQuestionListClickFragment : BaseAppMvvmFragment<FragmentQuickQuestionListClickBinding, QuickQuestionListClickViewModel>() {

    override fun createViewModel(): QuickQuestionListClickViewModel {
        return QuickQuestionListClickViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_question_list_click
    }

    override val variableId: Int
        get() = 13

    override fun initializa(savedInstanceState: Bundle?) {
    }
}
