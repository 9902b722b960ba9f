/*
 * Lists a user's hospital records in an expandable list and lets a tap on a child row start a
 * report, item-list or payment flow for that row's hisZyh. Each onResume runs getData, which first
 * calls blhRead with the user id and the hosId extra. If that succeeds, it waits 2 s, fetches
 * hospitalReportList and rebuilds the adapter from repotalLists. The contentType extra sets the
 * title and chooses which request a child tap sends. A long press on a group asks whether to
 * unbind that record and then reloads. Callbacks share the two loading dialogs and one Handler for
 * their delayed follow-up steps.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.HosReportExpandableListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospitalRepotalList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * getData is declared by BaseActivity and overridden here to drive the load.
 */
public class HospitalReportActivity extends BaseActivity {

    @BindView(R.id.ll_hospital_report_back)
    LinearLayout llHospitalReportBack;
    @BindView(R.id.hospital_report_title)
    TextView hospitalReportTitle;
    @BindView(R.id.expandableview_hospital_report)
    ExpandableListView expandableviewHospitalReport;
    @BindView(R.id.btn_hospital_report_add)
    Button btnHospitalReportAdd;
    /**
     * Replaced as a whole by each successful list load. Group and child positions from list events
     * index into this list and into each item's getZyhData, so it must match the data the current
     * adapter was built from.
     */
    private List<BeanHospitalRepotalList> repotalLists = new ArrayList<>();
    /**
     * Covers the blhRead and list load in getData, while loadingDialog covers the requests started
     * by child taps.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    private LoadingDialog loadingDialog;


    private HosReportExpandableListAdapter reportListAdapter;

    /**
     * Created with the activity, so delayed runnables posted through it run on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_report);
        ButterKnife.bind(this);
        // initView needs the views that ButterKnife.bind has just filled in.
        initView();
    }

    private void initView() {
        // Only "report", "hosList" and "hosPay" set a title. Any other value keeps the layout's
        // title, and a later child tap then sends no request.
        switch (getIntent().getStringExtra("contentType")) {
            case "report":
                hospitalReportTitle.setText("住院报告查询");
                break;
            case "hosList":
                hospitalReportTitle.setText("住院清单查询");
                break;
            case "hosPay":
                hospitalReportTitle.setText("住院缴费查询");
                break;
            default:
                break;
        }
        // Both dialogs are built here so they exist before onResume first calls getData.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the screen comes back to the foreground, for example on
        // returning from HospitalReportAddActivity.
        getData();
    }

    @Override
    public void getData() {
        // Shown here and dismissed on every failure branch, or once the list has loaded.
        shapeLoadingDialog.show();
        // The list request is sent only after this call passes checkHttpState. A rejected response
        // closes the screen.
        Api.blhRead(LoginManagers.getInstance().getUserId(this), getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(HospitalReportActivity.this, "错误信息" + error_msg);


            }

            @Override
            public void onSuccess(int statusCode, final ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalReportActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {

                    Logger.e(apiResponse.getData());
                    // Waits 2000 ms before requesting the list. shapeLoadingDialog stays visible
                    // during the wait.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                            Api.hospitalReportList(getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
                                @Override
                                public void onFailure(int statusCode, String error_msg) {
                                    shapeLoadingDialog.dismiss();
                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                    ToastUtils.showToast(HospitalReportActivity.this, error_msg);
                                }

                                @Override
                                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                    if (HttpResponseUtil.checkHttpState(HospitalReportActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                        shapeLoadingDialog.dismiss();
                                        // Parses the data string into a new list.
                                        // setHospitalCardAdapter must follow so the adapter sees
                                        // the new list.
                                        repotalLists = JSON.parseArray(apiResponse.getData(), BeanHospitalRepotalList.class);
                                        Logger.json(apiResponse.getData());
                                        setHospitalCardAdapter();
                                    } else {
                                        shapeLoadingDialog.dismiss();
                                        ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                                    }
                                }
                            }, HospitalReportActivity.this);
                        }
                    }, 2000);


                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                    // A rejected blhRead response ends the activity instead of showing an empty
                    // list.
                    HospitalReportActivity.this.finish();
                }
            }
        }, HospitalReportActivity.this);


    }

    /**
     * description ：设置住院报告、住院清单、住院缴费适配器
     */
    private void setHospitalCardAdapter() {
        Logger.e(repotalLists.toString());

        // A fresh adapter is built on every load rather than updating the old one with new data.
        reportListAdapter = new HosReportExpandableListAdapter(HospitalReportActivity.this, repotalLists);
        expandableviewHospitalReport.setAdapter(reportListAdapter);
        // Right after setAdapter no group is expanded yet, so the flat row count equals the number
        // of groups. For example, three records give 3, and groups 0 to 2 get expanded.
        int groupCount = expandableviewHospitalReport.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandableviewHospitalReport.expandGroup(i);
        }
        reportListAdapter.notifyDataSetChanged();
        expandableviewHospitalReport.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false keeps the default behaviour, so tapping a group header still
                // toggles it.
                return false;
            }
        });
        expandableviewHospitalReport.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Converts the flat row index into a packed group/child position. The child part
                // is -1 when the row is a group header.
                long packedPosition = expandableviewHospitalReport.getExpandableListPosition(i);
                final int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
                int childPoistion = ExpandableListView.getPackedPositionChild(packedPosition);
                // Only group headers open the unbind prompt. A long press on a child row does
                // nothing, but it is still consumed by the return below.
                if (childPoistion == -1) {
                    new AlertDialog.Builder(HospitalReportActivity.this).setTitle("系统提示").setMessage("是否要解绑当前病历号?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The record to unbind is identified by the long-pressed group's
                            // hisBlh and hospId.
                            Api.zyReportQueryDelete(repotalLists.get(groupPosition).getHisBlh(), repotalLists.get(groupPosition).getHospId(), new JsonResponseHandler() {
                                @Override
                                public void onFailure(int statusCode, String error_msg) {
                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                    ToastUtils.showToast(HospitalReportActivity.this, error_msg);
                                }

                                @Override
                                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                    if (HttpResponseUtil.checkHttpState(HospitalReportActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                        Logger.json(apiResponse.getData());
                                        ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                                        // Calls onResume directly to run getData again, so the
                                        // list reloads without the unbound record.
                                        onResume();

                                    } else {
                                        ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                                    }
                                }
                            }, HospitalReportActivity.this);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
        expandableviewHospitalReport.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, final int childPosition, long id) {
                // contentType is read again on each tap, and it decides which request is sent for
                // the tapped child's hisZyh.
                switch (getIntent().getStringExtra("contentType")) {
                    case "report":

                        // Sends the user id, the group's hospId and the child's hisZyh. On success
                        // it waits 5000 ms, then opens OutPatientActivity with hisBlh, TYPE
                        // "Inhospital", hospitalId and hisZyh.
                        loadingDialog.setTitle("申请中,请稍后...").show();
                        Api.zyReportQueryApply(LoginManagers.getInstance().getUserId(HospitalReportActivity.this), repotalLists.get(groupPosition).getHospId(),
                                repotalLists.get(groupPosition).getZyhData().get(childPosition).getHisZyh(), new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        loadingDialog.dismiss();
                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                        ToastUtils.showToast(HospitalReportActivity.this, error_msg);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, final ApiResponse apiResponse) {
                                        if (HttpResponseUtil.checkHttpState(HospitalReportActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                            Logger.json(apiResponse.getData());
                                            // The runnable reads repotalLists when it runs, not
                                            // when it was posted, so it uses whatever list is
                                            // current after the 5 s delay.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                    ToastUtils.showToast(HospitalReportActivity.this, "申请成功。");
                                                    Bundle outpatient = new Bundle();
                                                    outpatient.putString("hisBlh", repotalLists.get(groupPosition).getHisBlh());
                                                    outpatient.putString("TYPE", "Inhospital");
                                                    outpatient.putString("hospitalId", repotalLists.get(groupPosition).getHospId());
                                                    outpatient.putString("hisZyh", repotalLists.get(groupPosition).getZyhData().get(childPosition).getHisZyh());
                                                    ActivityUtils.jumpTo(HospitalReportActivity.this, OutPatientActivity.class, false, outpatient);

                                                }
                                            }, 5000);
                                        } else {
                                            loadingDialog.dismiss();
                                            ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                                        }
                                    }
                                }, HospitalReportActivity.this);
                        break;
                    case "hosList":
                        loadingDialog.setTitle("申请中,请稍后...").show();
                        // Unlike the report request, this one takes hospId, hisBlh and hisZyh in
                        // that order and sends no user id.
                        Api.zyReportQuery(repotalLists.get(groupPosition).getHospId(), repotalLists.get(groupPosition).getHisBlh(),
                                repotalLists.get(groupPosition).getZyhData().get(childPosition).getHisZyh(), new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        loadingDialog.dismiss();
                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                        ToastUtils.showToast(HospitalReportActivity.this, error_msg);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, final ApiResponse apiResponse) {
                                        if (HttpResponseUtil.checkHttpState(HospitalReportActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                            Logger.json(apiResponse.getData());
                                            // After the same 5000 ms wait, this opens
                                            // OutpatientServiceActivity with hisZyh, hospitalId
                                            // and inputType "hosList".
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                    ToastUtils.showToast(HospitalReportActivity.this, "申请成功。");
                                                    Bundle hosList = new Bundle();
                                                    hosList.putString("hisZyh", repotalLists.get(groupPosition).getZyhData().get(childPosition).getHisZyh());
                                                    hosList.putString("hospitalId", repotalLists.get(groupPosition).getHospId());
                                                    hosList.putString("inputType", "hosList");
                                                    ActivityUtils.jumpTo(HospitalReportActivity.this, OutpatientServiceActivity.class, false, hosList);

                                                }
                                            }, 5000);
                                        } else {
                                            loadingDialog.dismiss();
                                            ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                                        }
                                    }
                                }, HospitalReportActivity.this);
                        break;
                    case "hosPay":
                        loadingDialog.setTitle("正在读取病历号信息,请稍后...").show();
                        // Sends hospId, hisZyh, hisBlh, the group's user name and the fixed value
                        // "recharge". loadingDialog stays open until cardStatus finishes.
                        Api.hisZyhPayreadApply(repotalLists.get(groupPosition).getHospId(), repotalLists.get(groupPosition).getZyhData().get(childPosition).getHisZyh(),
                                repotalLists.get(groupPosition).getHisBlh(), repotalLists.get(groupPosition).getUserName(), "recharge", new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        loadingDialog.dismiss();
                                        ToastUtils.showToast(HospitalReportActivity.this, error_msg);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, final ApiResponse apiResponse) {
                                        if (HttpResponseUtil.checkHttpState(HospitalReportActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                            Logger.json(apiResponse.getData());
                                            // Waits 2500 ms before checking the status with
                                            // cardStatus.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    cardStatus(repotalLists.get(groupPosition).getHospId(), repotalLists.get(groupPosition).getZyhData().get(childPosition).getHisZyh(),
                                                            repotalLists.get(groupPosition).getHisBlh());
                                                }
                                            }, 2500);

                                        } else {
                                            loadingDialog.dismiss();
                                            ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                                        }
                                    }
                                }, HospitalReportActivity.this);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the child tap to any default handling after the request
                // has started.
                return false;
            }
        });
        expandableviewHospitalReport.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
        expandableviewHospitalReport.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }

        });
    }

    /**
     * Handles only the back row and the add button.
     */
    @OnClick({R.id.ll_hospital_report_back, R.id.btn_hospital_report_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hospital_report_back:
                finish();
                // The slide animation is set right after finish so it applies to this exit.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_hospital_report_add:

                // Only the hosId extra is passed on to the add screen.
                Bundle report = new Bundle();
                report.putString("hosId", getIntent().getStringExtra("hosId"));
                ActivityUtils.jumpTo(HospitalReportActivity.this, HospitalReportAddActivity.class, false, report);


                break;
            default:
                break;
        }
    }

    /**
     * The last step of the "hosPay" flow. It dismisses loadingDialog in every outcome. When
     * zyhSatus passes checkHttpState, it opens OutpatientServiceRechargeActivity with hisZyh,
     * hisBlh and hospitalId taken from the tapped row.
     */
    private void cardStatus(final String hospId, final String hisZyh, final String hisBlh) {
        Api.zyhSatus(hospId, hisZyh, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalReportActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalReportActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    loadingDialog.dismiss();
                    Bundle hosPay = new Bundle();
                    hosPay.putString("hisZyh", hisZyh);
                    hosPay.putString("hisBlh", hisBlh);
                    hosPay.putString("hospitalId", hospId);
                    ActivityUtils.jumpTo(HospitalReportActivity.this, OutpatientServiceRechargeActivity.class, false, hosPay);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalReportActivity.this, apiResponse.getMessage());
                }
            }
        }, HospitalReportActivity.this);

    }
}
