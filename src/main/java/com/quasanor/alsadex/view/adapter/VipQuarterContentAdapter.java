/*
 * Lists fortune text sections in a RecyclerView, each with a title, an icon, a coloured divider
 * and a body. A lock value passed in with the list decides whether bodies are cut short. When lock
 * is 0, the first row shows up to six lines and the others three, with "..." appended; any other
 * value shows the full text. Title and divider colours come from fixed ColorsManager arrays
 * indexed by row position.
 */
package com.quasanor.alsadex.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevan.lib_net.api.module.ColorsManager;
import com.prirevan.lib_net.api.module.entity.FortuneContentEntity;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.view.AppFakeBoldTextView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class VipQuarterContentAdapter extends RecyclerView.Adapter<VipQuarterContentAdapter.ViewHolder> {

    private Context context;
    private List<FortuneContentEntity>items;
    /**
     * 0 selects the shortened view; any other value shows the full text.
     */
    private int lock;
    private OnItemPositionClickListener onItemPositionClickListener;
    private final String TAG = "VipQuarterContentAdapter";

    public VipQuarterContentAdapter(Context context){

        this.context=context;

    }

    public void setOnItemPositionClickListener(OnItemPositionClickListener onItemPositionClickListener) {
        this.onItemPositionClickListener = onItemPositionClickListener;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        View itemView= LayoutInflater.from(context).inflate(R.layout.item_vip_lucky_view,parent,false);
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
     * Sets the list and lock together and redraws all rows, since lock affects every bound row.
     */
    public void notifyDataSetChanged(List<FortuneContentEntity>items, int lock){

        this.items=items;
        this.lock=lock;
        this.notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView itemVipLuckyViewTitleImage;
        private AppFakeBoldTextView itemVipLuckyTitleText;
        private ImageView itemVipLuckyViewLine;
        private TextView itemVipLuckyViewContent;

        ViewHolder(View view){
            super(view);
            itemVipLuckyViewTitleImage = view.findViewById(R.id.item_vip_lucky_view_title_image);
            itemVipLuckyTitleText = view.findViewById(R.id.item_vip_lucky_title_text);
            itemVipLuckyViewLine = view.findViewById(R.id.item_vip_lucky_view_line);
            itemVipLuckyViewContent = view.findViewById(R.id.item_vip_lucky_view_content);
        }

        public void bind(int position){

            FortuneContentEntity entity=items.get(position);

            // Both arrays are indexed by position, so the list must not have more entries than
            // either array holds.
            itemVipLuckyTitleText.setTextColor(ColorsManager.QUARTER_VIP_TITLE_TEXT_COLOR[position]);
            itemVipLuckyViewLine.setBackgroundColor(ColorsManager.FORTUNE_VIP_TITLE_LINE_COLOR[position]);

            if(position==0){
                // Integer.MAX_VALUE lifts the line limit, and setting it on every bind resets a
                // reused holder that was limited before.
                itemVipLuckyViewContent.setMaxLines(lock==0?6:Integer.MAX_VALUE);
            }else{
                itemVipLuckyViewContent.setMaxLines(lock==0?3:Integer.MAX_VALUE);
            }

            itemVipLuckyTitleText.setText(entity.getTitle());
            itemVipLuckyViewTitleImage.setImageResource(entity.getImg());

            // The ellipsis is appended after trimming, whatever the line limit does: "Good luck "
            // becomes "Good luck...", no matter where the line limit actually cuts the text.
            itemVipLuckyViewContent.setText(lock==0?entity.getText().trim()+"...":entity.getText());

        }

    }

}
