/*
 * Lets a doctor choose a receiving department for a referral and then submit it. The hospital ID
 * in the launching intent is used to fetch departments from the server, their names are shown in a
 * wheel picker, and the picked index is stored so that submit can look up the department ID. The
 * intent also supplies the referral ID and action type, which submit passes on unchanged. A second
 * fetch-and-pick flow does the same for the doctors of the chosen department, keyed by that same
 * department index. Network callbacks and picker listeners share the name lists and index fields,
 * so a list must be loaded before any index into it is used.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDeptamentDoctor;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospitalDepatement;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ReferralTJActivity extends BaseActivity {

    @BindView(R.id.referralapply_back)
    TextView referralapplyBack;
    @BindView(R.id.hospitalDepartments_tongji)
    TextView hospitalDepartmentsTongji;
    @BindView(R.id.hospitalDoctor1_tongji)
    TextView hospitalDoctor1Tongji;
    @BindView(R.id.btn_referral_submite)
    Button btnReferralSubmite;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Each successful parse replaces this list outright, so a nonzero size means at least one
     * department load has succeeded.
     */
    private List<BeanHospitalDepatement> depatementList = new ArrayList<>();//转诊科室
    private List<BeanDeptamentDoctor> deptamentDoctorList = new ArrayList<>();//转诊科室医生
    /**
     * Department names in the same order as depatementList, so picker position i is department i;
     * final, so it is refilled in place.
     */
    final ArrayList<String> list = new ArrayList<>();
    /**
     * Doctor names in the same order as deptamentDoctorList, so a picker position maps straight
     * back to a doctor entry.
     */
    final ArrayList<String> docName = new ArrayList<>();
    /**
     * Starts at 0, so if departments load but no pick is made, submit sends the first department
     * in the list.
     */
    private int hospitalDepId;//记录所选转诊科室下标
    private int hospitalDepDoctor;//记录所选转诊科室医生下标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_tj);
        ButterKnife.bind(this);
        // Created once and reused: submit shows it before its request and both response callbacks
        // dismiss it.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
    }

    /**
     * Back closes with a slide animation, and submit and the department field start their own
     * flows; any other bound view falls to default and does nothing here.
     */
    @OnClick({R.id.referralapply_back, R.id.btn_referral_submite, R.id.hospitalDepartments_tongji, R.id.hospitalDoctor1_tongji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.referralapply_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_referral_submite:
                submit();
                break;
            case R.id.hospitalDepartments_tongji:
                showHospitalDepartmentsDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The guard only checks that a department list has loaded, not that the user picked from it,
     * so it relies on hospitalDepId holding a usable position.
     */
    private void submit() {
        if (depatementList.size() == 0) {
            ToastUtils.showToast(this, "请先选择医院科室！！！");
            return;
        }
        // Both onFailure and each onSuccess branch dismiss this dialog, so it comes down whenever
        // a reply arrives.
        shapeLoadingDialog.show();
        Api.transferListModifyState1(LoginManagers.getInstance().getUserId(this), getIntent().getStringExtra("applyID"),
                getIntent().getStringExtra("doType"), depatementList.get(hospitalDepId).getDeptId(), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        // checkHttpState decides whether the server code counts as success; only
                        // then does the screen close, and otherwise the server message is shown so
                        // the user can retry.
                        if (HttpResponseUtil.checkHttpState(ReferralTJActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ReferralTJActivity.this, apiResponse.getMessage());
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ReferralTJActivity.this, apiResponse.getMessage());
                        }
                    }
                }, this);
    }

    /**
     * Requests departments only when the hosID extra is not an empty string, and opens the picker
     * only if at least one name comes back.
     */
    private void showHospitalDepartmentsDialog() {
        if (!String.valueOf(getIntent().getStringExtra("hosID")).equals("")) {
            Api.deptTransfer(getIntent().getStringExtra("hosID"), new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {

                }

                @Override
                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    if (HttpResponseUtil.checkHttpState(ReferralTJActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                        // Empty data is only logged, so depatementList and list keep their earlier
                        // contents and any earlier pick still applies.
                        if (TextUtils.isEmpty(apiResponse.getData())) {
                            Logger.json(apiResponse.getData());
                        } else {
                            // hospitalDepId is not reset here, so it keeps the last picked
                            // position, now measured against the newly parsed list, until the user
                            // picks again.
                            depatementList = JSON.parseArray(apiResponse.getData(),
                                    BeanHospitalDepatement.class);
                            // Cleared first so names from a previous load don't pile up; for three
                            // departments, list ends with exactly three names in server order.
                            list.clear();
                            for (int i = 0; i < depatementList.size(); i++) {
                                list.add(depatementList.get(i).getDeptName());
                            }
                            Logger.e(list.toString());
                            if (list.size() == 0) {
                                ToastUtils.showToast(ReferralTJActivity.this, "暂无转诊科室。");
                            } else {
                                showDeptDialog();
                            }
                        }

                    } else {
                        ToastUtils.showToast(ReferralTJActivity.this, apiResponse.getMessage());
                    }
                }
            }, this);
        }
    }

    private void showDeptDialog() {

        // The picker reads from list, so it must already hold the current department names.
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        // Looping lets the wheel wrap from the last entry back to the first.
        picker.setCanLoop(true);
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(0xFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        // Styles the divider lines drawn around the selected row.
        LineConfig config = new LineConfig();
        config.setColor(0xFFEE0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // index is a position in list, which lines up with depatementList, so storing it
                // gives submit and the doctor lookup the chosen department.
                hospitalDepartmentsTongji.setText(item);
                hospitalDepId = index;
            }
        });
        picker.show();
    }

    /**
     * Looks up doctors for the intent's hospital and the department at hospitalDepId; without a
     * loaded department list it only shows a toast.
     */
    private void showDeptDoctorDialog() {
        if (depatementList.size()==0) {
            ToastUtils.showToast(this,"请先选择医院科室！！！");
        }else {
            Logger.e(getIntent().getStringExtra("hosID") + "   " + depatementList.get(hospitalDepId).getDeptId());
            Api.hospitalDoctorName(getIntent().getStringExtra("hosID"), depatementList.get(hospitalDepId).getDeptId(), new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {

                }

                @Override
                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    if (HttpResponseUtil.checkHttpState(ReferralTJActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                        // Old doctors and the displayed doctor name are cleared before the data
                        // check, so even an empty reply leaves no stale doctor choice on screen.
                        deptamentDoctorList.clear();
                        docName.clear();
                        hospitalDoctor1Tongji.setText("");
                        if (TextUtils.isEmpty(apiResponse.getData())) {
                            ToastUtils.showToast(ReferralTJActivity.this, "暂无转诊科室，请重新选择医院。");
                        } else {
                            Logger.json(apiResponse.getData());
                            // The parsed list replaces the old one, and names are copied into
                            // docName in the same order so picker positions map back to it.
                            deptamentDoctorList = JSON.parseArray(apiResponse.getData(),
                                    BeanDeptamentDoctor.class);
                            for (int i = 0; i < deptamentDoctorList.size(); i++) {
                                docName.add(deptamentDoctorList.get(i).getUserName());
                            }
                            Logger.e(docName.toString());
                            // A parse that yields no entries leaves docName empty, and the picker
                            // is skipped in favour of a toast.
                            if (docName.size() == 0) {
                                ToastUtils.showToast(ReferralTJActivity.this, "暂无转诊医生");
                            } else {
                                showDeptDialog1();
                            }
                        }
                    } else {
                        ToastUtils.showToast(ReferralTJActivity.this, apiResponse.getMessage());
                    }
                }
            }, this);
        }
    }

    private void showDeptDialog1() {
        // Built like the department picker but backed by docName; it must only be shown after
        // docName has been filled.
        SinglePicker<String> picker = new SinglePicker<String>(this, docName);
        picker.setCanLoop(true);
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(0xFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0xFFEE0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Shows the picked doctor's name and keeps its position in hospitalDepDoctor,
                // matching deptamentDoctorList order.
                hospitalDoctor1Tongji.setText(item);
                hospitalDepDoctor = index;
            }
        });
        picker.show();
    }
}
