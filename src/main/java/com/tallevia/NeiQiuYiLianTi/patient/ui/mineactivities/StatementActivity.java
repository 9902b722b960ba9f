/*
 * Shows the user's statement list. The request goes to Api.UserMyselfDetails with detailType, and
 * the reply's data is parsed into BeanStatement objects. ButterKnife.bind fills the annotated view
 * fields before initView starts the first load. Pull-to-refresh sends the same request again. Each
 * successful load swaps in the parsed list and rebuilds the adapter through setStatementAdapter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.StatementAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanStatement;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单
 *
 */
public class StatementActivity extends BaseActivity {
    @BindView(R.id.statement_back)
    LinearLayout statementBack;
    @BindView(R.id.statement_money_detail)
    Spinner statementMoneyDetail;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rcv_statement)
    EmptyRecyclerView rcvStatement;
    @BindView(R.id.swipe_statement)
    SwipeRefreshLayout swipeStatement;

    private List<String> data_list;
    private StatementAdapter statementAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Replaced as a whole by each successful parse, never appended to.
     */
    private List<BeanStatement> statements = new ArrayList<>();
    /**
     * Starts empty and nothing in this class changes it, so every request, initial or refresh,
     * sends "".
     */
    private String detailType = "";
    @BindView(R.id.statement_empty_view)
    View mEmptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);
        // Must come before initView, which uses swipeStatement and the other bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        data_list = new ArrayList<>();
        swipeStatement.setColorSchemeResources(R.color.main_title_blue);
        // The first load starts before the refresh listener is registered.
        initData(detailType);
        swipeStatement.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData(detailType);
            }
        });


        switch (detailType) {
            case "consume":

                break;
            case "charge":

                break;
            case "":

                break;
        }

    }

    private void initData(String detailType) {
        // The dialog is shown for the initial load and for each pull-to-refresh.
        shapeLoadingDialog.show();
        Api.UserMyselfDetails(detailType, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                swipeStatement.setRefreshing(false);
                ToastUtils.showToast(StatementActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(StatementActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    // On success the refresh spinner is stopped inside setStatementAdapter rather
                    // than here.
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // fastjson turns the data string into a fresh list of BeanStatement, which
                    // replaces the previous contents.
                    statements = JSON.parseArray(apiResponse.getData(), BeanStatement.class);
                    setStatementAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    swipeStatement.setRefreshing(false);
                    ToastUtils.showToast(StatementActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * 适配器
     *
     */
    private void setStatementAdapter() {
        // Ends the pull-to-refresh indicator on the success path.
        swipeStatement.setRefreshing(false);
        // A new adapter wraps the current list on every call instead of reusing the old one.
        statementAdapter = new StatementAdapter(this, statements);
        rcvStatement.setFocusable(false);
        // Gives EmptyRecyclerView the placeholder view to use when the parsed list is empty.
        rcvStatement.setEmptyView(mEmptyView);
        rcvStatement.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvStatement.setAdapter(statementAdapter);
        statementAdapter.notifyDataSetChanged();
        rcvStatement.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvStatement.setHasFixedSize(true);
        rcvStatement.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Bound by ButterKnife. Only the back view is routed here, and it closes the screen with a
     * slide animation.
     */
    @OnClick(R.id.statement_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statement_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }

}
