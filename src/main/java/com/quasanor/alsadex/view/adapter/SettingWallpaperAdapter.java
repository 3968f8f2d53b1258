/*
 * Shows wallpaper thumbnails from a list of DataBean results and reports the tapped row's position
 * to a listener. The list is supplied through notifyDataSetChanged(List), which stores it and
 * redraws every row. Each bind loads the bean's image into the row's rounded image view and sets a
 * click handler on the whole row. The listener is optional, and taps are ignored while it is null.
 */
package com.quasanor.alsadex.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.entity.AlsadexImageResult;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.dalrenex.base.view.RoundImageView;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

import java.util.List;

public class SettingWallpaperAdapter extends RecyclerView.Adapter<SettingWallpaperAdapter.viewHolder> {
    private Context context;
    /**
     * Null until notifyDataSetChanged(List) is called, and getItemCount reports zero in that
     * state.
     */
    private List<AlsadexImageResult.DataBean> items;

    /**
     * May stay unset; the row click handler checks it for null before use.
     */
    private OnItemPositionClickListener onItemPositionClickListener;

    public SettingWallpaperAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemPositionClickListener(OnItemPositionClickListener onItemPositionClickListener) {
        this.onItemPositionClickListener = onItemPositionClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets RecyclerView layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_setting_wallpaper, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps a reference to the given list and rebinds every row, so later changes to that list
     * show up on the next refresh.
     */
    public void notifyDataSetChanged(List<AlsadexImageResult.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        private RoundImageView itemSettingWallpaper;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            itemSettingWallpaper = (RoundImageView) itemView.findViewById(R.id.item_setting_wallpaper);
        }

        public void bind(int position) {
            AlsadexImageResult.DataBean dataBean = items.get(position);
            // Loads from the bean's getImage value rather than from the bean itself.
            ImageLoadUtils.getInstance().displayImage(context, dataBean.getImage(), itemSettingWallpaper);
            // The whole row is clickable, and the position passed on is the one captured when the
            // row was bound.
            itemView.setOnClickListener(v -> {
                if (onItemPositionClickListener != null) {
                    onItemPositionClickListener.onClick(position);
                }
            });
        }
    }
}
