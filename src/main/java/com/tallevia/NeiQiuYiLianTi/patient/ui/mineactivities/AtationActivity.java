/*
 * Shows four collection pages (doctor, activity, master, course fragments) in a ViewPager under a
 * row of four tab labels, with an underline cursor image that slides beneath them. onCreate binds
 * the views, sizes the cursor to a quarter of the screen width, and then builds the pager.
 * Clicking a label moves the pager to that page. While the user drags, the page listener shifts
 * the cursor's leftMargin. When a page is selected, the listener recolors the labels, records
 * mCurrentPageIndex (which the drag math reads) and releases all video players.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.CareFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection.ActivityFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection.CourseFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection.DoctorFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection.MasterFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class AtationActivity extends AppCompatActivity {
    private static final int TAB_0 = 0;
    private static final int TAB_1 = 1;
    private static final int TAB_2 = 2;
    private static final int TAB_3 = 3;
    private static final int TAB_COUNT = 4;
    @BindView(R.id.tv_collection_doctor)
    TextView tab01;
    @BindView(R.id.tv_collection_activity)
    TextView tab02;
    @BindView(R.id.tv_collection_zhubanfang)
    TextView tab03;
    @BindView(R.id.tv_collection_course)
    TextView tab04;
    @BindView(R.id.vPager_collection)
    ViewPager viewPager;
    @BindView(R.id.activity_atation_back)
    TextView activityAtationBack;
    @BindView(R.id.iv_tab_bottom_img_collection)
    ImageView cursorIv;
    /**
     * Width of one tab slot in pixels, set in initImageView; for example, a 1080-pixel-wide screen
     * gives 270.
     */
    private int mScreen1_4;// 屏幕1/4
    /**
     * Page the current drag started from; it starts at 0 and is only updated in onPageSelected.
     */
    private int mCurrentPageIndex;// 当前页的index
    private int offset = 0;// 动画图片偏移量
    private int lineWidth;// 动画图片宽度

    private List<Fragment> list = new ArrayList<>();
    @BindView(R.id.activity_settings)
    LinearLayout activitySettings;
    /**
     * The four labels in page order; its length also sets the pager's offscreen page limit.
     */
    private TextView[] titles;
    private int current_index = 0;

    /**
     * Create a new instance of CareFragment.
     */
    public static CareFragment newInstance() {
        CareFragment f = new CareFragment();
        return f;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atation);
        // Must run after setContentView so the @BindView fields resolve; initImageView and
        // initViewPager both use those fields, so they must run after this call.
        ButterKnife.bind(this);
        initImageView();
        initViewPager();
    }

    /**
     * 初始化动画,即根据屏幕的分辨率，来设置动画(下面的横线)的长度
     */
    private void initImageView() {
        Display currDisplay = getWindow().getWindowManager()
                .getDefaultDisplay();//获取屏幕当前分辨率
        DisplayMetrics metrics = new DisplayMetrics();
        currDisplay.getMetrics(metrics);
        // Integer division drops the remainder, so widths of 1080 and 1081 both give 270.
        mScreen1_4 = metrics.widthPixels / 4;//获取屏幕分辨率宽度

        ViewGroup.LayoutParams mParams = cursorIv
                .getLayoutParams();
        // Making the cursor exactly one slot wide means a leftMargin of index * mScreen1_4 places
        // it under that tab.
        mParams.width = mScreen1_4;
        cursorIv.setLayoutParams(mParams);
    }

    @OnClick({R.id.activity_atation_back, R.id.tv_collection_doctor, R.id.tv_collection_activity,
            R.id.tv_collection_zhubanfang, R.id.tv_collection_course
    })
    public void onViewClicked(View target) {
        // Each label maps to a fixed page index matching the list order. The guard skips
        // setCurrentItem when the page is already shown; otherwise setCurrentItem fires
        // onPageSelected, which recolors the labels.
        switch (target.getId()) {
            case R.id.activity_atation_back:
                finish();
                break;
            case R.id.tv_collection_doctor:
                //doctor
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_collection_activity:
                //activity
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.tv_collection_zhubanfang:
                //zhubanfang
                if (viewPager.getCurrentItem() != 2) {
                    viewPager.setCurrentItem(2);
                }
                break;
            case R.id.tv_collection_course:
                //course
                if (viewPager.getCurrentItem() != 3) {
                    viewPager.setCurrentItem(3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化ViewPager，即初始化下方ViewPager显示和滑动监听
     */
    private void initViewPager() {
        //将fragment装进列表中
        DoctorFragment doctorFragment = new DoctorFragment();
        ActivityFragment activityFragment = new ActivityFragment();
        MasterFragment masterFragment = new MasterFragment();
        CourseFragment courseFragment = new CourseFragment();
        // Insertion order defines page indices 0 to 3 and must match the titles array and the
        // click mapping.
        list.add(doctorFragment);
        list.add(activityFragment);
        list.add(masterFragment);
        list.add(courseFragment);

        // The adapter reads list directly, so list has to be filled before this call.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);// 设置ViewPager当前页

        titles = new TextView[]{tab01, tab02, tab03, tab04};
        // A limit of 4 is more than the three other pages, so every fragment is kept alive while
        // swiping instead of being recreated.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            int one = offset * 2 + lineWidth;// 页卡1 -> 页卡2 偏移量,动画滑动距离

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // The cast requires the cursor's parent to be a LinearLayout.
                LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) cursorIv
                        .getLayoutParams();
                // position is the left page of the visible pair, and positionOffset goes from 0 to
                // 1. Dragging from page 0 toward page 1 at offset 0.5 on a 1080 screen gives a
                // margin of 270 * 0.5 = 135.
                if (mCurrentPageIndex == 0) {
                    // 偏移量我们采用移动距离：屏幕分辨率的1/4和位置偏移量的乘积，从而实现移动效果
                    if (position == 0) {// 1->2 偏移
                        mParams.leftMargin = (int) (mScreen1_4 * positionOffset
                                + mCurrentPageIndex * mScreen1_4);
                    }
                } else if (mCurrentPageIndex == 1) {

                    if (position == 0) {// 2->1
                        // Dragging back from page 1 to page 0 makes offset fall from 1 toward 0.
                        // At 0.25 the margin is (int)(270 + (0.25 - 1) * 270) = (int)67.5 = 67.
                        mParams.leftMargin = (int) (mCurrentPageIndex * mScreen1_4 + (positionOffset - 1) * mScreen1_4);
                    } else if (position == 1) {// 2->3
                        mParams.leftMargin = (int) (mCurrentPageIndex * mScreen1_4 + mScreen1_4
                                * positionOffset);
                    }
                } else if (mCurrentPageIndex == 2) {

                    if (position == 1) {// 3->2 偏移
                        // This is the same back-drag formula as for page 1. With position 1 the
                        // cursor slides from 540 toward 270 as the offset drops.
                        mParams.leftMargin = (int) (mCurrentPageIndex * mScreen1_4
                                + (positionOffset - 1) * mScreen1_4);
                    } else if (position == 2) {// 3->4 偏移
                        mParams.leftMargin = (int) (mCurrentPageIndex * mScreen1_4
                                + mScreen1_4 * positionOffset);
                    }
                } else if (mCurrentPageIndex == 3) {
                    if (position == 2) {// 4 -> 3
                        mParams.leftMargin = (int) (mCurrentPageIndex * mScreen1_4
                                + (positionOffset - 1) * mScreen1_4);
                    }
                }
                // Any combination not matched above leaves the margin unchanged, and the params
                // are simply reapplied.
                cursorIv.setLayoutParams(mParams);
            }

            @Override
            public void onPageSelected(int position) {// 当页面跳转时，设置选中标签的颜色

                // All labels are set to black first, so only the selected one keeps the highlight
                // color.
                resetTextView();

                switch (position) {
                    case 0:
                        tab01.setTextColor(Color.parseColor("#77aafd"));
                        break;
                    case 1:
                        tab02.setTextColor(Color.parseColor("#77aafd"));
                        break;
                    case 2:
                        tab03.setTextColor(Color.parseColor("#77aafd"));
                        break;
                    case 3:
                        tab04.setTextColor(Color.parseColor("#77aafd"));
                        break;
                    default:
                        break;
                }
                // Stored after recoloring; the next onPageScrolled call uses it to pick which
                // formula applies.
                mCurrentPageIndex = position;
                // Stops any video still playing in the page just left.
                JCVideoPlayer.releaseAllVideos();//释放所有视频
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    protected void resetTextView() {
        tab01.setTextColor(Color.BLACK);
        tab02.setTextColor(Color.BLACK);
        tab03.setTextColor(Color.BLACK);
        tab04.setTextColor(Color.BLACK);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance from list; FragmentPagerAdapter calls this only when
            // it has no fragment for that position yet.
            return list.get(position);
        }

        @Override
        public int getCount() {
            // Always 4 once initViewPager has run.
            return list.size();
        }
    }
}
