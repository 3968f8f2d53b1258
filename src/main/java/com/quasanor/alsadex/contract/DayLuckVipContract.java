/*
 * Splits the member fortune page into a presenter that fetches data and starts payments and a View
 * that receives the results. A change of sign is passed back as an index through
 * onChangeConstellationIndex.
 */
package com.quasanor.alsadex.contract;

import android.app.Activity;

import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;
import com.prirevan.lib_net.api.module.entity.FortuneContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyTodayEntity;
import com.prirevan.lib_net.api.module.entity.LuckyVipEntity;
import com.prirevan.lib_net.api.module.entity.QuarterLuckyBean;

import java.util.List;

/**
 * The member fortune page (quarter report): its data, the sign chosen elsewhere, and paying for the
 * report.
 */
public interface DayLuckVipContract {
    interface View extends IView {
        void onSuccessLucky(LuckyVipEntity data);

        void onChangeConstellationIndex(int position);

        void onSuccessOrderPay();
    }

    interface Presenter extends BaseSimplePresenter<View> {
        void getQuarterLuckyData(int astro);

        void registerSelectPosition();

        /**
         * Both pay methods take the calling Activity and a report id. A successful payment by
         * either one is reported through onSuccessOrderPay.
         */
        void aliPayOrder(Activity activity, int reportId);

        void weChatPayOrder(Activity activity, int reportId);

        /**
         * Takes a list of chart entries and returns a list of the same type to the caller.
         */
        List<LuckyTodayEntity> onVipLineListData(List<LuckyTodayEntity> charts);

        List<FortuneContentEntity> initQuarterFortuneList(QuarterLuckyBean data);
    }
}
