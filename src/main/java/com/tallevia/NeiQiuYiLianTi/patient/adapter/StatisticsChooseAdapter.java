package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.StatisticsChooseItemFragment;

import java.util.List;

/**
 * One statistics item-choosing page per tab title (check, lab).
 */
public class StatisticsChooseAdapter extends TitlePagerAdapter {

    public StatisticsChooseAdapter(FragmentManager fm, List<String> titles) {
        super(fm, titles);
    }

    @Override
    protected Fragment page(String title) {
        return StatisticsChooseItemFragment.newInstance(title);
    }
}
