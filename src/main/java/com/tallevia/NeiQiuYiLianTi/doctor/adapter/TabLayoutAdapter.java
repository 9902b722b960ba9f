/*
 * Serves a fixed list of already built fragments to a view pager, one page per entry in list
 * order, and gives the tab layout each page's title from a parallel array at the same position.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of prepared fragments; the tab layout reads each page's title from here.
 */
public class TabLayoutAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public TabLayoutAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws.
        return titles[position];
    }
}
