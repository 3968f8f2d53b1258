/*
 * Opens a result dialog for one image item as a bottom-anchored, full-width activity window.
 * startAction skips items that have no info text and passes the rest under "data", and
 * onAttachedToWindow resizes the window once it is attached. Toasts are shown directly with Toast
 * rather than through the base behavior.
 */
package com.quasanor.alsadex.view.question.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import com.prirevan.lib_net.api.module.entity.AlsadexImageResult
import com.quasanor.lib_rootres.utils.ScreenUtils
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity
import com.quasanor.alsadex.databinding.LayoutDialogImageYuyiBinding
import com.quasanor.alsadex.view.question.viewmodel.DialogImageYuyiViewModel

class ImageYuyiDialogActivity : BaseAPPMvvmActivity<LayoutDialogImageYuyiBinding, DialogImageYuyiViewModel>() {

    /**
     * The window's layout params exist only once the window is attached, so gravity and width are
     * changed here. updateViewLayout then pushes the new values; without it they would not take
     * effect.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val decorView = window.decorView
        val layoutParams = decorView.layoutParams as WindowManager.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM
        // The width comes from ScreenUtils.getScreenWidth, so the dialog spans the whole screen
        // width.
        layoutParams.width = ScreenUtils.getScreenWidth()
        windowManager.updateViewLayout(decorView, layoutParams)
    }
    override fun showToast(content: String?) {
        Toast.makeText(this,content,Toast.LENGTH_SHORT).show()
    }
    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun getVariableId(): Int = 14

    override fun getLayoutId(): Int = R.layout.layout_dialog_image_yuyi

    override fun createViewModel(): DialogImageYuyiViewModel = DialogImageYuyiViewModel()

    companion object {

        fun startAction(activity: Activity, data: AlsadexImageResult.DataBean) {
            // Example: an info of null, "" or "  " returns here without opening anything.
            if (data.info.isNullOrBlank()) {
                return
            }
            val intent = Intent()
            // putExtra accepts the bean, so it must be Parcelable or Serializable.
            intent.putExtra("data", data)
            intent.setClass(activity, ImageYuyiDialogActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
