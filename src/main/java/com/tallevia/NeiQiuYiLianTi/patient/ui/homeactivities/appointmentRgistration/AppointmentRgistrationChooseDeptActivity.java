/*
 * Shows a hospital's departments as two linked lists and opens a filter screen for the department
 * the user picks. initView reads the hospital name and id from the intent. generateUrl then
 * fetches the department list, optionally narrowed by search text, parses it into
 * registrationDeptBean and calls setJCChooseAdapter. The left list shows upper departments;
 * tapping one copies its child departments into itemBeanList for the right list and records
 * classId and deptName. Tapping a child opens the filter screen with the child's id and name,
 * classId and the hospital details.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.RegistrationDeptBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.floatingactionbutton.MultiFloatingActionButton;
import com.tallevia.NeiQiuYiLianTi.patient.widget.floatingactionbutton.TagFabLayout;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs: 选择科室页面
 */
public class AppointmentRgistrationChooseDeptActivity extends BaseActivity {

    /**
     * 返回
     */
    @BindView(R.id.activityRgistration_back)
    TextView activityRgistrationBack;
    /**
     * 医院名字
     */
    @BindView(R.id.activityRgistration_hospName)
    TextView activityRgistrationHospName;
    /**
     * 左侧滑动
     */
    @BindView(R.id.left_activityRgistration_view)
    ListView leftActivityRgistrationView;
    /**
     * 右侧滑动
     */
    @BindView(R.id.right_activityRgistration_view)
    ListView rightActivityRgistrationView;
    /**
     * 搜索框
     */
    @BindView(R.id.et_activityRgistration)
    EditText etActivityRgistration;
    /**
     * 浮动按钮
     */
    @BindView(R.id.floating_button)
    MultiFloatingActionButton floatingButton;
    /**
     * 科室列表
     */
    private List<RegistrationDeptBean> registrationDeptBean = new ArrayList<>();
    /**
     * 右侧滑动内容
     */
    private List<RegistrationDeptBean.DownClassesBean> itemBeanList = new ArrayList<>();
    /**
     * 加载
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * 医院名字
     */
    private String hosName;
    /**
     * 医院id
     */
    private String hospId;
    /**
     * 上级科室id
     */
    private String classId;
    /**
     * 科室名字
     */
    private String deptName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_rgistration_choose_dept);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // The hospital id arrives under the key hosId but is sent onward under hospId, so both
        // spellings matter to the screens on either side.
        hosName = getIntent().getStringExtra("hosName");
        hospId = getIntent().getStringExtra("hosId");
        activityRgistrationHospName.setText(hosName);

        // Loads the lists once on open with no search text; later loads come from the search box.
        generateUrl(hospId, "");

        // Any editor action, not only a search key, hides the keyboard and reloads with the
        // current text; returning true consumes the action.
        etActivityRgistration.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyboardUtils.autoHideSoftInput(etActivityRgistration);
                generateUrl(hospId, etActivityRgistration.getText().toString());
                return true;
            }
        });

        floatingButton.setOnFabItemClickListener(new MultiFloatingActionButton.OnFabItemClickListener() {
            @Override
            public void onFabItemClick(TagFabLayout view, int pos) {
                // Only item position 2 does anything, opening the registration list for the same
                // hospital; taps on other items have no effect.
                switch (pos) {
                    case 2:
                        Bundle bundle = new Bundle();
                        bundle.putString("hosName", hosName);
                        bundle.putString("hospId", hospId);
                        ActivityUtils.jumpTo(AppointmentRgistrationChooseDeptActivity.this,
                                AppointmentRgistrationListActivity.class, false, bundle);
                        break;
                }
            }

        });
    }

    private void generateUrl(String hosId, String deptName) {
        // The dialog is shown before the request and dismissed on each outcome: failure, a
        // rejected state and success.
        shapeLoadingDialog.show();
        Api.activityRgistration(hosId, deptName, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides from the response code and message whether the call
                // succeeded. Only then is the data parsed; otherwise the server message is shown
                // as a toast and both lists keep their old content.
                if (HttpResponseUtil.checkHttpState(AppointmentRgistrationChooseDeptActivity.this,
                        String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // The list reference is replaced rather than refilled, so setJCChooseAdapter
                    // builds a new left adapter over the new data.
                    registrationDeptBean = JSON.parseArray(apiResponse.getData(),
                            RegistrationDeptBean.class);
                    setJCChooseAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(AppointmentRgistrationChooseDeptActivity.this,
                            apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * 设置adapter
     */
    private void setJCChooseAdapter() {

        // Each load sets a new adapter and checks the first row by default.
        leftActivityRgistrationView.setAdapter(new LeftListAdapter(this, registrationDeptBean));
        leftActivityRgistrationView.setItemChecked(0, true);
        // For a non-empty result the right list starts with the first upper department's children,
        // and classId is set to that department's id. deptName keeps its old value until a row is
        // tapped.
        if (registrationDeptBean.size() != 0) {
            itemBeanList.clear();
            itemBeanList.addAll(registrationDeptBean.get(0).getDownClasses());
            classId = registrationDeptBean.get(0).getUpDeptId();
            rightActivityRgistrationView.setAdapter(new RightListAdapter(this,
                    itemBeanList));
        }


        leftActivityRgistrationView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with three upper departments, tapping position 1 checks that row,
                // replaces itemBeanList with its DownClasses and sets classId and deptName from
                // it. The right list then gets a fresh adapter over itemBeanList.
                leftActivityRgistrationView.setItemChecked(position, true);
                if (registrationDeptBean != null) {
                    itemBeanList.clear();
                    itemBeanList.addAll(registrationDeptBean.get(position).getDownClasses());
                    Logger.e(itemBeanList.toString());
                }

                classId = registrationDeptBean.get(position).getUpDeptId();
                deptName = registrationDeptBean.get(position).getDeptName();
                rightActivityRgistrationView.setAdapter(new RightListAdapter(
                        AppointmentRgistrationChooseDeptActivity.this,
                        itemBeanList));
            }
        });

        rightActivityRgistrationView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long id) {

                Bundle bundle = new Bundle();

                // The right adapter holds itemBeanList itself, so position indexes the same
                // entries the user sees.
                bundle.putString("deptId", itemBeanList.get(position).getDeptId());
                bundle.putString("upDeptId", classId);
                bundle.putString("hospId", hospId);
                bundle.putString("hosName", hosName);
                bundle.putString("deptName", itemBeanList.get(position).getDeptName());
                ActivityUtils.jumpTo(AppointmentRgistrationChooseDeptActivity.this,
                        AppointmentRgistrationFiltrateActivity.class, false, bundle);
            }
        });
    }

    /**
     * Only the back view is handled; any other clicked view falls through the switch.
     */
    @OnClick({2131820884, 2131820885})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activityRgistration_back:
                activityFinish();
                break;
        }
    }

    /**
     * 分类
     */
    private class LeftListAdapter extends BaseAdapter {
        /**
         * Holds the list it was given by reference and shows one upper department per row, by
         * position.
         */
        private List<RegistrationDeptBean> list;
        private LayoutInflater inflater;

        LeftListAdapter(Context context, List<RegistrationDeptBean> list) {
            this.list = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are recycled. A row is inflated and tagged with a new holder only when no view
            // is offered; otherwise the holder stored on the view is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_left_list_view1, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.titleTv.setText(list.get(position).getUpDeptName());
            return convertView;
        }


        class ViewHolder {
            private TextView titleTv;

            public ViewHolder(View view) {
                titleTv = (TextView) view.findViewById(R.id.tv_title);
            }
        }

        public int indexOf(String value) {
            return list.indexOf(value);
        }
    }

    /**
     * Lists the child departments of the selected upper department; getItem returns the department
     * name rather than the bean.
     */
    private class RightListAdapter extends BaseAdapter {
        private List<RegistrationDeptBean.DownClassesBean> list;
        private LayoutInflater inflater;

        RightListAdapter(Context context, List<RegistrationDeptBean.DownClassesBean> list) {
            this.list = list;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position).getDeptName();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // Uses the same row layout as the left list but sets a click background drawable
                // on each row's container.
                convertView = inflater.inflate(R.layout.item_left_list_view1, parent, false);
                viewHolder = new ViewHolder(convertView, 1);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.layout.setBackgroundResource(R.drawable.recyclerview_click);
            // Names are trimmed only for display; the click handler passes the untrimmed name
            // onward.
            viewHolder.titleTv.setText(list.get(position).getDeptName().trim());

            return convertView;
        }

        class ViewHolder {
            TextView titleTv;
            LinearLayout layout;

            public ViewHolder(View view, int type) {
                titleTv = (TextView) view.findViewById(R.id.tv_title);
                layout = (LinearLayout) view.findViewById(R.id.layout_left_view);
            }
        }
    }


}
