/*
 * Backs a question detail screen: it reads a question id from the launching intent, fetches that
 * question, and puts the result into observable fields that the layout binding reads. A tarot
 * question (goods_type 6) fills three card fields, while any other type triggers a second request
 * for chart data that is drawn into the binding's pan view. Two LiveEventBus events, one after a
 * question is submitted and one after an evaluation is sent, re-run the same detail fetch. One
 * MediaPlayer plays the answer voice in step with an animation on the binding's voice icon, and it
 * is released in onDestroy.
 */
package com.quasanor.alsadex.view.question.viewmodel

import android.annotation.SuppressLint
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
import com.prirevan.lib_net.api.module.entity.AstrologerPanDataResult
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
import com.quasanor.alsadex.databinding.ActivityMyQuestionDetailBinding
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.utils.UIUtils
import com.quasanor.alsadex.view.question.view.EvaluateDetailActivity
import com.quasanor.alsadex.view.question.view.EvaluateQuestionActivity
import com.quasanor.alsadex.view.question.view.ImagePreViewActivity
import com.quasanor.alsadex.widget.dialog.WechatQrCodeDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyQuestionDetailViewModel(binding: ActivityMyQuestionDetailBinding) : BaseAppViewModel() {
    /**
     * Created once for the view model and reused across taps by resetting it to idle, never
     * recreated.
     */
    private val player = MediaPlayer()
    var questionId: String? = null

    /**
     * Set only for goods_type 6, from tarot entries 0, 1 and 2 of the loaded detail.
     */
    var tarotPostion0 = ObservableField<TarotDataBean>()
    var tarotPostion1 = ObservableField<TarotDataBean>()
    var tarotPostion2 = ObservableField<TarotDataBean>()

    var mBind: ActivityMyQuestionDetailBinding = binding

    /**
     * Holds true when no chart data came back, whether the request failed or the result was null,
     * and false once a chart was drawn.
     */
    var showPanView = ObservableBoolean(false)
    var data = ObservableField<AstrologerPanDataResult.AstroBean>()
    var questionData = ObservableField<QuestionCaseDetailDataBean>()
    /**
     * Starts true before loading. After loading it is true only when the question's user_id
     * matches the logged-in user's id and goods_type is not 12.
     */
    var isMyQuestion = ObservableBoolean(true)

    var titleTextContent = ObservableField<String>()
    /**
     * These title defaults last only until the detail loads, because both branches of the success
     * handler replace them.
     */
    var titleTexColor = ObservableInt(App.getApplication().resources.getColor(R.color.color00D1CB))
    var titleBgRes = ObservableField<Drawable>(App.getApplication().resources.getDrawable(R.drawable.title_question_bg_0))
    override fun initialization() {
        // The id may be null and is passed on unchanged to the detail request.
        questionId = getActivity().intent.getStringExtra("id")
        getQuestionData(questionId)
        // Both observers are bound to mLifecycleOwner, and each event just reloads the current
        // question.
        LiveEventBus.get("SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG", RefreshQuestionListEvent::class.java)
                .observe(mLifecycleOwner, SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG)
        LiveEventBus.get("SHOW_UPLOAD_MY_QUESTION_EVALUATE_SUCC_DIALOG", RefreshQuestionListEvent::class.java)
                .observe(mLifecycleOwner, SHOW_UPLOAD_MY_QUESTION_EVALUATE_SUCC_DIALOG)
    }

    private val SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG = Observer<RefreshQuestionListEvent> {
        //提交询问成功后重新加载当前数据
        getQuestionData(questionId)
    }

    private val SHOW_UPLOAD_MY_QUESTION_EVALUATE_SUCC_DIALOG = Observer<RefreshQuestionListEvent> {
        //发送评价后更新界面
        getQuestionData(questionId)
    }

    /**
     * A non-empty comment opens the existing evaluation; otherwise the evaluation form opens. Both
     * receive the current questionData, which is null until the detail loads.
     */
    var OnPingjiaClick = View.OnClickListener {
        //评论
        if (!StringUtils.isEmpty(questionData.get()?.comment)) {
            EvaluateDetailActivity.startAction(getActivity(), questionData.get())
        } else {
            EvaluateQuestionActivity.startAction(getActivity(), questionData.get())
        }

    }

    /**
     * 更多操作, 显示微信二维码弹窗
     */
    var onMoreActionClick = View.OnClickListener {
        WechatQrCodeDialog().show(getActivity().supportFragmentManager)
    }


    @SuppressLint("CheckResult")
    private fun getPanData(questionId: String?) {
        val requestBean = QuestionRequestBean(questionId)
        // Any response whose code is not 200 shows its msg and is filtered out, so onSuccess never
        // sees it and the pan view keeps its last state.
        apiService.getQuestionPanData(requestBean).subscribeOn(Schedulers.newThread())
                .filter {
                    if (it.code != 200) {
                        UIUtils.showToast(it.msg)
                        false
                    } else {
                        true
                    }
                }.map { it }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AstrologerPanRootResult>() {
                    override fun onSuccess(t: AstrologerPanRootResult?) {
                        // For example, a non-null result with null data first sets false here,
                        // then onSuccessPanViewData(null) sets it to true.
                        showPanView.set(t == null)
                        if (t != null) {
                            onSuccessPanViewData(t.data)
                        }
                    }

                    override fun onFailure(errMsg: String?) {
                        onSuccessPanViewData(null)
                    }
                })

    }

    /**
     * 语音点击事件
     */
    var OnVoicePlayClick = View.OnClickListener {
        doPlayMedia()
    }

    /**
     * 点击查看大图
     */
    var onImageViewPreviewClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            val image_url = questionData.get()!!.image_url
            // Only a non-blank image_url opens the preview.
            if (!image_url.isNullOrBlank()) {
                ImagePreViewActivity.startAction(getActivity(), image_url)
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun getQuestionData(questionId: String?) {
        apiService.getQuestionDetail(questionId)
                .subscribeOn(Schedulers.newThread())
                .map {
                    it
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseResult<QuestionCaseDetailDataBean>>() {
                    override fun onFailure(errMsg: String) {
                        LogUtils.e("content== "+errMsg)
                    }

                    override fun onSuccess(dataBean: BaseResult<QuestionCaseDetailDataBean>) {
                        // When success() is false, only the message is shown and every field keeps
                        // its previous value.
                        if (dataBean.success()) {
                            questionData.set(dataBean.data)
                            val data = dataBean.data
                            // For example, a matching user_id with goods_type 12 still gives
                            // false.
                            isMyQuestion.set(questionData.get()?.user_id == AppDataManager.getInstance().userInfo.id
                                    && (questionData.get()?.goods_type != 12))
                            // Type 6 never requests chart data. Every other type calls getPanData
                            // with the same id as the detail request.
                            if (data.goods_type == 6) {//塔罗牌显示不同
                                tarotPostion0.set(data.tarot[0])
                                tarotPostion1.set(data.tarot[1])
                                tarotPostion2.set(data.tarot[2])

                                titleTextContent.set("塔罗牌")
                                titleBgRes.set(App.getApplication().resources.getDrawable(R.drawable.title_question_bg_goods_type_6))
                                titleTexColor.set(App.getApplication().resources.getColor(R.color.white))
                            } else {
                                getPanData(questionId)

                                titleTextContent.set("问星盘")
                                titleBgRes.set(App.getApplication().resources.getDrawable(R.drawable.title_question_bg_goods_type_5))
                                titleTexColor.set(App.getApplication().resources.getColor(R.color.white))
                            }
                        } else {
                            showToast(dataBean.msg)
                        }
                    }
                })
    }

    /**
     * Draws only the first svg_points entry. A null bean skips drawing and leaves the showPanView
     * flag true.
     */
    fun onSuccessPanViewData(svgPointsBean: AstrologerPanDataResult.AstroBean?) {
        if (svgPointsBean != null) {
            mBind.panView.drawPanView(svgPointsBean.svg_points?.get(0))
        }
        showPanView.set(svgPointsBean == null)
    }

    private fun doPlayMedia() {
        // The voice icon's background must be an AnimationDrawable, or this cast throws. A running
        // animation also marks a play that is still preparing.
        val animationDrawable: AnimationDrawable = mBind.ivVoiceAnim.background as AnimationDrawable
        if (questionData.get() != null && player != null) {
            // A tap while playing or still preparing resets the player to idle (stop() is not
            // allowed while preparing), so the next tap can set a new data source.
            if (player!!.isPlaying || animationDrawable.isRunning) {
                player?.reset()
                animationDrawable.stop()
            } else {
                animationDrawable.start()
                // The listeners are set again on each play. On completion the animation stops and
                // the player returns to idle for the next tap.
                player?.setOnCompletionListener {
                    animationDrawable.stop()
                    player?.stop()
                    player?.reset()
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                player?.setOnErrorListener { mp, _, _ ->
                    animationDrawable.stop()
                    mp.reset()
                    true
                }
                try {
                    // setDataSource throws if the player is not idle or the source is bad. The
                    // catch then stops the animation and resets the player, so a later tap can try
                    // again.
                    player?.setDataSource(questionData.get()!!.answer_voice)
                    // prepareAsync() readies the source off the UI thread, then playback starts.
                    player?.setOnPreparedListener { it.start() }
                    player?.prepareAsync()
                } catch (e: Exception) {
                    animationDrawable.stop()
                    player?.reset()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // After release() the player can't be used again, so this must stay the last call on it.
        // reset() is allowed in every state (stop() is not when idle: never played, or reset).
        player.reset()
        player.release()
    }
}
