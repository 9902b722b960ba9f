package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.OrderFragment;

import java.util.List;

/**
 * One order page per tab title.
 */
public class OrderAdapter extends TitlePagerAdapter {

    public OrderAdapter(FragmentManager fm, List<String> titles) {
        super(fm, titles);
    }

    @Override
    protected Fragment page(String title) {
        return OrderFragment.newInstance(title);
    }
}
