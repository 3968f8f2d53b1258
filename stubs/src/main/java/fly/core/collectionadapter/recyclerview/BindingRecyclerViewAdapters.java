/*
 * Stand-in for fly.core.collectionadapter, a private fork of the binding-collection-adapter
 * library (me.tatarka.bindingcollectionadapter2).
 * Why: the fork is published in no registry. This is own code written against the API the app
 * calls (ItemBinding, OnItemBind, BindingRecyclerViewAdapter(s)).
 */
package fly.core.collectionadapter.recyclerview;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fly.core.collectionadapter.adapterView.ItemBinding;

/**
 * Binding adapters called from generated *BindingImpl classes for RecyclerView attributes
 * (itemBinding, items, adapter, itemIds, viewHolder, diffConfig, scrollToPosition).
 */
public final class BindingRecyclerViewAdapters {

    private BindingRecyclerViewAdapters() {
    }

    /**
     * Installs (or updates) a BindingRecyclerViewAdapter on the RecyclerView. A null item binding
     * (e.g. the view model is not set yet) leaves the RecyclerView as it is. A RecyclerView
     * without a layout manager gets a vertical LinearLayoutManager.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView,
            ItemBinding<? super T> itemBinding, List<T> items,
            BindingRecyclerViewAdapter<T> adapter,
            BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
            BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
            AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            return;
        }
        BindingRecyclerViewAdapter<T> oldAdapter =
                recyclerView.getAdapter() instanceof BindingRecyclerViewAdapter
                        ? (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter() : null;
        if (adapter == null) {
            adapter = oldAdapter != null ? oldAdapter : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setDiffConfig(diffConfig);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Scrolls so that position is shown; smooth when smoothScroll is true. Negative positions
     * and positions past the end are ignored.
     */
    public static void setScrollToPosition(RecyclerView recyclerView, int position,
            Boolean smoothScroll) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (position < 0 || (adapter != null && position >= adapter.getItemCount())) {
            return;
        }
        if (Boolean.TRUE.equals(smoothScroll)) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
