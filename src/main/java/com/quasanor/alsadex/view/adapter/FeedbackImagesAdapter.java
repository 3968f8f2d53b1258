/*
 * Displays a list of image URIs as thumbnails, each with a delete icon that removes that entry.
 * The list comes in through notifyDataSetChanged(List) and is kept by reference, so removals
 * change the caller's list, which getItems returns. Only the delete icon has a click handler.
 * After a removal the adapter rebinds all rows and reports the removed position to the delete
 * listener.
 */
package com.quasanor.alsadex.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.dalrenex.base.view.RoundImageView;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

import java.util.List;

public class FeedbackImagesAdapter extends RecyclerView.Adapter<FeedbackImagesAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until notifyDataSetChanged(List) is called, and in that state it counts as zero rows.
     */
    private List<Uri> items;

    /**
     * Invoked after each removal, so it has to be set before any delete icon is tapped.
     */
    private OnItemPositionClickListener onItemPositionClickDeleteListener;

    public FeedbackImagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView adds the row itself.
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
     * Keeps the given list object itself and refreshes every row; the delete handler also calls
     * it.
     */
    public void notifyDataSetChanged(List<Uri> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<Uri> getItems() {
        return items;
    }

    public void setOnItemPositionClickDeleteListener(OnItemPositionClickListener onItemPositionClickDeleteListener) {
        this.onItemPositionClickDeleteListener = onItemPositionClickDeleteListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView itemFeedbackImages;
        private ImageView itemFeedbackImagesDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemFeedbackImages = (RoundImageView) itemView.findViewById(R.id.item_feedback_images);
            itemFeedbackImagesDelete = (ImageView) itemView.findViewById(R.id.item_feedback_images_delete);
        }

        public void bind(int position) {
            // The thumbnail gets no click handler, so tapping the image does nothing.
            ImageLoadUtils.getInstance().displayImage(context, items.get(position), itemFeedbackImages);
            itemFeedbackImagesDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time; the full rebind on the next
                    // line gives the later rows their new, lower positions.
                    items.remove(position);
                    notifyDataSetChanged(items);
                    // The listener runs after the list has already shrunk and receives the removed
                    // index.
                    onItemPositionClickDeleteListener.onClick(position);
                }
            });
        }
    }
}
