/*
 * Shows one day's lucky reading in a banner page: today's data when the index is 0, tomorrow's for
 * any other index. newInstance stores a clone of the entity and its index as JSON in the
 * arguments, init parses that JSON back into mLuckyEntity, and initView fills the date, notice,
 * texts and click handlers. refreshData redraws from new data but keeps the stored index. While
 * the page is resumed it observes the constellation-selection event, and on index 0 it resets the
 * image when that event arrives.
 */
package com.quasanor.alsadex.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.entity.LuckyContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyDateEntity;
import com.prirevan.lib_net.api.module.entity.LuckyEntity;
import com.prirevan.lib_net.api.module.entity.LuckyEntityWithIndex;
import com.prirevan.lib_net.api.module.event.SelectEvent;
import com.dalrenex.base.utils.DateUtils;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.quasanor.lib_rootres.utils.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAppBindFragment;
import com.quasanor.alsadex.databinding.FragmentTopTwoBannerLayoutBinding;
import com.quasanor.alsadex.view.activity.AppWebViewActivity;
import com.quasanor.alsadex.view.activity.SelectActivity;

public class TopBannerFragment extends BaseAppBindFragment<FragmentTopTwoBannerLayoutBinding> {

    /**
     * Entity last drawn by initView and read by the event observer, so it must be set before the
     * observer fires.
     */
    LuckyEntityWithIndex luckyEntity;
    /**
     * Entity parsed from the arguments in init; refreshData reads only its index.
     */
    private LuckyEntityWithIndex mLuckyEntity;

    Observer<SelectEvent> selectEventObserver = new Observer<SelectEvent>() {
        @Override
        public void onChanged(SelectEvent selectEvent) {
            // Only the today page (index 0) refreshes its image here, while other pages keep the
            // image set in initView.
            if (luckyEntity.getIndex() == 0) {
                mViewBind.fragmentLuckyImageClick.setImageResource(AppDataManager.getInstance().getImageRes());
            }

        }
    };


    public static TopBannerFragment newInstance(int index, LuckyEntity entity) {
        Bundle bundle = new Bundle();
        LuckyEntityWithIndex context = entity.cloneTodayAndTomorrowData();
        context.setIndex(index);
        // The "lucky_params" key must match the key read in init, because the page is rebuilt only
        // from these arguments.
        bundle.putString("lucky_params", GsonUtils.getInstance().toJson(context));
        TopBannerFragment fragment = new TopBannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        String luckyO = getArguments().getString("lucky_params");
        initView(mLuckyEntity = GsonUtils.getInstance().fromJson(luckyO, LuckyEntityWithIndex.class));
    }

    private void initView(LuckyEntityWithIndex luckyEntity) {
        this.luckyEntity = luckyEntity;

        // Index 0 takes date and every other index takes tomorrow_date, and a null date skips the
        // whole date block.
        LuckyDateEntity date = luckyEntity.getIndex() == 0 ? luckyEntity.getDate() : luckyEntity.getTomorrow_date();
        if (date != null) {
            String day = DateUtils.formatDayText(date.getTime());
            String monthText = DateUtils.formatMonthText(date.getTime());
            String weekText = DateUtils.formatWeekText(date.getTime());
            long time = date.getTime();
            if (luckyEntity.getIndex() == 0) {
                // On the today page the next-day box shows a number derived from today's date,
                // while the tomorrow page shows today's day instead.
                mViewBind.tvNextDay.setText(DateUtils.getNextDayNum(date));
            } else {
                mViewBind.tvNextDay.setText(luckyEntity.getDate().getDay());
                time = date.getTime();
            }
            // Day, month abbreviation and weekday joined with single spaces, for example a day of
            // 5 and "Mar" give "5 Mar" followed by the weekday.
            String datTime = date.getDay() + " " + date.getMonth_abbr() + " " + DateUtils.formatWeekText(time);
            mViewBind.frameNextDay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts an empty Object on this bus key, and whatever observes that key
                    // handles the page change.
                    LiveEventBus.get("EVENT_DO_SKIP_TO_NEXT_PAGE_MAIN_TOP", Object.class).post(new Object());
                }
            });
            mViewBind.fragmentLuckyTextDate.setText(datTime);
        }
        // Visibility depends on today's day_luck whatever the index, while the link target below
        // follows the index.
        if (StringUtils.isEmpty(luckyEntity.getToday().getDay_luck())) {
            mViewBind.llAlsaDexNotice.setVisibility(View.GONE);
        } else {
            mViewBind.llAlsaDexNotice.setVisibility(View.VISIBLE);
            mViewBind.tvAlsaDexNotice.setText(luckyEntity.getToday().getDay_luck());
            //设置点击事件
            LuckyContentEntity noticeContent = luckyEntity.getIndex() == 0 ? luckyEntity.getToday() : luckyEntity.getTomorrow();
            // A listener is attached only when the chosen entry has a non-empty URL, so without
            // one the notice does nothing on tap.
            if (noticeContent != null && !StringUtils.isEmpty(noticeContent.getAlsadex_url())) {
                mViewBind.rlAlsaDexNotice.setOnClickListener(view -> {
                    AppWebViewActivity.startAppWebViewActivity(getActivity(), luckyEntity.getIndex() == 0 ? luckyEntity.getToday().getAlsadex_url()
                            : luckyEntity.getTomorrow().getAlsadex_url(), 1);

                });
            }
        }
        mViewBind.fragmentLuckyImageClick.setImageResource(AppDataManager.getInstance().getImageRes());
        LuckyContentEntity contentEntity = luckyEntity.getIndex() == 0 ? luckyEntity.getToday() : luckyEntity.getTomorrow();
        if (contentEntity != null) {
            mViewBind.fragmentLuckyText1.setText(contentEntity.getCont());
            // The selected constellation name with the 座 character removed, then a full-width
            // colon and the entry's title.
            mViewBind.fragmentLuckyText2.setText(BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().getSelectConstellationIndex()].replace("座", "") + "：" + contentEntity.getTitle());
            mViewBind.fragmentLuckyText3.setText(contentEntity.getLuck_desc());
            mViewBind.tvFeelingPropose.setText(contentEntity.getFeeling_propose());
            mViewBind.fragmentLuckyMiddleText0.setText(contentEntity.getLuck());
            mViewBind.fragmentLuckyMiddleText1.setText(contentEntity.getBad());
            mViewBind.fragmentLuckyMiddleText2.setText(contentEntity.getToday_advice());
            // match_id is used directly as an index into CONSTELLATION_DESC, so it must lie within
            // that array's range.
            mViewBind.tvMeAndMatch.setText(BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().getSelectConstellationIndex()] + "&" + BaseConstants.CONSTELLATION_DESC[contentEntity.getMatch_id()]);
        }


        mViewBind.fragmentLuckyImageClick.setOnClickListener(v -> {
            // The result of this selection returns through the event observed in onResume, not
            // through an activity result.
            getActivity().startActivity(new Intent(getActivity(), SelectActivity.class));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sticky observation also delivers an event posted before this call, so the image is
        // rechecked on every resume.
        LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT", SelectEvent.class).observeSticky(this, selectEventObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing here pairs with the add in onResume, so each resume registers the observer
        // exactly once.
        LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT", SelectEvent.class).removeObserver(selectEventObserver);

    }

    public void refreshData(LuckyEntity results) {
        LuckyEntityWithIndex mLuckyEntityT = results.cloneTodayAndTomorrowData();
        // Copies the index from mLuckyEntity, so init must have run first; mLuckyEntity itself is
        // not replaced.
        mLuckyEntityT.setIndex(mLuckyEntity.getIndex());
        initView(mLuckyEntityT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_two_banner_layout;
    }

}
