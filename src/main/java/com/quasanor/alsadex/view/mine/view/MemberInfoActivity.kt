/*
 * Member info screen whose view model is built by the base activity under variable id 14, with an
 * empty initialize. It also forwards every activity result to MemberInfoViewModel, so results of
 * screens started from this activity reach the view model.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quasanor.alsadex.R
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityMemberInfoBinding
import com.quasanor.alsadex.view.mine.viewmodel.MemberInfoViewModel

class MemberInfoActivity : BaseAPPMvvmActivity<ActivityMemberInfoBinding, MemberInfoViewModel>() {

    override fun createViewModel(): MemberInfoViewModel {
        return MemberInfoViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_info
    }

    override fun getVariableId(): Int {
        return 14
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the base handling; if mViewModel is null the result is silently dropped.
        mViewModel?.onActivityResult(requestCode,resultCode, data)
    }

    companion object {
        fun startAction(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    MemberInfoActivity::class.java
                )
            )
        }
    }
}
