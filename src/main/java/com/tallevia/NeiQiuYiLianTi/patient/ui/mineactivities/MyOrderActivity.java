/*
 * Order screen: five tab titles go to OrderAdapter, which supplies the ViewPager pages. The
 * TabLayout is linked to the pager so taps and swipes stay in step. The back label finishes the
 * screen with a slide animation.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.OrderAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    private TabLayout tab;
    private ViewPager vp;
    private TextView activity_video_back;

    /**
     * The array order is the order of both the tabs and the pages, because the same list feeds
     * OrderAdapter and setupWithViewPager reads titles from it.
     */
    private String[] tabs=new String[]{"全部","代付款","待参与","退款","已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        initView();
    }

    private void initView() {
        tab= (TabLayout) findViewById(R.id.tab_order);
        vp= (ViewPager) findViewById(R.id.vp_order_main);
        activity_video_back= (TextView) findViewById(R.id.activity_order_back);
        activity_video_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

        List<String> myChannels = Arrays.asList(tabs);
        OrderAdapter vpAdapter=new OrderAdapter(getSupportFragmentManager(),myChannels);
        vp.setAdapter(vpAdapter);
        // Keeps one page on each side of the current one alive while swiping.
        vp.setOffscreenPageLimit(1);
        tab.setupWithViewPager(vp);
        //指示器tab的模式
        tab.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
