/*
 * Builds the grid with an inline adapter over BaseConstants' image and name arrays. The stored
 * index decides which cell is marked, and every tap leads to select, after which the screen
 * closes. The only shared state is AppDataManager's selected index, which is read on each bind and
 * written only outside onlySelect mode.
 */
package com.quasanor.alsadex.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.event.SelectEvent;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.BaseActivity;
import com.dalrenex.base.base.BaseSimplePresenter;

import butterknife.BindView;

/**
 * The sign picker: the twelve signs in a grid. A tap keeps the sign as the selected one (the sign
 * the reports and home-screen widgets read) and tells EVENT_SELECT_CONSTELLATION_RESULT; opened
 * with the extra "onlySelect" (the widget editor picking a sign for a widget) it keeps nothing and
 * tells EVENT_SELECT_CONSTELLATION_RESULT_DESKTOP only.
 */
public class SelectActivity extends BaseActivity<BaseSimplePresenter> {
    @BindView(R.id.recycler_view_select)
    RecyclerView recyclerViewSelect;
    @BindView(R.id.select_back)
    ImageView selectBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected BaseSimplePresenter initPresenter() {
        // No presenter: the screen works with AppDataManager and LiveEventBus directly.
        return null;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        recyclerViewSelect.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewSelect.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_constellation, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView.findViewById(R.id.item_select_image)).setImageResource(BaseConstants.CONSTELLATION_IMG[position]);
                ((TextView) holder.itemView.findViewById(R.id.item_select_text)).setText(BaseConstants.CONSTELLATION_DESC[position]);
                // Reads the stored index on each bind; the grid is not rebound after a tap,
                // because the screen finishes right away.
                holder.itemView.setSelected(position == AppDataManager.getInstance().getSelectConstellationIndex());
                // The adapter position is read when the tap happens rather than taken from the
                // bound position.
                holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return BaseConstants.CONSTELLATION_DESC.length;
            }
        });
    }

    private void select(int index) {
        // Only whether the extra is present matters, not its value.
        if (getIntent().hasExtra("onlySelect")) {
            // Desktop mode leaves the stored sign untouched, so screens reading
            // getSelectConstellationIndex keep their sign.
            LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT_DESKTOP").post(new SelectEvent(index));
        } else {
            // Stored before the event is posted, so listeners that read AppDataManager on the
            // event see the new sign.
            AppDataManager.getInstance().setSelectConstellationIndex(index);
            LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT").post(new SelectEvent(index));
        }
        finish();
    }

    @Override
    protected void initListener() {
        selectBack.setOnClickListener(v -> finish());
    }
}
