/*
 * Share sheet shown as an activity pinned to the bottom of the screen at full screen width. The
 * startAction overloads fill in defaults and chain down to one that writes the share title,
 * description, image URL, web URL, dialog title and select-type flag as intent extras. A separate
 * overload writes the same extras and also adds isSharePicture. The view model is built with no
 * arguments, and activity results are passed on to UMShareAPI.
 */
package com.quasanor.alsadex.view.mine.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.umeng.socialize.UMShareAPI
import com.quasanor.alsadex.BR
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.DialogShareActivityLayoutBinding
import com.quasanor.alsadex.view.mine.viewmodel.DialogShareViewModel
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.AppBaseURL
import com.quasanor.lib_rootres.utils.ScreenUtils
import com.quasanor.lib_rootres.utils.UIUtils

/**
 * 分享的Dialog
 *
 */
class ShareDialogActivity: BaseAPPMvvmActivity<DialogShareActivityLayoutBinding, DialogShareViewModel>() {
    companion object {
        fun startAction(activity: Activity) {
            // Default share: a fixed title and description text, no image, and a link to the H5
            // share page whose sign parameter is the currently selected constellation index.
            startAction(activity, "Day Lucky：专业星座运势解读，开启每日好运", "查看星座运势，根据星盘解决你的困惑，掌握人生～", "", "${AppBaseURL.H5_URL}#/share?sign=${AppDataManager.getInstance().selectConstellationIndex}")
        }

        fun startAction(activity: Activity, title: String, description: String, imageUrl: String, webUrl: String) {
            // Each shorter overload supplies one default, first turning the select-type view off
            // and then using an empty dialog title, and calls the next longer overload.
            startAction(activity, title, description, imageUrl, webUrl, false)
        }

        fun startAction(activity: Activity, title: String, description: String, imageUrl: String, webUrl: String, showSelectTypeView: Boolean) {
            startAction(activity, title, description, imageUrl, webUrl, showSelectTypeView, "")
        }

        fun startAction(activity: Activity, title: String, description: String, imageUrl: String, webUrl: String, showSelectTypeView: Boolean, dialogTitle: String) {
            val intent = Intent()
            intent.putExtra("title", title)
            intent.putExtra("dialogTitle", dialogTitle)
            intent.putExtra("description", description)
            intent.putExtra("imageUrl", imageUrl)
            intent.putExtra("webUrl", webUrl)
            intent.putExtra("showSelectTypeView", showSelectTypeView)
            intent.setClass(activity, ShareDialogActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Writes the same extras as the seven-argument overload plus isSharePicture, an extra that
         * none of the other overloads set.
         */
        fun startAction(activity: Activity, title: String, description: String, imageUrl: String, webUrl: String, showSelectTypeView: Boolean, dialogTitle: String, isSharePicture: Boolean) {
            val intent = Intent()
            intent.putExtra("title", title)
            intent.putExtra("dialogTitle", dialogTitle)
            intent.putExtra("description", description)
            intent.putExtra("imageUrl", imageUrl)
            intent.putExtra("webUrl", webUrl)
            intent.putExtra("showSelectTypeView", showSelectTypeView)
            intent.putExtra("isSharePicture", isSharePicture)
            intent.setClass(activity, ShareDialogActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val window = window
        val decorView = window.decorView
        //获得decorView属性
        val layoutParams = decorView.layoutParams as WindowManager.LayoutParams
        // Moving the decor view to the bottom edge at full screen width and pushing the new params
        // through updateViewLayout makes the activity sit like a bottom sheet.
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ScreenUtils.getScreenWidth()
        windowManager.updateViewLayout(decorView, layoutParams)
    }

    override fun showToast(content: String) {
        // Toasts go through UIUtils instead of through the base class.
        UIUtils.showToast(content)
    }

    override fun createViewModel(): DialogShareViewModel {
        return DialogShareViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is handed to the UMShareAPI instance for this activity, after the
        // superclass has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_activity_layout
    }
}
