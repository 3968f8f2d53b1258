/*
 * Stand-in for fly.core.collectionadapter, a private fork of the binding-collection-adapter
 * library (me.tatarka.bindingcollectionadapter2).
 * Why: the fork is published in no registry. This is own code written against the API the app
 * calls (ItemBinding, OnItemBind, BindingRecyclerViewAdapter(s)).
 */
package fly.core.collectionadapter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The library has no data-binding layouts of its own, so its mapper knows no layout: every
 * lookup answers "not mine" (null / 0) and the app's mapper keeps looking elsewhere.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
