/*
 * Lets the user pick a department of one hospital and hands the choice back to the calling screen
 * as the activity result. On creation it reads the hospital id from the launching intent, shows a
 * loading dialog and requests the department list, whose JSON data is parsed into top-level
 * departments with nested sub-departments. The left list shows top-level departments; tapping one
 * refills a shared sub-department list shown on the right. Tapping a right-hand row, or the all
 * button, writes deptId and deptName into the launching intent's extras and finishes with
 * RESULT_OK.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.LeftChooseDeptsListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RightChooseDeptListsAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocDepstList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DoctorListDeptChooseActivity extends BaseActivity {

    @BindView(R.id.doctordept_back)
    TextView doctordeptBack;
    @BindView(R.id.left_chossedept_view)
    ListView leftChossedeptView;
    @BindView(R.id.right_chossedept_view)
    ListView rightChossedeptView;
    @BindView(R.id.doctordept_all)
    TextView doctordeptAll;


    private LeftChooseDeptsListAdapter leftChooseDeptsListAdapter;
    private RightChooseDeptListsAdapter RightChooseDeptListsAdapter;
    private String[] tabs = {"按医院", "按科室"};
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Read from the "hospId" extra and passed as the only argument of the department request.
     */
    private String hosId;
    private String classId;
    /**
     * Replaced as a whole by the parsed response, so the left adapter is only built after parsing.
     */
    private List<BeanDocDepstList> docDepstLists = new ArrayList<>();
    /**
     * Backing list of the right-hand adapter, cleared and refilled in place. The right-row click
     * handler indexes into it, so it must hold exactly what the right list shows.
     */
    private List<BeanDocDepstList.DownClassesBean> downClassesBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list_dept_choose);
        // Binding must come before initView, because the response handler later sets adapters on
        // the bound list views.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        hosId = getIntent().getStringExtra("hospId");
        // The request is asynchronous; both lists stay without adapters until the response
        // arrives.
        generateUrl1();
    }

    private void generateUrl1() {
        shapeLoadingDialog.show();
        Api.dept(hosId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(DoctorListDeptChooseActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {

                // The numeric code is passed as a string; a false result goes to the branch that
                // shows the server message instead of data.
                if (HttpResponseUtil.checkHttpState(DoctorListDeptChooseActivity.this, String.valueOf(response.getCode()),
                        response.getMessage())) {
                    // Each callback path, including failure, dismisses the dialog before doing
                    // anything else.
                    shapeLoadingDialog.dismiss();

                    Logger.json(response.getData());

                    docDepstLists = JSON.parseArray(response.getData(), BeanDocDepstList.class);

                    setJCChooseAdapter1();

                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorListDeptChooseActivity.this, response.getMessage());

                }
            }
        }, this);
    }

    //设置两级联动筛选适配器
    private void setJCChooseAdapter1() {
        leftChooseDeptsListAdapter = new LeftChooseDeptsListAdapter(this, docDepstLists);
        leftChossedeptView.setAdapter(leftChooseDeptsListAdapter);
        // The first row starts checked, and the right list is preloaded with that row's
        // sub-departments to match. If the first department has 3 sub-departments, those 3 rows
        // show without any tap.
        leftChossedeptView.setItemChecked(0, true);
        // With no departments, or none under the first one, no right adapter is set here, but both
        // click listeners are still attached below.
        if (docDepstLists.size() != 0 && docDepstLists.get(0).getDownClasses() != null) {
            downClassesBeen.clear();
            downClassesBeen.addAll(docDepstLists.get(0).getDownClasses());
            RightChooseDeptListsAdapter = new RightChooseDeptListsAdapter(this, downClassesBeen);
            rightChossedeptView.setAdapter(RightChooseDeptListsAdapter);

        }
        leftChossedeptView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                leftChossedeptView.setItemChecked(position, true);
                if (docDepstLists.size() != 0) {
                    // A tapped department without sub-departments leaves the right list empty.
                    downClassesBeen.clear();
                    if (docDepstLists.get(position).getDownClasses() != null) {

                        downClassesBeen.addAll(docDepstLists.get(position).getDownClasses());

                        Logger.e(downClassesBeen.toString());
                    }

                    // A new adapter is made on each tap over the same list instance, so the right
                    // list redraws for the tapped department.
                    RightChooseDeptListsAdapter = new RightChooseDeptListsAdapter(DoctorListDeptChooseActivity.this, downClassesBeen);
                    rightChossedeptView.setAdapter(RightChooseDeptListsAdapter);
                }
            }
        });
        rightChossedeptView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The launching intent is reused, so any extras it arrived with travel back
                // together with deptId and deptName.
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("deptId", downClassesBeen.get(position).getDeptId());
                bundle.putString("deptName", downClassesBeen.get(position).getDeptName());

                intent.putExtras(bundle);
                // The result must be set before finish for the caller to receive it.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @OnClick({R.id.doctordept_back, R.id.doctordept_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doctordept_back:
                finish();
                // Back sets no result here. The slide animation is applied right after finish so
                // the screen leaves to the right.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.doctordept_all:
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                // An empty deptId paired with a fixed label is returned instead of a department
                // taken from the lists.
                bundle.putString("deptId", "");
                bundle.putString("deptName", "全部");
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
