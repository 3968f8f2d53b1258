/*
 * Stand-in for fly.core.collectionadapter, a private fork of the binding-collection-adapter
 * library (me.tatarka.bindingcollectionadapter2).
 * Why: the fork is published in no registry. This is own code written against the API the app
 * calls (ItemBinding, OnItemBind, BindingRecyclerViewAdapter(s)).
 */
package fly.core.collectionadapter.adapterView;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

/**
 * Says which layout an item is shown with and which binding variable receives the item, plus
 * optional extra variables (click handlers and the like) bound into every item layout.
 */
public final class ItemBinding<T> {

    /** Variable id meaning "do not bind the item to any variable". */
    public static final int VAR_NONE = 0;
    private static final int VAR_INVALID = -1;
    private static final int LAYOUT_NONE = 0;

    private final OnItemBind<T> onItemBind;
    private int variableId;
    private int layoutRes;
    private SparseArray<Object> extraBindings;

    private ItemBinding(OnItemBind<T> onItemBind) {
        this.onItemBind = onItemBind;
    }

    /** Every item uses the same variable id and layout. */
    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        return new ItemBinding<T>(null).set(variableId, layoutRes);
    }

    /** The variable id and layout are chosen per item by the callback. */
    public static <T> ItemBinding<T> of(OnItemBind<T> onItemBind) {
        if (onItemBind == null) {
            throw new NullPointerException("onItemBind == null");
        }
        return new ItemBinding<>(onItemBind);
    }

    public ItemBinding<T> set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemBinding<T> variableId(int variableId) {
        this.variableId = variableId;
        return this;
    }

    public ItemBinding<T> layoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    /** Binds value to variableId in every item layout, in addition to the item itself. */
    public ItemBinding<T> bindExtra(int variableId, Object value) {
        if (extraBindings == null) {
            extraBindings = new SparseArray<>(1);
        }
        extraBindings.put(variableId, value);
        return this;
    }

    public ItemBinding<T> clearExtras() {
        if (extraBindings != null) {
            extraBindings.clear();
        }
        return this;
    }

    public ItemBinding<T> removeExtra(int variableId) {
        if (extraBindings != null) {
            extraBindings.remove(variableId);
        }
        return this;
    }

    public int variableId() {
        return variableId;
    }

    public int layoutRes() {
        return layoutRes;
    }

    public Object extraBinding(int variableId) {
        return extraBindings == null ? null : extraBindings.get(variableId);
    }

    /**
     * Resolves the variable id and layout for the item at position. With a callback, the values
     * of the previous item are reset first so a callback that sets nothing is detected.
     */
    public void onItemBind(int position, T item) {
        if (onItemBind != null) {
            variableId = VAR_INVALID;
            layoutRes = LAYOUT_NONE;
            onItemBind.onItemBind(this, position, item);
            if (variableId == VAR_INVALID) {
                throw new IllegalStateException("variableId not set in onItemBind()");
            }
            if (layoutRes == LAYOUT_NONE) {
                throw new IllegalStateException("layoutRes not set in onItemBind()");
            }
        }
    }

    /**
     * Sets the item and the extras on the binding.
     *
     * @return false when the layout declares neither the item variable nor an extra
     */
    public boolean bind(ViewDataBinding binding, T item) {
        if (variableId == VAR_NONE) {
            return false;
        }
        boolean result = binding.setVariable(variableId, item);
        if (extraBindings != null) {
            for (int i = 0, size = extraBindings.size(); i < size; i++) {
                int key = extraBindings.keyAt(i);
                Object value = extraBindings.valueAt(i);
                if (key != VAR_NONE) {
                    result |= binding.setVariable(key, value);
                }
            }
        }
        return result;
    }
}
