/*
 * Feeds a ViewPager the widget preview fragments from the given list, one page each in list order,
 * and resumes only the page on screen.
 */
package com.quasanor.alsadex.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasanor.alsadex.view.desktop.CustomDeskTopItemFragment;

import java.util.ArrayList;

/**
 * Pages of the widget editor: one widget preview fragment per style.
 */
public class AppFragmentPagerAdapterDeskTop extends FragmentPagerAdapter {

    /**
     * The caller's list; the page count and the pages are read from it on demand, so it must hold
     * a fragment for every index.
     */
    private final ArrayList<CustomDeskTopItemFragment> mFragments;

    public AppFragmentPagerAdapterDeskTop(@NonNull FragmentManager fm, @NonNull ArrayList<CustomDeskTopItemFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
