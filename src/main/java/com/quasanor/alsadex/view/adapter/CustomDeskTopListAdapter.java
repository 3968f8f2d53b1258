/*
 * Shows desktop-widget previews, one per row, each filled from JSON stored in a map keyed by
 * widget type. The row position picks both the widget class and the map key, and positions 0 to 3
 * map to the four love widget views. Each bind clears the row container, adds a new widget under a
 * shared id, finds it again by that id, and passes it the entity parsed from that type's JSON.
 * Holders are marked non-recyclable. A click reports the type, the parsed entity and the position
 * to the listener set on the adapter.
 */
package com.quasanor.alsadex.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.desktop.callback.OnDeskTopListItemClickListener;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove1;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove2;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove3;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove4;
import com.prirevan.lib_widget.desktop.widget.IDeskTopWidgetView;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.quasanor.alsadex.R;

import java.util.HashMap;

public class CustomDeskTopListAdapter extends RecyclerView.Adapter<CustomDeskTopListAdapter.CustomDeskTopListVHolder> {
    /**
     * The row count equals the number of entries here, and each value is JSON parsed into a
     * ThemeEntityV610Love.
     */
    private final HashMap<EDesktopType, String> dataList;
    /**
     * Used for inflation and to construct each widget view.
     */
    private final Activity activity;
    /**
     * Optional; when it is null at bind time, no click handler is attached to the row.
     */
    private OnDeskTopListItemClickListener itemClickListener;

    public CustomDeskTopListAdapter(Activity activity, HashMap<EDesktopType, String> dataList) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CustomDeskTopListVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the row's root in XML are not applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_item_custom_desktop_list, null, false);
        return new CustomDeskTopListVHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomDeskTopListVHolder holder, int position) {
        // This initial value only gives the variable a definite assignment, because positions 0 to
        // 3 each overwrite it.
        EDesktopType type = EDesktopType.DesktopType_love_1;
        // Clearing first keeps a rebind from leaving two widgets in the container, which would
        // make the id lookup below ambiguous.
        holder.constraintLayout.removeAllViews();
        switch (position) {
            case 0:
                type = EDesktopType.DesktopType_love_1;
                CustomDeskTopViewLove1 customDeskTopViewLove1 = new CustomDeskTopViewLove1(activity);
                // Every case uses the same id, so the lookup below finds whichever widget class
                // was added, through the IDeskTopWidgetView interface.
                customDeskTopViewLove1.setId(R.id.customtopItemView);
                holder.constraintLayout.addView(customDeskTopViewLove1);
                break;
            case 1:
                type = EDesktopType.DesktopType_love_2;
                CustomDeskTopViewLove2 customDeskTopViewLove2 = new CustomDeskTopViewLove2(activity);
                customDeskTopViewLove2.setId(R.id.customtopItemView);
                holder.constraintLayout.addView(customDeskTopViewLove2);
                break;
            case 2:
                type = EDesktopType.DesktopType_love_3;
                CustomDeskTopViewLove3 customDeskTopViewLove3 = new CustomDeskTopViewLove3(activity);
                customDeskTopViewLove3.setId(R.id.customtopItemView);
                holder.constraintLayout.addView(customDeskTopViewLove3);
                break;
            case 3:
                type = EDesktopType.DesktopType_love_4;
                CustomDeskTopViewLove4 customDeskTopViewLove4 = new CustomDeskTopViewLove4(activity);
                customDeskTopViewLove4.setId(R.id.customtopItemView);
                holder.constraintLayout.addView(customDeskTopViewLove4);
                break;
        }
        // Rows are numbered from one, so position 0 shows #1 and position 3 shows #4.
        holder.tvTypeName.setText(String.format("情侣#%d", position + 1));
        // Uses the key chosen in the switch; for example, position 2 reads the DesktopType_love_3
        // entry.
        String dataJson = dataList.get(type);
        ThemeEntityV610Love entity = GsonUtils.getInstance().fromJson(dataJson, ThemeEntityV610Love.class);
        // The search is limited to this row's container, which now holds just the widget added
        // above.
        IDeskTopWidgetView deskTopWidgetView = holder.constraintLayout.findViewById(R.id.customtopItemView);
        deskTopWidgetView.bindData(entity);
        if (null != itemClickListener) {
            // The type is copied into an effectively final local so the lambda can capture it.
            EDesktopType finalType = type;
            holder.constraintLayout.setOnClickListener(view -> itemClickListener.onItemClick(finalType, entity, position));
        }
    }

    @Override
    public int getItemCount() {
        // Sized by the map, while the switch above gives widgets only to positions 0 to 3.
        return dataList.size();
    }


    public void setItemClickListener(OnDeskTopListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class CustomDeskTopListVHolder extends RecyclerView.ViewHolder {
        RelativeLayout constraintLayout;
        TextView tvTypeName;

        public CustomDeskTopListVHolder(View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.contentView);
            tvTypeName = itemView.findViewById(R.id.tvTypeName);
            // Marking the holder non-recyclable stops RecyclerView from reusing it for other
            // positions.
            setIsRecyclable(false);
        }
    }
}
