package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.StatisticsChooseItemFragment;

import java.util.List;

/**
 * One statistics item-choosing page per tab title (check, lab).
 */
public class StatisticsChooseAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public StatisticsChooseAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return StatisticsChooseItemFragment.newInstance(titles.get(position));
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
