package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.VideoDetailFragment;

import java.util.List;

/**
 * One video list page per category title.
 */
public class VideoAdapter extends TitlePagerAdapter {

    public VideoAdapter(FragmentManager fm, List<String> titles) {
        super(fm, titles);
    }

    @Override
    protected Fragment page(String title) {
        return VideoDetailFragment.newInstance(title);
    }
}
