/*
 * Screen for picking a doctor: it loads groups of doctors for the hospital id passed in the
 * launching intent, lists the groups on the left and the selected group's doctors on the right,
 * and returns the chosen doctor to the caller as the activity result. Both the first load and a
 * name search replace cunDocLists and then call setRegionalStatisticsAdapter, which rebuilds the
 * left list and selects its first group. The right adapter is always built over the shared
 * doctorBeen list, which is cleared and refilled in place. The "type" extra decides which result
 * keys are written.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RegionalStatisticsLeftAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RegionalStatisticsRightAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCunDocList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域医生
 */
public class RegionalStatisticsActivity extends BaseActivity {


    @BindView(R.id.statistics_regional_back)
    TextView statisticsRegionalBack;
    @BindView(R.id.left_list_statistics)
    ListView leftListStatistics;
    @BindView(R.id.right_list_statistics)
    ListView rightListStatistics;
    @BindView(R.id.et_regional)
    EditText etRegional;
    @BindView(R.id.tv_button_regional)
    TextView tvButtonRegional;
    @BindView(R.id.statistics_regional_all)
    TextView statisticsRegionalAll;
    /**
     * Rebuilt on every load or search, so it always wraps the current cunDocLists.
     */
    RegionalStatisticsLeftAdapter regionalStatisticsLeftAdapter;
    /**
     * Rebuilt on each group click, but always over the same doctorBeen instance.
     */
    RegionalStatisticsRightAdapter regionalStatisticsRightAdapter;
    //存村医左侧列表数据
    private List<BeanCunDocList> cunDocLists = new ArrayList<>();
    //存医生姓名
    private List<BeanCunDocList.DoctorBean> doctorBeen = new ArrayList<>();

    /**
     * Hospital id of the currently selected group, not the intent's "hospId" extra; it goes back
     * with the result.
     */
    private String hospId;

    /**
     * Shown at the start of each request and dismissed on every callback path, whether success,
     * server error or failure.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    private boolean isScroll;
    private boolean shouldSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regional_statistics);
        ButterKnife.bind(this);

        // Must exist before initView runs, because initView shows it at once.
        shapeLoadingDialog = new ShapeLoadingDialog(this);

        initView();
        // Any editor action, such as the keyboard's enter or search key, hides the keyboard and
        // runs the name search; returning true consumes the event.
        etRegional.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyboardUtils.autoHideSoftInput(etRegional);
                searchName();
                return true;
            }
        });
    }

    private void initView() {
        shapeLoadingDialog.show();
        // The intent's "hospId" extra selects which groups are fetched; on network failure the
        // dialog closes and the lists stay as they were.
        Api.getCundoc(getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState judges success from the response code and message; when it fails,
                // the server message is shown as a toast and the lists are left unchanged.
                if (HttpResponseUtil.checkHttpState(RegionalStatisticsActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    //、、接收数据
                    Logger.json(apiResponse.getData());
                    shapeLoadingDialog.dismiss();
                    // The parsed list replaces the field rather than being merged, so the old
                    // groups are dropped before the adapters are rebuilt.
                    cunDocLists = JSON.parseArray(apiResponse.getData(), BeanCunDocList.class);
                    setRegionalStatisticsAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(RegionalStatisticsActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    private void searchName() {
        shapeLoadingDialog.show();
        // Same flow as initView, but it also sends the edit box text as the name filter; an empty
        // box sends an empty string.
        Api.getCundocName(getIntent().getStringExtra("hospId"), etRegional.getText().toString(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(RegionalStatisticsActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    //、、接收数据
                    Logger.json(apiResponse.getData());
                    shapeLoadingDialog.dismiss();
                    cunDocLists = JSON.parseArray(apiResponse.getData(), BeanCunDocList.class);
                    setRegionalStatisticsAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(RegionalStatisticsActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Binds the left list to cunDocLists and shows the first group's doctors on the right. For
     * example, if a response holds groups A and B, row 0 (A) is checked, doctorBeen takes A's
     * doctors and hospId takes A's hospId.
     */
    private void setRegionalStatisticsAdapter() {
        regionalStatisticsLeftAdapter = new RegionalStatisticsLeftAdapter(this, cunDocLists);
        leftListStatistics.setAdapter(regionalStatisticsLeftAdapter);
        // Row 0 is checked before the size test, so this also runs when the list is empty.
        leftListStatistics.setItemChecked(0, true);
        if (cunDocLists.size() != 0) {
            // Clearing and refilling keeps the same list object, so any right adapter that already
            // holds doctorBeen sees the new doctors.
            if (doctorBeen != null) {
                doctorBeen.clear();
                doctorBeen.addAll(cunDocLists.get(0).getDoctor());
            }
            hospId = cunDocLists.get(0).getHospId();
            regionalStatisticsRightAdapter = new RegionalStatisticsRightAdapter(RegionalStatisticsActivity.this, doctorBeen);
            rightListStatistics.setAdapter(regionalStatisticsRightAdapter);
            regionalStatisticsRightAdapter.notifyDataSetChanged();
        } else {
            // With no groups the doctor list is emptied, the right adapter is notified and the
            // group hospId is cleared.
            doctorBeen.clear();
            hospId = null;
            if (regionalStatisticsRightAdapter != null) {
                regionalStatisticsRightAdapter.notifyDataSetChanged();
            }
        }
        // Setting the listener again on each rebuild replaces the previous one, so only one
        // left-list listener is active.
        leftListStatistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isScroll = false;
                leftListStatistics.setItemChecked(position, true);
                if (cunDocLists != null) {
                    doctorBeen.clear();
                    // The clicked group's doctors replace the shared list, and a fresh right
                    // adapter then shows them.
                    doctorBeen.addAll(cunDocLists.get(position).getDoctor());
                    Logger.e(doctorBeen.toString());
                }
                hospId = cunDocLists.get(position).getHospId();
                regionalStatisticsRightAdapter = new RegionalStatisticsRightAdapter(RegionalStatisticsActivity.this, doctorBeen);
                rightListStatistics.setAdapter(regionalStatisticsRightAdapter);
            }
        });
        rightListStatistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A type of "regional" returns the doctor under cundocId and cundocName, any other
                // type under DownDocId and DownDocName; both branches add the selected group's
                // hospId.
                if (getIntent().getStringExtra("type").equals("regional")) {
                    // Reusing the launching intent means its original extras go back to the caller
                    // along with the added keys.
                    Intent intent = getIntent();
                    Bundle bundle = intent.getExtras();
                    bundle.putString("cundocId", doctorBeen.get(position).getDocId());
                    bundle.putString("cundocName", doctorBeen.get(position).getUserName());
                    bundle.putString("hospId", hospId);
                    intent.putExtras(bundle);
                    RegionalStatisticsActivity.this.setResult(RESULT_OK, intent);
                    RegionalStatisticsActivity.this.finish();
                } else {
                    Intent intent = getIntent();
                    Bundle bundle = intent.getExtras();
                    bundle.putString("DownDocId", doctorBeen.get(position).getDocId());
                    bundle.putString("DownDocName", doctorBeen.get(position).getUserName());
                    bundle.putString("hospId", hospId);
                    intent.putExtras(bundle);
                    RegionalStatisticsActivity.this.setResult(RESULT_OK, intent);
                    RegionalStatisticsActivity.this.finish();
                }
            }
        });

    }

    /**
     * Back finishes with a slide animation and sets no result; the search button behaves like the
     * keyboard action.
     */
    @OnClick({R.id.statistics_regional_back, R.id.tv_button_regional, R.id.statistics_regional_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statistics_regional_back:
                this.finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.statistics_regional_all:
                // The "all" choice returns empty id and hospId strings, with a label meaning all
                // doctors, under the same keys as a single pick.
                if (getIntent().getStringExtra("type").equals("regional")) {
                    Intent intent = getIntent();
                    Bundle bundle = intent.getExtras();
                    bundle.putString("cundocId", "");
                    bundle.putString("cundocName", "全部医生");
                    bundle.putString("hospId", "");
                    intent.putExtras(bundle);
                    RegionalStatisticsActivity.this.setResult(RESULT_OK, intent);
                    RegionalStatisticsActivity.this.finish();
                } else {
                    Intent intent = getIntent();
                    Bundle bundle = intent.getExtras();
                    bundle.putString("DownDocId", "");
                    bundle.putString("DownDocName", "全部医生");
                    bundle.putString("hospId", "");
                    intent.putExtras(bundle);
                    RegionalStatisticsActivity.this.setResult(RESULT_OK, intent);
                    RegionalStatisticsActivity.this.finish();
                }
                break;
            case R.id.tv_button_regional:
                searchName();
                break;
        }
    }
}
