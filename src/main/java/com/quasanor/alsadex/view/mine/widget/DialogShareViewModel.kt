/*
 * Drives a share dialog: initialization copies the title, description, image URL, web URL and
 * dialog options from the launching intent into fields. The QQ, WeChat and WeChat Moments click
 * listeners build a UMWeb page from those fields and hand it to a Umeng ShareAction, all reporting
 * through the one shareListener. When the constellation selector is shown, the index starts from
 * AppDataManager, is replaced by each EVENT_SELECT_CONSTELLATION_RESULT event, and the WeChat
 * paths append it to the shared URL.
 */
package com.quasanor.alsadex.view.mine.widget

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.event.SelectEvent
import com.quasanor.lib_rootres.utils.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.view.activity.SelectActivity

class DialogShareViewModel : BaseAppViewModel() {

    /**
     * Share content is read once from intent extras in initialization, and the listeners use
     * whatever values were set there.
     */
    private var mTitle: String? = ""
    private var mDescription: String? = ""
    private var imageUrl: String? = ""
    private var mWebUrl: String? = ""
    /**
     * Shown as the dialog title; the same default is used when the extra is missing or blank.
     */
    var dialogTitle: ObservableField<String> = ObservableField("分享至")
    /**
     * The selected constellation index is seeded from AppDataManager and overwritten by each bus
     * event.
     */
    var mSelectConstellation = ObservableInt()
    var showSelectTypeView = ObservableBoolean(false)

    override fun initialization() {
        mTitle = activity.intent.getStringExtra("title")
        dialogTitle.set(activity.intent.getStringExtra("dialogTitle").takeUnless { it.isNullOrBlank() }
                ?: "分享至")
        mDescription = activity.intent.getStringExtra("description")
        imageUrl = activity.intent.getStringExtra("imageUrl")
        mWebUrl = activity.intent.getStringExtra("webUrl")
        showSelectTypeView.set(activity.intent.getBooleanExtra("showSelectTypeView", false))
        mSelectConstellation.set(AppDataManager.getInstance().selectConstellationIndex)
        // The observer is bound to mLifecycleOwner, so the subscription follows that owner's
        // lifecycle.
        LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT", SelectEvent::class.java)
                .observe(mLifecycleOwner, Observer {
                    mSelectConstellation.set(it.`var`)
                })
    }

    /**
     * The QQ path always uses the launcher icon as its thumbnail and the unmodified web URL, and
     * it leaves closing the page to shareListener.
     */
    var onQQShareCLick = View.OnClickListener {
        val web = UMWeb(mWebUrl)
        web.setTitle(mTitle)//标题
        web.setThumb(UMImage(activity, R.mipmap.ic_launcher))  //缩略图
        web.setDescription(mDescription)//描述
        ShareAction(activity).withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .share()

    }

    /**
     * onResult and onCancel close the page, while onError only shows a toast and keeps the dialog
     * open.
     */
    private val shareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {
            showToast("分享成功")
            finishPage()
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            showToast("分享失败")
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            showToast("分享取消")
            finishPage()
        }
    }

    var onWechatShareCLick = View.OnClickListener {
        var webUrl = mWebUrl
        // Example: with the selector shown and index 5, "?astro=5" is appended; otherwise the URL
        // is shared unchanged.
        if (showSelectTypeView.get()) {
            webUrl += "?astro=${mSelectConstellation.get()}"
        }
        // The !! operators require the title and description extras to have been supplied, or this
        // throws. A blank or missing imageUrl falls back to the launcher icon.
        doShare(mTitle!!,
                if (StringUtils.isEmpty(imageUrl)) UMImage(activity, R.mipmap.ic_launcher) else UMImage(activity, imageUrl),
                mDescription!!,
                webUrl!!,
                SHARE_MEDIA.WEIXIN)
    }

    /**
     * Same as the WeChat listener except for the target platform.
     */
    var onWechatCircleShareCLick = View.OnClickListener {
        var webUrl = mWebUrl
        if (showSelectTypeView.get()) {
            webUrl += "?astro=${mSelectConstellation.get()}"
        }
        doShare(mTitle!!,
                if (StringUtils.isEmpty(imageUrl)) UMImage(activity, R.mipmap.ic_launcher) else UMImage(activity, imageUrl),
                mDescription!!,
                webUrl!!,
                SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    /**
     * Opens the selection screen; mSelectConstellation changes only when a result event arrives on
     * the bus.
     */
    var rlShareTypeClick = View.OnClickListener {
        activity.startActivity(Intent(activity, SelectActivity::class.java))
    }

    /**
     * Builds the web media and starts the share, then calls finishPage right after share() returns
     * rather than waiting for shareListener.
     */
    private fun doShare(title: String, umImage: UMImage, description: String, mWebUrl: String, type: SHARE_MEDIA) {
        val action = ShareAction(activity)
        val web = UMWeb(mWebUrl)
        web.setTitle(title)//标题
        web.setThumb(umImage)  //缩略图
        web.setDescription(description)//描述
        action.setPlatform(type)
                .withMedia(web)
                .setCallback(shareListener)
                .share()
        finishPage()
    }

}
