/*
 * A picker screen that lists either referral states or doctors for one hospital and returns the
 * chosen entry to its caller. onCreate reads the "hospId" and "referralType" extras; the value
 * "status" loads the state list, and any other value loads the user list, both from the same
 * Api.downTranswhere request. A loading dialog is shown before each request and dismissed on every
 * outcome. Tapping a row puts that row's id and name into the launching intent, sets it as the
 * RESULT_OK result and finishes; the back view finishes without setting a result.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ReferralDocAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ReferralStatusAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralChooseStatisticsList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReferralCheckProjectActivity extends BaseActivity {

  @BindView(R.id.doctordept_back)
  TextView doctordeptBack;
  @BindView(R.id.rcv_statistics_referral)
  EmptyRecyclerView rcvStatisticsReferral;
  @BindView(R.id.id_empty_view_statistics_referral)
  View mEmptyView;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;

  /**
   * Shown while the request is in flight; it is created in onCreate before either load method
   * runs.
   */
  private ShapeLoadingDialog shapeLoadingDialog;

  private String hospId;
  /**
   * Last parsed response; it carries both the state list and the user list, and only one of them
   * is shown.
   */
  private BeanReferralChooseStatisticsList referralChooseStatisticsList;

  /**
   * Both lists are created up front and passed to the adapters by reference, so a position
   * reported by an adapter indexes straight into the matching list.
   */
  private List<BeanReferralChooseStatisticsList.StateBean> stateBeanList = new ArrayList<>();
  private List<BeanReferralChooseStatisticsList.UserBean> userBeanList = new ArrayList<>();

  private ReferralStatusAdapter referralStatusAdapter;
  private ReferralDocAdapter referralDocAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_referral_check_project);
    ButterKnife.bind(this);
    shapeLoadingDialog = new ShapeLoadingDialog(this);
    hospId = getIntent().getStringExtra("hospId");
    // The string "status" selects the state list; any other value selects the user list.
    if (getIntent().getStringExtra("referralType").equals("status")) {
      initView();
    } else {
      initView1();
    }
  }

  private void initView() {
    shapeLoadingDialog.show();
    Api.downTranswhere(hospId, new JsonResponseHandler() {
      @Override
      public void onFailure(int statusCode, String error_msg) {
        shapeLoadingDialog.dismiss();
      }

      @Override
      public void onSuccess(int statusCode, ApiResponse apiResponse) {
        // Success here means HttpResponseUtil accepted the response code, passed as a string, not
        // merely that the HTTP call completed; otherwise the server message is shown as a toast.
        if (HttpResponseUtil.checkHttpState(ReferralCheckProjectActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
          Logger.json(apiResponse.getData());
          shapeLoadingDialog.dismiss();
          referralChooseStatisticsList = JSON.parseObject(apiResponse.getData(), BeanReferralChooseStatisticsList.class);
          if (stateBeanList != null) {
            // The list is cleared before it is filled, so a repeated response does not duplicate
            // rows.
            stateBeanList.clear();
          }
          stateBeanList.addAll(referralChooseStatisticsList.getState());
          setReferralStatusAdapter();
        } else {
          shapeLoadingDialog.dismiss();
          ToastUtils.showToast(ReferralCheckProjectActivity.this, apiResponse.getMessage());
        }
      }
    }, this);
  }

  private void initView1() {
    shapeLoadingDialog.show();
    Api.downTranswhere(hospId, new JsonResponseHandler() {
      @Override
      public void onFailure(int statusCode, String error_msg) {
        shapeLoadingDialog.dismiss();
      }

      @Override
      public void onSuccess(int statusCode, ApiResponse apiResponse) {
        if (HttpResponseUtil.checkHttpState(ReferralCheckProjectActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
          Logger.json(apiResponse.getData());
          shapeLoadingDialog.dismiss();
          referralChooseStatisticsList = JSON.parseObject(apiResponse.getData(), BeanReferralChooseStatisticsList.class);
          // Unlike the state path, a null parse result leaves the list unchanged, and the adapter
          // is still built over it.
          if (referralChooseStatisticsList != null) {
            // Rows are appended without clearing; this runs once per onCreate, so the list starts
            // out empty.
            userBeanList.addAll(referralChooseStatisticsList.getUser());
          }
          setReferralDocAdapter();
        } else {
          shapeLoadingDialog.dismiss();
          ToastUtils.showToast(ReferralCheckProjectActivity.this, apiResponse.getMessage());
        }
      }
    }, this);
  }

  private void setReferralStatusAdapter() {
    Logger.e(stateBeanList.toString());
    rcvStatisticsReferral.setFocusable(false);
    // Layout manager, adapter, empty view and decoration are set only once the data has arrived,
    // and this runs once per screen.
    rcvStatisticsReferral.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    referralStatusAdapter = new ReferralStatusAdapter(this, stateBeanList);
    rcvStatisticsReferral.setAdapter(referralStatusAdapter);
    rcvStatisticsReferral.setEmptyView(mEmptyView);
    referralStatusAdapter.notifyDataSetChanged();
    rcvStatisticsReferral.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    rcvStatisticsReferral.setHasFixedSize(true);
    rcvStatisticsReferral.setItemAnimator(new DefaultItemAnimator());
    referralStatusAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
        // The result reuses the launching intent, so the caller gets back its own extras plus
        // StateId and StateName; getExtras returns a copy, which is why putExtras writes the
        // bundle back.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        bundle.putString("StateId", stateBeanList.get(position).getStateId());
        bundle.putString("StateName", stateBeanList.get(position).getStateName());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
        return false;
      }
    });
  }

  private void setReferralDocAdapter() {
    Logger.e(userBeanList.toString());
    rcvStatisticsReferral.setFocusable(false);
    rcvStatisticsReferral.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    referralDocAdapter = new ReferralDocAdapter(this, userBeanList);
    rcvStatisticsReferral.setAdapter(referralDocAdapter);
    referralDocAdapter.addDataAll(userBeanList);
    rcvStatisticsReferral.setEmptyView(mEmptyView);
    referralDocAdapter.notifyDataSetChanged();
    rcvStatisticsReferral.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    rcvStatisticsReferral.setHasFixedSize(true);
    rcvStatisticsReferral.setItemAnimator(new DefaultItemAnimator());
    referralDocAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // This mirrors the state path but returns DownDocId and DownDocName, taken from the same
        // row of userBeanList.
        bundle.putString("DownDocId", userBeanList.get(position).getDownDocId());
        bundle.putString("DownDocName", userBeanList.get(position).getDownDocName());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
        return false;
      }
    });
  }

  @OnClick(R.id.doctordept_back)
  public void onViewClicked() {
    // Calling finish and then overriding the transition plays the slide-right exit animation
    // instead of the default one.
    finish();
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }
}
