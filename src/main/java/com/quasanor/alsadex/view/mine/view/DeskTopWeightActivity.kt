/*
 * Activity whose only content is a DeskTopWeightFragment added into R.id.content during
 * initialize, while the base activity builds the binding and a DeskTopWeightViewModel under
 * variable id 14. Its startAction does not launch this activity.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.os.Bundle
import com.quasanor.alsadex.R
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityDeskTopWeightBinding
import com.quasanor.alsadex.view.desktop.CustomDeskTopListActivity
import com.quasanor.alsadex.view.fragment.DeskTopWeightFragment
import com.quasanor.alsadex.view.mine.viewmodel.DeskTopWeightViewModel

/*
* @desc: 桌面小组件
* */
class DeskTopWeightActivity :
    BaseAPPMvvmActivity<ActivityDeskTopWeightBinding, DeskTopWeightViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        // The transaction adds rather than replaces, and commit() applies it asynchronously, not
        // immediately.
        supportFragmentManager.beginTransaction().run {
            add(R.id.content, DeskTopWeightFragment())
            commit()
        }
    }

    override fun createViewModel(): DeskTopWeightViewModel {
        return DeskTopWeightViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_desk_top_weight
    }

    override fun getVariableId(): Int {
        return 14
    }

    companion object {
        /**
         * Opens CustomDeskTopListActivity, not this class, so callers of this entry point land on
         * the list screen.
         */
        fun startAction(activity: Activity) {
            CustomDeskTopListActivity.startAction(activity)
        }
    }
}
