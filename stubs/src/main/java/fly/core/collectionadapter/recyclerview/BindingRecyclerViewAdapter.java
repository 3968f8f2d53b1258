/*
 * Stand-in for fly.core.collectionadapter, a private fork of the binding-collection-adapter
 * library (me.tatarka.bindingcollectionadapter2).
 * Why: the fork is published in no registry. This is own code written against the API the app
 * calls (ItemBinding, OnItemBind, BindingRecyclerViewAdapter(s)).
 */
package fly.core.collectionadapter.recyclerview;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fly.core.collectionadapter.adapterView.ItemBinding;

/**
 * RecyclerView adapter whose rows are data-binding layouts chosen by an ItemBinding. When the
 * items are an ObservableList, changes to it are applied to the list automatically; with an
 * AsyncDifferConfig, new lists are diffed against the old one off the main thread.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Stable id for an item. */
    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    /** Creates the view holder for a freshly inflated binding. */
    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);
    }

    private ItemBinding<? super T> itemBinding;
    private List<T> items = Collections.emptyList();
    private WeakReferenceOnListChangedCallback<T> callback;
    private ItemIds<? super T> itemIds;
    private ViewHolderFactory viewHolderFactory;
    private AsyncListDiffer<T> differ;
    private AsyncDifferConfig<T> differConfig;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private LifecycleOwner lifecycleOwner;

    public void setItemBinding(ItemBinding<? super T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public ItemBinding<? super T> getItemBinding() {
        return itemBinding;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** Turns diffing on (config != null) or off for the following setItems calls. */
    public void setDiffConfig(AsyncDifferConfig<T> config) {
        if (config == differConfig) {
            return;
        }
        differConfig = config;
        differ = config == null ? null
                : new AsyncListDiffer<>(new AdapterListUpdateCallback(this), config);
    }

    public void setItems(List<T> newItems) {
        if (differ != null) {
            differ.submitList(newItems == null ? null : new ArrayList<>(newItems));
            items = newItems == null ? Collections.<T>emptyList() : newItems;
            return;
        }
        if (items == newItems) {
            return;
        }
        if (recyclerView != null) {
            stopObserving();
        }
        items = newItems == null ? Collections.<T>emptyList() : newItems;
        if (recyclerView != null) {
            startObserving();
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return differ != null ? differ.getCurrentList() : items;
    }

    public T getAdapterItem(int position) {
        return getItems().get(position);
    }

    public void setItemIds(ItemIds<? super T> itemIds) {
        if (this.itemIds != itemIds) {
            this.itemIds = itemIds;
            setHasStableIds(itemIds != null);
        }
    }

    public void setViewHolderFactory(ViewHolderFactory factory) {
        this.viewHolderFactory = factory;
    }

    private void startObserving() {
        if (differ == null && items instanceof ObservableList) {
            callback = new WeakReferenceOnListChangedCallback<>(this);
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
    }

    private void stopObserving() {
        if (callback != null && items instanceof ObservableList) {
            ((ObservableList<T>) items).removeOnListChangedCallback(callback);
        }
        callback = null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        if (recyclerView == null) {
            startObserving();
        }
        recyclerView = rv;
        if (lifecycleOwner == null) {
            lifecycleOwner = findLifecycleOwner(rv.getContext());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) {
        super.onDetachedFromRecyclerView(rv);
        stopObserving();
        recyclerView = null;
    }

    static LifecycleOwner findLifecycleOwner(Context context) {
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public long getItemId(int position) {
        if (itemIds == null) {
            return position;
        }
        return itemIds.getItemId(position, getAdapterItem(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemViewType(int position) {
        ItemBinding<T> binding = (ItemBinding<T>) itemBinding;
        binding.onItemBind(position, getAdapterItem(position));
        return binding.layoutRes();
    }

    /** Inflates the row layout; viewType is the layout resource. */
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId,
            ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = onCreateBinding(inflater, viewType, parent);
        if (binding == null) {
            // A plain layout without binding: show it, nothing can be bound into it.
            return new PlainViewHolder(inflater.inflate(viewType, parent, false));
        }
        if (viewHolderFactory != null) {
            return viewHolderFactory.createViewHolder(binding);
        }
        // No rebind callback is added to the binding in this stub, unlike the library, which
        // cancels rebinds while the RecyclerView computes its layout and turns them into
        // notifyItemChanged for the holder's position.
        return new BindingViewHolder(binding);
    }

    /** Sets item and extras on the row, then runs its bindings right away. */
    @SuppressWarnings("unchecked")
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes,
            int position, T item) {
        ItemBinding<T> ib = (ItemBinding<T>) itemBinding;
        // The boolean returned by bind is ignored here, so pending bindings always run, even when
        // the layout declares neither the item variable nor an extra; the library executes them,
        // and sets the lifecycle owner, only when bind reports success.
        ib.bind(binding, item);
        if (lifecycleOwner != null) {
            binding.setLifecycleOwner(lifecycleOwner);
        }
        binding.executePendingBindings();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }
        T item = getAdapterItem(position);
        ItemBinding<T> ib = (ItemBinding<T>) itemBinding;
        ib.onItemBind(position, item);
        onBindBinding(binding, ib.variableId(), ib.layoutRes(), position, item);
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    private static class PlainViewHolder extends RecyclerView.ViewHolder {
        PlainViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Forwards list changes to the adapter on the main thread, holding the adapter weakly so a
     * long-lived list does not keep a dead screen alive.
     */
    private static class WeakReferenceOnListChangedCallback<T>
            extends ObservableList.OnListChangedCallback<ObservableList<T>> {

        private final WeakReference<BindingRecyclerViewAdapter<T>> adapterRef;

        WeakReferenceOnListChangedCallback(BindingRecyclerViewAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        private BindingRecyclerViewAdapter<T> adapter(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                sender.removeOnListChangedCallback(this);
            }
            return adapter;
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            // Changes are forwarded on whatever thread modified the list, with no check; the
            // library's callback throws unless the ObservableList is changed on the main thread.
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart,
                int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart,
                int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition,
                int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart,
                int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
