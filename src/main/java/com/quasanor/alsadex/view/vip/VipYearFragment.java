/*
 * Loads the selected sign's year report once the views are bound, then fills the screen from it on
 * the main thread: a smoothed line chart and a twelve-column histogram of the monthly points, the
 * summary text, and a section list whose detail depends on the lock flag. The request is held so
 * onDestroyView can dispose it. The labels, the host title and the last-year link all use one year
 * value, taken when the fragment is created.
 */
package com.quasanor.alsadex.view.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrenex.base.base.BaseSimplePresenter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.prirevan.lib_net.api.module.ApiSubscriber;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseResult;
import com.prirevan.lib_net.api.module.entity.LuckyVipEntity;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.BaseFragment;
import com.quasanor.alsadex.utils.QuarterDataUtils;
import com.quasanor.alsadex.utils.WebViewUtils;
import com.quasanor.alsadex.view.activity.LastYearDetailActivity;
import com.quasanor.alsadex.view.activity.YearLuckyActivity;
import com.quasanor.alsadex.view.adapter.VipMonthLineAdapter;
import com.quasanor.alsadex.view.adapter.VipQuarterContentAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * This year's fortune of the selected sign (GET /alsadex/year type 0): its summary, the months as a
 * line and a histogram, and the sections, which members read whole (others: the membership link).
 * Last year's report opens from here and from the host's title bar.
 */
public class VipYearFragment extends BaseFragment<BaseSimplePresenter> {
    @BindView(R.id.lucky_vip_week_text0)
    TextView luckyVipWeekText0;
    @BindView(R.id.lucky_vip_line_chart)
    LineChart luckyVipLineChart;
    @BindView(R.id.lucky_vip_line_chart_items)
    RecyclerView luckyVipLineChartItems;
    @BindView(R.id.home_fortune_chart_line)
    RelativeLayout homeFortuneChartLine;
    @BindView(R.id.lucky_vip_count)
    TextView luckyVipCount;
    @BindView(R.id.lucky_vip_week_text1)
    TextView luckyVipWeekText1;
    @BindView(R.id.lucky_vip_content)
    RecyclerView luckyVipContent;
    @BindView(R.id.vip_lock_button_vip)
    LinearLayout vipLockButton;
    @BindView(R.id.tvLastYearLucky)
    TextView tvLastYearLucky;

    /**
     * Read once at construction, so the labels, the host title and the last-year link (year - 1)
     * stay consistent even if the calendar year turns while the screen is open.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    private VipMonthLineAdapter histogramAdapter;
    private VipQuarterContentAdapter contentAdapter;
    private Disposable request;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lucky_vip_year;
    }

    @Override
    protected BaseSimplePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initViewData(View view) {
        histogramAdapter = new VipMonthLineAdapter(mContext);
        // Twelve columns put one histogram bar per month in a single row when the report has
        // twelve chart points.
        luckyVipLineChartItems.setLayoutManager(new GridLayoutManager(mContext, 12));
        luckyVipLineChartItems.setAdapter(histogramAdapter);
        contentAdapter = new VipQuarterContentAdapter(mContext);
        luckyVipContent.setLayoutManager(new LinearLayoutManager(mContext));
        luckyVipContent.setAdapter(contentAdapter);
        luckyVipWeekText0.setText(year + "年");
        luckyVipWeekText1.setText(year + "年");
        // Subscribed on the io scheduler and observed on the main thread, so show() runs where
        // views may be touched. The sign index is read at request time; picking another sign later
        // does not reload this screen.
        request = ApiNetwork.getNetService(ApiService.class).apiLastYearLucky(AppDataManager.getInstance().getSelectConstellationIndex(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiSubscriber<BaseResult<LuckyVipEntity>>() {
                    @Override
                    public void onSuccess(BaseResult<LuckyVipEntity> result) {
                        // A response that arrives but is not marked successful only raises a toast
                        // with the server message, and the views keep their layout defaults.
                        if (result.success()) {
                            show(result.getData());
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                    }
                });
    }

    private void show(LuckyVipEntity data) {
        // Only the year host gets the title; in any other activity this step is skipped.
        if (getActivity() instanceof YearLuckyActivity) {
            ((YearLuckyActivity) getActivity()).setTitleContent(year);
        }
        luckyVipCount.setText(data.getYear().getCont());
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.getYear_charts().size(); i++) {
            // X is the index times 10, so twelve points span 0 to 110; only the even spacing
            // matters, and the heights come from getY.
            entries.add(new Entry(i * 10, data.getYear_charts().get(i).getY()));
        }
        LineDataSet line = new LineDataSet(entries, "");
        line.setColor(ContextCompat.getColor(mContext, R.color.color6983FE));
        line.setDrawCircles(false);
        line.setDrawValues(false);
        // No circles, no value labels and a horizontal Bezier curve leave a plain smoothed line;
        // description and legend are turned off below for the same bare look.
        line.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        List<ILineDataSet> sets = new ArrayList<>();
        sets.add(line);
        luckyVipLineChart.getDescription().setEnabled(false);
        luckyVipLineChart.getLegend().setEnabled(false);
        luckyVipLineChart.setData(new LineData(sets));
        // setData alone does not redraw; invalidate makes the chart show the new set at once.
        luckyVipLineChart.invalidate();
        histogramAdapter.notifyDataSetChanged(data.getYear_charts());
        int lock = data.getYear().getLock();
        // The section adapter and the membership button read the same lock flag: at 0 the button
        // shows.
        contentAdapter.notifyDataSetChanged(QuarterDataUtils.initFortuneLuckyData(data.getYear()), lock);
        vipLockButton.setVisibility(lock == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        vipLockButton.setOnClickListener(v -> WebViewUtils.skip2WebVipPage(getActivity()));
        tvLastYearLucky.setOnClickListener(v -> LastYearDetailActivity.startActivity(getActivity(), year - 1));
    }

    @Override
    public void onDestroyView() {
        // Disposing cancels a request still in flight, so onSuccess cannot run after the view is
        // torn down.
        request.dispose();
        super.onDestroyView();
    }
}
