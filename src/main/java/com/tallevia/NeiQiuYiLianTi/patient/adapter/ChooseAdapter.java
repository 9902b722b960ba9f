/*
 * Turns each tab title into its own ChooseItemFragment page; the title handed to newInstance is
 * the only thing that tells the pages apart.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ChooseItemFragment;

import java.util.List;

/**
 * One item-choosing page per tab title (check, lab).
 */
public class ChooseAdapter extends TitlePagerAdapter {

    public ChooseAdapter(FragmentManager fm, List<String> titles) {
        super(fm, titles);
    }

    @Override
    protected Fragment page(String title) {
        return ChooseItemFragment.newInstance(title);
    }
}
