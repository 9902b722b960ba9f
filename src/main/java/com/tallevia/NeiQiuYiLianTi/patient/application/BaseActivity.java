/*
 * Base for the app's screens: onCreate runs the initWindow hook and adds the activity to
 * MyApplication's list, and onDestroy removes it again. Subclasses that override either method
 * must call super to keep that list accurate.
 */
package com.tallevia.NeiQiuYiLianTi.patient.application;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * Activity 基类：窗口设置，登记到 MyApplication 的 activity 列表（来电界面判断、退出登录时用）
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().getActivities().remove(this);
        super.onDestroy();
    }

    /**
     * 窗口设置（如透明状态栏），在 setContentView 之前调用；子类按需重写
     */
    public void initWindow() {
    }

    /**
     * 加载数据；子类按需重写并自行调用
     */
    public void getData() {
    }

    /**
     * 关闭页面，向右滑出
     */
    public void activityFinish() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
