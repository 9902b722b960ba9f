/*
 * Shows the result of a payment from intent extras and, through its main button, closes the
 * screens that led here before closing itself. The "type" extra picks the button label and the set
 * of screens to close. The "status" extra picks the success or failure display, and "progect" and
 * "price" fill the detail lines. The button handler finishes activities through static fields on
 * their classes, so those fields must hold live instances when it is pressed. Tapping the phone
 * text opens a bottom dialog whose call button asks for confirmation and then starts a call to the
 * shown number.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.CheckUpDateActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.ChooseProjectActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationMedicalInformationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.OutpatientServiceRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay.PrescriptionPayListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.BalanceRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.DialogUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.PermissionUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.ResultAnimation;

/***
 * 支付结果页面
 */
public class PayOrderInfoActivity extends BaseActivity {
    @BindView(R.id.tv_signup_finish)
    TextView tvSignupFinish;
    @BindView(R.id.tv_payresult_phone)
    TextView payresultPhone;
    @BindView(R.id.result_animation)
    ResultAnimation resultAnimation;
    @BindView(R.id.payinfo_status)
    TextView payinfoStatus;
    @BindView(R.id.payinfo_progect)
    TextView payinfoProgect;
    @BindView(R.id.payinfo_price)
    TextView payinfoPrice;
    @BindView(R.id.btn_payinfo)
    Button btnPayinfo;
    //联系客服
    private Button btn_phone, btn_cancle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order_info);
        ButterKnife.bind(this);


        initView();
    }

    private void initView() {
        // The "type" extra must be present, since a switch on a null String throws
        // NullPointerException. Only "appointmentRgistration" changes the button text; every other
        // value keeps the layout's label.
        String type = getIntent().getStringExtra("type");
        switch (type){
            case "appointmentRgistration":
                btnPayinfo.setText("查看我的预约");
                break;
            case "hosCard":
                break;
            case "hisZyh":
                break;
            case "videoPay":
                break;
            case "check":
                break;
            case "prescription":
                break;
            case "area":
                break;
            case "balanceRecharge":
                break;
        }
        switchPayResult();
    }

    //切换支付结果
    private void switchPayResult() {
        // The status string becomes a code: "success" gives 0, "fail" gives 1, and any other value
        // leaves -1, which matches no case and leaves the layout untouched. A null status throws
        // NullPointerException in the switch.
        String status = getIntent().getStringExtra("status");
        int code = -1;
        switch (status){
            case "success":
                code = 0;
                break;
            case "fail":
                code = 1;
                break;
        }
        switch (code) {
            case 0:
                // Success passes 1 to the result animation and failure passes 2.
                resultAnimation.setmResultType(1);
                // For example progect "X" and price "20" show as 项目名称：X and 金额：20; on failure the
                // same values appear without these labels.
                payinfoProgect.setText("项目名称："+ getIntent().getStringExtra("progect"));
                payinfoPrice.setText("金额："+ getIntent().getStringExtra("price"));
                payinfoStatus.setText("支付完成");
                break;
            case 1:
                // Reads the "type" extra again, so it must be present here as well.
                if (getIntent().getStringExtra("type").equals("check")){
                    resultAnimation.setmResultType(2);
                    btnPayinfo.setText("返回");
                    payinfoProgect.setText(getIntent().getStringExtra("progect"));
                    payinfoPrice.setText(getIntent().getStringExtra("price"));
                    payinfoStatus.setText("支付失败");
                }else {
                    resultAnimation.setmResultType(2);
                    btnPayinfo.setText("返回");
                    payinfoProgect.setText(getIntent().getStringExtra("progect"));
                    payinfoPrice.setText(getIntent().getStringExtra("price"));
                    payinfoStatus.setText("支付失败");
                }
                break;
        }
    }
    @OnClick({R.id.btn_payinfo, R.id.tv_payresult_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_payinfo:
                // Each type finishes the screens opened before this one through static instance
                // fields on those classes, then closes this screen with a slide. "videoPay" and
                // "area" close only this screen. An unlisted type does nothing, and the screen
                // stays open.
                switch (getIntent().getStringExtra("type")){
                    case "appointmentRgistration":
                        AppointmentRgistrationMedicalInformationActivity.medicalInformationActivity.finish();
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case "hosCard":
                        HospitalRechargeActivity.instance.finish();
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case "hisZyh":
                        OutpatientServiceRechargeActivity.instance.finish();
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case "videoPay":
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case "check":
                        // A "check" payment closes both the project screen and the date screen.
                        ChooseProjectActivity.chooseProjectActivity.finish();
                        CheckUpDateActivity.checkUpDateActivity.finish();
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case "prescription":
                        PrescriptionPayListInfoActivity.infoActivity.finish();
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case "area":
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case "balanceRecharge":
                        BalanceRechargeActivity.instance.finish();
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;

                }
                break;
            case R.id.tv_payresult_phone:
                // The phone text opens the contact dialog instead of leaving the screen.
                showDialog();
                break;
        }
    }

    //联系客服
    private void showDialog() {
        // Inflated with a null parent; the layout params are supplied in setContentView instead.
        final View inflate = getLayoutInflater().inflate(R.layout.phone_kefu_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        // 设置窗口弹出动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置显示位置
        wl.x = 0;
        // A y offset equal to the display height pushes the dialog as far down as the window
        // allows, and the full width matches the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the changed attributes to the dialog's window.
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The buttons go into fields, so each new dialog replaces the previous references.
        btn_phone = (Button) window.findViewById(R.id.btn_phone_set);
        btn_cancle = (Button) window.findViewById(R.id.btn_cancle_set);

        // The call button shows the same number as the tapped text.
        btn_phone.setText(payresultPhone.getText().toString());

        btn_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The confirmation dialog cannot be cancelled from outside; its listener receives
                // 1 for confirm and 0 for cancel, as the case labels mark.
                new DialogUtils(PayOrderInfoActivity.this)
                        .setTitle("提示")
                        .setTitleSize(18)
                        .setTitleCenter(false).setMessageCenter(false)
                        .setMessage("是否拨打电话？")
                        .setMessageSize(16)
                        .setNegativeTextColor(Color.parseColor("#000000"))  //取消按钮字体颜色
                        .setPositiveTextColor(Color.parseColor("#ff0000"))  //确认按钮字体颜色
                        .setButtonCenter(false)
                        .setButtonSize(14)
                        .setCancleable(false)
                        .setOnConfirmListener(new DialogUtils.OnConfirmListener() {
                            @Override
                            public void onClick(int which) {
                                switch (which) {
                                    case 1://确认
                                        // The number is read again at confirm time from the text
                                        // view.
                                        String phoneNum = payresultPhone.getText().toString();
                                        // ACTION_CALL dials straight away without the dialer
                                        // screen, so it needs the phone-call permission at run
                                        // time; without it the dialer opens with the number.
                                        Intent intent = new Intent(PermissionUtils.callAction(PayOrderInfoActivity.this), Uri.parse("tel:" + phoneNum));
                                        // The call screen is started in a new task.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        // Only a confirmed call closes the bottom dialog;
                                        // cancelling the confirmation leaves it open.
                                        dialog.dismiss();
                                        break;
                                    case 0://取消
                                        break;
                                }
                            }
                        }).create(100)
                        .show();

            }
        });

         btn_cancle.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // Closes the bottom dialog without calling.
                 dialog.dismiss();
             }
         });

    }

    @Override
    public void onBackPressed() {
        // System back closes only this screen; the earlier screens that the main button closes
        // stay open.
        super.onBackPressed();

    }
}
