/*
 * Shows a single image preview screen on the shared MVVM base. Callers open it through
 * startAction, which passes the image address as an extra.
 */
package com.quasanor.alsadex.view.question.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.view.question.viewmodel.ImagePreviewViewModel

class ImagePreViewActivity : BaseAPPMvvmActivity<ViewDataBinding, ImagePreviewViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
    }

    override fun getVariableId(): Int = 14

    override fun getLayoutId(): Int = R.layout.activity_image_preview

    override fun createViewModel(): ImagePreviewViewModel = ImagePreviewViewModel()

    companion object {
        fun startAction(activity: Activity, imageUrl: String) {
            val intent = Intent(activity, ImagePreViewActivity::class.java)
            // The key "image_url" differs from the "data" key used by the other screens here, and
            // the string is passed unchecked.
            intent.putExtra("image_url", imageUrl)
            activity.startActivity(intent)
        }
    }
}
