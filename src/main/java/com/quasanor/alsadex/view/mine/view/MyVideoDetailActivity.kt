/*
 * Opens the detail screen for one history video: startAction packs the entry into the Intent, and
 * MyVideoDetailVm is built from the view binding.
 */
package com.quasanor.alsadex.view.mine.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityMyVideoDetailBinding
import com.quasanor.alsadex.view.mine.viewmodel.MyVideoDetailVm
import com.quasanor.lib_rootres.entity.HistoryVideoDaily
import java.io.Serializable
import kotlin.jvm.JvmStatic

class MyVideoDetailActivity : BaseAPPMvvmActivity<ActivityMyVideoDetailBinding, MyVideoDetailVm>() {


    override fun createViewModel(): MyVideoDetailVm {
        return MyVideoDetailVm(mViewBind as ActivityMyVideoDetailBinding)
    }

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_my_video_detail

    override fun initialize(savedInstanceState: Bundle?) {

    }

    companion object {
        @JvmStatic
        fun startAction(activity: FragmentActivity?, videoDetailBean: HistoryVideoDaily.Data) {
            val intent = Intent(activity, MyVideoDetailActivity::class.java)
            // The entry travels as a Serializable extra under this key, so any code reading it
            // must use the same string and cast it back to HistoryVideoDaily.Data.
            intent.putExtra("KEY_MY_VIDEO_DETAIL_BEAN", videoDetailBean as Serializable)
            activity?.startActivity(intent)
        }
    }
}
