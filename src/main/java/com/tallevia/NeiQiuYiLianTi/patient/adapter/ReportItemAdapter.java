package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ReportListFragment;

import java.util.List;

/**
 * One report list page per tab title (check, lab).
 */
public class ReportItemAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public ReportItemAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return ReportListFragment.newInstance(titles.get(position));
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
