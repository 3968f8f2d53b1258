/*
 * Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper that the
 * BaseRecyclerViewAdapterHelper (BRVAH) module would get from its own Gradle build.
 * Why: the real BRVAH 3.0.14 AAR is used, but its AAR ships no mapper class (mappers are
 * generated per app build), while the app's generated mappers instantiate it.
 */
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * BRVAH has no data-binding layouts, so this mapper knows no layout and no variable.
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
