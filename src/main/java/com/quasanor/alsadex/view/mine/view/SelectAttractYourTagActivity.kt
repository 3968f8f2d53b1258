/*
 * Lets the user pick tags, with the screen's heading chosen by a request type passed in the launch
 * intent. startAction packs the type and any tags already selected into the intent. initialize
 * reads them back, sets the two hint texts and fills tagSelectedList, which createViewModel hands
 * to the view model together with the binding and the type.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivitySelectAttractYourTagBinding
import com.quasanor.alsadex.view.mine.viewmodel.SelectAttractYourTagViewMode
import com.quasanor.lib_rootres.entity.Tag
import com.quasanor.lib_rootres.utils.systembar.StatusBarUtil
import java.io.Serializable

class SelectAttractYourTagActivity : BaseAPPMvvmActivity<ActivitySelectAttractYourTagBinding, SelectAttractYourTagViewMode>() {

    companion object {
        fun startAction(activity: Activity, tagRequestType: String, tagSelectedList: ArrayList<Tag>?) {
            val intent = Intent(activity, SelectAttractYourTagActivity::class.java)
            intent.putExtra("TAG_REQUEST_TYPE", tagRequestType)
            // A null list is stored as a null extra, which initialize then skips through its
            // null-safe apply.
            intent.putExtra("TAG_SELECTED_LIST", tagSelectedList as Serializable?)
            activity.startActivity(intent)
        }
    }

    private var tagRequestType: String = ""
    private val tagSelectedList: ArrayList<Tag> = ArrayList()

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false)

        if (intent == null) {
            finish()
            return
        }

        tagRequestType = intent.getStringExtra("TAG_REQUEST_TYPE") ?: ""
        var titleHint = ""
        var secondHint = ""
        // Only "0", "1" and "2" set texts, taking the astro, image and video strings in that
        // order; any other value, the empty default included, leaves both hints empty.
        when (tagRequestType) {
            "0" -> {
                titleHint = getString(R.string.title_attract_your_tag_astro)
                secondHint = getString(R.string.what_attract_your_tag_astro)
            }
            "1" -> {
                titleHint = getString(R.string.title_attract_your_tag_image)
                secondHint = getString(R.string.what_attract_your_tag_image)
            }
            "2" -> {
                titleHint = getString(R.string.title_attract_your_tag_video)
                secondHint = getString(R.string.what_attract_your_tag_video)
            }
        }

        intent.getSerializableExtra("TAG_SELECTED_LIST")?.apply {
            // If the extra is not an ArrayList the cast throws, the exception is dropped and
            // tagSelectedList stays empty.
            try {
                val selectedList = this as ArrayList<Tag>
                tagSelectedList.addAll(selectedList)
            } catch (e: Exception) {
            }
        }

        mViewBind.titleBar.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
        mViewBind.tvLoginSelectTitle.text = titleHint
        mViewBind.loginInputPhoneHint.text = secondHint
    }

    override fun createViewModel(): SelectAttractYourTagViewMode {
        // tagRequestType is read as it stands at the moment of this call, and it holds the empty
        // default until initialize has read the extra.
        return SelectAttractYourTagViewMode(mViewBind, tagRequestType, tagSelectedList)
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_attract_your_tag
    }
}
