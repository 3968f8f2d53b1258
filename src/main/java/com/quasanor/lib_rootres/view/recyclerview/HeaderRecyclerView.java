package com.quasanor.lib_rootres.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that can show extra views after the items of its adapter (e.g. an "add image"
 * button after the picked images). The adapter given to setAdapter is wrapped; its positions
 * and change notifications are passed through unchanged, and the footers follow its last item.
 */
public class HeaderRecyclerView extends RecyclerView {

    /**
     * Footer view types are negative numbers far below any type an adapter is expected to use.
     * Each added footer gets its own type, so a view keeps its type while it stays a footer.
     */
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final List<View> footerViews = new ArrayList<>();
    private final List<Integer> footerTypes = new ArrayList<>();
    private int nextFooterType = FOOTER_TYPE_BASE;
    private FooterAdapter footerAdapter;

    public HeaderRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (footerAdapter != null) {
            footerAdapter.release();
        }
        footerAdapter = new FooterAdapter(adapter, footerViews, footerTypes);
        super.setAdapter(footerAdapter);
    }

    /**
     * Adds view after the items (and after earlier footers). Adding a view that is already a
     * footer does nothing.
     */
    public void addFooterView(View view) {
        if (view == null || footerViews.contains(view)) {
            return;
        }
        footerViews.add(view);
        footerTypes.add(nextFooterType++);
        if (footerAdapter == null) {
            // No adapter yet: show the footer on its own until one is set.
            setAdapter(null);
        } else {
            footerAdapter.notifyItemInserted(footerAdapter.getItemCount() - 1);
        }
    }

    /**
     * Removes a footer added with addFooterView; other views are ignored.
     */
    public void removeFooterView(View view) {
        int index = footerViews.indexOf(view);
        if (index < 0) {
            return;
        }
        int position = footerAdapter == null ? -1 : footerAdapter.innerCount() + index;
        footerViews.remove(index);
        footerTypes.remove(index);
        if (footerAdapter != null) {
            footerAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Wraps the user's adapter and appends one row per footer view.
     */
    private static final class FooterAdapter extends Adapter<ViewHolder> {

        @Nullable
        private final Adapter inner;
        private final List<View> footers;
        private final List<Integer> footerTypes;
        private final AdapterDataObserver forwarder = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        @SuppressWarnings("unchecked")
        FooterAdapter(@Nullable Adapter inner, List<View> footers, List<Integer> footerTypes) {
            this.inner = inner;
            this.footers = footers;
            this.footerTypes = footerTypes;
            if (inner != null) {
                inner.registerAdapterDataObserver(forwarder);
            }
        }

        void release() {
            if (inner != null) {
                inner.unregisterAdapterDataObserver(forwarder);
            }
        }

        int innerCount() {
            return inner == null ? 0 : inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return innerCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int count = innerCount();
            if (position < count) {
                return inner.getItemViewType(position);
            }
            return footerTypes.get(position - count);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int footerIndex = footerTypes.indexOf(viewType);
            if (footerIndex >= 0) {
                View footer = footers.get(footerIndex);
                ViewParent oldParent = footer.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(footer);
                }
                return new FooterHolder(footer);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof FooterHolder) {
                return;
            }
            inner.onBindViewHolder(holder, position);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder instanceof FooterHolder) {
                return;
            }
            inner.onBindViewHolder(holder, position, payloads);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder) && inner != null) {
                inner.onViewRecycled(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder) && inner != null) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder) && inner != null) {
                inner.onViewDetachedFromWindow(holder);
            }
        }
    }

    private static final class FooterHolder extends ViewHolder {
        FooterHolder(@NonNull View itemView) {
            super(itemView);
            // A footer view is a single instance, so its holder must never be reused for another row.
            setIsRecyclable(false);
        }
    }
}
