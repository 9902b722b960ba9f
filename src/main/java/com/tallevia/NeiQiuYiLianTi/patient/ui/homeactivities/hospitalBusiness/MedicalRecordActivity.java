/*
 * Shows the signed-in patient's case records at one hospital, identified by the "hospId" Intent
 * extra. setData fetches the list with Api.caselise on every onResume, and also on pull-to-refresh
 * after a one-second delay. Each successful fetch rebuilds the adapter in setCheckUpAdapter, which
 * also wires the row tap and long-press handlers. The date header opens a dialog that submits a
 * record number through Api.casesFind, and a long press confirms a delete through Api.caseDel.
 * Both of these call onResume on success, and that is how the list is reloaded.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMedicalRecordList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.List;

public class MedicalRecordActivity extends BaseActivity {
    @BindView(R.id.medicalrecord_back)
    TextView medicalrecordBack;
    @BindView(R.id.medicalrecord_date)
    TextView medicalrecordDate;
    @BindView(R.id.ed_medicalrecord)
    EditText edMedicalrecord;
    @BindView(R.id.tv_button_medicalrecord)
    TextView tvButtonMedicalrecord;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rcv_medicalrecord)
    EmptyRecyclerView rcvMedicalrecord;
    @BindView(R.id.swipe_medicalrecord)
    SwipeRefreshLayout swipeMedicalrecord;
    @BindView(R.id.id_empty_view_medicalrecord)
    View mEmptyView;
    /**
     * Shared by setData and the delete flow: it is shown before each request and dismissed in
     * every callback branch of those requests.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Read once in initView and passed to all three API calls and to the detail screen; it is null
     * if the launching Intent carries no "hospId" extra.
     */
    private String hospId;
    /**
     * Created on the activity's thread, so the delayed refresh Runnable runs there too and can
     * touch views.
     */
    private Handler handler = new Handler();
    private MedicalRecordAdapter medicalRecordAdapter;
    /**
     * Replaced as a whole by each successful fetch; rows are never merged or appended.
     */
    private List<BeanMedicalRecordList> medicalRecordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, because binding looks views up in the content
        // view; initView then relies on the bound fields being set.
        setContentView(R.layout.activity_medical_record);
        ButterKnife.bind(this);
        // No data is loaded here; the first fetch comes from onResume, which the framework calls
        // after onCreate.
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        tvEmpty.setText("暂时还没有病例哦");
        hospId = getIntent().getStringExtra("hospId");
        swipeMedicalrecord.setColorSchemeResources(R.color.main_title_blue);
        rcvMedicalrecord.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        swipeMedicalrecord.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The refresh spinner stays visible through this one-second wait. It is cleared by
                // setData's failure and rejection branches or by setCheckUpAdapter.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setData();

                    }
                }, 1000);
            }
        });
    }

    /**
     * Both ids are bound to this method, so the switch picks the branch by the clicked view's id.
     */
    @OnClick({R.id.medicalrecord_back, R.id.medicalrecord_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.medicalrecord_back:
                finish();
                // Called right after finish so the closing screen uses the slide-right animation
                // pair instead of the default one.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.medicalrecord_date:
                final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent because the AlertDialog hosts it through setView.
                final View dialogView = inflater.inflate(R.layout.item_medicalrecord_num, null);

                new AlertDialog.Builder(MedicalRecordActivity.this)
                        .setTitle("添加病例")
                        .setView(dialogView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The field is read only when the positive button is pressed; an
                                // empty entry is still sent as an empty string.
                                EditText nameEditText = (EditText) dialogView.findViewById(R.id.editText1);
                                String username = nameEditText.getText().toString();
                                // Arguments are user id, hospId, then the typed text; caseDel
                                // below takes hospId after the case id, so the order differs
                                // between the two calls.
                                Api.casesFind(LoginManagers.getInstance().getUserId(MedicalRecordActivity.this), hospId, username, new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        ToastUtils.showToast(MedicalRecordActivity.this, error_msg);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse response) {

                                        // Success is judged by comparing the code with 200
                                        // directly rather than through HttpResponseUtil; any other
                                        // code only shows the server's message.
                                        if (response.getCode() == 200) {
                                            Logger.e(response.getMessage());
                                            ToastUtils.showToast(MedicalRecordActivity.this, response.getMessage());
                                            // Calling onResume here runs setData again, so the
                                            // newly added record shows up.
                                            onResume();
                                        } else {
                                            ToastUtils.showToast(MedicalRecordActivity.this, response.getMessage());
                                        }


                                    }
                                }, MedicalRecordActivity.this);

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * Shows the loading dialog and asks Api.caselise for hospId's records. A transport failure
     * only hides the dialog and the spinner, with no message. A response that
     * HttpResponseUtil.checkHttpState rejects also shows the server message. An accepted response
     * is parsed by fastjson into BeanMedicalRecordList items and handed to setCheckUpAdapter.
     */
    private void setData() {
        shapeLoadingDialog.show();
        Api.caselise(hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                swipeMedicalrecord.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(MedicalRecordActivity.this, String.valueOf(response.getCode()), response
                        .getMessage())) {
                    shapeLoadingDialog.dismiss();
                    medicalRecordList = JSON.parseArray(response.getData(), BeanMedicalRecordList.class);
                    Logger.json(response.getData());
                    // When parsing yields null, the previous adapter and rows stay on screen, and
                    // the refresh spinner is not cleared on this path.
                    if (medicalRecordList != null) {
                        setCheckUpAdapter();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    swipeMedicalrecord.setRefreshing(false);
                    ToastUtils.showToast(MedicalRecordActivity.this, response.getMessage());
                }

            }
        }, this);
    }

    /**
     * Runs after every successful fetch and creates a new adapter, layout manager and click
     * listeners each time, instead of updating the old adapter.
     */
    private void setCheckUpAdapter() {
        rcvMedicalrecord.setFocusable(false);
        medicalRecordAdapter = new MedicalRecordAdapter(this, medicalRecordList);

        rcvMedicalrecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvMedicalrecord.setAdapter(medicalRecordAdapter);
        // The refresh spinner is stopped here, so on the success path it waits until the new
        // adapter is attached.
        swipeMedicalrecord.setRefreshing(false);
        rcvMedicalrecord.setEmptyView(mEmptyView);
        rcvMedicalrecord.setHasFixedSize(true);
        medicalRecordAdapter.setOnAdapterItemClickLintener(new MedicalRecordAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder holder, BeanMedicalRecordList data, int position) {

                // status: 1 = pending, 2 = no data, 3 = available
                switch (data.getStatus()) {
                    case "1":
                        ToastUtils.showToast(MedicalRecordActivity.this, "申请中，请稍后....");
                        break;
                    case "2":
                        ToastUtils.showToast(MedicalRecordActivity.this, "该病历号暂无病例数据。");
                        break;

                    case "3":
                        // The detail screen receives only these two keys, caseId and hospId.
                        Bundle bundle = new Bundle();
                        bundle.putString("caseId", data.getCaseId());
                        bundle.putString("hospId", hospId);
                        ActivityUtils.jumpTo(MedicalRecordActivity.this, MedicalRecordInfoActivity.class, false, bundle);
                        break;
                }
            }
        });

        medicalRecordAdapter.setOnAdapterLongClickLintener(new MedicalRecordAdapter.onAdapterLongClickLintener() {
            @Override
            public void onAdapterLongClickLintener(ViewHolder holder, BeanMedicalRecordList data, int postion) {
                // A long press never deletes at once; the row is removed only after this
                // confirmation dialog is accepted.
                new AlertDialog.Builder(MedicalRecordActivity.this).setTitle("系统提示")
                        .setMessage("是否删除病例？?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                shapeLoadingDialog.show();
                                // data comes from the enclosing listener parameter, so it must
                                // stay effectively final for this inner class to use it.
                                Api.caseDel(LoginManagers.getInstance().getUserId(MedicalRecordActivity.this), data.getCaseId(), hospId, new
                                        JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        // A transport failure only hides the loading dialog, with
                                        // no message, and the list is left as it was.
                                        shapeLoadingDialog.dismiss();
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse response) {
                                        if (HttpResponseUtil.checkHttpState(MedicalRecordActivity.this, String.valueOf(response.getCode()), response
                                                .getMessage())) {
                                            shapeLoadingDialog.dismiss();
                                            ToastUtils.showToast(MedicalRecordActivity.this, response.getMessage());
                                            // As with adding, the reload happens by calling
                                            // onResume, which calls setData.
                                            onResume();
                                        } else {
                                            shapeLoadingDialog.dismiss();
                                            ToastUtils.showToast(MedicalRecordActivity.this, response.getMessage());
                                        }

                                    }
                                }, MedicalRecordActivity.this);


                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();

            }
        });
    }

    /**
     * Runs after onCreate and again whenever this screen returns to the foreground, for example
     * back from the detail screen, so the list is fetched again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }
}
