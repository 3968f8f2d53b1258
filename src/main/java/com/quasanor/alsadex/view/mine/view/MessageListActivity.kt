/*
 * Message list screen whose view model is constructed with the activity's binding and bound under
 * BR.viewModel rather than a fixed number. Before launching, startAction puts the unread counts
 * into the intent under "data" and stores them in the AppDataManager singleton. It also posts
 * QuestionUnReadNumBean("0") on the EVENT_DO_REFRESH_ALL_UNREAD_NUM bus channel.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.entity.QuestionUnReadNumBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityMessageListBinding
import com.quasanor.alsadex.view.mine.viewmodel.ActivityMessageListViewModel

class MessageListActivity :
    BaseAPPMvvmActivity<ActivityMessageListBinding, ActivityMessageListViewModel>() {

    override fun createViewModel(): ActivityMessageListViewModel {
        return ActivityMessageListViewModel(mBinding)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    companion object {
        fun startAction(activity: Activity, unReadNumBean: QuestionUnReadNumBean) {
            val intent = Intent(
                activity,
                MessageListActivity::class.java
            )
            // The cast requires QuestionUnReadNumBean to implement Parcelable, otherwise it throws
            // ClassCastException at runtime.
            intent.putExtra("data", unReadNumBean as Parcelable)
            AppDataManager.getInstance().setUnreadNumData(unReadNumBean)
            // Posting happens before startActivity, so subscribers receive the "0" count while the
            // calling screen is still in front.
            LiveEventBus.get<Any?>("EVENT_DO_REFRESH_ALL_UNREAD_NUM").post(QuestionUnReadNumBean("0"))
            activity.startActivity(intent)
        }
    }
}
