/*
 * Screen for the yearly luck view, with binding and view model set up by the base activity. It
 * supplies the layout, a new ActivityYearLuckyViewModel and binding variable id 14, and its
 * initialize does nothing.
 */
package com.quasanor.alsadex.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityYearLuckyBinding
import com.quasanor.alsadex.viewmodel.ActivityYearLuckyViewModel

/**
 * description: 流年运势
 */

class YearLuckyActivity : BaseAPPMvvmActivity<ActivityYearLuckyBinding, ActivityYearLuckyViewModel>() {

    override fun getVariableId(): Int {
        return 14
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_year_lucky
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun createViewModel(): ActivityYearLuckyViewModel {
        return ActivityYearLuckyViewModel()
    }


    /**
     * Passes the year value to the view model; nothing happens if mViewModel is still null.
     */
    fun setTitleContent(yeaStr: Int) {
        mViewModel?.setTitleContent(yeaStr)
    }


    companion object {

        /**
         * Launches with a plain intent carrying no extras.
         */
        fun startAction(activity: Activity) {
            val intent = Intent(activity, YearLuckyActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
