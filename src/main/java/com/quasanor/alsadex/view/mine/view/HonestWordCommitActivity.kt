/*
 * Activity for the honest-words commit layout, backed by HonestWordsViewModel. The base activity
 * builds the binding and view model from getLayoutId, createViewModel and variable id 14.
 * initialize does nothing, and startAction launches it without extras.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityHonestWordsCommitLayoutBinding
import com.quasanor.alsadex.view.mine.viewmodel.HonestWordsViewModel

class HonestWordCommitActivity :
    BaseAPPMvvmActivity<ActivityHonestWordsCommitLayoutBinding, HonestWordsViewModel>() {

    /**
     * Unlike the question list screen, this view model gets no binding at construction.
     */
    override fun createViewModel(): HonestWordsViewModel {
        return HonestWordsViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_honest_words_commit_layout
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
                    HonestWordCommitActivity::class.java
                )
            )
        }
    }
}
