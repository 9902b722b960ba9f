/*
 * Shows a calendar and, for the day the user picks, fetches the bookable check-up slots of one
 * hospital and lists them in a grid. initView reads itemId, classId and hospId from the launching
 * intent, sets up the calendar cells and click handler, and immediately loads today's slots. Each
 * load goes through getDate, which shows the loading dialog and calls the server with hospId, a
 * year-MM-dd date and classId. On a valid reply it stores the parsed list in checkUpDates and
 * rebuilds the grid via setCheckUpDateAdapter. Tapping a free slot opens CheckUpApplyActivity with
 * the slot's lineId plus the three ids from the intent.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.codbking.calendar.CaledarAdapter;
import com.codbking.calendar.CalendarBean;
import com.codbking.calendar.CalendarDateView;
import com.codbking.calendar.CalendarUtil;
import com.codbking.calendar.CalendarView;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.CheckDateAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckUpDate;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.Utils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

import java.util.Date;
import java.util.List;

public class CheckUpDateActivity extends BaseActivity {

    @BindView(R.id.back_checkdate)
    TextView backCheckdate;
    @BindView(R.id.activity_empty_checkdate)
    View mEmptyView;
    @BindView(R.id.title_checkdate)
    TextView titleCheckdate;
    @BindView(R.id.calendarDateView_checkdate)
    CalendarDateView calendarDateViewCheckdate;
    @BindView(R.id.activity_add_selfreport_imgGrid)
    MyGridView activityAddSelfreportImgGrid;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private CheckDateAdapter checkDateAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Replaced on every successful load; the grid's click listener reads this field at click time,
     * so a tap is checked against the most recently loaded list.
     */
    private List<BeanCheckUpDate> checkUpDates;

    /**
     * Last date picked on the calendar, as year-MM-dd; set only by the calendar click handler.
     */
    private String date;
    private String itemId;//项目id
    private String classId;//分类id
    private String hospId;//医院id
    /**
     * Assigned this activity in initView, so it refers to the most recently created instance.
     */
    public static CheckUpDateActivity checkUpDateActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_up_date);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);

        initView();
    }

    //初始化页面
    private void initView() {
        checkUpDateActivity = this;
        tvEmpty.setText("暂时还没有预约哦！");
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // Missing extras leave these ids null; they are passed on unchanged to the request and to
        // the next screen.
        itemId = getIntent().getStringExtra("itemId");
        classId = getIntent().getStringExtra("classId");
        hospId = getIntent().getStringExtra("hospId");

        Logger.e(itemId,classId);

        // The grid shows mEmptyView while its adapter is absent or empty, which covers the time
        // before the first response arrives.
        activityAddSelfreportImgGrid.setEmptyView(mEmptyView);
        //创建自定义日历
        calendarDateViewCheckdate.setAdapter(new CaledarAdapter() {

            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {

                // Cells are inflated once and then reused, each sized Utils.px(48) in both
                // directions.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Utils.px(48), Utils.px(48));
                    convertView.setLayoutParams(params);
                }
                TextView view = (TextView) convertView.findViewById(R.id.text);
                view.setText(bean.day + "");

                // Days with a non-zero mothFlag get a different text color from the others.
                if (bean.mothFlag != 0) {
                    view.setTextColor(0xff9299A1);
                } else {
                    view.setTextColor(0xffffffff);
                }

                return convertView;
            }
        });
        //给自定义日历添加点击监听
        calendarDateViewCheckdate.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, CalendarBean bean) {
                // The title uses slashes and the request uses dashes, both zero-padded: month 3
                // and day 5 become 03 and 05 in each string.
                titleCheckdate.setText(bean.year + "/" + getDisPlayNumber(bean.moth) + "/" + getDisPlayNumber(bean.day));
                date = bean.year + "-" + getDisPlayNumber(bean.moth) + "-" + getDisPlayNumber(bean.day);
                if (date == null) {
                    getDate("");
                } else {
                    getDate(date);
                }
            }

        });

        // Loads today's slots on open, so the grid is filled without a calendar tap; data holds
        // year, month and day in that order.
        int[] data = CalendarUtil.getYMD(new Date());
        titleCheckdate.setText(data[0] + "/" + getDisPlayNumber(data[1]) + "/" + getDisPlayNumber(data[2]));
        getDate(data[0] + "-" + getDisPlayNumber(data[1]) + "-" + getDisPlayNumber(data[2]));
    }

    private void getDate(String date){
        // The dialog is dismissed in every callback branch below, including failure.
        shapeLoadingDialog.show();
        Logger.e(hospId+"\n"+date);
        Api.reserveTestNum(hospId, date,classId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides whether the response code counts as success; on rejection
                // the server's message is shown as a toast and the grid keeps its previous
                // contents.
                if (HttpResponseUtil.checkHttpState(CheckUpDateActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    shapeLoadingDialog.dismiss();
                    // Data is expected to be a JSON array of slots, each parsed into a
                    // BeanCheckUpDate.
                    checkUpDates = JSON.parseArray(apiResponse.getData(), BeanCheckUpDate.class);
                    setCheckUpDateAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(CheckUpDateActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * 设置预约时间号适配器
     */
    public void setCheckUpDateAdapter() {
        // A new adapter is built for every load rather than updating the old one.
        checkDateAdapter = new CheckDateAdapter(checkUpDates, this);
        AppUtils.setGridViewHeightBasedOnChildren(activityAddSelfreportImgGrid, 3);
        activityAddSelfreportImgGrid.postInvalidate();
        activityAddSelfreportImgGrid.setAdapter(checkDateAdapter);
        activityAddSelfreportImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only a slot whose isOccupy value is the string "0" can be booked; any other
                // value shows a toast saying the number is already taken.
                if (checkUpDates.get(position).getIsOccupy().equals("0")) {
                    // The bundle forwards classId, itemId and hospId from this screen's intent
                    // together with the chosen slot's lineId.
                    Bundle bundle = new Bundle();
                    bundle.putString("lineId", checkUpDates.get(position).getLineId());
                    bundle.putString("classId",classId);
                    bundle.putString("itemId",itemId);
                    bundle.putString("hospId",hospId);
                    ActivityUtils.jumpTo(CheckUpDateActivity.this, CheckUpApplyActivity.class, false, bundle);
                } else {
                    ToastUtils.showToast(CheckUpDateActivity.this, "该号已被占用.");
                }
            }
        });
    }

    private String getDisPlayNumber(int num) {
        // Pads single-digit values with a leading zero: 7 becomes "07", 12 stays "12".
        return num < 10 ? "0" + num : "" + num;
    }


    @OnClick(R.id.back_checkdate)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
