/*
 * Lists the check items for one hospital and one date, both taken from the "hospId" and
 * "arrangeDate" intent extras, and supports pull-to-refresh and a name search. setData and
 * searchName each send a request and parse the returned data into checkUpLists. When that list is
 * not null, each rebuilds the list through setCheckUpAdapter, which also attaches the empty view.
 * The two loads share checkUpLists and the loading dialog, so whichever response arrives last
 * decides what the list shows. onCreate and onResume both call setData, so the list is fetched
 * again each time the screen returns to the front.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.CheckUpListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckUpList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.Calendar;
import java.util.List;

public class DoctorCheckUpActivity extends BaseActivity {

    @BindView(R.id.checkup_back1)
    TextView checkupBack1;
    @BindView(R.id.checkup_date1)
    TextView checkupDate1;
    @BindView(R.id.ed_regional1)
    EditText edRegional1;
    @BindView(R.id.tv_button_checkup)
    TextView tvButtonCheckup;
    @BindView(R.id.ll_content11)
    LinearLayout llContent11;
    @BindView(R.id.rcv_checkup1)
    EmptyRecyclerView rcvCheckup1;
    @BindView(R.id.swipe_checkup1)
    SwipeRefreshLayout swipeCheckup1;
    @BindView(R.id.id_empty_view_checkup)
    View mEmptyView;
    /**
     * The list is replaced wholesale by each parsed response from setData or searchName and is
     * never appended to.
     */
    private List<BeanCheckUpList> checkUpLists;
    private CheckUpListAdapter checkUpListAdapter;
    /**
     * The handler is created while the activity is constructed on the main thread, so the delayed
     * refresh runnable also runs there and may touch views.
     */
    private Handler handler = new Handler();
    private ShapeLoadingDialog shapeLoadingDialog;
    private Calendar calendar;
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_check_up);
        ButterKnife.bind(this);
        initView();
        setData(getIntent().getStringExtra("arrangeDate"));
    }

    private void initView() {
        // The dialog is created here because onCreate calls initView before setData, and setData
        // shows this dialog immediately.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        swipeCheckup1.setColorSchemeResources(R.color.main_title_blue);
        // The divider is added once here rather than in setCheckUpAdapter, so rebuilding the
        // adapter on every load does not stack decorations.
        rcvCheckup1.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        swipeCheckup1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits one second before reloading; the spinner is stopped when
                // setCheckUpAdapter() runs, the server reports an error or the request fails.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setData(getIntent().getStringExtra("arrangeDate"));
                    }
                }, 1000);
            }
        });
        //键盘的完成事件
        edRegional1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Any editor action on the search box hides the keyboard and runs the search.
                // Returning true consumes the event.
                KeyboardUtils.autoHideSoftInput(edRegional1);
                searchName();
                return true;
            }
        });

    }

    @OnClick({R.id.checkup_date1, R.id.checkup_back1, R.id.tv_button_checkup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_button_checkup:
                // The search button runs the same search as the keyboard action.
                searchName();
                break;
            case R.id.checkup_back1:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }
    //搜索加载项目名称
    private void searchName() {
        shapeLoadingDialog.show();
        // The trimmed text of the search box is sent as the name filter, together with the
        // screen's hospital id and date from the intent.
        Api.reserveTestName1(getIntent().getStringExtra("hospId"), getIntent().getStringExtra("arrangeDate"),
                edRegional1.getText().toString().trim(), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        shapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (HttpResponseUtil.checkHttpState(DoctorCheckUpActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            shapeLoadingDialog.dismiss();
                            checkUpLists = JSON.parseArray(apiResponse.getData(), BeanCheckUpList.class);
                            Logger.json(apiResponse.getData());
                            Logger.e(String.valueOf(checkUpLists));
                            // A null parse result leaves the list showing its previous contents.
                            if (checkUpLists != null) {
                                setCheckUpAdapter();
                            }
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(DoctorCheckUpActivity.this, apiResponse.getMessage());
                        }
                    }
                }, this);
    }

    //加载数据
    private void setData(String arrangeDate) {
        shapeLoadingDialog.show();
        // hospId is read from the intent on each call, while arrangeDate comes in as a parameter.
        // Every caller passes the "arrangeDate" extra.
        Api.reserveTest1(getIntent().getStringExtra("hospId"),arrangeDate, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                shapeLoadingDialog.dismiss();
                swipeCheckup1.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(DoctorCheckUpActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    // The response's data field is parsed as a JSON array of BeanCheckUpList.
                    checkUpLists = JSON.parseArray(apiResponse.getData(), BeanCheckUpList.class);
                    Logger.json(apiResponse.getData());
                    if (checkUpLists != null) {
                        setCheckUpAdapter();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    // Network failures in onFailure and this error branch both stop the
                    // pull-to-refresh spinner.
                    swipeCheckup1.setRefreshing(false);
                    ToastUtils.showToast(DoctorCheckUpActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }
    //设置列表适配器
    private void setCheckUpAdapter() {
        rcvCheckup1.setFocusable(false);
        // A new adapter and a new layout manager replace the old ones on each successful load, so
        // the list starts again from the top.
        checkUpListAdapter = new CheckUpListAdapter(checkUpLists, this);
        rcvCheckup1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvCheckup1.setAdapter(checkUpListAdapter);
        swipeCheckup1.setRefreshing(false);
        rcvCheckup1.setEmptyView(mEmptyView);
        checkUpListAdapter.updateData(checkUpLists);
        rcvCheckup1.setHasFixedSize(true);
        checkUpListAdapter.setOnItemClickListener(new CheckUpListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading here replaces any search result that was showing before the screen left the
        // foreground with the full list for the date.
        setData(getIntent().getStringExtra("arrangeDate"));
    }
}
