/*
 * Shows one video with its caption. startAction packs a video URL and a text into the intent. init
 * closes the page unless both are non-empty, then wires the back button, the player and the
 * caption's expand toggle. Playback is driven through the activity lifecycle rather than started
 * directly.
 */
package com.quasanor.alsadex.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvedex.mvvmmodel.BaseBindingActivity
import com.dalrenex.base.utils.ToggleEllipsize
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivityVideoDailyPreviewBinding
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.utils.UIUtils

class VideoDailyPreviewActivity : BaseBindingActivity<ActivityVideoDailyPreviewBinding>() {

    companion object {
        fun startAction(activity: Activity?, videoUrl: String?, content: String?) {
            // A null activity makes this a no-op.
            if (activity == null) return
            val intent = Intent(activity, VideoDailyPreviewActivity::class.java)
            intent.putExtra("KEY_IMAGE_DAILY_PREVIEW_URLS", videoUrl)
            intent.putExtra("KEY_DAILY_PREVIEW_CONTENT", content)
            activity?.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        val videoUrl = intent?.getStringExtra("KEY_IMAGE_DAILY_PREVIEW_URLS")

        val content = intent?.getStringExtra("KEY_DAILY_PREVIEW_CONTENT")

        // The caption is required as well as the URL, so a video with an empty caption closes the
        // page at once.
        if (videoUrl.isNullOrEmpty() || content.isNullOrEmpty()) {
            finish()
            return
        }

        mViewBind.apply {
            ivBack.setOnClickListener {
                finish()
            }

            previewPlayerView.run {
                setUrl(videoUrl)
                // Plays once this activity resumes. The player is registered on this activity's
                // lifecycle so it receives its events.
                setShouldPlay(true)
                lifecycle.addObserver(this)
            }


            // The caption text and the whole_text label are passed to ToggleEllipsize together
            // with tvContent and tvContentExpand.
            ToggleEllipsize().toggleEllipsize(
                App.getApplication(),
                mViewBind.tvContent,
                2,
                content,
                App.getApplication().resources.getString(R.string.whole_text),
                R.color.white,
                false,
                mViewBind.tvContentExpand
            )
        }

    }

    /**
     * These toast and finishPage overrides only delegate to UIUtils and finish. Base-class callers
     * therefore get the app's toast helper and a plain close.
     */
    override fun showToast(content: Int) {
        UIUtils.showToast(content)
    }

    override fun finishPage() {
      finish()
    }

    override fun showToast(content: String?) {
        UIUtils.showToast(content)
    }

    override fun getLayoutId(): Int = R.layout.activity_video_daily_preview
}
