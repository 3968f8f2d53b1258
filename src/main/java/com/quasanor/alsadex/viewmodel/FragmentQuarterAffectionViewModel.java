/*
 * Loads one quarter's affection fortune for the selected constellation and turns it into bindable
 * state: three star lists, a notice list, two formatted text blocks, a lock flag and, when locked,
 * a content adapter. getQuarterData fetches the bean off the main thread and hands it to
 * initContentView, which setDataType can also call with a bean supplied from outside. aliPayOrder
 * and weChatPayOrder create a server order, run the payment app and, on success, call
 * onSuccessOrderPay. onSuccessOrderPay posts a pay-success event, which the observer from
 * initEventBus turns into a login-success event. Both payment methods use mainService, which is
 * assigned only in getQuarterData, so that request must have started first.
 */
package com.quasanor.alsadex.viewmodel;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.QuarterAffectionRootBean;
import com.quasanor.lib_rootres.entity.AliPayResult;
import com.prirevan.lib_net.api.module.entity.FortuneContentEntity;
import com.prirevan.lib_net.api.module.entity.OrderPayEntity;
import com.prirevan.lib_net.api.module.entity.QuarterAffectionBean;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_net.api.module.entity.VipOrderPayEntity;
import com.quasanor.lib_rootres.entity.WxPayResult;
import com.prirevan.lib_net.api.module.event.EventBusPaySuccWithType;
import com.prirevan.lib_net.api.module.event.EventLoginSuccBean;
import com.quasanor.lib_rootres.rx.RxBus;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.base.Constants;
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;
import com.quasanor.alsadex.databinding.FragmentQuarterAffectionLayoutBinding;
import com.quasanor.alsadex.utils.QuarterDataUtils;
import com.quasanor.alsadex.utils.WebViewUtils;
import com.quasanor.alsadex.view.activity.LastQuarterAffectionActivity;
import com.quasanor.alsadex.view.activity.LoginActivity;
import com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter;
import com.quasanor.alsadex.view.vip.QuarterTypesActivity;

import fly.core.collectionadapter.adapterView.ItemBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class FragmentQuarterAffectionViewModel extends BaseAppViewModel {
    /**
     * Holds one entry per star: initContentView fills it with 0 to getLove_index() minus 1, so a
     * love index of 3 gives [0, 1, 2] and three star items.
     */
    public ObservableArrayList<Integer> tuoDanItems = new ObservableArrayList<>();
    public ItemBinding<Integer> itemBinding = ItemBinding.of(1, R.layout.layout_item_star_fenshou);

    /**
     * Filled the same way from getCompound_index(), one entry per star.
     */
    public ObservableArrayList<Integer> fuheItems = new ObservableArrayList<>();
    public ItemBinding<Integer> fuheBinding = ItemBinding.of(1, R.layout.layout_item_star_fuhe);

    /**
     * Filled the same way from getGoodbye_index(), one entry per star.
     */
    public ObservableArrayList<Integer> fenshouItems = new ObservableArrayList<>();
    public ItemBinding<Integer> fenshouBinding = ItemBinding.of(1, R.layout.layout_item_star_fenshou);

    /**
     * Stays null until getQuarterData runs; aliPayOrder and weChatPayOrder call it without a null
     * check.
     */
    private ApiService mainService;

    /**
     * Set the first time initContentView runs, so later calls through setDataType do not add a
     * second pay-success observer.
     */
    private boolean mEventBusRegistered;

    /**
     * Supplied by the constructor; this class sets text, visibility and click listeners on its
     * views directly instead of through bound fields.
     */
    private final FragmentQuarterAffectionLayoutBinding mViewBind;

    /**
     * Built only when the bean is locked (lock == 1); otherwise it keeps whatever an earlier call
     * left, or null.
     */
    public List<FortuneContentEntity> fortuneContentEntities;
    /**
     * 数据格式
     */
    public ObservableField<QuarterAffectionBean> quarterAffectionBean = new ObservableField<>();

    /**
     * Set to a new adapter on every locked render; it stays empty when the content is unlocked.
     */
    public ObservableField<VipQuarterContentAdapter> luckyContentAdapter = new ObservableField<>();


    /**
     * Holds the bold monospaced heading for the single group plus getCont7(); cont9 holds the
     * heading for the in-love/married group plus getCont9().
     */
    public ObservableField<Spanned> cont7 = new ObservableField<>();
    public ObservableField<Spanned> cont9 = new ObservableField<>();

    /**
     * getActivity() is read while the fields are initialised, when the view model is constructed;
     * vertical scrolling is turned off, so this list never scrolls itself.
     */
    public LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
        @Override
        public boolean canScrollVertically() {
            // 禁止纵向滚动
            return false;
        }
    };

    /**
     * Replaced as a whole by the bean's info list; if the bean has no info list, the previous
     * items stay.
     */
    public ObservableArrayList<String> normalNoticeItems = new ObservableArrayList<>();
    public ItemBinding<String> normalNoticeBinding = ItemBinding.of(1, R.layout.layout_item_quarter_normal_list);
    /**
     * Copied from the bean's getLock(); only the value 1 builds the locked content adapter. Starts
     * at 0 until data arrives.
     */
    public ObservableInt mIsLock = new ObservableInt(0);

    /**
     * Only stores the binding; no views are touched and no request is made here.
     */
    public FragmentQuarterAffectionViewModel(FragmentQuarterAffectionLayoutBinding viewBinding) {
        this.mViewBind = viewBinding;
    }

    @Override
    protected void initialization() {
        // Sets the button text and hides the contact row and the plain lock button before data
        // arrives; initContentView later chooses between the two buttons from the user's vip flag.
        mViewBind.llIncludePay.vipLockButtonTextVip.setText("开通会员 解锁运势");
        mViewBind.llIncludePay.llContactUs.setVisibility(View.GONE);
        mViewBind.llIncludePay.vipLockButton.setVisibility(View.GONE);
        mViewBind.llIncludePay.vipLockButtonVip.setOnClickListener(payMemberClick);
        getQuarterData();
    }

    /**
     * The request passes 0 and the selected constellation index. The response is unwrapped to its
     * quarter_affection part on a new thread, and initContentView runs on the main thread.
     * Failures are ignored, so the view keeps its previous state.
     */
    private void getQuarterData() {
        mainService = ApiNetwork.getNetService(ApiService.class);
        ApiNetwork.getNetService(ApiService.class).getQuarterData(0, AppDataManager.getInstance().getSelectConstellationIndex())
                .subscribeOn(Schedulers.newThread())
                .map(new Function<BaseResult<QuarterAffectionRootBean>, QuarterAffectionBean>() {
                    @Override
                    public QuarterAffectionBean apply(BaseResult<QuarterAffectionRootBean> rootBeanBaseResult) throws Exception {
                        return rootBeanBaseResult.getData().getQuarter_affection();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<QuarterAffectionBean>() {
                    @Override
                    public void onSuccess(QuarterAffectionBean quarterAffectionBean) {
                        initContentView(quarterAffectionBean);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Rebuilds all bound state from one bean. The order matters: quarterAffectionBean is set first
     * because the lock flag, the star loops and the adapter all read it back through get().
     */
    private void initContentView(QuarterAffectionBean quarterAffectionBean) {
        this.quarterAffectionBean.set(quarterAffectionBean);

        if (quarterAffectionBean != null) {
            if (quarterAffectionBean.getInfo() != null) {
                normalNoticeItems.clear();
                // Clearing before addAll keeps a second render from appending duplicate notices.
                normalNoticeItems.addAll(quarterAffectionBean.getInfo());
            }
            // Read through the field just set, which holds the same bean as the parameter.
            mIsLock.set(this.quarterAffectionBean.get().getLock());
        }

        // When hosted by QuarterTypesActivity, the bean's time string becomes the activity title
        // and the link to the previous quarter is hidden.
        if (getActivity() instanceof QuarterTypesActivity) {
            ((QuarterTypesActivity) getActivity()).setTitleContent(quarterAffectionBean.getTime());
            mViewBind.tvLastQuarter.setVisibility(View.GONE);
        }

        mViewBind.llIncludePay.vipLockButtonTextVip.setText("开通会员 解锁运势");
        mViewBind.llIncludePay.llContactUs.setVisibility(View.GONE);

        // The constellation description has each 座 replaced by a full-width colon, so a
        // description ending in 座 becomes a label ending in ：. The selected index must be a valid
        // position in CONSTELLATION_DESC.
        String str = "<b><tt>单身/暧昧的"
                + BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().getSelectConstellationIndex()].replace("座", "：")
                + "</tt></b>" + quarterAffectionBean.getCont7();
        String str2 = "<b><tt>恋爱/已婚的"
                + BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().getSelectConstellationIndex()].replace("座", "：")
                + "</tt></b>" + quarterAffectionBean.getCont9();
        // Html.fromHtml turns the b and tt tags into bold and monospace spans for the bound text
        // views.
        cont7.set(Html.fromHtml(str));
        cont9.set(Html.fromHtml(str2));
        UserEntity userEntity = AppDataManager.getInstance().getUserInfo();
        // A user with vip == 1 sees vipLockButton and not vipLockButtonVip; any other vip value
        // gives the reverse. With no user info, both buttons keep the visibility set earlier.
        if (userEntity != null) {
            mViewBind.llIncludePay.vipLockButton.setVisibility(AppDataManager.getInstance().getUserInfo().getVip() == 1?
                    View.VISIBLE: View.GONE);
            mViewBind.llIncludePay.vipLockButtonVip.setVisibility(AppDataManager.getInstance().getUserInfo().getVip() != 1?
                    View.VISIBLE: View.GONE);
        }
        // Both buttons share payMemberClick, so either one leads to the web vip page or to login.
        mViewBind.llIncludePay.vipLockButton.setOnClickListener(payMemberClick);
        mViewBind.llIncludePay.vipLockButtonVip.setOnClickListener(payMemberClick);

        // All three lists are emptied first so each render shows exactly the current counts; a
        // count of zero or less leaves its list empty.
        tuoDanItems.clear();
        fuheItems.clear();
        fenshouItems.clear();

        if (this.quarterAffectionBean.get() != null) {
            for (int i = 0; i < this.quarterAffectionBean.get().getLove_index(); i++) {
                tuoDanItems.add(i);
            }
        }

        if (this.quarterAffectionBean.get() != null) {
            for (int i = 0; i < this.quarterAffectionBean.get().getCompound_index(); i++) {
                fuheItems.add(i);
            }
        }

        if (this.quarterAffectionBean.get() != null) {
            for (int i = 0; i < this.quarterAffectionBean.get().getGoodbye_index(); i++) {
                fenshouItems.add(i);
            }
        }

        // A fresh adapter is created on each locked render and filled from
        // QuarterDataUtils.initFortuneLuckyData, which receives the lock value as well.
        if (mIsLock.get() == 1) {
            luckyContentAdapter.set(new VipQuarterContentAdapter(getActivity()));
            fortuneContentEntities = QuarterDataUtils.initFortuneLuckyData(this.quarterAffectionBean.get());
            luckyContentAdapter.get().notifyDataSetChanged(fortuneContentEntities, this.quarterAffectionBean.get().getLock());
        }
        // The observer on this event is registered only once, bound to mLifecycleOwner.
        if (!mEventBusRegistered) {
            mEventBusRegistered = true;
            initEventBus();
        }
    }

    /**
     * The observer is tied to mLifecycleOwner, so it receives events only while that owner is
     * active. Any pay-success event with status 200, including the one onSuccessOrderPay posts, is
     * re-posted as a login-success event.
     */
    private void initEventBus() {
        LiveEventBus.get("EVENY_PAY_SUCC_NOTICE", EventBusPaySuccWithType.class).observe(mLifecycleOwner, new Observer<EventBusPaySuccWithType>() {
            @Override
            public void onChanged(EventBusPaySuccWithType eventBusPaySuccWithType) {
                if (eventBusPaySuccWithType.getPayStatus() == 200) {
                    // 解锁内容
                    LiveEventBus.get("EVENT_LOGIN_SUCC").post(new EventLoginSuccBean());
                }
            }
        });
    }

    /**
     * Orders with payment method code 2 and the single-quarter goods type. A non-success server
     * result is dropped by the filter with no toast, so nothing reaches the subscriber.
     */
    public void aliPayOrder(final Activity activity, int type) {
        mainService.apiOrderPay(new VipOrderPayEntity(type, 2,
                "" + AppDataManager.getInstance().getSelectConstellationIndex(),
                Constants.Goods_TYPE.SINGLE_QUARTER.getType()))
                .filter(new Predicate<BaseResult<OrderPayEntity>>() {
                    @Override
                    public boolean test(BaseResult<OrderPayEntity> orderPayEntityBaseResult) throws Exception {
                        return orderPayEntityBaseResult.success();
                    }
                })
                .map(new Function<BaseResult<OrderPayEntity>, OrderPayEntity>() {
                    @Override
                    public OrderPayEntity apply(BaseResult<OrderPayEntity> orderPayEntityBaseResult) throws Exception {
                        return orderPayEntityBaseResult.getData();
                    }
                })
                .flatMap(new Function<OrderPayEntity, ObservableSource<AliPayResult>>() {
                    @Override
                    public ObservableSource<AliPayResult> apply(final OrderPayEntity orderPayResult) throws Exception {
                        // The created observable emits one result and never completes; onNext
                        // below ends the chain by calling onComplete itself.
                        return Observable.create(new ObservableOnSubscribe<AliPayResult>() {
                            @Override
                            public void subscribe(ObservableEmitter<AliPayResult> emitter) throws Exception {
                                // payV2 blocks until the payment app returns, and the true flag
                                // asks it to show a loading view. subscribeOn(Schedulers.io())
                                // below keeps this call and the order request off the main thread.
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(orderPayResult.getOrderinfo(), true);
                                AliPayResult aliPayResult = new AliPayResult(result);
                                emitter.onNext(aliPayResult);
                            }
                        });
                    }
                })
                .observeOn(Schedulers.io())
                .filter(new Predicate<AliPayResult>() {
                    @Override
                    public boolean test(AliPayResult aliPayResult) throws Exception {
                        return aliPayResult.isPaySuccess();
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AliPayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the base class so that unSubscribe can
                        // release it.
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(AliPayResult aliPayResult) {
                        // Unlocks the content and finishes the page, then closes the chain.
                        onSuccessOrderPay();
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only thrown errors, such as network or mapping failures, reach this path
                        // and show the payment-failure toast.
                        showToast(activity.getString(R.string.toast_pay_failure));
                        unSubscribe();
                    }

                    @Override
                    public void onComplete() {
                        unSubscribe();
                    }
                });
    }

    /**
     * Same flow as aliPayOrder, but with payment method code 1, and the result comes back through
     * a bus event from the payment app instead of a blocking call.
     */
    public void weChatPayOrder(final Activity activity, int type) {
        mainService.apiOrderPay(new VipOrderPayEntity(type, 1,
                "" + AppDataManager.getInstance().getSelectConstellationIndex(),
                Constants.Goods_TYPE.SINGLE_QUARTER.getType()))
                .filter(new Predicate<BaseResult<OrderPayEntity>>() {
                    @Override
                    public boolean test(BaseResult<OrderPayEntity> orderPayEntityBaseResult) throws Exception {
                        // A failure result shows the toast and is dropped. A result that is
                        // neither failure nor success is also dropped, but without a toast.
                        if (orderPayEntityBaseResult.failure()) {
                            showToast(activity.getString(R.string.toast_pay_failure));
                            return false;
                        }
                        return orderPayEntityBaseResult.success();
                    }
                })
                .map(new Function<BaseResult<OrderPayEntity>, OrderPayEntity>() {
                    @Override
                    public OrderPayEntity apply(BaseResult<OrderPayEntity> orderPayEntityBaseResult) throws Exception {
                        return orderPayEntityBaseResult.getData();
                    }
                })
                .flatMap(new Function<OrderPayEntity, ObservableSource<WxPayResult>>() {
                    @Override
                    public ObservableSource<WxPayResult> apply(final OrderPayEntity orderPayEntity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<WxPayResult>() {
                            @Override
                            public void subscribe(final ObservableEmitter<WxPayResult> emitter) throws Exception {
                                // The app id from the order is saved first, so registerApp below
                                // uses the value this order returned.
                                final OrderPayEntity.WeChatPayBean weChatPayBean = orderPayEntity.getWechatpay();
                                // 调用微信支付服务
                                AppDataManager.getInstance().setWxAppId(weChatPayBean.getAppid());
                                IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                                api.registerApp(AppDataManager.getInstance().getWxAppId());
                                // If the installed app reports an API level below this fixed
                                // minimum, result -900 is emitted and the stream completes without
                                // sending a request.
                                if (api.getWXAppSupportAPI() < 570425345) {
                                    // 当前版本不支持微信支付
                                    emitter.onNext(new WxPayResult(-900));
                                    emitter.onComplete();
                                    return;
                                }
                                PayReq request = new PayReq();//调起微信APP的对象
                                request.appId = weChatPayBean.getAppid();
                                request.partnerId = weChatPayBean.getPartnerid();
                                request.prepayId = weChatPayBean.getPrepayid();
                                request.packageValue = weChatPayBean.getPackageValue();
                                request.nonceStr = weChatPayBean.getNoncestr();
                                request.timeStamp = weChatPayBean.getTimestamp();
                                request.sign = weChatPayBean.getSign();
                                // If sendReq returns false, result -1 is emitted. Otherwise the
                                // answer arrives later as a BaseResp on RxBus, and each one is
                                // forwarded as a WxPayResult carrying its errCode.
                                if (!api.sendReq(request)) {
                                    emitter.onNext(new WxPayResult(-1));
                                } else {
                                    // This bus subscription is registered through addSubscribe, so
                                    // it is released together with the order chain when
                                    // unSubscribe runs.
                                    addSubscribe(RxBus.getDefault().toObservable(BaseResp.class)
                                            .subscribeOn(Schedulers.io())
                                            .unsubscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<BaseResp>() {
                                                @Override
                                                public void accept(BaseResp baseResp) throws Exception {
                                                    emitter.onNext(new WxPayResult(baseResp.errCode));
                                                }
                                            }, new Consumer<Throwable>() {
                                                // Bus errors are swallowed, so no failure toast
                                                // comes from this path.
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                }
                                            }));
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<WxPayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onNext(WxPayResult wxPayResult) {
                        // 微信支付结果页面返回数据
                        showToast(wxPayResult.getErrInfo());
                        if (wxPayResult.isSucceed()) {
                            onSuccessOrderPay();
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(activity.getString(R.string.toast_pay_failure));
                        unSubscribe();
                    }

                    @Override
                    public void onComplete() {
                        unSubscribe();
                    }
                });
    }

    /**
     * 解锁内容
     */
    private void onSuccessOrderPay() {
        // Status 200 is the value initEventBus checks before it posts the login-success event; the
        // page is finished right after posting.
        LiveEventBus.get("EVENY_PAY_SUCC_NOTICE", EventBusPaySuccWithType.class).post(new EventBusPaySuccWithType
                (8, 200));
        finishPage();
    }

    /**
     * pay
     */
    public View.OnClickListener payMemberClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppDataManager.getInstance().isEmptyAccessToken()) {
                WebViewUtils.skip2WebVipPage(getActivity());
            } else {
                LoginActivity.startLoginActivity(getActivity());
            }
        }
    };

    /**
     * Opens the previous quarter's affection page from the current activity.
     */
    public View.OnClickListener tvLastQuarterClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LastQuarterAffectionActivity.startAction(getActivity());
        }
    };

    /**
     * Renders a bean supplied by the caller without any request; the mEventBusRegistered flag
     * keeps this from registering a second observer.
     */
    public void setDataType(QuarterAffectionBean type) {
        initContentView(type);
    }
}
