/*
 * Shows one question case's detail screen. On initialization it reads the "id" extra, requests the
 * detail and requests it again whenever a "SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG" bus event arrives.
 * A successful response fills the observable fields the layout binds to. When goods_type is 6 it
 * fills three tarot slots and the tarot title style. Any other value starts a second request for
 * chart data, which is drawn into the binding's panView. Click listeners open the evaluation
 * screens, image preview or a QR dialog, or toggle playback of the answer voice through one
 * MediaPlayer that is released in onDestroy.
 */
package com.quasanor.alsadex.view.question.viewmodel

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.quasanor.lib_rootres.utils.LogUtils
import com.prirevan.lib_net.api.module.entity.AstrologerPanDataResult.AstroBean
import com.prirevan.lib_net.api.module.entity.AstrologerPanRootResult
import com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean
import com.prirevan.lib_net.api.module.entity.QuestionRequestBean
import com.prirevan.lib_net.api.module.entity.TarotDataBean
import com.prirevan.lib_net.api.module.event.RefreshQuestionListEvent
import com.quasanor.lib_rootres.utils.StringUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_rootres.App
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.databinding.ActivityQuestionDetailBinding
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.utils.UIUtils
import com.quasanor.alsadex.view.question.view.EvaluateDetailActivity
import com.quasanor.alsadex.view.question.view.EvaluateQuestionActivity
import com.quasanor.alsadex.view.question.view.ImagePreViewActivity
import com.quasanor.alsadex.widget.dialog.WechatQrCodeDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class ActivityQuestionDetailViewModel(binding: ActivityQuestionDetailBinding) : BaseAppViewModel() {
    var questionId: String? = null
    /**
     * Created once per view model and reused across taps by resetting it, so every playback shares
     * this single instance.
     */
    private val player = MediaPlayer()

    // 塔罗牌数据
    var tarotPostion0: ObservableField<TarotDataBean?> = ObservableField()
    var tarotPostion1: ObservableField<TarotDataBean?> = ObservableField()
    var tarotPostion2: ObservableField<TarotDataBean?> = ObservableField()
    var mBind: ActivityQuestionDetailBinding = binding
    // 是否需要显示星盘View
    var showPanView: ObservableBoolean = ObservableBoolean(false)
    // 星盘数据
    var data: ObservableField<AstroBean?> = ObservableField()
    var questionData: ObservableField<QuestionCaseDetailDataBean?> = ObservableField()
    // 是不是我的提问
    var isMyQuestion: ObservableBoolean = ObservableBoolean((questionData.get()?.user_id == AppDataManager.getInstance().userInfo.id))
    // 头部标题样式
    var titleTexColor: ObservableInt = ObservableInt(App.getApplication().resources.getColor(
        R.color.color00D1CB))
    /**
     * Both title fields are read from resources once at construction with the default style, and
     * onSuccess replaces them when the detail loads.
     */
    var titleBgRes: ObservableField<Drawable> = ObservableField(App.getApplication().resources.getDrawable(
        R.drawable.title_question_bg_0))
    var titleTextContent: ObservableField<String> = ObservableField()

    /**
     * questionId must be read before the request, because both the first request and the event
     * observer use the stored value; the observer is tied to mLifecycleOwner.
     */
    override fun initialization() {
        // 获取传递过来的ID
        questionId = activity.intent.getStringExtra("id")
        // 请求数据
        getQuestionData(questionId)
        // 注册监听事件
        LiveEventBus.get("SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG", RefreshQuestionListEvent::class.java).observe(mLifecycleOwner, SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG)
    }

    /**
     * The event payload is ignored. A refetch re-runs the whole success path, so a non-tarot case
     * also repeats its chart request.
     */
    private val SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG = Observer<RefreshQuestionListEvent> {
        getQuestionData(questionId)
    }

    // 评价
    var OnPingjiaClick = View.OnClickListener {
        // A non-empty comment means the case was already evaluated, so the detail screen opens;
        // otherwise the evaluation form opens. Both receive the current questionData, which is
        // null until the first load succeeds.
        if (!StringUtils.isEmpty(questionData.get()?.comment)) {
            EvaluateDetailActivity.startAction(activity,questionData.get())
        } else {
            EvaluateQuestionActivity.startAction(activity,questionData.get())
        }
    }

    // 更多
    var onMoreActionClick = View.OnClickListener {
        WechatQrCodeDialog().show(activity.supportFragmentManager)
    }

    //  获取详情数据
    private fun getQuestionData(questionId: String?) {
        // The request runs on a new thread and the result is delivered on the main thread; the map
        // step passes the result through unchanged.
        apiService.getQuestionDetail(questionId)
            .subscribeOn(Schedulers.newThread())
            .map { t: BaseResult<QuestionCaseDetailDataBean> ->
                return@map t
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<BaseResult<QuestionCaseDetailDataBean>>() {
                // Failures are only logged, so every bound field keeps its previous value.
                override fun onFailure(errMsg: String) {
                    LogUtils.e("content== $errMsg")
                }

                override fun onSuccess(dataBean: BaseResult<QuestionCaseDetailDataBean>) {
                    // A response without success only shows its msg and leaves all fields
                    // untouched.
                    if (!dataBean.success()) {
                        showToast(dataBean.msg)
                        return
                    }
                    questionData.set(dataBean.data)
                    val data = dataBean.data
                    // Recomputed here because the field initializer ran while questionData was
                    // still empty.
                    isMyQuestion.set((questionData.get()?.user_id == AppDataManager.getInstance().userInfo.id))
                    if (data.goods_type == 6) { // 塔罗
                        // The first three tarot entries map in order to positions 0, 1 and 2.
                        tarotPostion0.set(data.tarot[0])
                        tarotPostion1.set(data.tarot[1])
                        tarotPostion2.set(data.tarot[2])
                        titleTextContent.set("塔罗牌")
                        titleBgRes.set(App.getApplication().resources.getDrawable(R.drawable.title_question_bg_goods_type_6))
                        titleTexColor.set(App.getApplication().resources.getColor(R.color.white))
                    } else { // 问星盘
                        // 获取问星盘数据
                        getPanData(questionId)
                        // The title is set right after the chart request starts, without waiting
                        // for it to finish.
                        titleTextContent.set("问星盘")
                        titleBgRes.set(App.getApplication().resources.getDrawable(R.drawable.title_question_bg_goods_type_5))
                        titleTexColor.set(App.getApplication().resources.getColor(R.color.white))
                    }
                }
            })
    }

    // 获取星盘数据
    private fun getPanData(questionId: String?) {
        // The filter toasts and drops any response whose code is not 200, so only code-200 results
        // reach onSuccess.
        apiService.getQuestionPanData(QuestionRequestBean(questionId))
            .subscribeOn(Schedulers.newThread())
            .filter {
                if (it.code != 200) {
                    UIUtils.showToast(it.msg)
                    return@filter false
                }
                true
            }
            .map { t: AstrologerPanRootResult -> t }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<AstrologerPanRootResult?>() {
                // Passing null skips drawing and sets showPanView to true.
                override fun onFailure(errMsg: String?) {
                    onSuccessPanViewData(null)
                }

                override fun onSuccess(t: AstrologerPanRootResult?) {
                    // The flag is true only for a null result. A non-null result hands its data
                    // on, and the flag is set again from that data: null data gives true, present
                    // data gives false.
                    showPanView.set(if(t==null) true else false)
                    // 请求成功
                    if(t != null) {
                        onSuccessPanViewData(t.data)
                    }
                }

            })
    }

    // 画星盘图
    fun onSuccessPanViewData(svgPointsBean: AstroBean?) {
        // Only the first svg_points entry is drawn. If svg_points is null, drawPanView receives
        // null.
        svgPointsBean?.let {
            // 画图
            mBind.panView.drawPanView(svgPointsBean.svg_points?.get(0))
        }
        showPanView.set(if(svgPointsBean==null) true else false)
    }

    // 点击播放语音
    var OnVoicePlayClick = View.OnClickListener {
        doPlayMedia()
    }

    // 点击图片预览
    var onImageViewPreviewClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View) {
            // The preview opens only when image_url is neither null nor blank.
            if(!questionData.get()!!.image_url.isNullOrBlank()){
                ImagePreViewActivity.startAction(activity,questionData.get()!!.image_url)
            }
        }
    }

    private fun doPlayMedia() {
        val ivPointView = mBind.ivVoiceAnim
        // The background of ivVoiceAnim must be an AnimationDrawable; the cast throws otherwise.
        val frameAnimation = ivPointView.background as AnimationDrawable
        questionData.get()?.let { bean ->
            player?.let {
                // Each tap toggles playback, also while the voice is still preparing (where stop()
                // is not allowed). reset() puts the player back in its idle state so setDataSource
                // can be called on the next tap.
                if (player.isPlaying || frameAnimation.isRunning) {
                    player.reset()
                    frameAnimation.stop()
                } else {
                    frameAnimation.start()
                    // The listener is set again on every start. On completion it returns the
                    // player to idle and stops the animation, so the next tap takes the start
                    // branch.
                    player.setOnCompletionListener {
                        frameAnimation.stop()
                        player.stop()
                        player.reset()
                    }
                    try {
                        player.reset()
                        // answer_voice is used directly as the player's data source path.
                        player.setDataSource(bean.answer_voice)
                        // prepareAsync() returns at once, so start() runs in the prepared listener once the source is ready.
                        player.setOnPreparedListener { it.start() }
                        player.prepareAsync()
                    } catch (e: IOException) {
                        LogUtils.e("content== ${e.message}")
                        frameAnimation.stop()
                        player.reset()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        // The base cleanup runs first; the player is then reset and released.
        super.onDestroy()
        // After release() the player cannot be used again.
        // reset() is allowed in every state (stop() is not when idle: never played, or reset).
        player.reset()
        player.release()
    }
}
