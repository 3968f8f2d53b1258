/*
 * RecyclerView adapter that shows image Uris, each tile with a delete button. The list is set
 * through notifyDataSetChanged(List) and kept by reference, so getItems returns that same list.
 * The delete button removes the entry from the list in place, redraws every row, and then tells
 * the registered listener which position it removed.
 */
package com.quasanor.lib_rootres.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.lib_rootres.R;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;
import com.quasanor.lib_rootres.view.RoundImageView;

import java.util.List;

public class FeedbackImagesAdapter extends RecyclerView.Adapter<FeedbackImagesAdapter.ViewHolder> {
    /**
     * Null until the first call to notifyDataSetChanged(List); getItemCount treats null as empty.
     */
    private List<Uri> items;
    private final Context context;
    private OnItemPositionClickListener onItemPositionClickDeleteListener;

    public FeedbackImagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_images, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the held list and redraws every row, with no diffing of old and new entries.
     */
    public void notifyDataSetChanged(List<Uri> uris) {
        items = uris;
        notifyDataSetChanged();
    }

    public List<Uri> getItems() {
        return items;
    }

    public void setOnItemPositionClickDeleteListener(OnItemPositionClickListener onItemPositionClickDeleteListener) {
        this.onItemPositionClickDeleteListener = onItemPositionClickDeleteListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundImageView itemFeedbackImages;
        private final ImageView itemFeedbackImagesDelete;

        ViewHolder(View itemView) {
            super(itemView);
            itemFeedbackImages = itemView.findViewById(R.id.item_feedback_images);
            itemFeedbackImagesDelete = itemView.findViewById(R.id.item_feedback_images_delete);
        }

        /**
         * position is captured at bind time; each removal redraws all rows through
         * notifyDataSetChanged, so every click handler is bound again with its current index.
         */
        public void bind(int position) {
            ImageLoadUtils.getInstance().displayImage(context, items.get(position), itemFeedbackImages);
            itemFeedbackImagesDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This changes the caller's list directly: deleting index 1 of three Uris
                    // leaves two, and the listener then gets 1.
                    items.remove(position);
                    notifyDataSetChanged(items);
                    onItemPositionClickDeleteListener.onClick(position);
                }
            });
        }
    }
}
