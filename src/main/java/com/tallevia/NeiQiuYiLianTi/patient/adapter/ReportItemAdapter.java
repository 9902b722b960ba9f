package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ReportListFragment;

import java.util.List;

/**
 * One report list page per tab title (check, lab).
 */
public class ReportItemAdapter extends TitlePagerAdapter {

    public ReportItemAdapter(FragmentManager fm, List<String> titles) {
        super(fm, titles);
    }

    @Override
    protected Fragment page(String title) {
        return ReportListFragment.newInstance(title);
    }
}
