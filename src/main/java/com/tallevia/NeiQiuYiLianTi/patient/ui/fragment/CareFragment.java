/*
 * Shows four child fragments in a ViewPager under a row of four tab labels and a sliding cursor
 * image. The labels, the fragment list and the cursor slots share one index order, so tab i, page
 * i and cursor slot i must stay aligned. Scrolling moves the cursor with the scroll offset.
 * Selecting a page recolours the labels and releases all videos, and tapping a label jumps to its
 * page.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection.ActivityFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection.CourseFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection.DoctorFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection.MasterFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务 tab: what the user follows, in four pages (doctors, activities, organisers, courses), the
 * same pages as AtationActivity.
 */
public class CareFragment extends Fragment implements View.OnClickListener {

    private TextView[] titles;
    private ViewPager viewPager;
    private ImageView cursorIv;
    private int mScreen1_4;
    private List<Fragment> list = new ArrayList<>();

    public CareFragment() {
    }

    public static CareFragment newInstance() {
        return new CareFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_care, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        titles = new TextView[]{
                (TextView) view.findViewById(R.id.tv_collection_doctor),
                (TextView) view.findViewById(R.id.tv_collection_activity),
                (TextView) view.findViewById(R.id.tv_collection_zhubanfang),
                (TextView) view.findViewById(R.id.tv_collection_course)};
        viewPager = (ViewPager) view.findViewById(R.id.vPager_collection);
        cursorIv = (ImageView) view.findViewById(R.id.iv_tab_bottom_img_collection);
        for (TextView title : titles) {
            title.setOnClickListener(this);
        }

        // The cursor under the tabs is a quarter of the screen wide, one quarter per tab.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Uses integer division, so 1080 pixels over 4 tabs gives 270. On 1082 pixels the
        // remainder of 2 is dropped, leaving the last slot a few pixels short of the right edge.
        mScreen1_4 = metrics.widthPixels / titles.length;
        ViewGroup.LayoutParams params = cursorIv.getLayoutParams();
        params.width = mScreen1_4;
        cursorIv.setLayoutParams(params);

        // The list is a field that outlives the view, so it is cleared before refilling when
        // onCreateView runs again. Otherwise the adapter would report eight pages.
        list.clear();
        list.add(new DoctorFragment());
        list.add(new ActivityFragment());
        list.add(new MasterFragment());
        list.add(new CourseFragment());
        // Child fragments, because these pages live inside a tab fragment.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // A limit equal to the tab count keeps every other page alive at all times, so pages are
        // not rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The cast requires the cursor's parent to be a LinearLayout; any other parent
                // throws ClassCastException here.
                LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) cursorIv.getLayoutParams();
                // The cursor follows the finger. At position 1 with offset 0.5 and a 270-pixel
                // slot, the left margin is (1 + 0.5) × 270 = 405.
                mParams.leftMargin = (int) ((position + positionOffset) * mScreen1_4);
                cursorIv.setLayoutParams(mParams);
            }

            @Override
            public void onPageSelected(int position) {
                selectTitle(position);
                // Releases every video in the player library on each page change, so a video
                // started on the page being left does not keep playing.
                JCVideoPlayer.releaseAllVideos();
            }
        });
        // On a fresh pager already at item 0, setCurrentItem(0) does not trigger onPageSelected,
        // so the first label is coloured directly on the next line.
        viewPager.setCurrentItem(0);
        selectTitle(0);
    }

    private void selectTitle(int position) {
        for (int i = 0; i < titles.length; i++) {
            // The selected label gets #77aafd and every other label black, so exactly one label is
            // highlighted after each call.
            titles[i].setTextColor(i == position ? Color.parseColor("#77aafd") : Color.BLACK);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < titles.length; i++) {
            // Compares by identity against each label. Tapping the label of the page already shown
            // does nothing.
            if (titles[i] == v && viewPager.getCurrentItem() != i) {
                viewPager.setCurrentItem(i);
            }
        }
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the child manager has no fragment for
            // that position yet. After the view is recreated, it may reuse the earlier instances
            // instead of the new ones in this list.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
