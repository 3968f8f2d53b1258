/*
 * Shows the detail of a received greeting and lets the user accept or reject it. startAction puts
 * a SayHiBean into the launch intent, and initialize reads it back to fill the header and text and
 * to show either an image or a video. Accept sends addFriend with user_id, and reject sends
 * refuseFriend with response_id. When either request succeeds, the page shows a toast, posts the
 * bean on the "EVENT_SAY_HI_CHOOSE_RESULT" bus event and closes. When it fails, the page stays
 * open with the error message.
 */
package com.alsadex.mod_im.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alsadex.mod_im.BR
import com.alsadex.mod_im.R
import com.alsadex.mod_im.databinding.ActivityReceiveHelloDetailBinding
import com.alsadex.mod_im.viewmodel.ReceiveHelloDetailViewModel
import com.dalrenex.base.apimap.UserLocationManager
import com.dalrenex.base.base.kt.displayImage
import com.dalrenex.base.base.kt.displayImageThumbnail
import com.dalrenex.base.base.mvvm.BaseAPPMvvmActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.SayHiBean
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.net.AirFoneApiService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.router.RouterManager
import com.quasanor.lib_rootres.utils.ImageLoadUtils
import com.quasanor.lib_rootres.utils.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReceiveHelloDetailActivity : BaseAPPMvvmActivity<ActivityReceiveHelloDetailBinding, ReceiveHelloDetailViewModel>() {

    /**
     * Set only in initialize; the click handlers and onSayHiImageDetailClick read it, and they can
     * only run after initialize has finished.
     */
    private lateinit var sayHiBean: SayHiBean

    companion object {
        fun startAction(activity: Activity, detailBean: SayHiBean) {
            val intent = Intent(activity, ReceiveHelloDetailActivity::class.java)
            // This key must match the one read in initialize, or the activity gets no bean.
            intent.putExtra("KEY_SAY_HI_DAILY_BEAN", detailBean)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_receive_hello_detail

    override fun initialize(savedInstanceState: Bundle?) {
        // The non-null cast throws if the extra is missing, so this activity has to be launched
        // with the bean, as startAction does.
        sayHiBean = intent.getSerializableExtra("KEY_SAY_HI_DAILY_BEAN") as SayHiBean
        getMViewBind().ivBack.setOnClickListener {
            finishPage()
        }
        getMViewBind().ivHeadView.displayImageThumbnail(sayHiBean.headUrl, ImageLoadUtils.simpleRequestOptions(), 0.4f)
        // tvAstro is set only when location is non-null and the distance string is non-empty;
        // otherwise it keeps its layout text. For example, location "Park" with distance "2km"
        // gives "Park(2km)".
        sayHiBean.location?.let{ location->
            val distance = UserLocationManager.formatDistanceToOther(sayHiBean.latitude, sayHiBean.longitude)
            if (!StringUtils.isNullOrEmpty(distance)) {
                getMViewBind().tvAstro.text = "$location(${distance})"
            }
        }
        getMViewBind().tvNickName.text = sayHiBean.nick_name
        getMViewBind().tvReceiveHelloDetailContent.text = sayHiBean.content
        // Type 1 shows an image and type 2 shows a video; any other type leaves both views at
        // their layout visibility.
        when (sayHiBean.type) {
            1 -> {
                getMViewBind().ivContent.visibility = View.VISIBLE
                getMViewBind().ivContent.displayImage(sayHiBean.source_url)
            }
            2 -> {
                getMViewBind().playerView.visibility = View.VISIBLE
                getMViewBind().playerView.setUrl(sayHiBean.source_url)
                getMViewBind().playerView.setShouldPlay(true)
                // Registering the player as a lifecycle observer lets it receive this activity's
                // lifecycle events.
                lifecycle.addObserver(getMViewBind().playerView)
            }
        }

        getMViewBind().ivReceiveDetailReceive.setOnClickListener {
            val netService = ApiNetwork.getNetService(AirFoneApiService::class.java)
            netService.addFriend(sayHiBean.user_id.toString()).map {
                it
            }.observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiSubscriber<BaseResult<Any>>() {
                        override fun onSuccess(t: BaseResult<Any>?) {
                            showToast(R.string.agreed)
                            // Both accept and reject post the same event with the same bean, so
                            // listeners learn which greeting was handled but not the choice.
                            LiveEventBus.get<Any>("EVENT_SAY_HI_CHOOSE_RESULT").post(sayHiBean)
                            finishPage()
                        }

                        override fun onFailure(errMsg: String?) {
                            showToast(errMsg)
                        }

                    })
        }

        getMViewBind().ivReceiveDetailReject.setOnClickListener {
            val netService = ApiNetwork.getNetService(AirFoneApiService::class.java)
            // Reject uses response_id, while accept uses user_id.
            netService.refuseFriend(sayHiBean.response_id.toString()).map {
                it
            }.observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiSubscriber<BaseResult<Any>>() {
                        override fun onSuccess(t: BaseResult<Any>?) {
                            showToast(R.string.rejected)
                            LiveEventBus.get<Any>("EVENT_SAY_HI_CHOOSE_RESULT").post(sayHiBean)
                            finishPage()
                        }

                        override fun onFailure(errMsg: String?) {
                            // The page stays open after a failure, so the user can press the
                            // button again.
                            showToast(errMsg)
                        }

                    })
        }
        // ivContent is made visible only for type 1, so the preview can only be opened for image
        // greetings.
        getMViewBind().ivContent.setOnClickListener(onSayHiImageDetailClick)
    }

    /**
     * 点击大图
     */
    var onSayHiImageDetailClick: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            // The preview gets a one-item list holding source_url, opened at position 0.
            RouterManager.build("/main_page/ListImagePreviewActivity").withStringArrayList("KEY_LIST_URL", arrayListOf(sayHiBean.source_url)).withInt("KEY_LIST_POSITION", 0)
                    .navigation()
        }
    }

    override fun createViewModel(): ReceiveHelloDetailViewModel = ReceiveHelloDetailViewModel()

    override fun getVariableId(): Int = BR.viewModel
}
