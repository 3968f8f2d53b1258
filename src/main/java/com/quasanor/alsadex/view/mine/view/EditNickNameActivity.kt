/*
 * Shows the nickname editing screen; all behaviour sits in EditNickNameViewModel, which is built
 * from this screen's binding and bound to the layout's viewModel variable.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityEditNickNameBinding
import com.quasanor.alsadex.view.mine.viewmodel.EditNickNameViewModel

class EditNickNameActivity : BaseAPPMvvmActivity<ActivityEditNickNameBinding, EditNickNameViewModel>() {


    override fun createViewModel() =
        EditNickNameViewModel(mViewBind as ActivityEditNickNameBinding)

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_edit_nick_name

    override fun initialize(savedInstanceState: Bundle?) {

    }

    companion object {
        /**
         * Takes a non-null Activity, unlike the nullable launchers of the sibling screens, so
         * callers must already have one in hand.
         */
        fun startAction(activity: Activity) {
            activity.startActivity(Intent(activity, EditNickNameActivity::class.java))
        }
    }
}
