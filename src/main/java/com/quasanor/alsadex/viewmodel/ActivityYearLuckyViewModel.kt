/*
 * Holds a year for a bound title and opens the previous year's detail screen on right click;
 * initialization places a VipYearFragment in content_layout.
 */
package com.quasanor.alsadex.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.view.activity.LastYearDetailActivity
import com.quasanor.alsadex.view.vip.VipYearFragment

class ActivityYearLuckyViewModel : BaseAppViewModel() {
    var mYeaStr = ObservableInt(0)
    var lastYear = 0
    fun setTitleContent(yeaStr: Int) {
        mYeaStr.set(yeaStr)
        // Example: 2024 stores 2023; onRightClick reads lastYear at click time, so it stays 0
        // until this runs.
        lastYear = yeaStr - 1
    }

    var onRightClick = View.OnClickListener { view ->
        LastYearDetailActivity.startActivity(
            activity,
            lastYear
        )
    }

    override fun initialization() {
        // Uses add rather than replace, so each call adds another fragment under the same tag.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.content_layout, VipYearFragment(), "VipYearFragment")
            .commit()
    }
}
