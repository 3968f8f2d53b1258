/*
 * Supplies a RecyclerView with one ImageView per frame slot, with every tile sized frameWidth x
 * frameHeight. Call reset first: it makes count empty slots and sets the tile size. setFrame then
 * fills slots one at a time as bitmaps arrive.
 */
package com.torrirel.android.matisse.internal.ui.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row of video frames of one size; a frame not read yet shows as a dark tile.
 */
public class VideoFrameAdapter extends RecyclerView.Adapter<VideoFrameAdapter.FrameHolder> {

    private final List<Bitmap> frames = new ArrayList<>();
    private int frameWidth;
    private int frameHeight;

    /** count empty tiles of width x height pixels. */
    public void reset(int count, int width, int height) {
        frames.clear();
        // The cast gives nCopies a typed null, so every slot starts without a bitmap. A count of 0
        // yields an empty strip.
        frames.addAll(Collections.nCopies(count, (Bitmap) null));
        frameWidth = width;
        frameHeight = height;
        // Redraws the whole list, because both the item count and the tile size may have changed.
        notifyDataSetChanged();
    }

    public void setFrame(int index, Bitmap frame) {
        // An index outside the current slots is ignored, for example a frame arriving after a
        // reset to fewer slots.
        if (index >= 0 && index < frames.size()) {
            frames.set(index, frame);
            notifyItemChanged(index);
        }
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setBackgroundColor(0xFF2B2B2B);
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        // Size is applied on every bind, since recycled views may still carry the size from before
        // the last reset.
        holder.image.setLayoutParams(new RecyclerView.LayoutParams(frameWidth, frameHeight));
        holder.image.setImageBitmap(frames.get(position));
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        FrameHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
