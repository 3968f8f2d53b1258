/*
 * Exposes Java methods to pages shown in a WebView and runs the payment flows those pages start.
 * Page calls reach the @JavascriptInterface methods, which parse the JSON they are given and
 * sometimes show a pay-type dialog. Each payment then creates an order on the server, keeps only a
 * successful reply, unwraps its data and hands it to the Alipay SDK or the WeChat SDK. Every chain
 * ends in one of two shared observers, which tell the page through onSuccessOrderPay. All
 * subscriptions go into one CompositeDisposable, and either observer clears it when a result
 * arrives. The WebView must be set with setWebView before getCacheFlag runs or any payment
 * finishes.
 */
package com.quasanor.alsadex.presenter;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.PayTask;
import com.dalrenex.base.widget.webview.LollipopFixedWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.entity.PayRequestEntityV800;
import com.quasanor.alsadex.entity.ShareH5Bean;
import com.quasanor.alsadex.utils.WebViewUtils;
import com.quasanor.alsadex.view.activity.QuestionFeedbackActivity;
import com.quasanor.alsadex.view.mine.view.ShareDialogActivity;
import com.quasanor.alsadex.widget.dialog.SelectPayTypeDialog;
import com.quasanor.lib_rootres.base.Constants;
import com.quasanor.lib_rootres.constants.BaseConstants;
import com.quasanor.lib_rootres.entity.AliPayResult;
import com.quasanor.lib_rootres.entity.AppInfo4Js;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.OrderPayEntity;
import com.quasanor.lib_rootres.entity.QuestionGoodsInfoBean;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.entity.UserScore;
import com.quasanor.lib_rootres.entity.VipOrderPayEntity;
import com.quasanor.lib_rootres.entity.WxPayResult;
import com.quasanor.lib_rootres.entity.YearCompareListPayEntity;
import com.quasanor.lib_rootres.listener.OnVipDialogListener;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiQuestionService;
import com.quasanor.lib_rootres.net.ApiService;
import com.quasanor.lib_rootres.net.ApiSubscriber;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.rx.RxBus;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.SPUtils;
import com.quasanor.lib_rootres.utils.StringUtils;
import com.quasanor.lib_rootres.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 提供给H5调用的JS接口及支付逻辑
 */
public class WebViewPresenter {
    /***
     * 日志标签
     ***/
    private static final String TAG = WebViewPresenter.class.getSimpleName();
    /***
     * 获取上下文的引用
     ***/
    private final Context context;
    /***
     * mainService接口方便调用api接口
     ***/
    private final ApiService mainService;
    /***
     * 组合式订阅
     ***/
    private CompositeDisposable mCompositeDisposable;

    /**
     * Created once per presenter instance; only launchToPay uses it, to fetch goods info before
     * the pay dialog opens.
     */
    ApiQuestionService apiQuestionService = ApiNetwork.getNetService(ApiQuestionService.class);

    /**
     * Stays null until setWebView is called; getCacheFlag and onSuccessOrderPay both dereference
     * it.
     */
    private LollipopFixedWebView webView;

    /***
     * @param context 构造一个新的WebViewPresenter实例并传递上下文
     ***/
    public WebViewPresenter(Context context) {
        this.context = context;
        this.mainService = ApiNetwork.getNetService(ApiService.class);
    }

    /**
     * 获取access_token
     */
    @JavascriptInterface
    public String jsUseToken() {
        // Hands the stored access token straight back to the page; whatever AppDataManager holds,
        // including an empty value, is returned unchanged.
        return AppDataManager.getInstance().getAccessToken();
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void jsFinishPage() {
        ((Activity) context).finish();
        // Clears the shared subscriptions as well, so pending payment chains and the WeChat result
        // listener stop when the page closes itself.
        onDestroy();
    }

    /**
     * 点击立即开通会员
     */
    @JavascriptInterface
    public void linkVipPage() {
        WebViewUtils.skip2WebVipPage(context);
    }

    /**
     * Reads the cached user, not a network copy; with no user logged in the page receives an empty
     * string rather than JSON.
     */
    @JavascriptInterface
    public String getAppInfo() {
        UserEntity userInfo = AppDataManager.getInstance().getUserInfo();
        String jsonStr = "";
        if (userInfo != null) {
            jsonStr = GsonUtils.getInstance().toJson(new AppInfo4Js(userInfo.getSex(), userInfo.getNick_name(), "28", userInfo.getHead_url()));
        }
        LogUtils.v("js getAppInfo == "+jsonStr);
        return jsonStr;
    }

    @JavascriptInterface
    public String getAppVersionName() {
        // A fixed literal, so it must be edited by hand when the app version changes.
        return "v8.1.3";
    }

    /**
     * H5获取cacheFlag标识 判断是否清空webview缓存 只有标识改变时才删除
     */
    @JavascriptInterface
    public void getCacheFlag(String cacheFlag) {
        // The flag lives in its own preferences file, so clearing other settings does not reset
        // it.
        SPUtils webviewConfig = SPUtils.getInstance("WEBVIEW_CONFIG");
        String localCacheFlag = webviewConfig.getString(BaseConstants.SP_constants.WEBVIEW_CONFIG_getCacheFlag);
        try {
            JSONObject jsonObject = new JSONObject(cacheFlag);
            String flag = jsonObject.getString("flag");
            // Compares the page's flag with the stored one. If the stored flag is "2" and the page
            // sends {"flag":"3"}, the new flag is saved and the cache cleared; sending "3" again
            // does nothing. A missing "flag" key throws JSONException, which is swallowed, so
            // nothing changes.
            if (!localCacheFlag.equals(flag)) {//与原标识不一致时才删除本地缓存
                SPUtils.getInstance("WEBVIEW_CONFIG").put(BaseConstants.SP_constants.WEBVIEW_CONFIG_getCacheFlag, flag);
                // JavaScript bridge calls arrive on a background thread, so clearCache is posted
                // to the WebView's own thread.
                webView.post(() -> webView.clearCache(true));//flag改变时删除缓存
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * 点击 立即支付 唤起选择支付方式弹框
     */
    @JavascriptInterface
    public void astroLuckyYearPay(String jsonStr) {
        // The pay type is left unset here; the dialog listener fills it in once the user picks a
        // method.
        PayRequestEntityV800 entity = GsonUtils.getInstance().fromJson(jsonStr, PayRequestEntityV800.class);
        LogUtils.e("astroLuckyYearPay == "+ jsonStr);
        showSelectPayTypeDialog(entity);
    }

    private void showSelectPayTypeDialog(PayRequestEntityV800 entity) {
        SelectPayTypeDialog dialog = new SelectPayTypeDialog(context);
        dialog.showDialog(new OnVipDialogListener() {
            @Override
            public void onClick(int position) {
                // Only position 1 means WeChat (pay type "1"); every other position, such as 0,
                // goes to Alipay with pay type "2".
                entity.setPay_type(position == 1 ? "1" : "2");
                if (position == 1) {
                    doWechatPayV800(entity);
                } else {
                    doAlipayV800(entity);
                }
            }
        });
    }

    /**
     * 支付宝支付 --- 使用 V800 订单号
     */
    public void doAlipayV800(PayRequestEntityV800 requestEntityV800) {
        // An empty report id stops the flow with a toast before any request is made.
        if (StringUtils.isEmpty(requestEntityV800.getReport_id())) {
            UIUtils.showToast(R.string.reportid_cannot_be_empty);
            return;
        }
        // The first argument 2 marks Alipay, matching the pay type "2" used elsewhere. The report
        // id must be a decimal integer, because parseInt throws on anything else before the
        // request starts. The final subscribeOn(io) runs the request and the blocking payV2 call
        // off the main thread, and observeOn(mainThread) delivers the result to dealAliPayResult
        // on the UI thread.
        mainService.apiOrderPay(new OrderPayEntity(2, Integer.parseInt(requestEntityV800.getReport_id()),requestEntityV800.getPresent_type()))
                .filter(getAliPayPredicate())
                .map(getPayMapper4Data())
                .flatMap(new Function<OrderPayEntity, ObservableSource<AliPayResult>>() {
                    @Override
                    public ObservableSource<AliPayResult> apply(OrderPayEntity orderPayResult) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<AliPayResult>() {
                            @Override
                            public void subscribe(ObservableEmitter<AliPayResult> emitter) throws Exception {
                                // payV2 blocks until the Alipay screen returns. This emitter never
                                // calls onComplete, so the observer ends the flow itself.
                                PayTask alipay = new PayTask((Activity) context);
                                Map<String, String> payResult = alipay.payV2(orderPayResult.getOrderinfo(), true);
                                emitter.onNext(new AliPayResult(payResult));
                            }
                        });
                    }
                }).observeOn(Schedulers.io())
                .filter(new Predicate<AliPayResult>() {
                    @Override
                    public boolean test(AliPayResult aliPayResult) throws Exception {
                        // A failed payment is dropped here after a toast, so
                        // dealAliPayResult.onNext only ever sees successful payments.
                        if (!aliPayResult.isPaySuccess()) {
                            showToast(context.getString(R.string.toast_pay_failure));
                            return false;
                        }
                        showToast(context.getString(R.string.toast_pay_success));
                        return aliPayResult.isPaySuccess();
                    }
                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealAliPayResult());
    }

    /**
     * 微信支付 --- 使用 V800 订单号
     */
    public void doWechatPayV800(PayRequestEntityV800 requestEntityV800) {
        if (StringUtils.isEmpty(requestEntityV800.getReport_id())) {
            UIUtils.showToast(R.string.reportid_cannot_be_empty);
            return;
        }
        // Same order request as doAlipayV800, but with 1 for WeChat. The reply goes to
        // getWechatMapFilterResult, which waits for the WeChat app to report back.
        mainService.apiOrderPay(new OrderPayEntity(1, Integer.parseInt(requestEntityV800.getReport_id()),requestEntityV800.getPresent_type()))
                .filter(getAliPayPredicate())
                .map(getPayMapper4Data())
                .flatMap(getWechatMapFilterResult(context))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealWechatPayResult());
    }

    @JavascriptInterface
    public void doShareAction(String jsonStr) {
        ShareH5Bean bean = GsonUtils.getInstance().fromJson(jsonStr, ShareH5Bean.class);
        // When the page asks for the token, it is appended raw to webUrl. Otherwise an empty
        // string is appended, so the URL is unchanged.
        String accessToken = bean.token ? AppDataManager.getInstance().getAccessToken() : "";
        //分享图片时先设置待分享的图片
        if (bean.isSharePicture) {
            WebViewUtils.Image.setShareImage(bean.shareImage);
        }
        // The context must be an Activity here; the cast fails for any other Context.
        ShareDialogActivity.Companion.startAction((Activity) context, bean.title, bean.description, bean.imageUrl, bean.webUrl + accessToken, false
                , bean.shareTitle, bean.isSharePicture);
    }

    @JavascriptInterface
    public void linkFeedBack() {
        QuestionFeedbackActivity.startAction((Activity) context);
    }

    @JavascriptInterface
    public void socialPay(String json) {
        LogUtils.e(" prop_type == "+ json);
        String prop_type = "";
        String pay_type = "";
        try {
            // Keys are read in order, so if pay_type is missing, prop_type is still kept while
            // pay_type stays empty.
            JSONObject jsonObject = new JSONObject(json);
            prop_type = jsonObject.getString("prop_type");
            pay_type = jsonObject.getString("pay_type");
        } catch (JSONException ignored) {

        }
        YearCompareListPayEntity entity = new YearCompareListPayEntity();
        entity.setProp_type(prop_type+"");
        entity.setPay_type(pay_type);

        // Only "2" (Alipay) and "1" (WeChat) start a payment; an empty or other pay_type, for
        // example from bad JSON, does nothing.
        if(pay_type.equals("2")){
            aliPayOrderSocialPay((Activity) context,entity);
        }else if(pay_type.equals("1")){
            weChatOrderSocialPayCompare((Activity) context,entity);

        }
    }

    /**
     * Orders a prop through propOrder and pays with WeChat; the rest of the chain is the same as
     * weChatPayOrder.
     */
    public void weChatOrderSocialPayCompare( Activity activity,YearCompareListPayEntity entity) {
        mainService.propOrder(entity)
                .filter(getAliPayPredicate())
                .map(getPayMapper4Data())
                .flatMap(getWechatMapFilterResult(activity))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealWechatPayResult());
    }

    /**
     * Orders a prop through propOrder and pays with Alipay. A failed payment is toasted and
     * dropped before it reaches dealAliPayResult.
     */
    public void aliPayOrderSocialPay( Activity activity,YearCompareListPayEntity entity) {
        mainService.propOrder(entity)
                .filter(getAliPayPredicate())
                .map(getPayMapper4Data())
                .flatMap(getAliMapFilterResult(activity))
                .observeOn(Schedulers.io())
                .filter(new Predicate<AliPayResult>() {
                    @Override
                    public boolean test(AliPayResult aliPayResult) throws Exception {
                        if (!aliPayResult.isPaySuccess()) {
                            showToast(context.getString(R.string.toast_pay_failure));
                            return false;
                        }
                        showToast(context.getString(R.string.toast_pay_success));
                        return aliPayResult.isPaySuccess();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealAliPayResult());
    }

    @JavascriptInterface
    public void compareYearLuck(int goodsType) {
        // Declared final so the dialog listener below can fill in the pay type and send this same
        // object.
        final YearCompareListPayEntity entity = new YearCompareListPayEntity();
        entity.setGoods_type(goodsType + "");
        entity.setGoods_type(Constants.Goods_TYPE.SINGLE_compareYearLuck.getType());

        SelectPayTypeDialog dialog = new SelectPayTypeDialog(context);
        dialog.showDialog(new OnVipDialogListener() {
            @Override
            public void onClick(int position) {
                // Unlike showSelectPayTypeDialog, here only positions 0 (Alipay, "2") and 1
                // (WeChat, "1") act; any other position is ignored.
                switch (position) {
                    case 0:
                        entity.setPay_type("2");
                        aliPayOrderYearCompare((Activity) context,entity);
                        break;
                    case 1:
                        entity.setPay_type("1");
                        weChatPayOrderYearCompare( (Activity) context,entity);
                        break;
                }
            }
        });
    }

    /***
     * 微信支付（年运对比）
     ***/
    public void weChatPayOrderYearCompare(Activity activity, YearCompareListPayEntity entity) {
        // Sends the comparison order through compareOrder, then follows the same WeChat path as
        // the other order types.
        mainService.compareOrder(entity)
                .filter(getAliPayPredicate())
                .map(getPayMapper4Data())
                .flatMap(getWechatMapFilterResult(activity))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealWechatPayResult());
    }

    @JavascriptInterface
    public void systemPay(String jsonStr) {
        String goodsType = "";
        String astro_id = "";
        // Defaults remain when a key is missing. Parsing stops at the first missing key, so for
        // {"astro_id":"7"} goodsType stays "" and vipType stays 0.
        int vipType = 0;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            astro_id = jsonObject.getString("astro_id");
            goodsType = jsonObject.getString("goods_type");
            vipType = jsonObject.getInt("vipType");
        } catch (JSONException ignored) {

        }
        // The three values go through as parsed, including the defaults when parsing stopped
        // early.
        launchToPay(astro_id, goodsType, vipType);
    }

    private void launchToPay(final String finalAstro_id, final String finalGoods_type, int vipType) {
        // A user who is not logged in is sent to the login screen and no payment starts.
        if (AppDataManager.getInstance().isEmptyAccessToken()) {
            RouterManager.build("/login_page/login_main_activity")
                    .withInt("activity_login_model", 0)
                    .withInt("activity_login_model_login_type", 0)
                    .navigation(context);
            return;
        }
        // The goods lookup works as a gate: only result.success() decides whether the dialog
        // opens, and a network failure ends silently in the empty onFailure.
        apiQuestionService.getGoodsInfo(finalGoods_type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BaseResult<QuestionGoodsInfoBean>>() {
                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onSuccess(BaseResult<QuestionGoodsInfoBean> result) {
                        // When the server reports no success, its own message is shown and no
                        // dialog opens.
                        if (result.success()){
                            SelectPayTypeDialog dialog = new SelectPayTypeDialog(context);
                            dialog.showDialog(new OnVipDialogListener() {
                                @Override
                                public void onClick(int position) {
                                    switch (position) {
                                        case 0:
                                            aliPayOrder((Activity) context, finalAstro_id, finalGoods_type);
                                            break;
                                        case 1:
                                            weChatPayOrder((Activity) context, finalAstro_id, finalGoods_type);
                                            break;
                                    }
                                }
                            });
                        } else {
                            showToast(result.getMsg());
                        }
                    }
                });
    }

    /***
     * 支付宝支付
     ***/
    public void aliPayOrder(Activity activity, String astro_id, String goods_type) {
        // A VIP-style order, with 2 marking Alipay. Both ids are sent as strings without checking
        // them here.
        mainService.apiOrderPayForVip(new VipOrderPayEntity(2, astro_id, goods_type))
                .filter(getAliPayPredicate())
                .map(getPayMapper4Data())
                .flatMap(getAliMapFilterResult(activity))
                .observeOn(Schedulers.io())
                .filter(new Predicate<AliPayResult>() {
                    @Override
                    public boolean test(AliPayResult aliPayResult) throws Exception {
                        if (!aliPayResult.isPaySuccess()) {
                            showToast(context.getString(R.string.toast_pay_failure));
                            return false;
                        }
                        showToast(context.getString(R.string.toast_pay_success));
                        return aliPayResult.isPaySuccess();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealAliPayResult());
    }

    /***
     * 微信支付
     ***/
    public void weChatPayOrder(Activity activity, String astro_id, String goods_type) {
        // The same VIP order, with 1 marking WeChat; the outcome reaches the page through
        // dealWechatPayResult.
        mainService.apiOrderPayForVip(new VipOrderPayEntity(1, astro_id, goods_type))
                .filter(getAliPayPredicate())
                .map(getPayMapper4Data())
                .flatMap(getWechatMapFilterResult(activity))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealWechatPayResult());
    }

    /***
     * 通知H5支付完成 并刷新用户积分
     ***/
    private void onSuccessOrderPay() {
        // Calls the page's completePay function, which the page must define. Both result observers
        // call this method on the main thread, which loadUrl needs.
        webView.loadUrl("javascript:completePay()");
        // Posts an empty UserScore to anyone watching EVENT_REFRESH_USER_SCORE so they refresh the
        // user's score.
        LiveEventBus.get("EVENT_REFRESH_USER_SCORE").post(new UserScore());
    }

    /***
     * 支付宝支付（年运对比）
     ***/
    public void aliPayOrderYearCompare(Activity activity, YearCompareListPayEntity entity) {
        mainService.compareOrder(entity)
                .filter(getAliPayPredicate())
                .map(getPayMapper4Data())
                .flatMap(getAliMapFilterResult(activity))
                .observeOn(Schedulers.io())
                .filter(new Predicate<AliPayResult>() {
                    @Override
                    public boolean test(AliPayResult aliPayResult) throws Exception {
                        if (!aliPayResult.isPaySuccess()) {
                            showToast(context.getString(R.string.toast_pay_failure));
                            return false;
                        }
                        showToast(context.getString(R.string.toast_pay_success));
                        return aliPayResult.isPaySuccess();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dealAliPayResult());
    }

    // 微信支付
    private Observer<? super WxPayResult> dealWechatPayResult() {
        return new Observer<WxPayResult>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Tracking the subscription lets unSubscribe or onDestroy cancel a payment still
                // in progress.
                addSubscribe(d);
            }

            @Override
            public void onNext(WxPayResult wxPayResult) {
                // Failure codes created in getWechatMapFilterResult, -900 for a WeChat app below
                // the supported API level and -1 for a request that was not sent, land in this
                // else branch with their error info.
                if (wxPayResult.isSucceed()) {
                    onSuccessOrderPay();
                    showToast(context.getString(R.string.toast_pay_success));
                } else {
                    showToast(wxPayResult.getErrInfo());
                }

                // The WeChat stream does not complete by itself after a callback arrives, so one
                // result ends the flow here. That clears every tracked subscription, including the
                // RxBus listener.
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Any error in the chain, such as a null order body that makes map throw, ends
                // here with a generic failure toast.
                showToast(context.getString(R.string.toast_pay_failure));
            }

            @Override
            public void onComplete() {
                // Uses clear, not dispose, so the composite stays usable for the next payment.
                unSubscribe();
            }
        };
    }

    // 支付宝支付
    private Observer<? super AliPayResult> dealAliPayResult() {
        return new Observer<AliPayResult>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(AliPayResult aliPayResult) {
                // Payment success has already been toasted by the upstream filter; this only
                // notifies the page and ends the flow.
                onSuccessOrderPay();
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                showToast(context.getString(R.string.toast_pay_failure));
            }

            @Override
            public void onComplete() {
                unSubscribe();
            }
        };
    }

    /***
     * 用生成的订单调起支付宝支付
     ***/
    private Function<OrderPayEntity, ObservableSource<AliPayResult>> getAliMapFilterResult(final Activity activity) {
        return new Function<OrderPayEntity, ObservableSource<AliPayResult>>() {
            @Override
            public ObservableSource<AliPayResult> apply(final OrderPayEntity orderPayResult) throws Exception {
                return Observable.create(new ObservableOnSubscribe<AliPayResult>() {
                    @Override
                    public void subscribe(ObservableEmitter<AliPayResult> emitter) throws Exception {
                        // Uses the Activity passed in, which the Alipay SDK needs to show its pay
                        // screen.
                        PayTask alipay = new PayTask(activity);
                        // The true argument asks the SDK to show its loading UI; the returned map
                        // is wrapped in AliPayResult, which decides success.
                        Map<String, String> payResult = alipay.payV2(orderPayResult.getOrderinfo(), true);
                        emitter.onNext(new AliPayResult(payResult));
                    }
                });
            }
        };
    }

// 调起微信支付
    private Function<OrderPayEntity, ObservableSource<WxPayResult>> getWechatMapFilterResult(final Context activity) {
        return new Function<OrderPayEntity, ObservableSource<WxPayResult>>() {
            @Override
            public ObservableSource<WxPayResult> apply(final OrderPayEntity orderPayEntity) throws Exception {
                return Observable.create(new ObservableOnSubscribe<WxPayResult>() {
                    @Override
                    public void subscribe(final ObservableEmitter<WxPayResult> emitter) throws Exception {
                        OrderPayEntity.WeChatPayBean weChatPayBean = orderPayEntity.getWechatpay();
                        // The app id from the order reply is stored first, and registerApp then
                        // reads it back, so registration uses this order's id.
                        AppDataManager.getInstance().setWxAppId(weChatPayBean.getAppid());
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                        api.registerApp(AppDataManager.getInstance().getWxAppId());
                        // 微信版本过低，不支持支付
                        if (api.getWXAppSupportAPI() < 570425345) {
                            // Reports a version failure as a result rather than an error and
                            // completes at once, so the observer shows the error info instead of
                            // the generic failure toast.
                            emitter.onNext(new WxPayResult(-900));
                            emitter.onComplete();
                            return;
                        }
                        PayReq req = new PayReq();
                        req.appId = weChatPayBean.getAppid();
                        req.partnerId = weChatPayBean.getPartnerid();
                        req.prepayId = weChatPayBean.getPrepayid();
                        req.packageValue = weChatPayBean.getPackageValue();
                        req.nonceStr = weChatPayBean.getNoncestr();
                        req.timeStamp = weChatPayBean.getTimestamp();
                        req.sign = weChatPayBean.getSign();
                        // sendReq returning false gives -1 at once and never registers a listener
                        // for a callback.
                        if (!api.sendReq(req)) {
                            emitter.onNext(new WxPayResult(-1));
                        } else {
                            // After the WeChat app opens, the result comes back later as a
                            // BaseResp posted on RxBus. The subscription is tracked so that
                            // clearing the composite removes this listener.
                            addSubscribe(RxBus.getDefault().toObservable(BaseResp.class)
                                    .subscribeOn(Schedulers.io())
                                    .unsubscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<BaseResp>() {
                                        @Override
                                        public void accept(BaseResp baseResp) throws Exception {
                                            // Any BaseResp on the bus is taken as this payment's
                                            // result, and its errCode is forwarded. Errors from
                                            // the bus are ignored by the empty consumer that
                                            // follows.
                                            emitter.onNext(new WxPayResult(baseResp.errCode));
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                        }
                                    }));
                        }
                    }
                });
            }
        };
    }

// 校验下单结果
    private Predicate<? super BaseResult<OrderPayEntity>> getAliPayPredicate() {
        // Shared by every order request despite its name. A reply passes only when success() is
        // true, and a failure reply is toasted and dropped. When a reply is dropped and the
        // request stream completes, the observer's onComplete clears the subscriptions without
        // notifying the page.
        return result -> {
            if (result.failure()) {
                showToast(context.getString(R.string.toast_pay_failure));
                return false;
            }
            return result.success();
        };
    }

    private Function<BaseResult<OrderPayEntity>, OrderPayEntity> getPayMapper4Data() {
        // RxJava 2 does not allow a null from map, so a reply with no data makes the chain fail
        // with an error and shows the failure toast.
        return result -> result.getData();
    }

    private void addSubscribe(Disposable disposable) {
        // Created lazily on first use; the null check keeps one instance for the presenter's
        // lifetime.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            // Clears every tracked subscription at once, so ending one payment also cancels any
            // other payment still in progress.
            mCompositeDisposable.clear();
        }
    }

    /**
     * The host should call this when the page goes away; jsFinishPage calls it too.
     */
    public void onDestroy() {
        unSubscribe();
    }

    private void showToast(String message) {
        UIUtils.showToast(message);
    }

    public void setWebView(LollipopFixedWebView webView) {
        // Must be called before the page can trigger getCacheFlag or finish a payment, since both
        // use this reference without a null check.
        this.webView = webView;
    }
}
