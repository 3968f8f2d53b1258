/*
 * Builds the screen for one year's fortune: the year comes from the launching intent, and data for
 * the selected constellation is fetched over the network. The response fills a share button, text
 * labels, a 12-column grid, a line chart and a content list. initialization() creates the adapters
 * and the API service before starting the request, so both adapters exist when the response
 * arrives on the main thread. onSuccessLucky passes the response to initVipYearChartsList for the
 * chart and to initVipYearFortuneList for the list items, while lastYear feeds the title, labels
 * and share text.
 */
package com.quasanor.alsadex.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.FortuneContentEntity;
import com.prirevan.lib_net.api.module.entity.LuckyTodayEntity;
import com.prirevan.lib_net.api.module.entity.LuckyVipEntity;
import com.prirevan.push.notifacationutils.ShareConstants;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;
import com.quasanor.alsadex.databinding.ActivityLastYearDetailBinding;
import com.quasanor.alsadex.view.adapter.VipMonthLineAdapter;
import com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter;
import com.quasanor.alsadex.view.mine.view.ShareDialogActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LastYearDetailViewModel extends BaseAppViewModel {

    // Date.getYear() counts from 1900
    private int lastYear = new Date().getYear() + 1900 - 1;

    /**
     * Assigned in initContentView; initLastYearLucky dereferences it, so it must not be called
     * before initialization().
     */
    private ApiService mainApiService;
    private final ActivityLastYearDetailBinding mBinding;
    /**
     * Shows the year_charts items of the response in the 12-span grid.
     */
    private VipMonthLineAdapter vipLineChartHistogramAdapter;
    /**
     * Shows the five combined text blocks built by initVipYearFortuneList, together with the
     * response's lock flag.
     */
    private VipQuarterContentAdapter vipLuckyContentAdapter;

    public LastYearDetailViewModel(ActivityLastYearDetailBinding mBinding) {
        this.mBinding = mBinding;
    }

    @Override
    protected void initialization() {
        initContentView();
    }

    private void initContentView() {
        // The intent extra replaces the field default. When the extra is absent, the fallback
        // repeats the same previous-year calculation, so the value is the same as if the caller
        // had passed nothing.
        lastYear = getActivity().getIntent().getIntExtra("PARMS_INT", new Date().getYear() + 1900 - 1);


        vipLineChartHistogramAdapter = new VipMonthLineAdapter(mContext);
        // Twelve spans per row with the default span size of one, so each year_charts item takes
        // one cell and up to twelve items fit on one row.
        mBinding.luckyVipLineChartItems.setLayoutManager(new GridLayoutManager(mContext, 12));
        mBinding.luckyVipLineChartItems.setAdapter(vipLineChartHistogramAdapter);

        vipLuckyContentAdapter = new VipQuarterContentAdapter(mContext);
        mBinding.luckyVipContent.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.luckyVipContent.setAdapter(vipLuckyContentAdapter);

        mainApiService = ApiNetwork.getNetService(ApiService.class);

        // The request is keyed by the globally selected constellation index, the same index the
        // share text uses later.
        initLastYearLucky(AppDataManager.getInstance().getSelectConstellationIndex());
    }

    /**
     * Runs the request on a new thread, unwraps BaseResult to its data, and switches to the main
     * thread before the views are touched in onSuccessLucky. The second argument is passed through
     * unchanged.
     */
    public void initLastYearLucky(int id) {
        mainApiService.apiLastYearLucky(id, "1")
                .subscribeOn(Schedulers.newThread())
                .map(new Function<BaseResult<LuckyVipEntity>, LuckyVipEntity>() {
                    @Override
                    public LuckyVipEntity apply(BaseResult<LuckyVipEntity> newLuckyEntityBaseResult) throws Exception {
                        // With RxJava 2, a null from map is signalled as an error instead of
                        // reaching onSuccess.
                        return newLuckyEntityBaseResult.getData();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LuckyVipEntity>() {
                    @Override
                    public void onSuccess(LuckyVipEntity newLuckyEntity) {
                        // Called on the main thread because of observeOn, which onSuccessLucky
                        // needs since it updates views directly.
                        onSuccessLucky(newLuckyEntity);
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    public void onSuccessLucky(LuckyVipEntity luckyVipEntity) {
        // The title uses lastYear from the intent, not any year field in the response.
        mBinding.titleBar.setTitleStr(lastYear + "年运");

        mBinding.titleBar.setRightIvClick(v -> {
            // The share title joins the selected constellation's description with lastYear. The
            // same index as the request is used, so changing the selection elsewhere before the
            // tap changes the text.
            ShareDialogActivity.Companion.startAction(getActivity(),
                    BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().getSelectConstellationIndex()] + lastYear +
                            "年运势解读",
                    getActivity().getString(R.string.str_share_week_descri),
                    "", "https://share.example/" + ShareConstants.SHARE_URL_YEAR, true
            );
        });

        mBinding.luckyVipWeekText0.setText(lastYear + "年");
        // Copies the first label so both labels always show the same year text.
        mBinding.luckyVipWeekText1.setText(mBinding.luckyVipWeekText0.getText());

        // The response must carry a year block; each later use of getYear() also depends on it
        // being non-null.
        mBinding.luckyVipCount.setText(luckyVipEntity.getYear().getCont());

        mBinding.luckyVipLineChart.getDescription().setEnabled(false);
        mBinding.luckyVipLineChart.setBackgroundColor(Color.WHITE);
        mBinding.luckyVipLineChart.setTouchEnabled(false);
        mBinding.luckyVipLineChart.setDragEnabled(false);
        // Stays hidden while it is being configured; initVipYearChartsList makes it visible once
        // data is set.
        mBinding.luckyVipLineChart.setVisibility(View.INVISIBLE);
        XAxis xAxis = mBinding.luckyVipLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);

        // The right-hand Y axis is disabled entirely; only the axis fetched next is configured.
        YAxis leftAxis = mBinding.luckyVipLineChart.getAxisRight();
        leftAxis.setEnabled(false);

        YAxis rightAxis = mBinding.luckyVipLineChart.getAxisLeft();
        rightAxis.setLabelCount(6, false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setSpaceTop(15f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularity(20f);
        // Fixes the top of the scale at 100 with steps of 20, so values plot against a 0-100 range
        // even though labels are hidden.
        rightAxis.setAxisMaximum(100f);
        rightAxis.setDrawLabels(false);

        mBinding.luckyVipLineChart.getLegend().setEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        // The grid receives the raw year_charts list before the chart is drawn from the same list.
        vipLineChartHistogramAdapter.notifyDataSetChanged(luckyVipEntity.getYear_charts());
        initVipYearChartsList(mContext, luckyVipEntity, mBinding.luckyVipLineChart);

        List<FortuneContentEntity> yearFortune = initVipYearFortuneList(luckyVipEntity);
        // The lock flag from the year block is passed with the items so the adapter can decide how
        // to present them.
        vipLuckyContentAdapter.notifyDataSetChanged(yearFortune, luckyVipEntity.getYear().getLock());
    }

    /**
     * Draws two data sets over the same x positions: the full curve without markers, and a set
     * holding only the single highlighted point with a ringed marker and its value. Points sit ten
     * x units apart, so twelve items span x from 0 to 110.
     */
    public void initVipYearChartsList(Context mContext, LuckyVipEntity data, LineChart lineChart) {
        List<Integer> yData = new ArrayList<>();
        int lockIndex = 0;
        for (int i = 0; i < data.getYear_charts().size(); i++) {
            LuckyTodayEntity todayEntity = data.getYear_charts().get(i);
            // Highlights the item whose x matches the response date's month. With no match or a
            // null date, lockIndex stays 0 and the first point is highlighted. If several items
            // match, the last one wins because the loop keeps overwriting.
            if (data.getDate() != null && todayEntity.getX().equals(data.getDate().getMonth())) {
                lockIndex = i;
            }
            yData.add(todayEntity.getY());
        }

        List<Entry> lockData = new ArrayList<>();
        List<Entry> unlockEntries = new ArrayList<>();
        for (int i = 0; i < yData.size(); i++) {
            if (i == lockIndex) {
                // At most one entry goes into lockData. For example, with lockIndex 3 it holds
                // (30, yData[3]), exactly on the full curve. With an empty year_charts list, both
                // sets stay empty.
                lockData.add(new Entry(i * 10, yData.get(i)));
            }
            unlockEntries.add(new Entry(i * 10, yData.get(i)));
        }

        Drawable fillBg = ContextCompat.getDrawable(mContext, R.drawable.ic_line_chart_fill_bg);
        LineDataSet dataSetLock = new LineDataSet(lockData, "");
        dataSetLock.setColor(ContextCompat.getColor(mContext, R.color.color6983FE));
        dataSetLock.setDrawCircles(true);
        dataSetLock.setCircleColor(Color.WHITE);
        dataSetLock.setCircleRadius(5);//设置值有点的大小
        // The hole radius is one less than the white circle's radius, so the marker is a coloured
        // dot with a thin white ring.
        dataSetLock.setCircleHoleRadius(4);//设置小圆点的大小
        dataSetLock.setCircleHoleColor(ContextCompat.getColor(mContext, R.color.color6983FE));
        dataSetLock.setDrawValues(true);
        dataSetLock.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSetLock.setLineWidth(3.5f);
        dataSetLock.setDrawFilled(false);
        dataSetLock.setFillDrawable(fillBg);
        // The value label of the highlighted point is drawn in white.
        dataSetLock.setValueTextColor(Color.WHITE);


        //未加锁数据集合
        LineDataSet dataSetUnlocked = new LineDataSet(unlockEntries, "");
        // Same colour, width and bezier mode as the highlight set, so the highlighted point lies
        // on this line without a visible seam.
        dataSetUnlocked.setColor(ContextCompat.getColor(mContext, R.color.color6983FE));
        dataSetUnlocked.setDrawCircles(false);
        dataSetUnlocked.setDrawValues(false);
        dataSetUnlocked.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSetUnlocked.setLineWidth(3.5f);
        dataSetUnlocked.setDrawFilled(false);
        dataSetUnlocked.setFillDrawable(fillBg);

        List<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(dataSetLock);
        dataSets.add(dataSetUnlocked);

        //用LineDataSet创建LineData，一个LineData可包含多条ILineDataSet
        LineData lineData = new LineData(dataSets);
        // invalidate() forces a redraw with the new data before the chart that was hidden earlier
        // is shown.
        lineChart.setData(lineData);
        lineChart.invalidate();
        lineChart.setVisibility(View.VISIBLE);
    }

    /**
     * Pairs the ten content fields into five entries, each odd-numbered field followed by the next
     * even one. A null field is concatenated as the text "null".
     */
    public List<FortuneContentEntity> initVipYearFortuneList(LuckyVipEntity data) {
        List<FortuneContentEntity> yearItems = new ArrayList<>();

        String cont1 = data.getYear().getCont1();
        String cont3 = data.getYear().getCont3();
        String cont5 = data.getYear().getCont5();
        String cont7 = data.getYear().getCont7();
        String cont9 = data.getYear().getCont9();

        String cont2 = data.getYear().getCont2();
        String cont4 = data.getYear().getCont4();
        String cont6 = data.getYear().getCont6();
        String cont8 = data.getYear().getCont8();
        String cont10 = data.getYear().getCont10();

        yearItems.add(new FortuneContentEntity(cont1 + cont2));
        yearItems.add(new FortuneContentEntity(cont3 + cont4));
        yearItems.add(new FortuneContentEntity(cont5 + cont6));
        yearItems.add(new FortuneContentEntity(cont7 + cont8));
        yearItems.add(new FortuneContentEntity(cont9 + cont10));
        return yearItems;
    }

}
