/*
 * A popup that slides in vertically and lets the user pick a province, then a city, then an area
 * from lists loaded through ProvinceCityDBUtils, and reports the chosen names to an
 * OnSelectProvinceCityListener. A single RecyclerView serves all three levels: tabPosition holds
 * the current level, and each row tap moves it forward and swaps the adapter's list for the tapped
 * row's children. Three tab texts above the list show either each chosen name or "请选择", with an
 * underline marking the level still open. show must be called first, because it stores the
 * listener and loads the province list.
 */
package com.quasanor.alsadex.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.lib_rootres.entity.ProvinceCityAreaEntity;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.selectprinvice.OnSelectProvinceCityListener;
import com.quasanor.alsadex.utils.ProvinceCityDBUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectProvinceCityView extends BasePopupWindow {

    private TextView viewSelectProvinceCityTitleName;
    private TextView viewSelectProvinceCityClose;

    private TextView viewSelectProvinceCityText1;
    private View viewSelectProvinceCityTextLine1;
    private TextView viewSelectProvinceCityText2;
    private View viewSelectProvinceCityTextLine2;
    private TextView viewSelectProvinceCityText3;
    private View viewSelectProvinceCityTextLine3;

    private View viewSelectProvinceCityLine;

    private RecyclerView recyclerViewSelectProvinceCity;

    private SelectProvinceCityViewAdapter selectProvinceCityViewAdapter;

    private OnSelectProvinceCityListener onSelectProvinceCityListener;

    /**
     * Current selection level, 0 for province, 1 for city and 2 for area; it decides what a row
     * tap does in setItemData and which tab setTabName writes.
     */
    private int tabPosition = 0;
    private Context context;

    /**
     * Provinces loaded by the last setNormalDataView; at level 0 a tapped row's position indexes
     * into this list.
     */
    private List<ProvinceCityAreaEntity> provinceCityDBEntities;

    /**
     * Cities of the last tapped province, set in setItemData; level 1 positions index into it, and
     * the second tab's click rebuilds the list from it.
     */
    private List<ProvinceCityAreaEntity.CityBean> cityBeanList;

    /**
     * Areas of the last tapped city; a null value here ends the selection at level 1.
     */
    private List<ProvinceCityAreaEntity.CityBean.AreaBean> areaBeanList;

    /**
     * Hidden by the constructor; only showTipView makes it visible.
     */
    private TextView viewSelectProvinceCityTipContent;

    public SelectProvinceCityView(Context context) {
        super(context);
        // Views are looked up once and kept in fields; the adapter starts with no list, and
        // setNormalDataView, called from show, gives it the first one.
        this.context = context;
        viewSelectProvinceCityTitleName = findViewById(R.id.view_select_province_city_title_name);
        viewSelectProvinceCityClose = findViewById(R.id.view_select_province_city_close);

        viewSelectProvinceCityText1 = findViewById(R.id.view_select_province_city_text1);
        viewSelectProvinceCityTextLine1 = findViewById(R.id.view_select_province_city_text_line1);
        viewSelectProvinceCityText2 = findViewById(R.id.view_select_province_city_text2);
        viewSelectProvinceCityTextLine2 = findViewById(R.id.view_select_province_city_text_line2);
        viewSelectProvinceCityText3 = findViewById(R.id.view_select_province_city_text3);
        viewSelectProvinceCityTextLine3 = findViewById(R.id.view_select_province_city_text_line3);

        viewSelectProvinceCityLine = findViewById(R.id.view_select_province_city_line);

        recyclerViewSelectProvinceCity = findViewById(R.id.recycler_view_select_province_city);
        viewSelectProvinceCityTipContent = findViewById(R.id.view_select_province_city_tip_content);
        viewSelectProvinceCityTipContent.setVisibility(View.GONE);
        viewSelectProvinceCityClose.setOnClickListener(v -> {
            // Closes without calling the listener, so the caller gets no result.
            dismiss(true);
        });
        selectProvinceCityViewAdapter = new SelectProvinceCityViewAdapter(context);
        recyclerViewSelectProvinceCity.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewSelectProvinceCity.setAdapter(selectProvinceCityViewAdapter);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Vertical translate from 1 to 0 over 200 ms; the dismiss animation runs the same path in
        // reverse, from 0 to 1.
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }

    /**
     * Returns this so the tip can be chained before show, as in showTipView().show(title,
     * listener).
     */
    public SelectProvinceCityView showTipView() {
        viewSelectProvinceCityTipContent.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Resets the tabs and the list to the province level before showing, so every show starts the
     * selection over regardless of any earlier choice.
     */
    public void show(String title, OnSelectProvinceCityListener onSelectProvinceCityListener) {
        this.onSelectProvinceCityListener = onSelectProvinceCityListener;
        viewSelectProvinceCityTitleName.setText(title);
        viewSelectProvinceCityTitleName.getPaint().setFakeBoldText(true);
        setNormalDataView();
        showPopupWindow();
    }

    /**
     * Brings back the start state: the first tab reads "请选择" with its underline, the other two
     * tabs and their lines are hidden, and the list holds every province unchecked. The first
     * tab's click handler also calls this method, so tapping that tab restarts the whole
     * selection.
     */
    private void setNormalDataView() {
        viewSelectProvinceCityText1.setText("请选择");
        viewSelectProvinceCityText1.setVisibility(View.VISIBLE);
        viewSelectProvinceCityTextLine1.setVisibility(View.VISIBLE);
        viewSelectProvinceCityText1.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

        viewSelectProvinceCityText2.setText("请选择");
        viewSelectProvinceCityText2.setVisibility(View.GONE);
        viewSelectProvinceCityTextLine2.setVisibility(View.GONE);
        viewSelectProvinceCityText1.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

        viewSelectProvinceCityText3.setText("请选择");
        viewSelectProvinceCityText3.setVisibility(View.GONE);
        viewSelectProvinceCityTextLine3.setVisibility(View.GONE);
        viewSelectProvinceCityText1.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

        List<Item> list = new ArrayList<>();
        // Reloaded on each reset and kept so that setItemData can map a tapped position back to a
        // province.
        provinceCityDBEntities = ProvinceCityDBUtils.getInstance().getProvinceList(context);
        for (ProvinceCityAreaEntity provinceCityDBEntity : provinceCityDBEntities) {
            list.add(new Item(provinceCityDBEntity.getDes(), false));
        }
        // Back to level 0 so the next row tap is handled as a province choice.
        tabPosition = 0;
        selectProvinceCityViewAdapter.setData(list);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping to level 0 on dismiss means a popup closed midway does not resume at city or
        // area level.
        tabPosition = 0;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_province_city);
    }

    /**
     * Used by the second tab's click: the city tab returns to "请选择" with its underline and the
     * area tab is hidden, while the province tab keeps its chosen name.
     */
    private void setTabCenterName() {
        viewSelectProvinceCityText2.setText("请选择");
        viewSelectProvinceCityText2.setVisibility(View.VISIBLE);
        viewSelectProvinceCityTextLine2.setVisibility(View.VISIBLE);
        viewSelectProvinceCityText2.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

        viewSelectProvinceCityText3.setText("请选择");
        viewSelectProvinceCityText3.setVisibility(View.GONE);
        viewSelectProvinceCityTextLine3.setVisibility(View.GONE);
        viewSelectProvinceCityText3.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /**
     * Writes the chosen name into the tab for the current level, colors it as chosen and hides its
     * underline, then opens the next tab as "请选择" with the underline. It reads tabPosition, so
     * callers must run it before advancing the level. Level 2 has no next tab.
     */
    private void setTabName(String name) {
        if (tabPosition == 0) {
            viewSelectProvinceCityText1.setText(name);
            viewSelectProvinceCityText1.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine1.setVisibility(View.GONE);
            viewSelectProvinceCityText1.setTextColor(ContextCompat.getColor(context, R.color.colorBlack3333));

            viewSelectProvinceCityText2.setText("请选择");
            viewSelectProvinceCityText2.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine2.setVisibility(View.VISIBLE);
            viewSelectProvinceCityText2.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else if (tabPosition == 1) {
            viewSelectProvinceCityText2.setText(name);
            viewSelectProvinceCityText2.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine2.setVisibility(View.GONE);
            viewSelectProvinceCityText2.setTextColor(ContextCompat.getColor(context, R.color.colorBlack3333));

            viewSelectProvinceCityText3.setText("请选择");
            viewSelectProvinceCityText3.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine3.setVisibility(View.VISIBLE);
            viewSelectProvinceCityText3.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else if (tabPosition == 2) {
            viewSelectProvinceCityText3.setText(name);
            viewSelectProvinceCityText3.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine3.setVisibility(View.GONE);
            viewSelectProvinceCityText3.setTextColor(ContextCompat.getColor(context, R.color.colorBlack3333));
        }
    }

    /**
     * One adapter for all three levels; setData replaces its whole list and redraws.
     */
    private class SelectProvinceCityViewAdapter extends RecyclerView.Adapter<SelectProvinceCityViewAdapter.ViewHolder> {
        private List<Item> items;
        private Context context;

        private SelectProvinceCityViewAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_view_select_province_city, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A checked row shows its end icon in the accent color; unchecked rows hide the icon
            // and use the dark text color.
            final Item item = items.get(position);
            holder.itemViewSelectProvinceCityTextEndView.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
            holder.itemViewSelectProvinceCityText.setText(item.getName());
            holder.itemViewSelectProvinceCityText.setTextColor(ContextCompat.getColor(context, item.isCheck() ? R.color.colorAccent : R.color.colorBlack3333));
            // Clears every check and marks this row, then setItemData advances a level, using the
            // bound position to index the level list the rows were built from.
            holder.itemViewSelectProvinceCityText.setOnClickListener(v -> {
                for (Item item1 : items) {
                    item1.setCheck(false);
                }
                item.setCheck(true);
                setItemData(item, position);
            });

            //tab点击
            viewSelectProvinceCityText1.setOnClickListener(v -> {
                setNormalDataView();
            });
            //tab点击
            viewSelectProvinceCityText2.setOnClickListener(v -> {
                setTabCenterName();
                tabPosition = 1;
                List<Item> list = new ArrayList<>();
                for (ProvinceCityAreaEntity.CityBean cityBean : cityBeanList) {
                    list.add(new Item(cityBean.getDes(), false));
                }
                selectProvinceCityViewAdapter.setData(list);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list instead of merging, so checks from the previous level never carry
         * over.
         */
        private void setData(List<Item> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView itemViewSelectProvinceCityText;
            ImageView itemViewSelectProvinceCityTextEndView;

            ViewHolder(View itemView) {
                super(itemView);
                itemViewSelectProvinceCityText = itemView.findViewById(R.id.item_view_select_province_city_text);
                itemViewSelectProvinceCityTextEndView = itemView.findViewById(R.id.item_view_select_province_city_text_end_view);
            }
        }
    }

    /**
     * Moves the selection one level on from a tapped row. At level 0 it names the province tab,
     * moves to level 1 and lists that province's cities. At level 1 it names the city tab and
     * moves to level 2, then either lists the city's areas or, when there are none, reports
     * through the listener and dismisses. At level 2 it names the area tab, reports and dismisses.
     * For example, tapping row 3 at level 0 loads provinceCityDBEntities.get(3).getChildren() into
     * cityBeanList.
     */
    private void setItemData(Item item, int position) {
        if (tabPosition == 0) {
            setTabName(item.getName());
            tabPosition = 1;
            List<Item> list = new ArrayList<>();
            cityBeanList = provinceCityDBEntities.get(position).getChildren();
            for (ProvinceCityAreaEntity.CityBean cityBean : cityBeanList) {
                list.add(new Item(cityBean.getDes(), false));
            }
            selectProvinceCityViewAdapter.setData(list);
        } else if (tabPosition == 1) {
            setTabName(item.getName());
            tabPosition = 2;

            List<Item> list = new ArrayList<>();
            areaBeanList = cityBeanList.get(position).getChildren();
            if (areaBeanList != null) {
                for (ProvinceCityAreaEntity.CityBean.AreaBean areaBean : areaBeanList) {
                    list.add(new Item(areaBean.getDes(), false));
                }
                selectProvinceCityViewAdapter.setData(list);
            } else {
                // The reported names are the trimmed tab texts that setTabName has just written,
                // not the list items themselves.
                onSelectProvinceCityListener.onFinish(viewSelectProvinceCityText1.getText().toString().trim(),
                        viewSelectProvinceCityText2.getText().toString().trim(), viewSelectProvinceCityText2.getText().toString().trim());
                dismiss();
            }
        } else if (tabPosition == 2) {
            setTabName(item.getName());
            viewSelectProvinceCityText3.setText(item.getName());
            // All three tabs now hold chosen names, so the listener receives province, city and
            // area in that order.
            onSelectProvinceCityListener.onFinish(viewSelectProvinceCityText1.getText().toString().trim(),
                    viewSelectProvinceCityText2.getText().toString().trim(), viewSelectProvinceCityText3.getText().toString().trim());
            dismiss();
        }
    }

    /**
     * Row model holding the label and a checked flag; after any tap at most one row in the list is
     * checked.
     */
    private class Item {
        private String name;
        private boolean isCheck;

        private Item(String name, boolean isCheck) {
            this.name = name;
            this.isCheck = isCheck;
        }

        public String getName() {
            return name;
        }

        private boolean isCheck() {
            return isCheck;
        }

        private void setCheck(boolean check) {
            isCheck = check;
        }
    }

}
