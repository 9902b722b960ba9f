/*
 * Lets the user pick an illness for an appointment at the hospital whose id arrives in the
 * launching intent as "hospId", then returns that choice to the calling screen. onCreate binds the
 * views and sets up the search field, then initData asks the server for the illness list with an
 * empty keyword. Pressing the keyboard action runs initData again with the typed text. Each
 * successful reply replaces sicknessBeen and rebuilds the list through setSicknessAdatter. A row
 * click puts sicknessId and sicknessName into the launching intent, sets RESULT_OK and finishes.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.SicknessBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class AppointmentRgistrationIllnessActivity extends BaseActivity {
    @BindView(R.id.rgistration_illness_back)
    TextView rgistrationIllnessBack;
    @BindView(R.id.search_buttonSubmit)
    FancyButton searchButtonSubmit;
    @BindView(R.id.rcv_rgistration_illness)
    EmptyRecyclerView rcvRgistrationIllness;
    @BindView(R.id.id_empty_view_rgistration_illness)
    View mEmptyView;
    /**
     * Created in initView, so initData must not run before it; each request shows it first, and
     * every callback branch dismisses it.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    @BindView(R.id.et_searchView)
    EditText etSearchView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Holds only the most recent parsed reply, because each success replaces it rather than adding
     * to it.
     */
    private List<SicknessBean> sicknessBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_rgistration_illness);
        ButterKnife.bind(this);
        // initView must come first because initData uses the loading dialog that initView creates.
        initView();
        initData("");
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        etSearchView.setHint("请输入疾病信息");
        etSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the soft keyboard before the new request so the list area is visible when
                // the results arrive.
                KeyboardUtils.autoHideSoftInput(etSearchView);
                //按输入的关键字重新请求疾病列表
                initData(etSearchView.getText().toString());
                // Returning true marks the editor action as handled for any action id, so the
                // search runs whichever key triggered it.
                return true;
            }
        });
    }

    /**
     * keyWord is passed to the server unchanged, and the hospital id is read again from the
     * launching intent on every call. A failed request dismisses the dialog and shows the error
     * message as a toast.
     */
    private void initData(String keyWord) {
        shapeLoadingDialog.show();
        Api.registerSickness(getIntent().getStringExtra("hospId"), keyWord, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(AppointmentRgistrationIllnessActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // The reply counts as successful only if checkHttpState accepts its code and
                // message; only then is the data parsed, otherwise the server message is shown as
                // a toast.
                if (HttpResponseUtil.checkHttpState(AppointmentRgistrationIllnessActivity.this,
                        String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    String data = apiResponse.getData();
                    Logger.json(data);
                    shapeLoadingDialog.dismiss();
                    // Parses the data string as a JSON array of SicknessBean.
                    sicknessBeen = JSON.parseArray(data,SicknessBean.class);
                    setSicknessAdatter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(AppointmentRgistrationIllnessActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Runs after each successful reply: it sets the list layout, empty view and item animator
     * again and installs a fresh adapter over the current sicknessBeen.
     */
    private void setSicknessAdatter() {
        rcvRgistrationIllness.setFocusable(false);
        //        设置rcv的布局显示方式
        rcvRgistrationIllness.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvRgistrationIllness.setEmptyView(mEmptyView);
        //添加分割线
        rcvRgistrationIllness.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvRgistrationIllness.setHasFixedSize(true);
        //如果Item高度固定
        //设置动画
        rcvRgistrationIllness.setItemAnimator(new DefaultItemAnimator());
        rcvRgistrationIllness.setAdapter(new CommonAdapter<SicknessBean>(this, R.layout.item_referralhoslist,
                sicknessBeen) {
            @Override
            protected void convert(ViewHolder holder, final SicknessBean sicknessBean, final int position) {
                holder.setText(R.id.tv_title, sicknessBean.getSicknessName());
                holder.setOnClickListener(R.id.tv_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reuses the intent that started this screen, so the result carries its
                        // original extras, such as hospId, plus the two sickness fields.
                        Intent intent = getIntent();
                        //把所选疾病保存到 intent中去
                        Bundle bundle = intent.getExtras();
                        bundle.putString("sicknessId",sicknessBean.getSicknessId());
                        bundle.putString("sicknessName",sicknessBean.getSicknessName());
                        intent.putExtras(bundle);
                        // RESULT_OK with this intent delivers the choice to the screen that
                        // started this one for a result; finish then closes the picker.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }

    @OnClick({R.id.rgistration_illness_back, R.id.search_buttonSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rgistration_illness_back:
                // Leaves through activityFinish without setting a result, so the caller receives
                // no sickness fields.
                activityFinish();
                break;
            case R.id.search_buttonSubmit:
                break;
        }
    }
}
