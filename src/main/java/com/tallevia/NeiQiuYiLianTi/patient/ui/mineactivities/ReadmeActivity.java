/*
 * Lists the user's report cards in a swipe-to-refresh RecyclerView. getData fetches the list from
 * Api.readMe on every onResume, after a pull to refresh, and after a successful delete. It
 * replaces cardInfos and hands it to the adapter. A row tap opens NewReportActivity with "typeE"
 * "0" and the card's fields, the add label opens it with "typeE" "1", and a row delete calls
 * Api.readmeLisDelete. The row's own data comes from the clicked view's tag, not from the list
 * position.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ReadMeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReadMeCardInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReadmeActivity extends BaseActivity implements View.OnClickListener {
    private SwipeRefreshLayout swipe_isay;
    private EmptyRecyclerView rcv_isay;
    private View mEmptyView;
    /**
     * Main-thread handler used to delay the pull-to-refresh reload by 2000 ms.
     */
    private Handler handler = new Handler();
    private TextView readme_back, readme_add;
    /**
     * Replaced by the parsed list on each successful load; a pull to refresh clears it first.
     */
    private List<BeanReadMeCardInfo> cardInfos = new ArrayList<>();
    private ReadMeAdapter readMeAdapter;
    private String selfsay, name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readme);
        initView();
        initClick();
    }

    private void initView() {
        readme_back = (TextView) findViewById(R.id.readme_back);
        readme_add = (TextView) findViewById(R.id.readme_add);
        swipe_isay = (SwipeRefreshLayout) findViewById(R.id.swipe_isay);
        rcv_isay = (EmptyRecyclerView) findViewById(R.id.rcv_isay);
        mEmptyView = findViewById(R.id.id_empty_view);
        rcv_isay.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(ReadmeActivity.this);

        // The adapter is created once and reused for every load. onSwipeListener is a field
        // initializer, so it is already set when initView runs.
        readMeAdapter = new ReadMeAdapter(this, onSwipeListener);

        swipe_isay.setColorSchemeResources(R.color.main_title_blue);
        /*首次进入页面时，控件显示刷新状态*/
        swipe_isay.post(new Runnable() {
            @Override
            public void run() {
                swipe_isay.setRefreshing(true);
            }
        });
        swipe_isay.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // After 2000 ms the list is cleared and reloaded, and the spinner stays on until
                // that load reports back.
                handler.postDelayed(new Runnable() { // 2秒以后执行run方法
                    public void run() {
                        cardInfos.clear();
                        getData();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Both callbacks take the card from the view's tag and ignore pos. A missing tag reaches the
     * handlers as null and shows the generic error toast.
     */
    ReadMeAdapter.onSwipeListener onSwipeListener = new ReadMeAdapter.onSwipeListener() {
        @Override
        public void onDel(View view, int pos) {
            requestDeleteTemplateGroup((BeanReadMeCardInfo) view.getTag());
        }

        @Override
        public void onClick(View view, int pos) {
            requestUpdateTemplateGroup((BeanReadMeCardInfo) view.getTag());
        }
    };


    /**
     * 更新模板组
     */
    private void requestUpdateTemplateGroup(BeanReadMeCardInfo tag) {
        if (tag == null) {
            ToastUtils.showToast(this, getString(R.string.error_type_unknown));
        } else {
            //  执行更新逻辑
            Intent intent = new Intent(ReadmeActivity.this, NewReportActivity.class);
            // "0" here versus "1" from the add label tells NewReportActivity which mode to use.
            // The remaining extras copy the card's id, name, description and picture fields.
            intent.putExtra("typeE", "0");
            intent.putExtra("reportCardId", tag.getReportCardId());
            intent.putExtra("nameReport", tag.getReportCardName());
            intent.putExtra("selfsayReport", tag.getReportCardDesc());
            intent.putExtra("reportCardPic", tag.getReportCardPic());
            intent.putExtra("reportLisPic", tag.getReportLisPic());
            intent.putExtra("reportPacsPic", tag.getReportPacsPic());
            startActivity(intent);
        }

    }


    /**
     * 删除模板组
     */
    private void requestDeleteTemplateGroup(BeanReadMeCardInfo tag) {
        if (tag == null) {
            ToastUtils.showToast(this, getString(R.string.error_type_unknown));
        } else {
            // A successful delete reloads the list with getData. A network failure is silent and
            // the row stays until the next getData.
            Api.readmeLisDelete(tag.getReportCardId(), new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                }

                @Override
                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    // On success the server message is shown and the whole list reloads, so the
                    // deleted row disappears only once the new data arrives.
                    if (HttpResponseUtil.checkHttpState(ReadmeActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                        ToastUtils.showToast(MyApplication.getContext(), apiResponse.getMessage());
                        getData();
                    } else {
                        ToastUtils.showToast(MyApplication.getContext(), apiResponse.getMessage());
                    }
                }
            }, this);
        }

    }

    private void initClick() {
        readme_back.setOnClickListener(this);
        readme_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back finishes with the slide animation. Add opens an empty NewReportActivity, and the
        // list reloads via onResume when the user returns.
        switch (v.getId()) {
            case R.id.readme_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.readme_add:
                Intent intent = new Intent(ReadmeActivity.this, NewReportActivity.class);
                intent.putExtra("typeE", "1");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getData() {
        Api.readMe(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(ReadmeActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(ReadmeActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    // Replaces the list object rather than filling it, so the adapter receives it
                    // through updateData in setMessageAdapter.
                    cardInfos = com.alibaba.fastjson.JSON.parseArray(apiResponse.getData(), BeanReadMeCardInfo.class);
                    Log.e("onSuccess: ", apiResponse.getData());
                    setMessageAdapter();
                } else {
                    // A non-success code stops the spinner and shows the server message followed
                    // by a no-data toast.
                    swipe_isay.setRefreshing(false);
                    ToastUtils.showToast(ReadmeActivity.this, apiResponse.getMessage());
                    ToastUtils.showToast(ReadmeActivity.this, "暂无数据");

                }

            }
        }, this);

    }


    /**
     * 设置加载后的数据
     */
    private void setMessageAdapter() {
        // This runs on every successful load. The DividerItemDecoration is added once in
        // initView, so dividers do not stack up after refreshes and resumes.
        rcv_isay.setFocusable(false);
        // Layout manager and adapter are set again on every successful load before updateData
        // passes in the new list.
        rcv_isay.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        rcv_isay.setAdapter(readMeAdapter);
        readMeAdapter.updateData(cardInfos);
        rcv_isay.setHasFixedSize(true);
        rcv_isay.setEmptyView(mEmptyView);
        rcv_isay.setItemAnimator(new DefaultItemAnimator());
        swipe_isay.setRefreshing(false);
    }

    /**
     * Also performs the first load after onCreate, and reloads when returning from
     * NewReportActivity so that edits and additions appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
