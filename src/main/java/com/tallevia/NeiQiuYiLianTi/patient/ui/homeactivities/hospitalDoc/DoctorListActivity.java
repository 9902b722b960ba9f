/*
 * Lists a hospital's doctors, given by the "hosId" extra, and can narrow the list to one
 * department. onCreate binds the views, then initView finds the remaining views and creates one
 * adapter over the empty starting bean. getData("") then loads the list with an empty department
 * id, and initClick wires the back and department-label clicks. Tapping the label opens
 * DoctorListDeptChooseActivity for a result; the returned department name is shown on the label
 * and passed to getData. Each loader shows the shared loading dialog and, on success, replaces
 * doctorListInfos1 and calls setDoctorListAdapter, which reattaches the single adapter and feeds
 * it the new doctors.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.DoctorListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RootListViewAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.SubListViewAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDoctorListInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class DoctorListActivity extends BaseActivity implements View.OnClickListener {
    private TextView back;
    private TextView onLineCount;
    private TextView sumCount;
    private TextView tvPopupwindow;
    private EmptyRecyclerView doctorlist;
    /**
     * Only these two fields are injected by ButterKnife; the other views are looked up by hand in
     * initView.
     */
    @BindView(R.id.doctorinfo_empty_view)
    View mEmptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private PopupWindow mPopupWindow;
    private LinearLayout popupLayout;
    private ListView rootListView;
    private FrameLayout subLayout;
    private ListView subListView;
    private DoctorListAdapter doctorListAdapter;

    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Index of the hospital row last tapped in the popup's root list. The inner department
     * listener reads it because its own position parameter shadows the outer one.
     */
    private int selectedPosition;
    /**
     * Starts as an empty bean so that initView can hand the adapter a list before any response
     * arrives; each successful load replaces the whole object.
     */
    private BeanDoctorListInfo doctorListInfos1 = new BeanDoctorListInfo();

    private SwipeRefreshLayout swipe_doctorlisst;
    private Handler handler = new Handler();
    private boolean isLoading;
    private String hospId;
    /**
     * Holds the last department returned by the chooser screen, set only in onActivityResult.
     */
    private String deptName;
    private String deptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        ButterKnife.bind(this);
        initView();
        // initView must run first, because getData uses shapeLoadingDialog and hospId, and the
        // success path uses the adapter created there.
        getData("");
        initClick();
    }

    private void initView() {
        back = (TextView) findViewById(R.id.back);
        onLineCount = (TextView) findViewById(R.id.onLineCount);
        doctorlist = (EmptyRecyclerView) findViewById(R.id.doctor_list);
        sumCount = (TextView) findViewById(R.id.sumCount);
        tvPopupwindow = (TextView) findViewById(R.id.tv_popupwindow);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // Read under the key "hosId", but forwarded to the chooser and the detail screen under
        // "hospId".
        hospId = getIntent().getStringExtra("hosId");
        tvEmpty.setText("暂时还没有医生哦");
        // The only adapter instance; setDoctorListAdapter reuses it on every load and swaps its
        // contents through updateData.
        doctorListAdapter = new DoctorListAdapter(doctorListInfos1.getDoctors(), this);
    }

    private void initClick() {
        back.setOnClickListener(this);
        tvPopupwindow.setOnClickListener(this);
    }

    /**
     * @param deptId //科室Id
     */
    public void getData(final String deptId) {
        shapeLoadingDialog.show();
        /**
         * 根据科室和online参数获取医生列表
         */
        Api.doctorList(hospId, deptId, "all", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(DoctorListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    doctorListInfos1 = JSON.parseObject(apiResponse.getData(), BeanDoctorListInfo.class);
                    Logger.json(apiResponse.getData());
                    // The online and total counts are read from getOther() of the new bean, so
                    // they are refreshed only by this loader.
                    onLineCount.setText(doctorListInfos1.getOther().getOnline());
                    sumCount.setText(doctorListInfos1.getOther().getTotal());
                    setDoctorListAdapter();

                } else {
                    shapeLoadingDialog.dismiss();
                    // Unlike the failure callback, this branch also shows the server's message to
                    // the user.
                    ToastUtils.showToast(DoctorListActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.tv_popupwindow:
                Intent intent1 = new Intent();
                intent1.setClass(DoctorListActivity.this, DoctorListDeptChooseActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("hospId", hospId);
                intent1.putExtras(bundle1);
                // Request code 1 is what onActivityResult matches to accept the chosen department.
                startActivityForResult(intent1, 1);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or any other request code leaves the current list and label
        // unchanged. When the result is RESULT_OK, data is expected to carry the extras.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();//科室选择页回传的数据
            deptName = bundle.getString("deptName");
            deptId = bundle.getString("deptId");
            tvPopupwindow.setText(deptName);
            // Reloads with the same hospId and the newly chosen department, which also refreshes
            // the counts.
            getData(deptId);
            Logger.e("页面回传数据" + deptName + "----" + deptId + "------" + hospId);
        }

    }

    /**
     * 显示popupwindow
     *
     * @param screenWidth
     * @param screenHeight
     */
    private void showPopBtn(int screenWidth, int screenHeight) {
        // Inflated anew on each call. The root list shows the hospitals of the current bean, and
        // the department panel stays invisible until a hospital row is tapped.
        popupLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.doctor_popupwindow_layout, null, false);

        rootListView = (ListView) popupLayout.findViewById(R.id.root_listview);
        final RootListViewAdapter adapter = new RootListViewAdapter(this);
        adapter.setItems(doctorListInfos1.getHospitalList());
        rootListView.setAdapter(adapter);
        subLayout = (FrameLayout) popupLayout.findViewById(R.id.sub_popupwindow);
        subListView = (ListView) popupLayout.findViewById(R.id.sub_listview);
        subLayout.setVisibility(View.INVISIBLE);
        //得到popupWindow对象
        mPopupWindow = new PopupWindow(popupLayout,
                screenWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //设置背景，按返回键或点击空白处时隐藏pop窗口
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示在科室选择文字下方
        mPopupWindow.showAsDropDown(tvPopupwindow, -5, 5);
        mPopupWindow.update();
        rootListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
                // Invalidating redraws the root rows so the newly selected position is shown.
                adapter.notifyDataSetInvalidated();
                selectedPosition = position;
                // When the hospital has no department list, the sub list keeps whatever adapter it
                // had before, yet the panel is still made visible below.
                if (doctorListInfos1.getHospitalList().get(selectedPosition).getDept() != null) {
                    SubListViewAdapter subAdapter = new SubListViewAdapter(DoctorListActivity.this, doctorListInfos1.getHospitalList().get(position).getDept(), position);
                    subListView.setAdapter(subAdapter);
                } else {
                    ToastUtils.showToast(DoctorListActivity.this, position + "---" + selectedPosition);
                }
                subLayout.setVisibility(View.VISIBLE);
                subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only hides the popup's content view and sets the label text; no doctor
                        // request is made from here.
                        popupLayout.setVisibility(View.GONE);
                        tvPopupwindow.setText(doctorListInfos1.getHospitalList().get(selectedPosition).getDept().get(position).getDeptName());
                    }
                });
            }
        });

    }


    /**
     * Loads the doctors for the single id de through doctorListNewHos. It empties the old bean's
     * hospital list before replacing the bean, then rebinds. The online and total counts are left
     * as they were.
     */
    public void setData1(String de) {
        shapeLoadingDialog.show();
        Api.doctorListNewHos(de, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(DoctorListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    doctorListInfos1.getHospitalList().clear();
                    doctorListInfos1 = JSON.parseObject(apiResponse.getData(), BeanDoctorListInfo.class);
                    setDoctorListAdapter();
                    Log.e("医生列表", apiResponse.getData());

                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorListActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Same flow as setData1, but through doctorListNewDep with a hospital id and a department id.
     */
    public void setData(String hosId, String de) {
        shapeLoadingDialog.show();
        Api.doctorListNewDep(hosId, de, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(DoctorListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    doctorListInfos1 = JSON.parseObject(apiResponse.getData(), BeanDoctorListInfo.class);
                    setDoctorListAdapter();
                    Log.e("医生列表", apiResponse.getData());

                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorListActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Runs after every successful load. It sets the layout manager, the same adapter and the click
     * listener again each time, while updateData supplies the new doctors. The empty view appears
     * whenever the adapter reports zero items.
     */
    private void setDoctorListAdapter() {
        doctorlist.setFocusable(false);
        doctorlist.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        doctorlist.setAdapter(doctorListAdapter);
        doctorlist.setEmptyView(mEmptyView);//adapter.getItemCount()=0时会显示
        doctorListAdapter.updateData(doctorListInfos1.getDoctors());
        doctorlist.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        doctorlist.setHasFixedSize(true);
        doctorlist.setItemAnimator(new DefaultItemAnimator());//设置RecyclerView 的Item动画
        doctorListAdapter.setOnItemClickListener(new DoctorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DoctorListActivity.this, DoctorListInfoActivity.class);
                // Besides the doctor id, this screen also forwards hospId to the detail page.
                intent.putExtra("docId", doctorListInfos1.getDoctors().get(position).getDocId());
                intent.putExtra("hospId", hospId);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


}
