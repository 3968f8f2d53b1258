package com.quasanor.alsadex.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.event.SelectEvent;
import com.quasanor.alsadex.R;

import butterknife.ButterKnife;

/**
 * The sign picker: the twelve signs; a tap reports the chosen index as a SelectEvent and closes.
 * Opened with extra "onlySelect" (the widget editor) it only reports it on
 * EVENT_SELECT_CONSTELLATION_RESULT_DESKTOP; otherwise the choice becomes the app's selected sign
 * and is reported on EVENT_SELECT_CONSTELLATION_RESULT.
 */
public class SelectActivity extends AppCompatActivity {

    RecyclerView recyclerViewSelect;
    ImageView selectBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        ButterKnife.bind(this);
        selectBack.setOnClickListener(v -> finish());
        recyclerViewSelect.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewSelect.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_constellation, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView name = holder.itemView.findViewById(R.id.item_select_constellation_text);
                name.setText(BaseConstants.CONSTELLATION_DESC[position]);
                holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return BaseConstants.CONSTELLATION_DESC.length;
            }
        });
    }

    private void select(int index) {
        if (getIntent().hasExtra("onlySelect")) {
            LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT_DESKTOP").post(new SelectEvent(index));
        } else {
            AppDataManager.getInstance().setSelectConstellationIndex(index);
            LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT").post(new SelectEvent(index));
        }
        finish();
    }
}
