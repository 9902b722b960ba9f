/*
 * Builds a small set of guide pages from two parallel string arrays and shows them in a ViewPager.
 * An inner adapter reuses the pre-built page views, and an enter button appears only on the last
 * page. The pages are inflated once in initView and kept in a list that the adapter reads for both
 * count and content. Pressing the button opens the login screen and finishes this activity, so
 * back does not return to the guide.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * First-launch guide: a few swipe pages; the button on the last page goes on to LoginActivity.
 */
public class ShowActivity extends BaseActivity {

    private static final String[] TITLES = {"预约挂号", "远程门诊", "健康服务"};
    /**
     * CONTENTS is indexed by the same i as TITLES. It must have at least as many entries, or
     * initView throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] CONTENTS = {
            "在线选择科室和医生，预约就诊时间，线上缴费",
            "视频连线医联体专家，足不出户看病问诊",
            "报告查询、双向转诊、健康扶贫，一站办理"};

    private ViewPager vp_show;
    private Button btn_show_enter;
    /**
     * Filled once in initView and never changed afterwards. The adapter's count and the last-page
     * check both read its size.
     */
    private List<View> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        initView();
    }

    private void initView() {
        vp_show = (ViewPager) findViewById(R.id.vp_show);
        btn_show_enter = (Button) findViewById(R.id.btn_show_enter);

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < TITLES.length; i++) {
            // Inflated with attachToRoot false, so the page gets layout params from the pager
            // without being added yet. The adapter adds it when that position is needed.
            View page = inflater.inflate(R.layout.item_show_page, vp_show, false);
            ((ImageView) page.findViewById(R.id.iv_show_page)).setImageResource(R.mipmap.welcome1);
            ((TextView) page.findViewById(R.id.tv_show_title)).setText(TITLES[i]);
            ((TextView) page.findViewById(R.id.tv_show_content)).setText(CONTENTS[i]);
            pages.add(page);
        }
        vp_show.setAdapter(new ShowPagerAdapter());
        vp_show.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the button shows only at position 2, and it hides again when
                // the user swipes back.
                btn_show_enter.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page shown, so the starting state is set
        // here. With a single page that page is also the last, and the button must appear at once.
        btn_show_enter.setVisibility(pages.size() == 1 ? View.VISIBLE : View.GONE);
        btn_show_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShowActivity.this, LoginActivity.class));
                finish();
                // Called after startActivity and finish so the given slide animations replace the
                // default transition for this switch.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }

    private class ShowPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view objects are reused. destroyItem removing them from the container is
            // what lets them be added again later without an IllegalStateException for a child
            // that already has a parent.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
