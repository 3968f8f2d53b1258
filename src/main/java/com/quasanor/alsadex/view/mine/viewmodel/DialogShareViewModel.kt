/*
 * Drives a share dialog that sends either a web link card or a single picture to QQ, WeChat or
 * WeChat Moments through the Umeng ShareAction API. initialization must run first: it copies the
 * title, description, image address and page address from the launching intent. When
 * isSharePicture is set, it also decodes the Base64 image held by WebViewUtils.Image into
 * shareImageBitmap. Each platform listener checks sharePicture first and branches to doShareImage;
 * otherwise it builds a UMWeb card, and the WeChat paths may append the chosen constellation
 * index. That index starts from AppDataManager and is kept current by a LiveEventBus event, and
 * every share reports to shareListener.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quasanor.alsadex.R
import com.quasanor.alsadex.utils.WebViewUtils
import com.quasanor.lib_rootres.event.SelectEvent
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.utils.LogUtils
import com.quasanor.lib_rootres.utils.StringUtils

class DialogShareViewModel : BaseAppViewModel() {


    //标题
    private var mTitle: String? = ""
    //描述
    private var mDescription: String? = ""
    //图片地址
    private var imageUrl: String? = ""
    //网页地址
    private var mWebUrl: String? = ""

    //标题
    var dialogTitle: ObservableField<String> = ObservableField("分享至")

    /**
     * Constellation index appended to WeChat links as the astro query parameter; it starts from
     * the stored selection and follows later selection events.
     */
    var mSelectConstellation = ObservableInt()

    var showSelectTypeView = ObservableBoolean(false)

    /**
     * When true, every platform button shares shareImageBitmap instead of a web card.
     */
    var sharePicture = ObservableBoolean(false)

    var shareImageBitmap: ObservableField<Bitmap> = ObservableField()

    override fun initialization() {
        mTitle = getActivity().intent.getStringExtra("title")
        // A null or blank dialogTitle extra falls back to the default heading, so the heading is
        // never empty.
        dialogTitle.set(if (getActivity().intent.getStringExtra("dialogTitle")
                .isNullOrBlank()
        ) "分享至" else getActivity().intent.getStringExtra("dialogTitle"))
        mDescription = getActivity().intent.getStringExtra("description")
        imageUrl = getActivity().intent.getStringExtra("imageUrl")
        mWebUrl = getActivity().intent.getStringExtra("webUrl")
        showSelectTypeView.set(getActivity().intent.getBooleanExtra("showSelectTypeView", false))

        sharePicture.set(getActivity().intent.getBooleanExtra("isSharePicture", false))

        if (sharePicture.get()) {
            // decodeByteArray returns null for bytes it cannot decode, and a null bitmap makes
            // doShareImage return without sharing.
            val b = Base64.decode(WebViewUtils.Image.getShareImage(), Base64.DEFAULT);
            shareImageBitmap.set(BitmapFactory.decodeByteArray(b, 0, b.size))
        }

        mSelectConstellation.set(AppDataManager.getInstance().getSelectConstellationIndex())

        // Observed with mLifecycleOwner, so delivery follows the owner's lifecycle; each
        // SelectEvent overwrites the index used by the next WeChat share.
        LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT", SelectEvent::class.java)
            .observe(mLifecycleOwner) {
                mSelectConstellation.set(it.`var`)
            }
    }

    var onQQShareCLick = View.OnClickListener {
        if (sharePicture.get()) {
            doShareImage(SHARE_MEDIA.QQ)
            return@OnClickListener
        }

        // The QQ card always uses the launcher icon as thumbnail and never adds the astro
        // parameter, unlike the WeChat paths.
        val web = UMWeb(mWebUrl)
        web.title = mTitle //标题
        web.setThumb(UMImage(getActivity(), R.mipmap.ic_launcher)) //缩略图
        web.description = mDescription //描述
        ShareAction(getActivity()).withMedia(web)
            .setPlatform(SHARE_MEDIA.QQ)
            .setCallback(shareListener).share()
    }

    var onWechatShareCLick = View.OnClickListener {
        //分享图片
        if (sharePicture.get()) {
            doShareImage(SHARE_MEDIA.WEIXIN)
            return@OnClickListener
        }

        var webUrl = mWebUrl
        if (showSelectTypeView.get()) {
            // For example, an index of 3 turns a page address ending in /star into /star?astro=3.
            webUrl = "$mWebUrl?astro=${mSelectConstellation.get()}"
        }
        // An empty imageUrl falls back to the launcher icon; otherwise the thumbnail is loaded
        // from that address.
        val mUMImage = if (StringUtils.isEmpty(imageUrl))
            UMImage(getActivity(), R.mipmap.ic_launcher)
        else
            UMImage(getActivity(), imageUrl)
        // Title, description and web address must be present in the intent here, because the !!
        // operators throw on null.
        doShare(mTitle!!, mUMImage, mDescription!!, webUrl!!, SHARE_MEDIA.WEIXIN)
    }

    var onWechatCircleShareCLick = View.OnClickListener {
        //分享图片
        if (sharePicture.get()) {
            doShareImage(SHARE_MEDIA.WEIXIN_CIRCLE)
            return@OnClickListener
        }

        // Same steps as the WeChat listener above, only aimed at Moments.
        var webUrl = mWebUrl
        if (showSelectTypeView.get()) {
            webUrl = "$mWebUrl?astro=${mSelectConstellation.get()}"
        }
        val mUMImage = if (StringUtils.isEmpty(imageUrl))
            UMImage(getActivity(), R.mipmap.ic_launcher)
        else
            UMImage(getActivity(), imageUrl)
        doShare(mTitle!!, mUMImage, mDescription!!, webUrl!!, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    /**
     * Callback for every share: success and cancel show a toast and close the page, while an error
     * only logs and shows a toast, leaving the dialog open.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            showToast(R.string.share_success)
            finishPage()
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            LogUtils.d("分享失败" + throwable.message)
            showToast(R.string.share_failed)
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            showToast(R.string.share_cancel)
            finishPage()
        }
    }

    // 点击选择分享的类型
    var rlShareTypeClick = View.OnClickListener {
    }

    private fun doShare(
        title: String,
        umImage: UMImage,
        description: String,
        mWebUrl: String,
        type: SHARE_MEDIA
    ) {
        // Closes the page right after starting the share rather than waiting for shareListener,
        // which may also call finishPage.
        val action = ShareAction(getActivity())
        val web = UMWeb(mWebUrl)
        web.title = title //标题
        web.setThumb(umImage) //缩略图
        web.description = description //描述
        action.setPlatform(type).withMedia(web)
            .setCallback(shareListener)
            .share()
        finishPage()
    }

    /**
     * Shares the bitmap with a thumbnail scaled to half of UMImage's maximum width and height;
     * with no bitmap it neither shares nor closes.
     */
    private fun doShareImage(type: SHARE_MEDIA) {
        val image = shareImageBitmap.get()
        if (image != null) {
            val img = UMImage(getActivity(), image)
            val thumbBmp = Bitmap.createScaledBitmap(
                image,
                UMImage.MAX_WIDTH / 2,
                UMImage.MAX_HEIGHT / 2,
                false
            );

            img.setThumb(UMImage(getActivity(), thumbBmp))
            ShareAction(getActivity())
                .withMedia(img)
                .setPlatform(type).setCallback(shareListener)
                .share()
        }
    }

    /**
     * Clears the stored Base64 image whenever the page closes, so a later isSharePicture dialog
     * decodes only an image set after this one.
     */
    override fun finishPage() {
        super.finishPage()
        WebViewUtils.Image.setShareImage(null)
    }
}
