/*
 * Lets the user pick and fine-tune the colour theme of a desktop widget while showing a live
 * preview. initViewData asks the presenter for theme updates, builds the colour-setting rows and
 * both lists, then requests lucky data for the chosen constellation; initListener relies on the
 * adapters made there. Tapping a theme records its index and asks the presenter to switch theme,
 * and picking a colour for a setting row updates that row and sends the index and colour to the
 * presenter. Each theme result comes back through onSuccessThemeInfo, which repaints the preview,
 * copies the theme's colours into the setting rows and refreshes the widget.
 */
package com.quasanor.alsadex.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.AlsadexImageResult;
import com.prirevan.lib_net.api.module.entity.LuckyEntity;
import com.prirevan.lib_net.api.module.entity.SettingStyleEntity;
import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.prirevan.lib_widget.desktop.old.UpdateAppWidget;
import com.dalrenex.base.view.RoundImageView;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.BaseFragment;
import com.quasanor.alsadex.contract.DayLuckCoreContract;
import com.quasanor.alsadex.presenter.DayLuckCorePresenter;
import com.quasanor.alsadex.view.adapter.SettingStyleAdapter;
import com.quasanor.alsadex.view.adapter.ThemeStyleAdapter;
import com.quasanor.alsadex.widget.dialog.AppLoadingView;

import java.util.List;

import top.defaults.colorpicker.ColorPickerPopup;

public class DeskTopWeightFragment extends BaseFragment<DayLuckCorePresenter> implements DayLuckCoreContract.View {
    /**
     * Index of the last theme tapped, or -1 before any tap; onSuccessThemeInfo passes it to
     * initThemeList when rebuilding the theme list.
     */
    private int initposition = -1;
    @BindView(R.id.item_theme_style_day_text)
    TextView itemThemeStyleDayText;//日期
    @BindView(R.id.item_theme_style_month_text)
    TextView itemThemeStyleMonthText;
    @BindView(R.id.item_theme_style_week_text)
    TextView itemThemeStyleWeekText;
    @BindView(R.id.item_theme_style_content_text)
    TextView itemThemeStyleContentText;//描述
    @BindView(R.id.item_theme_style_day_lucky)
    TextView itemThemeStyleAlsaDex;//吉
    @BindView(R.id.item_theme_style_day_bad)
    TextView itemThemeStyleDayBad;//凶
    @BindView(R.id.item_theme_style_day_lucky_text)
    TextView itemThemeStyleAlsaDexText;//吉描述
    @BindView(R.id.item_theme_style_day_bad_text)
    TextView itemThemeStyleDayBadText;//凶描述
    @BindView(R.id.item_theme_style_line)
    ImageView itemThemeStyleLine;//分割
    @BindView(R.id.item_theme_style_bg)
    RoundImageView itemThemeStyleBg;//背景色
    @BindView(R.id.recycler_view_fragment_style)
    RecyclerView recyclerViewFragmentStyle;
    @BindView(R.id.recycler_view_themes)
    RecyclerView recyclerViewThemes;

    private AppLoadingView mAppLoadingView;
    private SettingStyleAdapter settingStyleAdapter;
    private ThemeStyleAdapter themeStyleAdapter;
    private List<ThemeEntity> themeEntityList;
    /**
     * Row order carries meaning: onSuccessThemeInfo writes background, day, week, month, text,
     * lucky char, bad char, lucky, bad and line colours into indices 0 to 9.
     */
    private List<SettingStyleEntity> settingStyleEntityList;

    @Override
    protected DayLuckCorePresenter initPresenter() {
        return new DayLuckCorePresenter();
    }

    @Override
    protected void initViewData(View rootView) {
        // Theme results are delivered to onSuccessThemeInfo, which uses the adapters and setting
        // rows created in the lines below.
        getSupportPresenter().registerThemeInfo();

        settingStyleEntityList = getSupportPresenter().initSettingStyleData();
        settingStyleAdapter = new SettingStyleAdapter(getActivity());
        settingStyleAdapter.notifyDataSetChanged(settingStyleEntityList);
        recyclerViewFragmentStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewFragmentStyle.setAdapter(settingStyleAdapter);

        themeStyleAdapter = new ThemeStyleAdapter(getActivity());
        // Themes scroll horizontally, while the setting rows above use the default vertical
        // layout.
        recyclerViewThemes.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewThemes.setAdapter(themeStyleAdapter);

        getSupportPresenter().initHomeLucky(AppDataManager.getInstance().getSelectConstellationIndex());
    }

    @Override
    protected void initListener() {
        themeStyleAdapter.setOnItemPositionClickListener(initposition -> {
            // The lambda parameter shadows the field, so the qualified this is needed to store the
            // tapped index.
            DeskTopWeightFragment.this.initposition = initposition;
            ThemeEntity entity = themeEntityList.get(initposition);
            getSupportPresenter().selectChangeTheme(initposition, entity);
        });

        settingStyleAdapter.setOnItemPositionClickListener(new OnItemPositionClickListener() {
            @Override
            public void onClick(int position) {
                // Opens a picker seeded with the row's current colour, with the brightness and
                // alpha controls turned off; for example, tapping row 2 starts from the week
                // colour copied there by onSuccessThemeInfo.
                new ColorPickerPopup.Builder(getActivity())
                        .initialColor(settingStyleEntityList.get(position).getColor())
                        .enableBrightness(false)
                        .enableAlpha(false)
                        .okTitle(getString(R.string.confirm))
                        .cancelTitle(getString(R.string.cancel))
                        .showIndicator(true)
                        .showValue(false)
                        .build()
                        .show(new ColorPickerPopup.ColorPickerObserver() {
                            @Override
                            public void onColorPicked(int color) {
                                // The row is updated locally first so the list shows the choice at
                                // once, then the same row index and colour go to the presenter.
                                settingStyleEntityList.get(position).setColor(color);
                                settingStyleAdapter.notifyDataSetChanged(settingStyleEntityList);
                                getSupportPresenter().settingThemeStyle(position, color);
                            }
                        });
                UpdateAppWidget.getInstance().updateAppWidget();
            }
        });
    }

    @Override
    public void onSuccessThemeInfo(ThemeEntity themeEntity) {
        // Rebuilds the theme list from the new theme plus the last tapped index, and hands the
        // theme's background colour to the adapter along with it.
        themeEntityList = getSupportPresenter().initThemeList(themeEntity, DeskTopWeightFragment.this.initposition);
        themeStyleAdapter.notifyDataSetChanged(themeEntityList, themeEntity.getBgColor());

        itemThemeStyleDayText.setText(themeEntity.getDay());
        itemThemeStyleWeekText.setText(themeEntity.getWeek());
        itemThemeStyleMonthText.setText(themeEntity.getMonth());
        itemThemeStyleContentText.setText(themeEntity.getText());
        itemThemeStyleAlsaDexText.setText(themeEntity.getLucky());
        itemThemeStyleDayBadText.setText(themeEntity.getBad());
        // Set before the branch; the white branch below leaves it untouched, so the theme's bad
        // colour also applies on a white background.
        itemThemeStyleDayBadText.setTextColor(themeEntity.getBadColor());
        itemThemeStyleLine.setBackgroundColor(themeEntity.getLineColor());

        itemThemeStyleBg.setImageDrawable(new ColorDrawable(themeEntity.getBgColor()));

        // Exact match against opaque white only; on white the labels switch to fixed resource
        // colours, and any other background takes the theme's own colours.
        if (themeEntity.getBgColor() == Color.WHITE) {
            itemThemeStyleDayText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
            itemThemeStyleMonthText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
            itemThemeStyleWeekText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
            itemThemeStyleContentText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color909094));
            itemThemeStyleAlsaDexText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color85E9E6));

            itemThemeStyleAlsaDex.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
            itemThemeStyleDayBad.setTextColor(ContextCompat.getColor(getActivity(), R.color.color333333));
        } else {
            itemThemeStyleDayText.setTextColor(themeEntity.getDayColor());
            itemThemeStyleWeekText.setTextColor(themeEntity.getWeekColor());
            itemThemeStyleMonthText.setTextColor(themeEntity.getMonthColor());
            itemThemeStyleContentText.setTextColor(themeEntity.getTextColor());
            itemThemeStyleAlsaDexText.setTextColor(themeEntity.getLuckyColor());
            itemThemeStyleDayBadText.setTextColor(themeEntity.getBadColor());

            itemThemeStyleAlsaDex.setTextColor(themeEntity.getLuckyCharColor());
            itemThemeStyleDayBad.setTextColor(themeEntity.getBadCharColor());
        }

        // Runs after both branches, so the day, week and month labels always end with the theme's
        // own colours, including on white.
        itemThemeStyleDayText.setTextColor(themeEntity.getDayColor());
        itemThemeStyleWeekText.setTextColor(themeEntity.getWeekColor());
        itemThemeStyleMonthText.setTextColor(themeEntity.getMonthColor());

        // Indices 0 to 9 assume initSettingStyleData returned at least ten rows; fewer would throw
        // IndexOutOfBoundsException.
        settingStyleEntityList.get(0).setColor(themeEntity.getBgColor());

        settingStyleEntityList.get(1).setColor(themeEntity.getDayColor());
        settingStyleEntityList.get(2).setColor(themeEntity.getWeekColor());
        settingStyleEntityList.get(3).setColor(themeEntity.getMonthColor());
        settingStyleEntityList.get(4).setColor(themeEntity.getTextColor());

        settingStyleEntityList.get(5).setColor(themeEntity.getLuckyCharColor());
        settingStyleEntityList.get(6).setColor(themeEntity.getBadCharColor());
        settingStyleEntityList.get(7).setColor(themeEntity.getLuckyColor());
        settingStyleEntityList.get(8).setColor(themeEntity.getBadColor());

        settingStyleEntityList.get(9).setColor(themeEntity.getLineColor());

        // Redraws the setting rows so each swatch matches the colours just copied.
        settingStyleAdapter.notifyDataSetChanged(settingStyleEntityList);


        // Pushes the new theme out to the widget once the preview and the rows are in sync.
        UpdateAppWidget.getInstance().updateAppWidget();

    }

    /**
     * The contract's other results are not used on this screen, so these callbacks do nothing.
     */
    @Override
    public void onSuccessOutLogin() {

    }

    @Override
    public void onSuccessListImage(List<AlsadexImageResult.DataBean> list) {

    }

    @Override
    public void onSuccessLucky(LuckyEntity luckyEntity) {

    }

    @Override
    public void showLoadingView() {
        // Created once on first use and reused on later calls.
        if (null == mAppLoadingView) {
            mAppLoadingView = new AppLoadingView(getActivity());
        }
        mAppLoadingView.showAppLoadingView();
    }

    @Override
    public void hideLoadingView() {
        mAppLoadingView.dismiss();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound by the @BindView fields above.
        return R.layout.fragment_desk_top_weight;
    }
}
