package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per tab title; the subclass makes the page of a title.
 */
public abstract class TitlePagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    protected TitlePagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    protected abstract Fragment page(String title);

    @Override
    public Fragment getItem(int position) {
        return page(titles.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
