package com.quasanor.alsadex.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in list order. Only the page on screen is resumed.
 */
public class AppFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    /**
     * @param fragments may hold null for a page whose fragment is not available (e.g. its route is
     *                  not registered); that page stays empty
     */
    public AppFragmentPagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        // A plain Fragment has no view, so a missing page shows nothing.
        return fragment != null ? fragment : new Fragment();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
