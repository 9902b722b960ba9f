/*
 * Shows referral statistics two ways: a pair of tabbed fragments for outgoing and incoming counts,
 * and an expandable list filled from a server request. The intent's countType extra picks the
 * request: "downDoc" sends the hosId extra and "upDoc" sends no id. getData loads the full list on
 * create and on every resume, while the confirm button runs initSearch, which sends the matching
 * name-filtered request with the trimmed text of the name field. Both paths parse the response
 * into referralInListCounts and pass it to setMyBaseAdapter, which rebuilds and expands the list.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.adapter.TabLayoutAdapter;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralCountInFragment;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralCountOutFragment;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.CunDocReferralExpandableListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralCountList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CountActivity extends BaseActivity {

    @BindView(R.id.referralcount_back)
    TextView         referralcountBack;
    @BindView(R.id.activity_referralcount_tabLayout)
    SlidingTabLayout activityReferralcountTabLayout;
    @BindView(R.id.vp_referralcount_main)
    ViewPager        vpReferralcountMain;
    @BindView(R.id.ed_zhuanzhenname_count)
    EditText         edZhuanzhennameCount;
    @BindView(R.id.tv_button_queding_referral)
    TextView         tvButtonQuedingReferral;
    @BindView(R.id.expandableListView_referral)
    ExpandableListView expandableListViewReferral;
    /**
     * Holds the two tab pages in display order; entry i pairs with mTitles[i] in the tab adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Fixed at two entries, filled in initView to match the two fragments.
     */
    private final String[] mTitles = new String[2];
    private TabLayoutAdapter tabLayoutAdapter;
    private CunDocReferralExpandableListAdapter adapter;
    /**
     * Replaced as a whole by each successful response, never merged; setMyBaseAdapter reads
     * whatever it holds at that moment.
     */
    private List<BeanReferralCountList> referralInListCounts = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;
    private ACache mACache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count);
        // Must run before initView and initListView, which use the bound views.
        ButterKnife.bind(this);
        mACache = ACache.get(this);
        initView();
        // Created before getData because both request branches show the dialog at once.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        getData();
        initListView();
    }

    private void initView() {
        // Outgoing page is added first, so tab 0 is outgoing and tab 1 incoming, matching the
        // title order below.
        fragmentList.add(new ReferralCountOutFragment());
        fragmentList.add(new ReferralCountInFragment());
        mTitles[0] = getString(R.string.referraloutoutcount);
        mTitles[1] = getString(R.string.referraloutincount);
        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList,
                mTitles);
        vpReferralcountMain.setAdapter(tabLayoutAdapter);
        // setViewPager reads its tabs from the pager's adapter, so the adapter has to be set on
        // the pager first.
        activityReferralcountTabLayout
                .setViewPager(vpReferralcountMain);
    }

    @Override
    public void getData() {
        // countType must be present: a switch on a null String throws NullPointerException. Any
        // value other than the two cases sends no request and leaves the list as it is.
        switch (getIntent().getStringExtra("countType")) {
            case "downDoc":
                shapeLoadingDialog.show();
                // This branch sends the hosId extra; the upDoc branch below sends no id.
                Api.downStatistics(
                        getIntent().getStringExtra("hosId"),
                        new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                // Failure only dismisses the dialog; no message is shown and the
                                // list keeps its old contents.
                                shapeLoadingDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(int statusCode,
                                                  com.tsy.sdk.myokhttp.response.ApiResponse apiResponse) {
                                // checkHttpState judges the code and message; when it passes, the
                                // data string is parsed as a JSON array of BeanReferralCountList.
                                if (HttpResponseUtil.checkHttpState(CountActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                    shapeLoadingDialog.dismiss();
                                    referralInListCounts = JSON.parseArray(apiResponse.getData(),
                                            BeanReferralCountList.class);
                                    Logger.json(apiResponse.getData());
                                    setMyBaseAdapter();
                                } else {
                                    // A rejected response dismisses the dialog and shows the
                                    // server's message, leaving the list unchanged.
                                    shapeLoadingDialog.dismiss();
                                    ToastUtils.showToast(CountActivity.this, apiResponse.getMessage());
                                }
                            }
                        }, this);
                break;
            case "upDoc":
                shapeLoadingDialog.show();
                // Handled exactly like the downDoc branch, only without an id argument.
                Api.upStatistics(
                        new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(int statusCode,
                                                  com.tsy.sdk.myokhttp.response.ApiResponse apiResponse) {
                                if (HttpResponseUtil.checkHttpState(CountActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                    shapeLoadingDialog.dismiss();
                                    referralInListCounts = JSON.parseArray(apiResponse.getData(),
                                            BeanReferralCountList.class);
                                    Logger.json(apiResponse.getData());
                                    setMyBaseAdapter();
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    ToastUtils.showToast(CountActivity.this, apiResponse.getMessage());
                                }
                            }
                        }, this);
                break;
        }
    }

    /**
     * Builds a fresh adapter over the current list each time instead of updating the old one, so
     * expansion state is lost and restored by the loop below.
     */
    private void setMyBaseAdapter() {
        adapter = new CunDocReferralExpandableListAdapter(CountActivity.this, referralInListCounts);
        expandableListViewReferral.setAdapter(adapter);
        // Read once, before any expansion. With every group collapsed, getCount equals the number
        // of groups, but each expandGroup would add that group's visible children to it. With 3
        // groups the value is 3, and groups 0, 1 and 2 are expanded.
        int groupCount = expandableListViewReferral.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandableListViewReferral.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
        // Returning false keeps the default behaviour, so tapping a header still collapses or
        // expands it.
        expandableListViewReferral.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

    }

    /**
     * Filters by the trimmed text of the name field, following the same countType and hosId rules
     * as getData.
     */
    private void initSearch() {
        switch (getIntent().getStringExtra("countType")) {
            case "downDoc":
                shapeLoadingDialog.show();
                Api.downStatisticsName(getIntent().getStringExtra("hosId")
                        , edZhuanzhennameCount.getText().toString().trim(), new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                // Unlike getData, success here is a plain check for code 200;
                                // HttpResponseUtil is not consulted.
                                if (apiResponse.getCode() == 200) {
                                    shapeLoadingDialog.dismiss();
                                    referralInListCounts = JSON.parseArray(apiResponse.getData(),
                                            BeanReferralCountList.class);
                                    Log.e("信息获取", referralInListCounts.toString());
                                    setMyBaseAdapter();
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    ToastUtils.showToast(CountActivity.this, apiResponse.getMessage());
                                }

                            }
                        }, this);
                break;
            case "upDoc":
                shapeLoadingDialog.show();
                // The upDoc search sends only the name.
                Api.upStatisticsName(edZhuanzhennameCount.getText().toString().trim(), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            referralInListCounts = JSON.parseArray(apiResponse.getData(),
                                    BeanReferralCountList.class);
                            Log.e("信息获取", referralInListCounts.toString());
                            setMyBaseAdapter();
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(CountActivity.this, apiResponse.getMessage());
                        }
                    }
                }, this);
                break;
        }
    }

    private void initListView() {
        // Returning false leaves child clicks to default handling; the expand and collapse
        // listeners below have empty bodies.
        expandableListViewReferral.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                return false;
            }
        });
        //二级列表伸展时触发
        expandableListViewReferral.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {


            }
        });
        //二级列表闭合时触发
        expandableListViewReferral.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {


            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the full list each time the activity comes to the foreground, including right
        // after onCreate. Because of this, a search result is replaced by the unfiltered list when
        // the user returns.
        getData();
    }

    @OnClick({R.id.referralcount_back, R.id.tv_button_queding_referral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.referralcount_back:
                finish();
                // Called after finish so closing uses the slide-left/slide-right pair instead of
                // the default transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.tv_button_queding_referral:
                initSearch();//转诊人姓名模糊搜索
                break;
        }
    }
}
