/*
 * Backs the text-colour list for a desktop widget, showing one swatch per ThemeColorListEntity in
 * the item_theme_style_view_v610_text_color layout. Data arrives through
 * notifyDataSetChanged(List, int), which keeps the list and triggers a full rebind. bind then
 * reads each entry by position, draws either its colour or its drawable, marks the selected one,
 * and hands taps to the registered listener as a bare index.
 */
package com.quasanor.alsadex.view.desktop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.dalrenex.base.view.RoundImageView;
import com.quasanor.alsadex.R;

import java.util.List;

/**
 * 説明：设置桌面组件的文字颜色
 */
public class DesktopWidgetTextColorListAdapter extends RecyclerView.Adapter<DesktopWidgetTextColorListAdapter.ViewHolder> {
    private Context context;
    private List<ThemeColorListEntity> items;
    private int bgColor;
    /**
     * May be null; taps are then ignored rather than failing.
     */
    private OnItemPositionClickListener onItemPositionClickListener;

    public void setOnItemPositionClickListener(OnItemPositionClickListener onItemPositionClickListener) {
        this.onItemPositionClickListener = onItemPositionClickListener;
    }

    public DesktopWidgetTextColorListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_theme_style_view_v610_text_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // An unset list counts as empty, so nothing is bound before the first
        // notifyDataSetChanged(List, int).
        return items == null ? 0 : items.size();
    }

    public void notifyDataSetChanged(List<ThemeColorListEntity> items, int bgColor) {
        // The caller's list instance becomes the adapter's data, so later edits to it appear only
        // after another notify call.
        this.items = items;
        bgColor = bgColor;
        notifyDataSetChanged();
    }

    public List<ThemeColorListEntity> getItems() {
        return items;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView itemThemeStyleColorBg;
        private RoundImageView itemThemeStyleSelect;
        private RoundImageView item_theme_style_bg;

        ViewHolder(View view) {
            super(view);
            itemThemeStyleColorBg = view.findViewById(R.id.item_theme_style_color_bg);
            itemThemeStyleSelect = view.findViewById(R.id.item_theme_style_select);
            item_theme_style_bg = view.findViewById(R.id.item_theme_style_bg);
        }

        public void bind(final int position) {
            // Example: with four entries only row 0 keeps this view visible; rows 1 to 3 hide it,
            // including holders recycled from row 0.
            item_theme_style_bg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            final ThemeColorListEntity entity = items.get(position);
            if (entity.bgDrawable == 0) {
                Glide.with(context).load(new ColorDrawable(entity.getColor())).into(itemThemeStyleColorBg);
            } else {
                Glide.with(context).load(context.getDrawable(entity.getBgDrawable())).into(itemThemeStyleColorBg);
            }

            // Driven only by the entity's selected flag, so whoever changes the selection must
            // update those flags and notify again.
            itemThemeStyleSelect.setVisibility(entity.selected ? View.VISIBLE : View.GONE);

            itemView.setOnClickListener(view -> {
                if (null != onItemPositionClickListener) {
                    onItemPositionClickListener.onClick(position);
                }
            });
        }
    }
}
