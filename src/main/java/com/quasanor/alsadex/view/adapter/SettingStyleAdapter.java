/*
 * Shows a list of SettingStyleEntity rows, each with its name and a swatch painted from its colour
 * int. The list arrives through notifyDataSetChanged(List), which replaces it and redraws every
 * row; until then the count is zero. A row tap goes to the optional OnItemPositionClickListener
 * with that row's position.
 */
package com.quasanor.alsadex.view.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.entity.SettingStyleEntity;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;

import java.util.List;

/**
 * The legacy theme editor's colour fields: name and current colour; a tap reports the row.
 */
public class SettingStyleAdapter extends RecyclerView.Adapter<SettingStyleAdapter.ViewHolder> {
    private final Context context;
    /**
     * Null until the first notifyDataSetChanged(List); getItemCount treats that as empty.
     */
    private List<SettingStyleEntity> items;
    private OnItemPositionClickListener onItemPositionClickListener;

    public SettingStyleAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemPositionClickListener(OnItemPositionClickListener listener) {
        this.onItemPositionClickListener = listener;
    }

    /**
     * Keeps the list itself, so later changes to it show only after another notify.
     */
    public void notifyDataSetChanged(List<SettingStyleEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_setting_style_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettingStyleEntity entity = items.get(position);
        holder.name.setText(entity.getName());
        // A new ColorDrawable on each bind fills the swatch with the entity's colour.
        holder.color.setImageDrawable(new ColorDrawable(entity.getColor()));
        // The listener is looked up when the tap happens, so one set after binding still receives
        // it.
        holder.itemView.setOnClickListener(v -> {
            if (onItemPositionClickListener != null) {
                onItemPositionClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView color;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.item_setting_style_name);
            color = view.findViewById(R.id.item_setting_style_color);
        }
    }
}
