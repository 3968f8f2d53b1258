/*
 * Stand-in for fly.core.collectionadapter, a private fork of the binding-collection-adapter
 * library (me.tatarka.bindingcollectionadapter2).
 * Why: the fork is published in no registry. This is own code written against the API the app
 * calls (ItemBinding, OnItemBind, BindingRecyclerViewAdapter(s)).
 */
package fly.core.collectionadapter.adapterView;

/**
 * Chooses the variable id and layout (and extras) for one item, for lists whose items use
 * different layouts.
 */
public interface OnItemBind<T> {

    /**
     * @param itemBinding set the variable id and layout here, e.g. itemBinding.set(BR.item, R.layout.x)
     */
    @SuppressWarnings("rawtypes")
    void onItemBind(ItemBinding itemBinding, int position, T item);
}
