/*
 * Shows a month calendar and, under it, the list of activities on the chosen day. On start it
 * fills the calendar, sets today as the title, and then asks for two things about today: the
 * per-day activity counts through dateMark and that day's activities through getDate. dateMark's
 * reply fills calendarBeen, which each calendar cell reads to show its count. getDate's reply
 * fills activityLists, which setActivityAdapter puts into the list and which item clicks read by
 * position. Clicking a day formats it as year-month-day with dashes and asks for that day's list
 * again.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ActivitiesAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanActivityList;
import com.tallevia.NeiQiuYiLianTi.patient.model.CalendarDateBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.Utils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.Date;
import java.util.List;

public class ActivitiesActivity extends BaseActivity implements View.OnClickListener {
    private CalendarDateView mCalendarDateView;
    private TextView mTitle;
    private EmptyRecyclerView mList;
    private View mEmptyView;
    private TextView back;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Replaced as a whole by each successful getDate reply; the item click listener reads it by
     * position, so it always matches the adapter last built.
     */
    private List<BeanActivityList> activityLists;
    private ActivitiesAdapter activityAdapter;
    /**
     * Last clicked day in the same dashed form the requests use.
     */
    private String date;
    /**
     * view and view1 are set again for each cell in getView, so after drawing they hold only the
     * last cell's views.
     */
    TextView view;
    TextView view1;
    /**
     * Stays null until dateMark's reply; the loop in getView treats null as no marks.
     */
    private List<CalendarDateBean> calendarBeen;
    /**
     * Kept so dateMark can set the same adapter again once the marks arrive.
     */
    private CaledarAdapter calendarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities);
        initView();
        inintData();
        initClick();
    }
    private void initView() {
        mCalendarDateView = (CalendarDateView) findViewById(R.id.calendarDateView);
        mTitle = (TextView) findViewById(R.id.title);
        mList = (EmptyRecyclerView) findViewById(R.id.rlv_activities);
        mEmptyView = findViewById(R.id.activity_empty_emptyview);
        back = (TextView) findViewById(R.id.back);
        // One dialog shared by dateMark and getDate, so both requests show the same indicator.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
    }
    private void initClick()
    {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back:
                this.finish();
                this.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;
        }
    }

    private void inintData() {
        // The adapter is stored in the field in the same expression, so dateMark can set it again
        // later.
        mCalendarDateView.setAdapter(calendarAdapter = new CaledarAdapter() {

            @Override
            public View getView(View convertView, ViewGroup parentView, CalendarBean bean) {
                // A cell is inflated and sized only when no recycled view is given; a recycled
                // cell keeps the 48 by 48 size it was given through Utils.px.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_calendar, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Utils.px(48), Utils.px(48));
                    convertView.setLayoutParams(params);

                }
                view = ((TextView) convertView.findViewById(R.id.text));
                view1 = ((TextView) convertView.findViewById(R.id.tv_day_new_count));
                // The empty string turns the int into text; setText with a bare int would be taken
                // as a resource id.
                view.setText("" + bean.day);
                if (bean.mothFlag != 0){
                    view.setTextColor(0xff9299A1);
                } else {
                    view.setTextColor(0xffFFFFFF);
                }
                // A day with activities shows how many.
                view1.setText("");
                // Built the same way as the request dates, so that it can equal getDate(); month 3
                // and day 7 give a key ending in -03-07.
                String day = bean.year + "-" + getDisPlayNumber(bean.moth) + "-" + getDisPlayNumber(bean.day);
                // Checks every entry; if two entries have the same date, the later one's count is
                // the one left shown.
                for (int i = 0; calendarBeen != null && i < calendarBeen.size(); i++) {
                    if (day.equals(calendarBeen.get(i).getDate())) {
                        view1.setText(calendarBeen.get(i).getNum());
                    }
                }

                return convertView;
            }


        });

        mCalendarDateView.setOnItemClickListener(new CalendarView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, CalendarBean bean) {
                // The title uses slashes, while the request key on the next line uses dashes.
                mTitle.setText(bean.year + "/" + getDisPlayNumber(bean.moth) + "/" + getDisPlayNumber(bean.day));
                date = bean.year + "-" + getDisPlayNumber(bean.moth) + "-" + getDisPlayNumber(bean.day);
                    if (date == null )
                    {
                        getDate("");}
                    else{
                    getDate(date);
                }
            }
        });
        //今日
        int[] data = CalendarUtil.getYMD(new Date());
        // getYMD gives year, month and day in slots 0, 1 and 2, as they are read here.
        mTitle.setText(data[0] + "/" + getDisPlayNumber(data[1]) + "/" + getDisPlayNumber(data[2]));
        // Both requests start at once, each with its own callback.
        dateMark(data[0] + "-" + getDisPlayNumber(data[1]) + "-" + getDisPlayNumber(data[2]));
        getDate(data[0] + "-" + getDisPlayNumber(data[1]) + "-" + getDisPlayNumber(data[2]));
    }
    /**
     * 标记
     */
    private void dateMark(String date) {
        // The loading dialog is shown here, but neither callback below dismisses it; getDate's
        // reply, asked for just after, does.
        shapeLoadingDialog.show();
        Logger.e(date);
        //需要知道日期和标记
        Api.activityCannle(date, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Only code 200 is taken; any other reply leaves calendarBeen as it was.
                if (response.getCode() == 200) {
                    Logger.json(response.getData());
                    calendarBeen = JSON.parseArray(response.getData(), CalendarDateBean.class);
                    Logger.json(response.getData());
                    // Builds the month cells again, now with the marks, on the month shown.
                    int month = mCalendarDateView.getCurrentItem();
                    mCalendarDateView.setAdapter(calendarAdapter);
                    // Passing false moves back to the page without a scroll animation.
                    mCalendarDateView.setCurrentItem(month, false);
                }
            }
        },this);
    }

    private void getDate(String date) {
        // Each branch of both callbacks below dismisses the dialog.
        shapeLoadingDialog.show();
        Api.activityList(date, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // checkHttpState decides from the code and message; when it fails, the server
                // message is shown as a toast.
                if (HttpResponseUtil.checkHttpState(ActivitiesActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    activityLists = JSON.parseArray(response.getData(), BeanActivityList.class);
                    setActivityAdapter();
                    shapeLoadingDialog.dismiss();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ActivitiesActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Pads to two digits: 5 gives "05", 12 stays "12".
     */
    private String getDisPlayNumber(int num) {
        return num < 10 ? "0" + num : "" + num;
    }

    /**
     * Runs on each successful list reply and builds a new adapter and layout manager for the new
     * activityLists.
     */
    public void setActivityAdapter() {
        Log.e("------活动···", (this.activityLists).toString());
        mList.setFocusable(false);
        activityAdapter = new ActivitiesAdapter(this.activityLists,MyApplication.getContext());
        mList.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        mList.setAdapter(activityAdapter);
        mList.setEmptyView(mEmptyView);
        // The adapter gets the list twice, once in its constructor and once here.
        activityAdapter.updateData(this.activityLists);
        mList.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        mList.setHasFixedSize(true);

        activityAdapter.setOnItemClickListener(new ActivitiesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's activityId goes to ActiveInfoActivity under the key
                // "activityId".
                bundle.putString("activityId",activityLists.get(position).getActivityId());
                ActivityUtils.jumpTo(ActivitiesActivity.this, ActiveInfoActivity.class,false,bundle);
            }
        });
    }
}
