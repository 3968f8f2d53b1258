/*
 * Loads a sign's quarter fortune and pays for the quarter report through Alipay or WeChat. Each
 * request goes into one CompositeDisposable that onPresenterDestroy clears, so a closing page
 * stops pending work. Both pay paths share order(), which asks the server for an order with the
 * chosen pay_type, the selected sign index and the single-quarter goods type, and passes on only
 * successful data. The pay result comes back on the main thread and reaches the view only while it
 * is attached.
 */
package com.quasanor.alsadex.presenter;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.alipay.sdk.app.PayTask;
import com.dalrenex.base.base.BasePresenter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.FortuneContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyTodayEntity;
import com.prirevan.lib_net.api.module.entity.OrderPayEntity;
import com.prirevan.lib_net.api.module.entity.QuarterLuckyBean;
import com.prirevan.lib_net.api.module.entity.VipOrderPayEntity;
import com.prirevan.lib_net.api.module.event.SelectEvent;
import com.quasanor.alsadex.contract.DayLuckVipContract;
import com.quasanor.alsadex.utils.QuarterDataUtils;
import com.quasanor.lib_rootres.base.Constants;
import com.quasanor.lib_rootres.entity.AliPayResult;
import com.quasanor.lib_rootres.entity.WxPayResult;
import com.quasanor.lib_rootres.rx.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the quarter report of a sign and pays for it: the order is made on the server
 * (/alsadex/order, pay_type 2 Alipay, 1 WeChat), then handed to the pay app. Only a paid result
 * tells the view; the report itself unlocks when the server says so on its next load.
 */
public class DayLuckVipPresenter extends BasePresenter<DayLuckVipContract.View> implements DayLuckVipContract.Presenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One service instance is taken at construction and shared by every call.
     */
    private final ApiService service = ApiNetwork.getNetService(ApiService.class);

    @Override
    public void onPresenterCreated() {
    }

    @Override
    public void onPresenterDestroy() {
        // clear, unlike dispose, stops the pending calls but leaves the container open for calls
        // made later.
        disposables.clear();
    }

    @Override
    public void getQuarterLuckyData(int astro) {
        disposables.add(service.apiQuarterLucky(astro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber<BaseResult<QuarterLuckyBean>>() {
                    @Override
                    public void onSuccess(BaseResult<QuarterLuckyBean> result) {
                        if (getView() == null) return;
                        // A reply can arrive yet report failure; then the server's message is
                        // shown instead of the data.
                        if (result.success()) {
                            getView().onSuccessLucky(result.getData());
                        } else {
                            getView().showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (getView() != null) getView().showToast(msg);
                    }
                }));
    }

    /** The sign picked in the sign picker (SelectActivity) while this page lives. */
    @Override
    public void registerSelectPosition() {
        // The view must be a LifecycleOwner or the cast throws; the observer follows that owner's
        // lifecycle, so events stop once it is destroyed without manual removal.
        LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT", SelectEvent.class).observe((LifecycleOwner) getView(), event -> {
            if (getView() != null) getView().onChangeConstellationIndex(event.getVar());
        });
    }

    private Observable<OrderPayEntity> order(int reportId, int payType) {
        return service.apiOrderPay(new VipOrderPayEntity(reportId, payType,
                        "" + AppDataManager.getInstance().getSelectConstellationIndex(),
                        Constants.Goods_TYPE.SINGLE_QUARTER.getType()))
                .filter(result -> {
                    // Unsuccessful replies are filtered out, so the chain completes empty and
                    // neither pay path reaches the pay app or its success callback.
                    if (!result.success() && getView() != null) {
                        String msg = result.getMsg();
                        // The filter may run off the main thread, so the toast is posted through
                        // the main-thread scheduler.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> getView().showToast(msg));
                    }
                    return result.success();
                })
                .map(BaseResult::getData);
    }

    @Override
    public void aliPayOrder(Activity activity, int reportId) {
        // payV2 blocks until the pay screen returns; subscribeOn(io) keeps it on an io thread, and
        // AliPayResult parses its result.
        disposables.add(order(reportId, 2)
                .map(order -> new AliPayResult(new PayTask(activity).payV2(order.getOrderinfo(), true)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() == null) return;
                    // Anything but a paid result shows the memo; only success calls
                    // onSuccessOrderPay.
                    if (result.isPaySuccess()) {
                        getView().onSuccessOrderPay();
                    } else {
                        getView().showToast(result.getMemo());
                    }
                }, error -> {
                }));
    }

    @Override
    public void weChatPayOrder(Activity activity, int reportId) {
        disposables.add(order(reportId, 1)
                .flatMap(order -> Observable.<WxPayResult>create(emitter -> {
                    OrderPayEntity.WeChatPayBean pay = order.getWechatpay();
                    AppDataManager.getInstance().setWxAppId(pay.getAppid());
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                    api.registerApp(pay.getAppid());
                    // Below this supported API level nothing is sent and the chain gets result
                    // code -900.
                    if (api.getWXAppSupportAPI() < 570425345) {
                        // No WeChat that can pay
                        emitter.onNext(new WxPayResult(-900));
                        emitter.onComplete();
                        return;
                    }
                    PayReq request = new PayReq();
                    request.appId = pay.getAppid();
                    request.partnerId = pay.getPartnerid();
                    request.prepayId = pay.getPrepayid();
                    request.packageValue = pay.getPackageValue();
                    request.nonceStr = pay.getNoncestr();
                    request.timeStamp = pay.getTimestamp();
                    request.sign = pay.getSign();
                    // sendReq returning false means the request was not handed over, so code -1 is
                    // emitted at once.
                    if (!api.sendReq(request)) {
                        emitter.onNext(new WxPayResult(-1));
                        emitter.onComplete();
                        return;
                    }
                    // The pay app's answer comes back through WXPayEntryActivity on the bus.
                    emitter.setDisposable(RxBus.getDefault().toObservable(BaseResp.class).take(1)
                            .subscribe(resp -> {
                                // The first BaseResp posted on the bus is taken as this payment's
                                // answer; take(1) then ends that subscription, and setDisposable
                                // ties it to the emitter, so clearing disposables also stops the
                                // wait.
                                emitter.onNext(new WxPayResult(resp.errCode));
                                emitter.onComplete();
                            }));
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() == null) return;
                    // The result text is shown for every outcome, success included, which also
                    // calls onSuccessOrderPay.
                    getView().showToast(result.getErrInfo());
                    if (result.isSucceed()) {
                        getView().onSuccessOrderPay();
                    }
                }, error -> {
                }));
    }

    @Override
    public List<LuckyTodayEntity> onVipLineListData(List<LuckyTodayEntity> charts) {
        // Returns the given list itself, unchanged.
        return charts;
    }

    @Override
    public List<FortuneContentEntity> initQuarterFortuneList(QuarterLuckyBean data) {
        // Builds the fortune list from the quarter part of data, so data must not be null.
        return QuarterDataUtils.initFortuneLuckyData(data.getQuarter());
    }
}
