/*
 * Loads the list of hospitals for statistics from the server and shows it as a vertical list;
 * tapping a row opens StatisticsSearchActivity for that hospital. onCreate binds the views and
 * creates the loading dialog, then initView shows the dialog and sends the request. Every response
 * path dismisses the dialog. On an accepted response the data is parsed into cunDocHospitals, and
 * only then does setConsultationAdapter build the list. The adapter and the click listener share
 * that one list, so a click position indexes the same entry the row shows.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanCunDocHospital;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.StatisticsHosAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StaticsHospitalActivity extends AppCompatActivity {

    @BindView(R.id.statics_hospital_back)
    TextView staticsHospitalBack;
    @BindView(R.id.rcv_statics_hospital)
    EmptyRecyclerView rcvStaticsHospital;
    /**
     * Replaced as a whole by each accepted response; it starts empty, so it is not null before
     * data arrives.
     */
    private List<BeanCunDocHospital> cunDocHospitals = new ArrayList<>();
    /**
     * Created in onCreate before initView runs, because initView calls show() on it at once.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    @BindView(R.id.id_empty_view_statics_hospital)
    View mEmptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Built only in setConsultationAdapter after data arrives, so it is null until then.
     */
    StatisticsHosAdapter statisticsHosAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statics_hospital);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // The list is filled only from this request's callback, never synchronously here.
        initView();
    }

    @OnClick(R.id.statics_hospital_back)
    public void onViewClicked() {
        // overridePendingTransition has to follow finish() so that the closing uses these slide
        // animations instead of the default ones.
        finish();
        //左侧边栏退出效果
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void initView() {
        shapeLoadingDialog.show();
        Api.StatisticsGetHosp(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport failure only closes the dialog, with no message to the user.
                // setConsultationAdapter is never called, so not even the empty view is attached.
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState receives the numeric code as a string, plus the message, and
                // decides whether the response counts as successful.
                if (HttpResponseUtil.checkHttpState(StaticsHospitalActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    shapeLoadingDialog.dismiss();
                    // The field is reassigned before the adapter is built because the adapter and
                    // the click listener both hold this list, which keeps rows and click positions
                    // in line.
                    cunDocHospitals = JSON.parseArray(apiResponse.getData(), BeanCunDocHospital.class);
                    setConsultationAdapter();
                }else{
                    shapeLoadingDialog.dismiss();
                    // When the server rejects the request, its message is shown as a toast.
                    ToastUtils.showToast(StaticsHospitalActivity.this,apiResponse.getMessage());
                }
            }
        },this);
    }
    /**
     * Configures the list once data is present: a vertical layout, an adapter over the parsed
     * list, the empty view, dividers and row clicks.
     */
    private void setConsultationAdapter() {
        rcvStaticsHospital.setFocusable(false);
        rcvStaticsHospital.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        statisticsHosAdapter = new StatisticsHosAdapter(this,cunDocHospitals);
        rcvStaticsHospital.setAdapter(statisticsHosAdapter);
        // Gives the list mEmptyView as its placeholder for a result with no hospitals.
        rcvStaticsHospital.setEmptyView(mEmptyView);
        statisticsHosAdapter.notifyDataSetChanged();
        rcvStaticsHospital.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Tells RecyclerView that item changes do not change its own size, so it can skip
        // re-measuring itself.
        rcvStaticsHospital.setHasFixedSize(true);
        rcvStaticsHospital.setItemAnimator(new DefaultItemAnimator());
        statisticsHosAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                Bundle bundle = new Bundle();
                // The keys hospId and hospName must match what StatisticsSearchActivity reads back
                // from its intent in onCreate.
                bundle.putString("hospId",cunDocHospitals.get(position).getHospId());
                bundle.putString("hospName",cunDocHospitals.get(position).getHospName());
                Logger.e(cunDocHospitals.get(position).getHospName());
                ActivityUtils.jumpTo(StaticsHospitalActivity.this, StatisticsSearchActivity.class,false,bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }
}
