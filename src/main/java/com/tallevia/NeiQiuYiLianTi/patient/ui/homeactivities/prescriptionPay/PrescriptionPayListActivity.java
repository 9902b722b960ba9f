/*
 * Shows unpaid and paid prescriptions in two tabs, each a PrescriptionPayListFragment built from
 * its label. The pager shares its adapter with the tab strip. Each time the pager places a page,
 * the adapter gives that page its label again through resetFragmentData. Back closes the screen
 * with a slide to the right.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.TitlePagerAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.PrescriptionPayListFragment;

import java.util.Arrays;

/**
 * Unpaid and paid prescriptions, one PrescriptionPayListFragment per tab. The fragments read
 * "putType" ("card" or "video") and the hospital/card extras from this activity's intent.
 */
public class PrescriptionPayListActivity extends BaseActivity {

    @BindView(R.id.prescriptionPay_back)
    TextView prescriptionPayBack;
    @BindView(R.id.tab_prescriptionPay)
    TabLayout tabPrescriptionPay;
    @BindView(R.id.vp_prescriptionPay)
    ViewPager vpPrescriptionPay;

    /**
     * These labels are both the tab titles and the argument each fragment is built and reset with,
     * so renaming one changes what its fragment receives.
     */
    private String[] tabs = {"待支付", "已支付"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_pay_list);
        ButterKnife.bind(this);
        vpPrescriptionPay.setAdapter(new PayListAdapter(getSupportFragmentManager()));
        // With two pages, a limit of 1 keeps the neighbour of the current page, so both stay
        // alive.
        vpPrescriptionPay.setOffscreenPageLimit(1);
        tabPrescriptionPay.setupWithViewPager(vpPrescriptionPay);
        tabPrescriptionPay.setTabMode(TabLayout.MODE_FIXED);
    }

    @OnClick(R.id.prescriptionPay_back)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private class PayListAdapter extends TitlePagerAdapter {

        PayListAdapter(FragmentManager fm) {
            super(fm, Arrays.asList(tabs));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment loads by the label set here, also when the pager reuses a fragment
            // it already holds.
            PrescriptionPayListFragment f = (PrescriptionPayListFragment) super.instantiateItem(container, position);
            f.resetFragmentData(tabs[position]);
            return f;
        }

        @Override
        protected Fragment page(String title) {
            return PrescriptionPayListFragment.newInstance(title);
        }
    }
}
