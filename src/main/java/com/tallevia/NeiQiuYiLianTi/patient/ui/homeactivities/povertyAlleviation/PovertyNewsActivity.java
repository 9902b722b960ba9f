/*
 * Shows one of two lists in a pull-to-refresh RecyclerView, chosen by the "intentType" extra.
 * "wsygg" titles the screen 政策宣导 and loads items through Api.advertise, while "fpzx" loads items
 * through Api.policyPlan. Both paths run in the same order: the view setup attaches a refresh
 * listener that reruns the loader, and the loader shows a loading dialog, calls the API with the
 * "hospId" extra, parses the JSON data into a list field, then rebuilds the list view. Tapping an
 * item opens WebViewActivity, passing that item's getPolicyTextLoad value under the "WEB" key.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.PovertyInfomationAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanAdvertise;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyAlleviationBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页贫困资讯
 */
public class PovertyNewsActivity extends BaseActivity {


    @BindView(R.id.povertyNews_back)
    TextView povertyNewsBack;
    @BindView(R.id.tv_title_povertyNews)
    TextView tvTitlePovertyNews;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rcv_povertyNews)
    EmptyRecyclerView rcvPovertyNews;
    @BindView(R.id.swipe_povertyNews)
    SwipeRefreshLayout swipePovertyNews;
    @BindView(R.id.povertyNews_empty_view)
    View mEmptyView;
    @BindView(R.id.ll_povertyNews)
    LinearLayout llPovertyNews;
    /**
     * Assigned only in setPovertyInformation on the fpzx path, and null until then.
     */
    private PovertyInfomationAdapter infomationAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Both lists are replaced wholesale by each successful load rather than appended to, so a
     * refresh shows only the latest response.
     */
    private List<PovertyAlleviationBean.ActivityBean> activity = new ArrayList<>();//资讯内容
    private List<BeanAdvertise> advertises = new ArrayList<>();//政策宣导

    /**
     * Read once in onCreate; it also decides which loader the refresh listener reruns.
     */
    private String intentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_news);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        intentType = getIntent().getStringExtra("intentType");

        // intentType must be set, since a switch on a null String throws NullPointerException. Any
        // value other than the two cases leaves the list unloaded and without a refresh listener.
        switch (intentType) {
            case "wsygg":
                tvTitlePovertyNews.setText("政策宣导");
                initWsyggView();
                initWsyggData();
                break;
            case "fpzx":
                initFpzxView();
                initFpzxData();
                break;
        }
    }

    private void initWsyggView() {
        // A pull reruns the same loader, and each outcome of that loader turns the spinner off
        // again.
        swipePovertyNews.setColorSchemeResources(R.color.main_title_blue);
        swipePovertyNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initWsyggData();
            }
        });
    }

    private void initWsyggData() {
        // The dialog is shown on every call, including pull-to-refresh, so each response branch
        // below dismisses it.
        shapeLoadingDialog.show();
        Api.advertise(getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                swipePovertyNews.setRefreshing(false);
                ToastUtils.showToast(PovertyNewsActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState judges the response code and message. When it rejects them, the
                // dialog and spinner are stopped and the server message is toasted.
                if (HttpResponseUtil.checkHttpState(PovertyNewsActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // parseArray replaces the list reference, and setAdvertise builds its adapter
                    // on this new list.
                    advertises = JSON.parseArray(apiResponse.getData(), BeanAdvertise.class);
                    setAdvertise();
                } else {
                    shapeLoadingDialog.dismiss();
                    swipePovertyNews.setRefreshing(false);
                    ToastUtils.showToast(PovertyNewsActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    private void setAdvertise() {
        rcvPovertyNews.setFocusable(false);
        // Success stops the refresh spinner here, not in the handler.
        swipePovertyNews.setRefreshing(false);
        // The whole RecyclerView setup is redone on each successful load, so a refresh installs a
        // new adapter rather than notifying the old one.
        rcvPovertyNews.setLayoutManager(new LinearLayoutManager(PovertyNewsActivity.this, LinearLayoutManager.VERTICAL, false));
        rcvPovertyNews.setAdapter(infomationAdapter);
        rcvPovertyNews.setEmptyView(mEmptyView);
        rcvPovertyNews.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvPovertyNews.setHasFixedSize(true);
        rcvPovertyNews.setItemAnimator(new DefaultItemAnimator());
        // Rows are inflated from item_poverty_message, and convert reads each field through
        // advertises.get(position).
        rcvPovertyNews.setAdapter(new CommonAdapter<BeanAdvertise>(PovertyNewsActivity.this, R.layout.item_poverty_message, advertises) {
            @Override
            protected void convert(ViewHolder holder, BeanAdvertise beanAdvertise, final int position) {
                holder.setImageUrl(R.id.poverty_act_image, advertises.get(position).getPolicyLittleImg());
                holder.setText(R.id.poverty_act_title, advertises.get(position).getPolicyTitle());
                holder.setText(R.id.poverty_act_orginal, advertises.get(position).getDateSource());
                // The view with the read-number id shows the publish date on this path.
                holder.setText(R.id.poverty_act_readNum, advertises.get(position).getPublicDate());
                // position is final, so the listener keeps the row index from bind time and opens
                // that row's page.
                holder.setOnClickListener(R.id.layout_povertyNews, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //open webview
                        Intent webview = new Intent(PovertyNewsActivity.this, WebViewActivity.class);
                        webview.putExtra("WEB", advertises.get(position).getPolicyTextLoad());
                        startActivity(webview);
                    }
                });
            }
        });
    }

    private void initFpzxView() {
        // Same refresh wiring as the wsygg path, but it reruns initFpzxData.
        swipePovertyNews.setColorSchemeResources(R.color.main_title_blue);
        swipePovertyNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initFpzxData();
            }
        });
    }

    private void initFpzxData() {
        // Mirrors initWsyggData: show the dialog, call Api.policyPlan with "hospId", and dismiss
        // the dialog in every branch.
        shapeLoadingDialog.show();
        Api.policyPlan(getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                swipePovertyNews.setRefreshing(false);
                ToastUtils.showToast(PovertyNewsActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(PovertyNewsActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // Parsed into ActivityBean items, which setPovertyInformation wraps in a new
                    // PovertyInfomationAdapter.
                    activity = JSON.parseArray(apiResponse.getData(), PovertyAlleviationBean.ActivityBean.class);
                    Logger.e(activity.toString());
                    setPovertyInformation();
                } else {
                    shapeLoadingDialog.dismiss();
                    swipePovertyNews.setRefreshing(false);
                    ToastUtils.showToast(PovertyNewsActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    private void setPovertyInformation() {
        // A new adapter is made on each successful load, wrapping the freshly parsed list.
        infomationAdapter = new PovertyInfomationAdapter(this, activity);
        rcvPovertyNews.setFocusable(false);
        swipePovertyNews.setRefreshing(false);
        rcvPovertyNews.setLayoutManager(new LinearLayoutManager(PovertyNewsActivity.this, LinearLayoutManager.VERTICAL, false));
        rcvPovertyNews.setAdapter(infomationAdapter);
        rcvPovertyNews.setEmptyView(mEmptyView);
        rcvPovertyNews.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvPovertyNews.setHasFixedSize(true);
        rcvPovertyNews.setItemAnimator(new DefaultItemAnimator());
        // Clicks go through the adapter's item-click listener, and position indexes activity, the
        // list the adapter was built from.
        infomationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                //open webview
                Intent webview = new Intent(PovertyNewsActivity.this, WebViewActivity.class);
                webview.putExtra("WEB", activity.get(position).getPolicyTextLoad());
                startActivity(webview);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.povertyNews_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.povertyNews_back:
                finish();
                // Called right after finish so the exit uses the slide-in-left and slide-out-right
                // pair instead of the default transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }
}
