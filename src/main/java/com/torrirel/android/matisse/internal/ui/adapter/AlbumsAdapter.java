package com.torrirel.android.matisse.internal.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torrirel.android.matisse.internal.entity.Album;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.R;
import com.zhihu.matisse.databinding.AlbumListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the album list: cover, name and item count.
 */
public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.AlbumViewHolder> {

    /** A row was tapped. */
    public interface OnAlbumClickListener {
        void onAlbumClicked(Album album, int position);
    }

    private final List<Album> mAlbums = new ArrayList<>();
    private final OnAlbumClickListener mListener;

    public AlbumsAdapter(OnAlbumClickListener listener) {
        mListener = listener;
    }

    public void setAlbums(List<Album> albums) {
        mAlbums.clear();
        if (albums != null) {
            mAlbums.addAll(albums);
        }
        notifyDataSetChanged();
    }

    public Album getAlbum(int position) {
        return mAlbums.get(position);
    }

    @Override
    public int getItemCount() {
        return mAlbums.size();
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AlbumListItemBinding binding = AlbumListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        AlbumViewHolder holder = new AlbumViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mListener != null && position != RecyclerView.NO_POSITION) {
                mListener.onAlbumClicked(mAlbums.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        Album album = mAlbums.get(position);
        AlbumListItemBinding binding = holder.mBinding;
        binding.albumName.setText(displayName(holder.itemView.getContext(), album));
        binding.albumMediaCount.setText(String.valueOf(album.getCount()));
        SelectionSpec spec = SelectionSpec.getInstance();
        if (album.getCoverUri() != null && spec.imageEngine != null) {
            int size = holder.itemView.getResources()
                    .getDimensionPixelSize(R.dimen.matisse_album_cover_size);
            spec.imageEngine.loadThumbnail(holder.itemView.getContext(), size,
                    new ColorDrawable(ContextCompat.getColor(holder.itemView.getContext(),
                            R.color.matisse_thumbnail_placeholder)),
                    binding.albumCover, album.getCoverUri());
        } else {
            binding.albumCover.setImageDrawable(null);
        }
    }

    /** Name to show for an album ("All media" for the album holding everything). */
    public static String displayName(Context context, Album album) {
        return album.isAll() ? context.getString(R.string.album_name_all)
                : album.getDisplayName();
    }

    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        final AlbumListItemBinding mBinding;

        AlbumViewHolder(AlbumListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
