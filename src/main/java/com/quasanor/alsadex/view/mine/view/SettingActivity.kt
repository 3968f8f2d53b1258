/*
 * Settings screen whose toolbar back arrow closes it; all other behaviour is left to the view
 * model, which receives the binding.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivitySettingBinding
import com.quasanor.alsadex.view.mine.viewmodel.SettingViewModel
import kotlin.jvm.JvmStatic

class SettingActivity : BaseAPPMvvmActivity<ActivitySettingBinding, SettingViewModel>() {

    companion object {
        @JvmStatic
        fun startAction(activity: Activity) {
            // Only the target class is set, and no extras are passed.
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mViewBind.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun createViewModel(): SettingViewModel {
        // The view model is given the binding so that it can reach the layout's views directly.
        return SettingViewModel(mViewBind)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }
}
