/*
 * Shows a popup with tomorrow's fortune for the user's selected constellation, plus a button that
 * leads to the membership purchase page. startAction passes a LuckyEntity in the intent, and the
 * view model reads it during initialization. The view model then fills observable fields bound to
 * the layout: one title that joins the constellation name to the fortune title, and one date line
 * built from tomorrow's date. The activity supplies layout, binding id and view model, and widens
 * its window to the screen width once attached.
 */
package com.quasanor.alsadex.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.entity.LuckyContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyDateEntity;
import com.prirevan.lib_net.api.module.entity.LuckyEntity;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.ScreenUtils;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity;
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;
import com.quasanor.alsadex.databinding.DialogTomorrowLuckyBinding;
import com.quasanor.alsadex.utils.WebViewUtils;

public class DialogTomorrowLuckyActivity extends BaseAPPMvvmActivity<DialogTomorrowLuckyBinding, DialogTomorrowLuckyActivity.DialogTomorrowLuckyViewModel> {

    public static void startAction(FragmentActivity activity, LuckyEntity entity) {
        Intent intent = new Intent(activity, DialogTomorrowLuckyActivity.class);
        // LuckyEntity goes in as a Serializable extra under "data", the key the view model reads
        // in initialization.
        intent.putExtra("data", entity);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tomorrow_lucky;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public DialogTomorrowLuckyViewModel createViewModel() {
        return new DialogTomorrowLuckyViewModel();
    }

    /**
     * 解决宽度不能根据屏幕宽度变化问题
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //解决宽度不能根据屏幕宽度变化问题
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = ScreenUtils.getScreenWidth();
        getWindowManager().updateViewLayout(decorView, lp);
    }

    public static class DialogTomorrowLuckyViewModel extends BaseAppViewModel {

        /**
         * Holds the whole entity so the layout can bind to any of its parts, not only the two
         * derived strings below.
         */
        public ObservableField<LuckyEntity> mLuckyEntity = new ObservableField<>();

        public ObservableField<String> dataText = new ObservableField<>();
        public ObservableField<String> titleStr = new ObservableField<>();


        @Override
        protected void initialization() {
            // The view model reads its host activity's intent, so the activity must have been
            // started through startAction.
            mLuckyEntity.set((LuckyEntity) getActivity().getIntent().getSerializableExtra("data"));
            LuckyDateEntity date = mLuckyEntity.get().getTomorrow_date();

            LuckyContentEntity luckyContentEntity = mLuckyEntity.get().getTomorrow();

            // Title and date are filled independently, and when either source is null its field
            // stays unset rather than being cleared.
            if (luckyContentEntity != null) {
                // The stored constellation index selects an entry of
                // BaseConstants.CONSTELLATION_DESC; every "座" is removed from it before the
                // full-width colon and the fortune title are appended.
                String constellation = BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().getSelectConstellationIndex()].replace("座", "");
                titleStr.set(constellation + "：" + luckyContentEntity.getTitle());
            }

            if (date != null) {
                // The day, month and week texts are all formatted from the same timestamp and
                // joined with single spaces.
                dataText.set(DateUtils.formatDayText(date.getTime()) + " " +
                        DateUtils.formatMonthText(date.getTime()) + " " +
                        DateUtils.formatWeekText(date.getTime()));
            }
        }

        //付费会员去购买
        public View.OnClickListener onPayClick = view -> {
            WebViewUtils.skip2WebVipPage(getActivity());
            finishPage();
        };

    }
}
