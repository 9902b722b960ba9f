package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.VideoDetailFragment;

import java.util.List;

/**
 * One video list page per category title.
 */
public class VideoAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public VideoAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return VideoDetailFragment.newInstance(titles.get(position));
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
