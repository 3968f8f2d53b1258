/*
 * Collects the asker's details into one MyTarotQuestionEntity and turns it into a paid order.
 * initialization copies the question fields from the intent and fetches the price for goods_type.
 * Each of the sex, birthday and birthplace pickers writes both a display field and the entity.
 * onConfirmClick checks that all three are filled; payOrder then submits the entity, drops failed
 * submissions, and pays with Alipay's PayTask or the WeChat SDK off the main thread. A true
 * outcome posts the refresh event, opens the success dialog and closes the page.
 */
package com.quasanor.alsadex.view.question.viewmodel

import android.view.View

import androidx.databinding.ObservableField

import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseResult
import com.prirevan.lib_net.api.module.entity.MyTarotQuestionEntity
import com.prirevan.lib_net.api.module.entity.OrderPayEntity
import com.prirevan.lib_net.api.module.entity.QuestionGoodsInfoBean
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.prirevan.lib_net.api.module.event.RefreshQuestionListEvent
import com.quasanor.alsadex.R
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel
import com.quasanor.alsadex.databinding.FragmentDialogQuestionSelectInfoBinding
import com.quasanor.alsadex.utils.WebViewUtils
import com.quasanor.alsadex.view.question.view.UploadMyQuestionSuccDialog
import com.quasanor.alsadex.widget.SelectProvinceCityView
import com.quasanor.alsadex.widget.dialog.SelectPayTypeDialog
import com.quasanor.alsadex.widget.pickerview.SelectSexView
import com.quasanor.alsadex.widget.pickerview.TimePickerView
import com.quasanor.lib_rootres.entity.AliPayResult
import com.quasanor.lib_rootres.entity.WxPayResult
import com.quasanor.lib_rootres.rx.RxBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

/**
 * The asker's sex, birthday and birthplace for the question the intent carries, its price
 * (/alsadex/getGoods), then pay: the question is submitted as an order (questionSubmit), paid with
 * Alipay or WeChat; only a paid question is in, and then the success dialog shows.
 */
class DialogQuestionSelectInfoViewModel(val binding: FragmentDialogQuestionSelectInfoBinding) : BaseAppViewModel() {

    /**
     * Filled once in initialization from the stored user.
     */
    var userInfo = ObservableField<UserEntity>()
    var mMyQuestionEntity = ObservableField(MyTarotQuestionEntity())
    /**
     * Display text only; onConfirmClick checks the entity fields, not these.
     */
    var mSexStr = ObservableField("请选择 >")
    var birthDay = ObservableField("请选择 >")
    var mSelectBirthAddress = ObservableField("请选择 >")

    override fun initialization() {
        userInfo.set(AppDataManager.getInstance().userInfo)
        val intent = activity.intent
        // The field is never given another entity, so the !! holds and every handler edits this
        // same object.
        val entity = mMyQuestionEntity.get()!!
        // type is kept as a string; a missing extra becomes 0.
        entity.type = intent.getIntExtra("type", 0).toString()
        entity.question = intent.getStringExtra("myQuestion") ?: ""
        entity.goods_type = intent.getStringExtra("goods_type") ?: ""
        entity.tarot = intent.getStringExtra("tarot") ?: ""
        apiService.getGoodsInfo(entity.goods_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { addSubscribe(it) }
            .subscribe(object : ApiSubscriber<BaseResult<QuestionGoodsInfoBean>>() {
                override fun onSuccess(result: BaseResult<QuestionGoodsInfoBean>) {
                    // A failed result, or one without data, only shows its message, and the price
                    // stays as it was.
                    if (result.failure() || result.data == null) {
                        showToast(result.msg)
                        return
                    }
                    entity.price = result.data.price
                    // notifyChange is needed because price was set on the object inside the field,
                    // which set alone would not signal.
                    mMyQuestionEntity.notifyChange()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    var onSexClick = View.OnClickListener {
        // index 0 is female, 1 is male
        SelectSexView(activity).show(if (mSexStr.get() == "女") 0 else 1) {
            mSexStr.set(if (it == 0) "女" else "男")
            mMyQuestionEntity.get()!!.sex = it.toString()
        }
    }

    var onBirthdayClick = View.OnClickListener {
        TimePickerView(activity).show(birthDay.get()) {
            // A picked time is stored as text such as 1995-06-01 08:30, and that same text goes to
            // the entity.
            birthDay.set(SimpleDateFormat("yyyy-MM-dd HH:mm").format(it))
            mMyQuestionEntity.get()!!.birthday = birthDay.get()
        }
    }

    var onPathClick = View.OnClickListener {
        SelectProvinceCityView(activity).show("出生地") { p1, p2, p3 ->
            mSelectBirthAddress.set("$p1-$p2-$p3")
            mMyQuestionEntity.get()!!.address = mSelectBirthAddress.get()
        }
    }

    var onPay4VipClick = View.OnClickListener {
        WebViewUtils.skip2WebVipPage(activity)
    }

    var onConfirmClick = View.OnClickListener {
        val entity = mMyQuestionEntity.get()!!
        when {
            // The checks run in this order and stop at the first empty field, so each tap shows at
            // most one toast.
            entity.sex.isEmpty() -> showToast("请选择性别")
            entity.birthday.isEmpty() -> showToast("请选择出生日期")
            entity.address.isEmpty() -> showToast("请选择出生地")
            // position 0 Alipay (pay_type 2), 1 WeChat (pay_type 1)
            else -> SelectPayTypeDialog(activity).showDialog { payOrder(if (it == 1) 1 else 2) }
        }
    }

    /** Submits the question as an order of this pay type and pays it; the outcome is true when paid. */
    private fun payOrder(payType: Int) {
        val entity = mMyQuestionEntity.get()!!
        // Written onto the shared entity before submitting, so the order carries this pay type.
        entity.pay_type = payType.toString()
        // Captured once, so the pay steps running on io use the same activity reference.
        val activity = activity
        addSubscribe(apiService.subMyQuestion(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // A failed submission shows its message and is filtered out, so nothing reaches
                // subscribe and the page stays open.
                if (it.failure()) {
                    showToast(it.msg)
                }
                it.success()
            }
            .observeOn(Schedulers.io())
            .flatMap { result: BaseResult<OrderPayEntity> ->
                val order = result.data
                // Runs on io because PayTask.payV2 blocks until Alipay finishes; a payType of 2
                // selects Alipay, and anything else selects WeChat.
                when {
                    // nothing left to pay: the order is paid and the question is in
                    order.orderinfo == null && order.wechatpay == null -> Observable.just(true)
                    payType == 2 -> Observable.fromCallable {
                        val payResult = AliPayResult(PayTask(activity).payV2(order.orderinfo, true))
                        if (!payResult.isPaySuccess) {
                            // This runs on io, so the toast is posted to the main thread.
                            showToastOnMain(activity.getString(R.string.toast_pay_failure))
                        }
                        payResult.isPaySuccess
                    }
                    else -> wechatPay(order.wechatpay)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paid ->
                if (paid) {
                    // Posted before the dialog opens and the page finishes, so listeners receive
                    // RefreshQuestionListEvent first.
                    LiveEventBus.get("SHOW_UPLOAD_MY_QUESTION_SUCC_DIALOG", RefreshQuestionListEvent::class.java).post(RefreshQuestionListEvent())
                    UploadMyQuestionSuccDialog.startAction(activity)
                    finishPage()
                }
            }, { showToastOnMain(activity.getString(R.string.toast_pay_failure)) }))
    }

    private fun wechatPay(bean: OrderPayEntity.WeChatPayBean): Observable<Boolean> {
        AppDataManager.getInstance().wxAppId = bean.appid
        val api = WXAPIFactory.createWXAPI(activity, null)
        api.registerApp(bean.appid)
        val result: Observable<WxPayResult> = if (api.wxAppSupportAPI < 570425345) {
            // WeChat missing or too old to pay
            Observable.just(WxPayResult(WxPayResult.CODE_NOT_SUPPORTED))
        } else {
            val request = PayReq()
            request.appId = bean.appid
            request.partnerId = bean.partnerid
            request.prepayId = bean.prepayid
            request.packageValue = bean.packageValue
            request.nonceStr = bean.noncestr
            request.timeStamp = bean.timestamp
            request.sign = bean.sign
            // the pay outcome comes back through RxBus as a BaseResp
            val outcome = RxBus.getDefault().toObservable(BaseResp::class.java).take(1).map { WxPayResult(it.errCode) }
            // When sendReq returns false nothing was sent, so the outcome is a CODE_ERROR result
            // instead of a wait on RxBus.
            if (api.sendReq(request)) outcome else Observable.just(WxPayResult(WxPayResult.CODE_ERROR))
        }
        return result.map {
            // A failure shows the result's errInfo; only isSucceed decides the Boolean passed on.
            if (!it.isSucceed) {
                showToastOnMain(it.errInfo)
            }
            it.isSucceed
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The screen is gone: its requests still under way are disposed.
        unSubscribe()
    }

    private fun showToastOnMain(text: String) {
        // scheduleDirect lets the pay steps running on io show toasts on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect { showToast(text) }
    }
}
