/*
 * Shows a list of theme colour swatches in a RecyclerView, marks the selected one and reports taps
 * by position. Callers pass both the entity list and the current background colour through
 * notifyDataSetChanged(List, int). That call replaces the stored state and redraws every row, and
 * each ViewHolder reads that shared list and colour when it is bound.
 */
package com.quasanor.alsadex.view.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.entity.ThemeEntity;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.dalrenex.base.view.CircleImageView;
import com.quasanor.alsadex.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ThemeStyleAdapter extends RecyclerView.Adapter<ThemeStyleAdapter.ViewHolder> {

    private List<ThemeEntity> items;
    private Context context;
    /**
     * Current background colour; a row whose entity colour equals it shows the check mark.
     */
    private int bgColor;
    private OnItemPositionClickListener onItemPositionClickListener;
    private final String TAG = "ThemeStyleAdapter";

    public ThemeStyleAdapter(Context context){

        this.context=context;

    }

    public void setOnItemPositionClickListener(OnItemPositionClickListener onItemPositionClickListener) {
        this.onItemPositionClickListener = onItemPositionClickListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_theme_style_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {

        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show up
     * on the next bind.
     */
    public void notifyDataSetChanged(List<ThemeEntity> items,int bgColor){

        this.items=items;
        this.bgColor=bgColor;
        this.notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView itemThemeStyleColorBg;
        private ImageView itemThemeStyleSelect;

        ViewHolder(View view){
            super(view);
            itemThemeStyleColorBg=view.findViewById(R.id.item_theme_style_color_bg);
            itemThemeStyleSelect=view.findViewById(R.id.item_theme_style_select);
        }

        public void bind(int position){

            ThemeEntity entity=items.get(position);

            itemThemeStyleColorBg.setImageDrawable(new ColorDrawable(entity.getBgColor()));

            // The mark shows if either test holds. With bgColor 0xFF2196F3, an entity of that
            // colour is marked even when isSeleck() is false.
            itemThemeStyleSelect.setVisibility(bgColor==entity.getBgColor() || entity.isSeleck() ? View.VISIBLE:View.GONE);

            // The handler uses the position captured at bind time. For an entry not flagged by
            // isSeleck() it shows the check mark at once, before the listener runs.
            itemView.setOnClickListener((view)->{
                if(!entity.isSeleck()) {
                    itemThemeStyleSelect.setVisibility(View.VISIBLE);

                }
                onItemPositionClickListener.onClick(position);
            });

        }

    }


}
