/*
 * Shows a quarterly VIP fortune screen for the selected constellation, with a paid unlock flow.
 * Each onResume asks the presenter for quarter data for AppDataManager's selected constellation
 * index. onSuccessLucky then fills the date labels, the count, the line chart and the content
 * list, and shows the lock overlay and unlock button only while the quarter's lock flag is 0. The
 * unlock button, for a logged-in user, loads goods info, shows the price in UnlockedVipDialog, and
 * passes the chosen payment type to the presenter with the id of the last loaded quarter.
 * onSuccessOrderPay then hides the button and closes the dialog.
 */
package com.quasanor.alsadex.view.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiQuestionService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.FortuneContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyTodayEntity;
import com.prirevan.lib_net.api.module.entity.LuckyVipEntity;
import com.prirevan.lib_net.api.module.entity.QuarterLuckyBean;
import com.prirevan.lib_net.api.module.entity.QuestionGoodsInfoBean;
import com.prirevan.lib_net.api.module.listener.OnVipDialogListener;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.base.Constants;
import com.quasanor.alsadex.base.BaseFragment;
import com.quasanor.alsadex.contract.DayLuckVipContract;
import com.quasanor.alsadex.presenter.DayLuckVipPresenter;
import com.quasanor.alsadex.utils.WebViewUtils;
import com.quasanor.alsadex.view.activity.LoginActivity;
import com.quasanor.alsadex.view.activity.QuestionFeedbackActivity;
import com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter;
import com.quasanor.alsadex.view.adapter.VipMonthLineAdapter;
import com.quasanor.alsadex.widget.dialog.UnlockedVipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implements the DayLuckVipContract view; the presenter reports results back through
 * onSuccessLucky, onChangeConstellationIndex and onSuccessOrderPay.
 */
public class QuarterLuckyFragment extends BaseFragment<DayLuckVipPresenter> implements DayLuckVipContract.View {
    /**
     * The bound views below are set by QuarterLuckyFragment_ViewBinding from the inflated layout
     * and set to null again by its unbind, so they may only be used between those two calls.
     */
    @BindView(R.id.lucky_vip_month_text0)
    TextView luckyVipMonthText0;
    @BindView(R.id.lucky_vip_count)
    TextView luckyVipCount;
    @BindView(R.id.lucky_vip_month_text1)
    TextView luckyVipMonthText1;
    @BindView(R.id.lucky_vip_content)
    RecyclerView luckyVipContent;
    @BindView(R.id.vip_lock_button)
    LinearLayout vipLockButton;
    @BindView(R.id.vip_lock_view_new)
    RelativeLayout vipLockView;
    @BindView(R.id.vip_lock_button_text)
    TextView vipLockButtonText;

    /**
     * Horizontal row of chart points; its layout manager blocks horizontal scrolling, so every
     * point must fit on screen.
     */
    @BindView(R.id.lucky_vip_fortune_line_chart)
    RecyclerView luckyVipFortuneLineChart;
    @BindView(R.id.vip_lock_tip_text)
    TextView vipLockTipText;

    /**
     * Feedback link; its click handler sends users with no access token to login first.
     */
    @BindView(R.id.vip_lock_fankui)
    TextView vipLockFankui;
    /**
     * Shown only when user info exists and its vip value is 0; otherwise it keeps the layout's own
     * visibility.
     */
    @BindView(R.id.vip_lock_button_vip)
    LinearLayout vip_lock_button_vip;



    private VipQuarterContentAdapter vipLuckyContentAdapter;

    /**
     * Latest quarter data from onSuccessLucky; the payment choice reads the quarter id from here
     * when the user clicks, not when the goods request was sent.
     */
    private QuarterLuckyBean luckyVipMonthData;
    /**
     * Created once in initViewData and reused for every unlock attempt and for the constellation
     * text update.
     */
    private UnlockedVipDialog unlockedVipDialog;
    private VipMonthLineAdapter vipMonthLineAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lucky_vip_month;
    }

    @Override
    protected DayLuckVipPresenter initPresenter() {
        return new DayLuckVipPresenter();
    }

    /**
     * Re-requests the quarter each time the fragment comes back to the foreground, for example
     * after the login, feedback or web pages opened from here are closed, so the lock state and
     * content are refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        getSupportPresenter().getQuarterLuckyData(AppDataManager.getInstance().getSelectConstellationIndex());
    }

    @Override
    protected void initViewData(View view) {
        unlockedVipDialog = new UnlockedVipDialog(mContext);
        vipLockButtonText.setText("解锁专业运势");
        vipMonthLineAdapter = new VipMonthLineAdapter(mContext);
        // Anonymous LinearLayoutManager subclass: canScrollHorizontally returns false, so the
        // chart row ignores horizontal drags.
        LinearLayoutManager lding = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        luckyVipFortuneLineChart.setLayoutManager(lding);
        luckyVipFortuneLineChart.setAdapter(vipMonthLineAdapter);

        vipLuckyContentAdapter = new VipQuarterContentAdapter(mContext);
        luckyVipContent.setLayoutManager(new LinearLayoutManager(mContext));
        luckyVipContent.setAdapter(vipLuckyContentAdapter);
        // Guarded by the null check because a logged-out user has no user info; in that case the
        // button's visibility is left unchanged.
        if(AppDataManager.getInstance().getUserInfo()!=null){
            vip_lock_button_vip.setVisibility(AppDataManager.getInstance().getUserInfo().getVip() == 0?View.VISIBLE:View.GONE);
        }
        getSupportPresenter().registerSelectPosition();
    }

    @Override
    protected void initListener() {
        vipLockFankui.setOnClickListener(vw->{
            if (AppDataManager.getInstance().isEmptyAccessToken()) {
                LoginActivity.startLoginActivity(mContext);
            } else {
                QuestionFeedbackActivity.startAction(getActivity());
            }
        });
        vip_lock_button_vip.setOnClickListener(vv->{
            WebViewUtils.skip2WebVipPage(getActivity());
        });
        // No access token means login is opened instead. Otherwise goods info for "1" is requested
        // on a new thread and handled on the main thread, so the dialog can be shown directly in
        // onSuccess.
        vipLockButton.setOnClickListener(v->{

            if (AppDataManager.getInstance().isEmptyAccessToken()) {
                LoginActivity.startLoginActivity(mContext);
            } else {
                ApiNetwork.getNetService(ApiQuestionService.class).getGoodsInfo("1")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscriber<BaseResult<QuestionGoodsInfoBean>>() {
                            @Override
                            public void onSuccess(BaseResult<QuestionGoodsInfoBean> result) {
                                // A successful result opens the dialog with the returned price.
                                // Any other result only shows the server message as a toast, and
                                // no dialog appears.
                                if (result.success()) {
                                    unlockedVipDialog.showDialog(result.getData().getPrice(), new OnVipDialogListener() {
                                        @Override
                                        public void onClick(int type) {
                                            // The quarter id is read when the user picks a payment
                                            // method; a reload that finished in the meantime
                                            // changes which id is sent.
                                            int time_id = luckyVipMonthData.getQuarter().getId();
                                            // 0: Alipay, 1: WeChat Pay
                                            switch (type) {
                                                case 0:
                                                    getSupportPresenter().aliPayOrder(mActivity, time_id);
                                                    break;
                                                case 1:
                                                    getSupportPresenter().weChatPayOrder(mActivity, time_id);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    showToast(result.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(String t) {

                            }
                        });
                }
        });
    }

    /**
     * The cast requires the presenter to deliver a QuarterLuckyBean for the quarter request; any
     * other LuckyVipEntity subtype throws ClassCastException here.
     */
    @Override
    public void onSuccessLucky(LuckyVipEntity data) {
        QuarterLuckyBean monthLuckyBean = (QuarterLuckyBean) data;
        // A lock value of 0 means locked, so the overlay is shown; any other value, such as 1,
        // hides it. The unlock button follows the same rule at the end of this method.
        vipLockView.setVisibility(monthLuckyBean.getQuarter().getLock() == 0 ? View.VISIBLE : View.GONE);
        luckyVipMonthData = monthLuckyBean;
        luckyVipCount.setText(monthLuckyBean.getQuarter().getCont());
        String dateTime = monthLuckyBean.getQuarter().getTime();
        // Only a QuarterTypesActivity host receives the quarter time as its title; under any other
        // host the time appears only in the two labels.
        if (getActivity() instanceof QuarterTypesActivity) {
            ((QuarterTypesActivity) getActivity()).setTitleContent(dateTime);
        }
        luckyVipMonthText0.setText(dateTime);
        luckyVipMonthText1.setText(dateTime);
        // The chart is only replaced when quarter_charts is present. With null the adapter keeps
        // the points it already had.
        if (monthLuckyBean.getQuarter_charts() != null) {
            List<LuckyTodayEntity> entity = getSupportPresenter().onVipLineListData(monthLuckyBean.getQuarter_charts());
            vipMonthLineAdapter.notifyDataSetChanged(entity);
        }

        List<FortuneContentEntity> fortuneContentEntityList = getSupportPresenter().initQuarterFortuneList(monthLuckyBean);
        // The lock flag is passed along so the content adapter can render the entries for the
        // locked or unlocked state.
        vipLuckyContentAdapter.notifyDataSetChanged(fortuneContentEntityList, monthLuckyBean.getQuarter().getLock());

        vipLockButton.setVisibility(monthLuckyBean.getQuarter().getLock() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads using the index stored in AppDataManager, not the position argument. The position is
     * used only to index CONSTELLATION_DESC, so it must be within that array.
     */
    @Override
    public void onChangeConstellationIndex(int position) {
        getSupportPresenter().getQuarterLuckyData(AppDataManager.getInstance().getSelectConstellationIndex());
        unlockedVipDialog.setSelectText(Constants.CONSTELLATION_DESC[position]);

    }

    /**
     * Only the unlock button and the dialog are updated here; the lock overlay and content change
     * on the next onSuccessLucky, for example at the next onResume.
     */
    @Override
    public void onSuccessOrderPay() {
        vipLockButton.setVisibility(View.GONE);
        unlockedVipDialog.dismiss();
    }
}
