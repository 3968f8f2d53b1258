/*
 * Feeds a RecyclerView with colour swatches for the background setting of a desktop widget. The
 * owner passes a list of ThemeColorListEntity through notifyDataSetChanged(List, int), which
 * stores it and redraws every row. Each ViewHolder then reads its entry by position, paints it
 * with Glide and shows a selection mark. Taps are forwarded only as an index, so the caller looks
 * the entry up again, for example through getItems.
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
 * 説明：设置桌面组件的背景色
 */
public class DesktopWidgetBgColorListAdapter extends RecyclerView.Adapter<DesktopWidgetBgColorListAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; getItems returns this same list, so changes made through it
     * show up on the next rebind.
     */
    private List<ThemeColorListEntity> items;
    private int bgColor;
    private OnItemPositionClickListener onItemPositionClickListener;

    public void setOnItemPositionClickListener(OnItemPositionClickListener onItemPositionClickListener) {
        this.onItemPositionClickListener = onItemPositionClickListener;
    }

    public DesktopWidgetBgColorListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_theme_style_view_v610, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Reports zero until a list has been supplied, so binding never runs on a null list.
        return items == null ? 0 : items.size();
    }

    public void notifyDataSetChanged(List<ThemeColorListEntity> items, int bgColor) {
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
            // Only row 0 shows this extra background view; the GONE branch matters because holders
            // that once showed row 0 are recycled for other rows.
            item_theme_style_bg.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            final ThemeColorListEntity entity = items.get(position);
            // A zero resource id means no drawable was set, so the plain colour is painted;
            // otherwise the drawable resource is used instead of the colour.
            if (entity.bgDrawable == 0) {
                Glide.with(context).load(new ColorDrawable(entity.getColor())).into(itemThemeStyleColorBg);
            } else {
                Glide.with(context).load(context.getDrawable(entity.getBgDrawable())).into(itemThemeStyleColorBg);
            }
            itemThemeStyleSelect.setVisibility(entity.selected ? View.VISIBLE : View.GONE);

            // The click reports the position captured at bind time; a full notifyDataSetChanged
            // rebinds every row, which refreshes that captured value.
            itemView.setOnClickListener(view -> {
                if (null != onItemPositionClickListener) {
                    onItemPositionClickListener.onClick(position);
                }
            });
        }
    }
}
