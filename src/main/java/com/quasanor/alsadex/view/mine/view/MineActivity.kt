/*
 * Hosts the profile screen: init gives the title bar a white background, a back button that
 * finishes the activity and a settings button that opens SettingActivity, then places a
 * MineFragment in fragment_container_view.
 */
package com.quasanor.alsadex.view.mine.view

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityMineBinding
import kotlin.jvm.JvmStatic

open class MineActivity : BaseAppBindActivity<ActivityMineBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mViewBind.titleBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.colorWhite
            )
        )
        mViewBind.titleBarLayout.setStartImageResource(R.drawable.ic_back_title)
        mViewBind.titleBarLayout.setOnAppBarStartViewListener {
            finish()
        }
        mViewBind.titleBarLayout.setEndImageResource(R.drawable.ic_menu_settings)
        mViewBind.titleBarLayout.setOnAppBarEndViewListener {
            SettingActivity.startAction(this)
        }

        // replace runs on every init, so a fragment restored after recreation is swapped for a new
        // MineFragment; commitAllowingStateLoss avoids an exception if state was already saved, at
        // the cost of the transaction possibly being lost.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, MineFragment())
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine
    }

    companion object {
        @JvmStatic
        fun startAction(activity: FragmentActivity?) {
            val intent = Intent(activity, MineActivity::class.java)
            activity?.startActivity(intent)
        }
    }
}
