/*
 * Shows a notice page with one confirm button that opens CompleteUserInfoActivity at the main
 * image step with fromPage 1, so back there closes that page rather than logging out. Back is
 * ignored here, so the button is the only way forward.
 */
package com.alsadex.mod_login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alsadex.mod_login.R
import com.alsadex.mod_login.databinding.ActivityInfoUncompleteNoticeBinding
import com.dalrenex.base.base.kt.displayImage
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick

class InfoUnCompleteNoticeActivity : BaseAppBindActivity<ActivityInfoUncompleteNoticeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_info_uncomplete_notice
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mViewBind.ivTopImage.displayImage(R.mipmap.res_info_uncomplete_notice_title)
        mViewBind.setOnConfirmClick(object : OnQuickInterceptClick() {
            // The notice page is not finished here, so it remains under the completion page.
            override fun onNoDoubleClick(v: View?) {
                //开始上传头像
                CompleteUserInfoActivity.startActivityByModel(
                    activity,
                    ECompleteInfoType.CompleteInfoType_upload_main_image,
                    1
                )
            }
        })
    }

    /**
     * Leaving this empty stops the back key from closing the page.
     */
    override fun onBackPressed() {
        //禁止返回
    }

    companion object {
        fun startAction(activity: Activity) {
            val intent = Intent(activity, InfoUnCompleteNoticeActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
