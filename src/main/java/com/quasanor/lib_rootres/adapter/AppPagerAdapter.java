/*
 * Pager adapter over a list of views that are already built: each page is the list entry itself,
 * added to the container when shown and removed when discarded.
 */
package com.quasanor.lib_rootres.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AppPagerAdapter<T extends View> extends PagerAdapter {

    private final List<T> mViewList;

    public AppPagerAdapter(List<T> list) {
        this.mViewList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

}
