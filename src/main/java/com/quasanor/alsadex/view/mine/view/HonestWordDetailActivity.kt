/*
 * Detail screen for one honest-words entry, backed by HonestWordDetailViewModel and bound under
 * variable id 14 by the base activity. Its only input is the pair of intent extras set in
 * startAction, and initialize does nothing.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.ActivityHonestWordDetailBinding
import com.quasanor.alsadex.view.mine.viewmodel.HonestWordDetailViewModel

class HonestWordDetailActivity :
    BaseAPPMvvmActivity<ActivityHonestWordDetailBinding, HonestWordDetailViewModel>() {

    override fun createViewModel(): HonestWordDetailViewModel {
        return HonestWordDetailViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_honest_word_detail
    }

    override fun getVariableId(): Int {
        return 14
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }


    companion object {
        fun startAction(activity: Activity, id: String, skipType: Int) {
            val intent = Intent(
                activity,
                HonestWordDetailActivity::class.java
            )
            // Anything reading these extras must use the keys "id" (a String) and "skipType" (an
            // Int) exactly as written here.
            intent.putExtra("id", id)
            intent.putExtra("skipType", skipType)
            activity.startActivity(intent)
        }
    }
}
