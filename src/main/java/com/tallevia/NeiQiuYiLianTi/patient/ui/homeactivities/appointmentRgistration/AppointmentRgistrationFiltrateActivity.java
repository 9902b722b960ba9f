/*
 * Lists the doctors of one department in a tab strip over a view pager, titled with the department
 * name from the intent. The tab titles, the icon arrays and the fragment list run in parallel: tab
 * entities are built from the three arrays by index, and the adapter counts pages from mFragments
 * and titles them from mTitles. Two listeners, one in each direction, keep tab selection and page
 * swipes in step. Back closes the screen through activityFinish().
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.AppointmentRgistrationDoctorFragment;
import com.tallevia.NeiQiuYiLianTi.patient.widget.TabEntity;

import java.util.ArrayList;

/**
 * Doctors of the department chosen on AppointmentRgistrationChooseDeptActivity, in a tabbed pager.
 * The pages read "hospId", "deptId", "deptName" and "hosName" from this activity's intent.
 */
public class AppointmentRgistrationFiltrateActivity extends BaseActivity {

    @BindView(R.id.activityFiltrate_back)
    TextView activityFiltrateBack;
    @BindView(R.id.activityFiltrate_title)
    TextView activityFiltrateTitle;
    @BindView(R.id.activityFiltrate_tabLayout)
    CommonTabLayout activityFiltrateTabLayout;
    @BindView(R.id.vp_fragment_activityFiltrate)
    ViewPager vpFragmentActivityFiltrate;

    private String[] mTitles = {"按医生"};
    /**
     * Both icon arrays must be at least as long as mTitles, since the loop below reads all three
     * at the same index. The zeros give each tab icon id 0.
     */
    private int[] mIconUnselectIds = {0};
    private int[] mIconSelectIds = {0};
    /**
     * Must hold one fragment per entry of mTitles, because getCount uses this list while
     * getPageTitle indexes mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_rgistration_filtrate);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        activityFiltrateTitle.setText(getIntent().getStringExtra("deptName"));

        mFragments.add(AppointmentRgistrationDoctorFragment.newInstance());
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        activityFiltrateTabLayout.setTabData(mTabEntities);
        // The limit equals the tab count, so every page stays built once created.
        vpFragmentActivityFiltrate.setOffscreenPageLimit(mTitles.length);
        vpFragmentActivityFiltrate.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Puts the first page in line with the tab strip, whose selection starts at the first tab.
        vpFragmentActivityFiltrate.setCurrentItem(0);

        // Tab and pager follow each other in both directions.
        activityFiltrateTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpFragmentActivityFiltrate.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vpFragmentActivityFiltrate.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                activityFiltrateTabLayout.setCurrentTab(position);
            }
        });
    }

    @OnClick(R.id.activityFiltrate_back)
    public void onViewClicked() {
        activityFinish();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initView, so each page keeps the instance created
            // there instead of a new one per call.
            return mFragments.get(position);
        }
    }
}
