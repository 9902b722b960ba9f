/*
 * Shows a tabbed video screen in which a ViewPager, fed by VideoAdapter with one page per entry of
 * tabs, is linked to a TabLayout. A back view closes the screen with a slide animation. Back
 * presses go to JCVideoPlayer first, and the activity closes only if the player does not consume
 * them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.VideoAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.Arrays;
import java.util.List;

public class VideoActivity extends BaseActivity {


    private TabLayout tab;
    private ViewPager vp;
    @SuppressWarnings("FieldCanBeLocal")
    private String[] tabs = {"精选","专家讲堂","健身瑜伽"};
    private TextView activity_video_back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        initView();
        if (JCVideoPlayer.backPress()) {
            return;
        }
    }


    private void initView() {

        tab = (TabLayout) findViewById(R.id.tab_video);
        vp = (ViewPager) findViewById(R.id.vp_video_main);
        activity_video_back = (TextView)findViewById(R.id.activity_video_back);
        activity_video_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        List<String> myChannels = Arrays.asList(tabs);
        VideoAdapter vpAdapter = new VideoAdapter(getSupportFragmentManager(), myChannels);
        vp.setAdapter(vpAdapter);
        // Keeps one page on each side of the current page alive.
        vp.setOffscreenPageLimit(1);//缓存页面
        // Links tabs and pages so that swiping and tab selection follow each other.
        tab.setupWithViewPager(vp);
        // MODE_FIXED shows every tab at once with no scrolling.
        tab.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press. Only otherwise does the
        // default back behaviour close the activity.
        if (!JCVideoPlayer.backPress()) {
        super.onBackPressed();
        }
    }

}
