/*
 * Shows the chosen ticket from the launching intent's extras, asks for a name and phone, and sends
 * the sign-up. The button calls SignUp, which checks both fields and then calls Api.activitiesBM.
 * A successful reply is parsed into signUpBeen, stored in the ACache under "BeanTicketInfo", and
 * its first order's fields go in a bundle to ActivityResultActivity. Failures and rejected replies
 * close the loading dialog and show a toast.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.mcxtzhang.lib.AnimShopButton;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.TicketAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.AddDelBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.AvtivitySignUpBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择票券
 */
public class ChooseTicketActivity extends BaseActivity implements View.OnClickListener {

    private TextView activity_ticket_back;
    private ImageView iv_tictet_title;
    private TextView tvtictet_name;
    private TextView tvticket_date;
    private TextView tv_acticket_isfree;
    private TextView tv_acticket_price;
    private TextView tv_ticket_act;
    private EditText et_name;
    private EditText et_phone;
    private LinearLayout btn_activity_ticket;
    private RecyclerView recy_ticket;
    /**
     * Set by a successful sign-up reply and also written to mACache.
     */
    private AvtivitySignUpBean signUpBeen;
    private ACache mACache;
    private AnimShopButton btnEleList;
    private TicketAdapter ticketAdapter;
    private List<AddDelBean> addDelBeen = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;
    private List<String> name = new ArrayList<>();
    private List<String> phone = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_ticket);
        initView();
        initData();
        initClick();
    }



    private void initView() {
        activity_ticket_back = (TextView) findViewById(R.id.activity_ticket_back);//返回键
        iv_tictet_title = (ImageView) findViewById(R.id.iv_tictet_title);//活动图
        tvtictet_name = (TextView) findViewById(R.id.tvtictet_name);//活动标题
        tvticket_date = (TextView) findViewById(R.id.tvticket_date);
        tv_acticket_isfree = (TextView) findViewById(R.id.tv_acticket_isfree);
        tv_acticket_price = (TextView) findViewById(R.id.tv_acticket_price);
        tv_ticket_act = (TextView) findViewById(R.id.tv_ticket_act);//活动费用
        btn_activity_ticket= (LinearLayout) findViewById(R.id.btn_activity_ticket);//报名
        et_name = (EditText) findViewById(R.id.et_ticket_name);
        et_phone = (EditText) findViewById(R.id.et_ticket_phone);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        mACache =ACache.get(ChooseTicketActivity.this);
        // Glide shows icon_stub until the image from the "activityImg" extra loads, then crops it
        // to fill the view.
        Glide.with(ChooseTicketActivity.this).load(getIntent().getStringExtra("activityImg")).crossFade().centerCrop().placeholder(R.mipmap.icon_stub).into(iv_tictet_title);
        tvtictet_name.setText(getIntent().getStringExtra("activityTitle"));
        // Read under the key "jointTime", with a lower-case j.
        tvticket_date.setText(getIntent().getStringExtra("jointTime"));
        tv_acticket_isfree.setText(getIntent().getStringExtra("ticketName"));
        // The "price" extra fills both price views and is also sent with the sign-up request.
        tv_acticket_price.setText(getIntent().getStringExtra("price"));
        tv_ticket_act.setText(getIntent().getStringExtra("price"));

    }


    private void initData() {

    }

    private void initClick() {
            btn_activity_ticket.setOnClickListener(this);
            activity_ticket_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_ticket_back:
                this.finish();
                this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_activity_ticket:
                SignUp();
                break;
        }
    }
    /**
     * 活动报名接口
     */
    private void SignUp() {
        // The dialog is shown before the checks, so each failing check has to dismiss it.
        shapeLoadingDialog.show();
        // The checks look at the untrimmed text, while the request sends the trimmed text.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(ChooseTicketActivity.this, "用户名不能为空");
        } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(ChooseTicketActivity.this, "手机号不能为空");
        }else{
            // Sends the user id from LoginManagers, the activityId and price extras, the trimmed
            // name and phone, and the literal "1".
            Api.activitiesBM(LoginManagers.getInstance().getUserId(ChooseTicketActivity.this), getIntent().getStringExtra("activityId"), getIntent().getStringExtra("price"), et_name.getText().toString().trim(), et_phone.getText().toString().trim(), "1",new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, ApiResponse response) {
                    // checkHttpState decides if the reply counts as success; if not, the server
                    // message is shown.
                    if (HttpResponseUtil.checkHttpState(ChooseTicketActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                        shapeLoadingDialog.dismiss();
                        Logger.json(response.getData());
                        signUpBeen= JSON.parseObject(response.getData(), AvtivitySignUpBean.class);
                        // Cached under "BeanTicketInfo" so the parsed reply can be read again
                        // through ACache.
                        mACache.put("BeanTicketInfo",signUpBeen);
                        //转到下一个activity传值
                        Bundle bundle = new Bundle();
                        bundle.putString("JointTime", signUpBeen.getJointTime());
                        bundle.putString("payType", signUpBeen.getPayType());
                        // Only the first order is read; an empty orders list makes get(0) throw
                        // here.
                        bundle.putString("money", signUpBeen.getOrders().get(0).getMoney());
                        bundle.putString("activityUser", signUpBeen.getOrders().get(0).getActivityUser());
                        bundle.putString("activityPhone", signUpBeen.getOrders().get(0).getActivityPhone());
                        bundle.putString("orderId", signUpBeen.getOrders().get(0).getOrderId());
                        bundle.putString("activityTitle", signUpBeen.getActivityTitle());
                        bundle.putString("JointTime", signUpBeen.getJointTime());
                        bundle.putString("activityAddr", signUpBeen.getActivityAddr());
                        bundle.putString("orgName", signUpBeen.getOrgName());
                        // Its keys are the ones ActivityResultActivity copies on to
                        // VoucherActivity.
                        ActivityUtils.jumpTo(ChooseTicketActivity.this, ActivityResultActivity.class,true,bundle);
                    } else {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(ChooseTicketActivity.this, response.getMessage());
                    }
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    shapeLoadingDialog.dismiss();
                    // The failure text from the request handler is shown to the user as it is.
                    ToastUtils.showToast(ChooseTicketActivity.this, error_msg);
                }

            },this);
        }
    }
}
