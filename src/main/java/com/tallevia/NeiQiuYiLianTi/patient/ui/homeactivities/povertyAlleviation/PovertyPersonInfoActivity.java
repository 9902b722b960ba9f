/*
 * Shows a paged, pull-to-refresh list of poverty-relief archive records for the hospital id passed
 * in the launching intent, and opens a record's detail screen when a row is tapped. initView wires
 * the list, the refresh listener and the load-more listener. Each trigger sets the shared page and
 * isAdd fields before calling getData. getData fetches one page through Api.notSignDossier and
 * either replaces or extends archivesBeen. setPovertyDocAdapter then ends the loading states and
 * installs the click handler that reads archivesBeen by position.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.PovertyArchivesAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyArchivesBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.laodmore.AutoLoadMoreAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 扶贫档案
 */
public class PovertyPersonInfoActivity extends AppCompatActivity {

    @BindView(R.id.PovertyArchives_back)
    TextView PovertyArchivesBack;
    @BindView(R.id.rcv_PovertArchives)
    EmptyRecyclerView rcvPovertArchives;
    private ShapeLoadingDialog shapeLoadingDialog;
    @BindView(R.id.swipe_PovertyArchives)
    SwipeRefreshLayout swipePovertyArchives;
    private PovertyArchivesAdapter archivesAdapter;
    /**
     * Backing list handed to archivesAdapter. It is only ever cleared and appended to, never
     * reassigned.
     */
    private List<PovertyArchivesBean> archivesBeen = new ArrayList<>();

    private AutoLoadMoreAdapter mAutoLoadMoreAdapter;
    /**
     * 1-based page number of the latest request. It is reset to 1 on every full reload and
     * advanced before each load-more request.
     */
    private int page = 1;
    /**
     * When true, the next response is appended to archivesBeen; when false, it replaces the list
     * contents.
     */
    private boolean isAdd;
    @BindView(R.id.PovertyArchives_empty_view)
    View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_person_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);

        rcvPovertArchives.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置空视图
        rcvPovertArchives.setEmptyView(mEmptyView);
        rcvPovertArchives.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvPovertArchives.setHasFixedSize(true);
        rcvPovertArchives.setItemAnimator(new DefaultItemAnimator());
        archivesAdapter = new PovertyArchivesAdapter(this, archivesBeen);
        archivesAdapter.notifyDataSetChanged();
        swipePovertyArchives.setColorSchemeResources(R.color.main_title_blue);
        // Turning the spinner on through post shows it while the first getData call, started at
        // the end of this method, is running.
        swipePovertyArchives.post(new Runnable() {
            @Override public void run() {
                swipePovertyArchives.setRefreshing(true);
            }
        });

        // A pull always restarts from page 1 and replaces the list, dropping any pages appended by
        // load-more.
        swipePovertyArchives.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isAdd = false;
                page = 1;
                getData(page, isAdd);
                mAutoLoadMoreAdapter.notifyDataSetChanged();
            }
        });

        // The load-more adapter wraps archivesAdapter and must exist before the getData call
        // below, since both response callbacks in getData call into mAutoLoadMoreAdapter.
        mAutoLoadMoreAdapter = new AutoLoadMoreAdapter(this, archivesAdapter);
        rcvPovertArchives.setAdapter(mAutoLoadMoreAdapter);
        mAutoLoadMoreAdapter.setOnLoadListener(new AutoLoadMoreAdapter.OnLoadListener() {
            // Retry keeps the current page, so a failed page is requested again.
            @Override public void onRetry() {
                Logger.e("onRetry " + page);
                isAdd = true;
                getData(page, isAdd);
            }

            // page is advanced before the request and is not rolled back on failure. If page 2
            // fails, onRetry asks for page 2 again, and the next load-more asks for page 3.
            @Override public void onLoadMore() {
                Logger.i("onLoadMore " + page);
                isAdd = true;
                page++;
                getData(page, isAdd);
            }
        });

        isAdd = false;
        page = 1;
        getData(page, isAdd);
        mAutoLoadMoreAdapter.notifyDataSetChanged();
    }

    /**
     * The isAdd parameter shadows the field, and the response handler reads this parameter, so the
     * append-or-replace choice is fixed when the request is made.
     */
    private void getData(int page, boolean isAdd) {
        Api.notSignDossier(getIntent().getStringExtra("hospId"), page, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                swipePovertyArchives.setRefreshing(false);
                mAutoLoadMoreAdapter.notifyDataSetChanged();
                mAutoLoadMoreAdapter.showLoadError();
                ToastUtils.showToast(PovertyPersonInfoActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState judges success from the API's own code and message. A false
                // result goes to the else branch, which leaves archivesBeen unchanged.
                if (HttpResponseUtil.checkHttpState(PovertyPersonInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    List<PovertyArchivesBean> archives = new ArrayList<PovertyArchivesBean>();
                    archives = JSON.parseArray(apiResponse.getData(), PovertyArchivesBean.class);
                    // Only the exact raw string "[]" counts as the end of the data. On a full
                    // reload (isAdd false), an empty answer also clears the list, so it ends up
                    // showing no rows.
                    if (!apiResponse.getData().equals("[]")) {
                        if (isAdd) {
                            archivesBeen.addAll(archives);
                            Logger.e("Load...");
                            setPovertyDocAdapter();
                        } else {
                            archivesBeen.clear();
                            archivesBeen.addAll(archives);
                            mAutoLoadMoreAdapter.notifyDataSetChanged();
                            setPovertyDocAdapter();
                        }
                    } else {
                        Logger.e("LoadComplete");
                        if (!isAdd) {
                            archivesBeen.clear();
                        }
                        swipePovertyArchives.setRefreshing(false);
                        mAutoLoadMoreAdapter.showLoadComplete();
                        mAutoLoadMoreAdapter.notifyDataSetChanged();
                    }

                } else {
                    swipePovertyArchives.setRefreshing(false);
                    mAutoLoadMoreAdapter.finishLoading();
                    mAutoLoadMoreAdapter.notifyDataSetChanged();
                    ToastUtils.showToast(PovertyPersonInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, PovertyPersonInfoActivity.this);
    }

    /**
     * Runs after each non-empty page. It ends the loading footer and the spinner, then installs
     * the item click listener again each time.
     */
    private void setPovertyDocAdapter() {
        mAutoLoadMoreAdapter.finishLoading();
        mAutoLoadMoreAdapter.notifyDataSetChanged();
        swipePovertyArchives.setRefreshing(false);
        // 点击条目进入档案详情
        archivesAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // position is used directly as an index into archivesBeen, the list
                // archivesAdapter was built with.
                Logger.e(archivesBeen.get(position).toString());
                Bundle bundle = new Bundle();
                // The record travels as a Serializable extra together with the same hospId, so the
                // detail screen gets both the row and the hospital.
                bundle.putSerializable("archivesBeen", archivesBeen.get(position));
                bundle.putString("hospId", getIntent().getStringExtra("hospId"));
                ActivityUtils.jumpTo(PovertyPersonInfoActivity.this, PovertyArchivesInfoActivity.class, false, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * Reloads page 1 every time the screen returns to the foreground, including after the detail
     * screen closes. This replaces any pages appended by load-more.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isAdd = false;
        page = 1;
        getData(page, isAdd);
        mAutoLoadMoreAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.PovertyArchives_back)
    public void onViewClicked() {
        finish();
        // Applying the slide animations right after finish makes the exit use them instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

}
