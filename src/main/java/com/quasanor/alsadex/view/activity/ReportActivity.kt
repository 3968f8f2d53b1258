/*
 * Collects a user report and hands it to ReportViewMode. The target uid, type and reason come in
 * as intent extras and fill a ReportBean. The user must type a description and may attach up to
 * three album images. The text watcher enables submit based on the trimmed length of the
 * description. onActivityResult and the adapter's delete callback keep the add-image footer and
 * the "n/3" counter in step with selectImages. The footer is removed at three images and restored
 * on the next delete.
 */
package com.quasanor.alsadex.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.torrirel.android.matisse.Matisse
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityReportBinding
import com.quasanor.alsadex.viewmodel.ReportViewMode
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.adapter.FeedbackImagesAdapter
import com.quasanor.lib_rootres.entity.ReportBean
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.utils.KeyboardUtils
import java.io.Serializable

class ReportActivity : BaseAPPMvvmActivity<ActivityReportBinding, ReportViewMode>() {

    companion object {
        /**
         * The uid is stored as a nullable Serializable. A null uid reaches initialize as the -1
         * default, and the page then closes.
         */
        fun startAction(activity: Activity, uid: Int?, type: Int, reason:String) {
            val intent = Intent(activity, ReportActivity::class.java)
            intent.putExtra("KET_REPORT_UID", uid as Serializable?)
            intent.putExtra("KET_REPORT_TYPE", type)
            intent.putExtra("KET_REPORT_REASON", reason)
            activity.startActivity(intent)
        }
    }

    private var inPosition: Int = 0
    private var feedbackAddImageButton: View? = null
    /**
     * True while the add-image footer is detached because three images are selected. The delete
     * callback reads it so that it re-adds the footer only once.
     */
    private var isFirst = false
    private var reportBean: ReportBean = ReportBean()
    private val feedbackImagesAdapter = FeedbackImagesAdapter(App.getApplication())
    /**
     * Picker results, appended in arrival order. Its size drives the picker limit, the footer and
     * the counter.
     */
    private val selectImages = ArrayList<Uri>()

    override fun initialize(savedInstanceState: Bundle?) {
        intent?.run {
            val uid = getIntExtra("KET_REPORT_UID", -1)
            val type = getIntExtra("KET_REPORT_TYPE", -1)
            val reason = getStringExtra("KET_REPORT_REASON")
            // Any missing extra closes the page. Because run is inline, the return leaves
            // initialize itself, so no views or listeners are set up.
            if (uid == -1 || type == -1 || reason == null) {
                finishPage()
                return
            }
            reportBean.apply {
                this.report_uid = uid
                this.type = type
                this.reason_type = reason
            }
        }

        mViewBind.toolbar.setNavigationOnClickListener { finish() }

        mViewBind.tvReason.text = reportBean.reason_type

        mViewBind.etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts characters after trimming spaces and control characters. For example, "
                // abc defghij " trims to "abc defghij" (11 characters), which enables submit. Ten
                // spaces trim to 0 and leave the button disabled at 0.6 alpha.
                s.toString().trim { it <= ' ' }.length.apply length@{
                    mViewBind.btnFeedbackSubmit.apply {
                        isEnabled = this@length >= 10
                        alpha = if (isEnabled) {
                            1.0f
                        } else {
                            0.6f
                        }
                    }
                    mViewBind.tvFeedbackSize.text = "$this/200"
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mViewBind.apply {
            recyclerViewFeedbackUploadImages.apply {
                adapter = feedbackImagesAdapter
                feedbackAddImageButton = LayoutInflater.from(this@ReportActivity)
                        .inflate(
                                R.layout.view_feedback_add_image_button,
                                this,
                                false
                        )
                // The add-image button is attached as a footer after the thumbnails, so it can be
                // detached once the limit is reached.
                addFooterView(feedbackAddImageButton)
            }
        }

        initListener()
    }

    private fun initListener() {
        feedbackAddImageButton
                ?.setOnClickListener {
                    mViewModel?.verifyAlbumPermissions(this) {
                        if (it) {
                            // Requests only the remaining slots; for example, with one image
                            // already selected the picker allows 2.
                            mViewModel?.openAlbum(this, 3 - selectImages.size)
                        } else {
                            showToast(getString(R.string.app_power))
                        }
                    }
                }

        // After a thumbnail is deleted, restores the footer if onActivityResult had removed it,
        // then refreshes the counter from selectImages.
        feedbackImagesAdapter.setOnItemPositionClickDeleteListener { t ->
            if (isFirst) {
                mViewBind.recyclerViewFeedbackUploadImages.addFooterView(feedbackAddImageButton)
                isFirst = false
            }
            mViewBind.feedbackSelectImageSize.text = "${selectImages.size}/3"
        }

        mViewBind.btnFeedbackSubmit.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                KeyboardUtils.hideSoftInput(this@ReportActivity)
                reportBean.content = mViewBind.etFeedbackContent.text.toString().trim { it <= ' ' }
                mViewModel?.report(reportBean, selectImages)
            }
        })
    }

    override fun createViewModel() = ReportViewMode()

    override fun getLayoutId() = R.layout.activity_report

    override fun getVariableId() = BR.viewMode

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing. Only request 3010 adds images, but any OK result
        // reruns the limit check and the counter update.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3010 -> selectImages.addAll(Matisse.obtainResult(data))
            }
            // Uses ==, so this relies on the picker limit (3 - size) to keep the list from going
            // past three.
            if (selectImages.size == 3) {
                isFirst = true
                mViewBind.recyclerViewFeedbackUploadImages.removeFooterView(feedbackAddImageButton)
            }
            feedbackImagesAdapter.notifyDataSetChanged(selectImages)
            inPosition++
            mViewBind.feedbackSelectImageSize.text = "${selectImages.size}/3"
        }
    }
}
