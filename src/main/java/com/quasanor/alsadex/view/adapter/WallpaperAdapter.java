/*
 * Pages through wallpaper entries in a ViewPager, inflating one page per position the pager asks
 * for. Each page loads its image, opens a full-size viewer when the image is tapped, and forwards
 * download-button taps to the listener set with setItemOnClick. The page view itself serves as the
 * key object, which is why isViewFromObject compares identity and destroyItem removes that same
 * view.
 */
package com.quasanor.alsadex.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quasanor.lib_rootres.utils.LogUtils;
import com.prirevan.lib_net.api.module.entity.AlsadexImageResult;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.view.question.view.ImageYuyiDialogActivity;
import com.quasanor.alsadex.widget.imageview.ImageviewShowScale;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class WallpaperAdapter extends PagerAdapter {


    /**
     * The page the ViewPager last marked as primary, set in setPrimaryItem.
     */
    private View curView;
    private Context context;
    /**
     * Reassigned by each instantiateItem call, so these hold the views of the most recently
     * created page. The click handlers capture position and dataBean per page instead of reading
     * these fields.
     */
    private ImageView itemWallpaperImage;
    private TextView itemWallpaperDownLoadButton;

    private ArrayList<AlsadexImageResult.DataBean> items;

    private OnItemPositionClickListener onClickListener;

    public WallpaperAdapter(Context context) {
        this.context = context;

    }

    public void notifyDataSetChanged(ArrayList<AlsadexImageResult.DataBean> list) {
        this.items = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @NotNull
    @Override
    public View instantiateItem(@NotNull ViewGroup container, int position) {
        // Inflated without a parent and then added by hand, because instantiateItem itself must
        // attach the page to container.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_iamge, null);
        container.addView(view);

        itemWallpaperImage = view.findViewById(R.id.item_wallpaper_image);
        itemWallpaperDownLoadButton = view.findViewById(R.id.item_wallpaper_down_load_button);

        AlsadexImageResult.DataBean dataBean = items.get(position);

        itemWallpaperImage.setOnClickListener((v) -> {

            // The cast requires context to be an Activity; the viewer receives the tapped page's
            // own entry.
            ImageYuyiDialogActivity.Companion.startAction((Activity) context,dataBean);      // 查看大图

            LogUtils.e("cickPosition-=" + position);
        });

        ImageviewShowScale.wallpaperImage(context,310,600,dataBean.getImage(),itemWallpaperImage);

        // The listener is optional; taps are dropped while none is set.
        itemWallpaperDownLoadButton.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(position);
            }
        });

        return view;
    }

    @Override
    public void setPrimaryItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            curView = (View) object;
        }
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }

    public void setItemOnClick(OnItemPositionClickListener onClickListener) {

        this.onClickListener = onClickListener;

    }

}
