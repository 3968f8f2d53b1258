/*
 * Shows a list of image URIs as thumbnails and removes an entry when either its thumbnail or its
 * delete icon is tapped. The caller hands the list in through notifyDataSetChanged(List). The
 * adapter keeps that same list object and removes entries from it, so getItems reflects every
 * removal. After each removal all rows are rebound, and the removed position is passed to the
 * delete listener.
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

public class AddImagesAdapter extends RecyclerView.Adapter<AddImagesAdapter.ViewHolder> {
    /**
     * Used to inflate rows and as the context for image loading.
     */
    private Context context;
    /**
     * Stays null until notifyDataSetChanged(List) is called, and getItemCount treats null as an
     * empty list.
     */
    private List<Uri> items;

    /**
     * Called after every removal, so it has to be set before any row can be tapped.
     */
    private OnItemPositionClickListener onItemPositionClickDeleteListener;

    public AddImagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the RecyclerView's layout
        // params without adding the row to the parent twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_images, parent, false);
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
     * Stores the caller's list by reference and redraws every row; the click handler also goes
     * through here after a removal.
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

        /**
         * Loads this position's URI into the thumbnail and gives the image and the delete icon one
         * shared handler.
         */
        public void bind(int position) {
            ImageLoadUtils.getInstance().displayImage(context, items.get(position), itemFeedbackImages);
            // Tapping either the image or the delete icon removes the item
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The remove call is skipped on an empty list.
                    if (items.size() > 0) {
                        items.remove(position);
                    }
                    // The full rebind renumbers the remaining rows. For example, removing index 1
                    // from three URIs leaves two rows bound to positions 0 and 1.
                    notifyDataSetChanged(items);
                    // The listener runs after the list has already shrunk and receives the index
                    // that was removed.
                    onItemPositionClickDeleteListener.onClick(position);
                }
            };
            itemFeedbackImages.setOnClickListener(onClickListener);
            itemFeedbackImagesDelete.setOnClickListener(onClickListener);
        }
    }
}
