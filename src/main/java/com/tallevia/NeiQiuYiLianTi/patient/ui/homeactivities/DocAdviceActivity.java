/*
 * Shows one case's doctor's orders in two tabs, long-term and temporary, each page a
 * DocAdviceFragment made from its tab title. The pager and the tab strip share one adapter through
 * setupWithViewPager, so the tab labels come from the same titles that build the pages. The back
 * label closes the screen with a slide to the right.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.TitlePagerAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.DocAdviceFragment;

import java.util.Arrays;

/**
 * 医嘱: long-term and temporary doctor's orders of one case, one DocAdviceFragment per tab. The
 * fragments read "caseId" and "hospId" from this activity's intent.
 */
public class DocAdviceActivity extends BaseActivity {

    /**
     * The order here fixes both the tab order and the title each page is built with.
     */
    private String[] tabs = {"长期医嘱", "临时医嘱"};
    private TabLayout tab_doc_advice;
    private ViewPager vp_doc_advice;
    private TextView doc_advice_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_advice);
        initView();
    }

    private void initView() {
        tab_doc_advice = (TabLayout) findViewById(R.id.tab_doc_advice);
        vp_doc_advice = (ViewPager) findViewById(R.id.vp_doc_advice);
        doc_advice_back = (TextView) findViewById(R.id.doc_advice_back);
        doc_advice_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        vp_doc_advice.setAdapter(new AdvicePagerAdapter(getSupportFragmentManager()));
        // A limit equal to the tab count keeps both pages alive, so switching tabs does not
        // rebuild them.
        vp_doc_advice.setOffscreenPageLimit(tabs.length);
        tab_doc_advice.setupWithViewPager(vp_doc_advice);
        tab_doc_advice.setTabMode(TabLayout.MODE_FIXED);
    }

    private class AdvicePagerAdapter extends TitlePagerAdapter {

        AdvicePagerAdapter(FragmentManager fm) {
            super(fm, Arrays.asList(tabs));
        }

        @Override
        protected Fragment page(String title) {
            // The title is the only argument, so it alone tells each fragment which kind of orders
            // it is for.
            return DocAdviceFragment.newInstance(title);
        }
    }
}
