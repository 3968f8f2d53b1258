/*
 * Renders one vertical progress bar per entry, together with its label and a percentage caption.
 * The list is supplied through notifyDataSetChanged(List). Each row's bar colour is picked by its
 * position, so the first five rows get five different finish colours.
 */
package com.quasanor.alsadex.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.entity.LuckyTodayEntity;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.widget.progress.VerticalProgressBar;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VipMonthLineAdapter extends RecyclerView.Adapter<VipMonthLineAdapter.ViewHolder> {


    private Context context;
    /**
     * Null until notifyDataSetChanged(List) is called. Meanwhile getItemCount reports 0, so bind
     * is never reached with a null list.
     */
    private List<LuckyTodayEntity>items;

    /**
     * The context is kept for inflating rows and for resolving the bar colours.
     */
    public VipMonthLineAdapter(Context context){

        this.context=context;

    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_vip_month_line,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }

    public void notifyDataSetChanged(List<LuckyTodayEntity> items){

        this.items=items;
        this.notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView itemVipMonthLineProgress;
        private VerticalProgressBar itemVipMonthLine;
        private TextView itemVipMonthLineText;

        public ViewHolder(View view){
            super(view);
            itemVipMonthLineProgress = view.findViewById(R.id.item_vip_month_line_progress);
            itemVipMonthLine = view.findViewById(R.id.item_vip_month_line);
            itemVipMonthLineText = view.findViewById(R.id.item_vip_month_line_text);
        }

        /**
         * Reads the entry by position three times. getY drives both the bar and the caption: a y
         * of 75 sets the progress to 75 and prints "75%".
         */
        public void bind(int position){

            itemVipMonthLine.setProgress(items.get(position).getY());
            itemVipMonthLineText.setText(items.get(position).getX());
            itemVipMonthLineProgress.setText(items.get(position).getY()+"%");

            // Only positions 0 to 4 have a colour. Later rows match no case and keep whatever
            // finish colour the bar already had, which for a reused holder is the colour from its
            // previous row.
            switch (position){
                case 0:
                    itemVipMonthLine.setFinishColor(ContextCompat.getColor(context, R.color.color9C96FF));
                    break;
                case 1:
                    itemVipMonthLine.setFinishColor(ContextCompat.getColor(context, R.color.colorFF9696));
                    break;
                case 2:
                    itemVipMonthLine.setFinishColor(ContextCompat.getColor(context, R.color.color7F96FE));
                    break;
                case 3:
                    itemVipMonthLine.setFinishColor(ContextCompat.getColor(context, R.color.color85CCFF));
                    break;
                case 4:
                    itemVipMonthLine.setFinishColor(ContextCompat.getColor(context, R.color.colorFFD88F));
                    break;

            }

        }

    }



}
