/*
 * Fetches the city list from the server and shows it in a RecyclerView with sticky group titles
 * and a side index bar, then returns the tapped city to the screen that opened this one. onCreate
 * binds the views and creates the loading dialog. initView wires the layout manager, the header
 * wrapper adapter, both decorations and the index bar, then calls initDatas to send the request.
 * On success the nested groups are flattened into dataBeen, the one list handed to the adapter,
 * the SuspensionDecoration and the IndexBar, and setLocalPositionAdapter refreshes all three. A
 * tap writes cityId and cityName into the launching intent and finishes with RESULT_OK.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.LocalPositionAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.LocalPositionBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.utils.HeaderRecyclerAndFooterWrapperAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 本地定位
 */
public class LocalPositioningActivity extends BaseActivity {

    /**
     * Back control; a click on it reaches onViewClicked through the click binding.
     */
    @BindView(R.id.local_position_back)
    TextView localPositionBack;
    @BindView(R.id.rv_local_position)
    RecyclerView rvLocalPosition;
    @BindView(R.id.indexBar_local_position)
    IndexBar mIndexBar;
    /**
     * Text view handed to the IndexBar in initView as its hint view for the pressed index.
     */
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;

    //城市列表
    private List<LocalPositionBean.DataBean> dataBeen = new ArrayList<>();
    //城市原始数据
    private List<LocalPositionBean> localPositionBean = new ArrayList<>();

    //本地定位适配器
    private LocalPositionAdapter localPositionAdapter;
    /**
     * HeaderRecyclerView 的 Adapter
     */
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;

    /**
     * 布局管理器
     */
    private LinearLayoutManager mManager;

    /**
     * 悬停Item
     */
    private SuspensionDecoration mDecoration;
    //加载框
    private ShapeLoadingDialog shapeLoadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_positioning);
        ButterKnife.bind(this);
        // The dialog must exist before initView runs, because initView ends in initDatas, which
        // shows it at once.
        shapeLoadingDialog = new ShapeLoadingDialog(this);

        initView();
    }

    private void initView() {
        // The layout manager is also kept in mManager so the IndexBar can be given it further down
        // and move the list through it.
        rvLocalPosition.setLayoutManager(mManager = new LinearLayoutManager(this));
        localPositionAdapter = new LocalPositionAdapter(this, dataBeen);
        // Wraps the city adapter so header rows can sit above the cities; onBindHeaderHolder fills
        // a header's tvCity text from the object attached to that header, cast to String.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(localPositionAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setText(R.id.tvCity, (String) o);
            }
        };
        rvLocalPosition.setAdapter(mHeaderAdapter);
        // The decoration gets the wrapper's header count so its positions line up with the items
        // below the headers; it receives dataBeen while the list is still empty and is handed the
        // list again in setLocalPositionAdapter.
        rvLocalPosition.addItemDecoration(mDecoration = new SuspensionDecoration(this, dataBeen).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
        rvLocalPosition.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        /**使用indexBar*/
        mIndexBar
                .setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // Loading starts only after the adapters and the index bar are wired, so the success
        // callback has everything it refreshes.
        initDatas();
    }
    /**
     * 加载城市数据
     */
    private void initDatas() {
        // The dialog is dismissed on every outcome: network failure, a failed state check, and
        // success.
        shapeLoadingDialog.show();
        Api.city(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(LocalPositioningActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides from the response code, passed as a string, and the
                // message whether the call counts as a success; otherwise the server message is
                // shown as a toast.
                if (HttpResponseUtil.checkHttpState(LocalPositioningActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // The data string is parsed as a JSON array of groups, each holding its own
                    // list of cities.
                    localPositionBean = JSON.parseArray(apiResponse.getData(), LocalPositionBean.class);
                    // An empty array adds nothing and skips the refresh, so the list, decoration
                    // and index bar keep their empty state.
                    if (!localPositionBean.isEmpty()) {
                        // Groups are appended in array order; for example groups of 3 and 5 cities
                        // give dataBeen 8 entries, the first group's 3 followed by the second's 5,
                        // and that order is what the index bar and decoration read.
                        for (int i = 0; i < localPositionBean.size(); i++) {
                            dataBeen.addAll(localPositionBean.get(i).getData());
                        }
                        setLocalPositionAdapter();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(LocalPositioningActivity.this, apiResponse.getMessage());
                }
            }

        }, this);

    }

    private void setLocalPositionAdapter() {

        // The index bar receives the full list and the header count, and invalidate redraws it
        // with the loaded entries.
        mIndexBar.setmSourceDatas(dataBeen)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())//设置HeaderView数量
                .invalidate();

        // The wrapper is the adapter attached to the RecyclerView, so it is the one told that the
        // data changed.
        mHeaderAdapter.notifyDataSetChanged();

        mDecoration.setmDatas(dataBeen);

        // The listener is set only after data has arrived; position is used as an index straight
        // into dataBeen.
        localPositionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Reusing the launching intent sends its original extras back to the caller
                // together with the chosen city.
                Intent intent = getIntent();
                // getExtras returns null when the launching intent carried no extras, and an empty
                // bundle is used then.
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // cityId and cityName come from the same dataBeen entry as the tapped row.
                bundle.putString("cityId",dataBeen.get(position).getCityId());
                bundle.putString("cityName",dataBeen.get(position).getCityName());
                intent.putExtras(bundle);
                // The caller receives RESULT_OK with cityId and cityName added to the intent it
                // launched this screen with.
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });

    }


    @OnClick(R.id.local_position_back)
    public void onViewClicked() {
        finish();
        // The back control closes the screen with a left-to-right slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
