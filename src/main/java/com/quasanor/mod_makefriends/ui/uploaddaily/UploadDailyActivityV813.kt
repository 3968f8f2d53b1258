/*
 * Hosts the daily upload form. The base MVVM activity supplies the layout, the binding and
 * UploadDailyVmV813, which gets the binding. This screen adds only a back button that finishes it,
 * and it opts out of fitting system windows.
 */
package com.quasanor.mod_makefriends.ui.uploaddaily

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.mod_makefriends.BR
import com.quasanor.mod_makefriends.R
import com.quasanor.mod_makefriends.databinding.ActivityUploadDailyV813Binding
import com.quasanor.mod_makefriends.vm.UploadDailyVmV813

class UploadDailyActivityV813 : BaseAPPMvvmActivity<ActivityUploadDailyV813Binding, UploadDailyVmV813>() {

    companion object {
        /**
         * With a null activity the intent is built but nothing is started.
         */
        fun startAction(activity: Activity?) {
            val intent = Intent(activity, UploadDailyActivityV813::class.java)
            activity?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_upload_daily_v813

    override fun initialize(savedInstanceState: Bundle?) {
        getMViewBind().ivBack.setOnClickListener {
            finish()
        }
    }

    override fun createViewModel(): UploadDailyVmV813 {
        return UploadDailyVmV813(getMViewBind())
    }

    override fun getVariableId(): Int = BR.viewModel

    /**
     * Returns false to the base class for its fits-system-windows setting.
     */
    override fun getFitsSystemWindows(): Boolean = false

}
