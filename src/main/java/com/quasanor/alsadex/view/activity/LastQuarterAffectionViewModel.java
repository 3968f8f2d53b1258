/*
 * Loads the quarter report for the selected sign and turns it into bindable fields. initialization
 * reads the sign index, requests quarter type 1 on the io scheduler and handles the answer on the
 * main thread. On success it builds the two suggestion texts, fills a VipQuarterContentAdapter
 * with the sections and the lock flag, and publishes the bean last. A failed result or request
 * only shows a toast and leaves every field empty.
 */
package com.quasanor.alsadex.view.activity;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.QuarterAffectionRootBean;
import com.prirevan.lib_net.api.module.entity.QuarterAffectionBean;
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;
import com.quasanor.alsadex.utils.QuarterDataUtils;
import com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter;
import com.quasanor.alsadex.view.mine.view.ShareDialogActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Last quarter's love report (GET /alsadex/quarter type 1) of the selected sign: its sections and
 * the two suggestions, as the quarter love page shows them; the title bar's icon shares it.
 */
public class LastQuarterAffectionViewModel extends BaseAppViewModel {
    public ObservableField<QuarterAffectionBean> quarterAffectionBean = new ObservableField<>();
    public ObservableField<VipQuarterContentAdapter> luckyContentAdapter = new ObservableField<>();
    public ObservableField<Spanned> cont7 = new ObservableField<>();
    public ObservableField<Spanned> cont9 = new ObservableField<>();
    /**
     * Created in initialization for the section list, so it is null until then.
     */
    public LinearLayoutManager linearLayoutManager;

    public View.OnClickListener onShareClick = v -> ShareDialogActivity.Companion.startAction(getActivity());

    @Override
    protected void initialization() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // Read once, so a sign changed while this screen is open does not reload the report.
        int astro = AppDataManager.getInstance().getSelectConstellationIndex();
        addSubscribe(ApiNetwork.getNetService(ApiService.class).getQuarterData(1, astro)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber<BaseResult<QuarterAffectionRootBean>>() {
                    @Override
                    public void onSuccess(BaseResult<QuarterAffectionRootBean> result) {
                        if (!result.success()) {
                            showToast(result.getMsg());
                            return;
                        }
                        QuarterAffectionBean bean = result.getData().getQuarter_affection();
                        // A name such as 白羊座 has its 座 replaced by a full-width colon, giving 白羊：,
                        // which then ends the bold heading.
                        String sign = BaseConstants.CONSTELLATION_DESC[astro].replace("座", "：");
                        // The heading is wrapped in bold monospace tags, and the server text
                        // follows it as is, so any HTML in getCont7 is rendered too.
                        cont7.set(Html.fromHtml("<b><tt>单身/暧昧的" + sign + "</tt></b>" + bean.getCont7()));
                        cont9.set(Html.fromHtml("<b><tt>恋爱/已婚的" + sign + "</tt></b>" + bean.getCont9()));
                        VipQuarterContentAdapter adapter = new VipQuarterContentAdapter(getActivity());
                        // The sections come from QuarterDataUtils.initFortuneLuckyData on the same
                        // bean, and getLock goes to the adapter along with them.
                        adapter.notifyDataSetChanged(QuarterDataUtils.initFortuneLuckyData(bean), bean.getLock());
                        luckyContentAdapter.set(adapter);
                        // Set after the texts and the adapter, so bindings that react to the bean
                        // find the other fields already filled.
                        quarterAffectionBean.set(bean);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                    }
                }));
    }
}
