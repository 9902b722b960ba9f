/*
 * Shows one saved hospital card and lets the user unbind it. intitView fills the hospital name,
 * patient name and card number from intent extras. It makes the delete button clickable only when
 * a card number is present. Deleting asks for confirmation in an AlertDialog and, on confirm,
 * calls the delete API with the card number and hospital id. A 200 code shows the server's message
 * and closes the page; any other code only shows the message.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

public class HospitalCardInfoActivity extends BaseActivity {


  @BindView(R.id.ll_hospitalcardinfo_back) LinearLayout llHospitalcardinfoBack;
  @BindView(R.id.tv_hoscard_name) TextView tvHoscardName;
  @BindView(R.id.hoscard_hisname) TextView hoscardHisname;
  @BindView(R.id.hoscard_person_name) TextView hoscardPersonName;
  @BindView(R.id.hoscard_num) TextView hoscardNum;
  @BindView(R.id.btn_hiscard_delete) Button btnHiscardDelete;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hospital_card_info);
    // Binding comes before intitView so the view fields are set when it writes to them.
    ButterKnife.bind(this);
    intitView();
  }

  private void intitView() {
    hoscardHisname.setText(getIntent().getStringExtra("hospitalName"));
    hoscardPersonName.setText(getIntent().getStringExtra("patientName"));


    hoscardNum.setText(getIntent().getStringExtra("hospitalCard"));
    // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so in both cases
    // the delete button is made non-clickable.
    if (TextUtils.isEmpty(getIntent().getStringExtra("hospitalCard"))){
      btnHiscardDelete.setClickable(false);
    }else {
      btnHiscardDelete.setClickable(true);
    }

  }

  @OnClick({ R.id.ll_hospitalcardinfo_back, R.id.btn_hiscard_delete })
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.ll_hospitalcardinfo_back:
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

        break;
      case R.id.btn_hiscard_delete:
        // No request is sent until the user confirms; the cancel button only dismisses the dialog.
        new AlertDialog.Builder(this)
            .setTitle("系统提示")
            .setMessage("是否要解绑当前就诊卡?")
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // The card number and hospital id are read from the intent again at confirm time,
                // so they match what intitView displayed.
                Api.hospitalListDelete(getIntent().getStringExtra("hospitalCard"), getIntent().getStringExtra("hospitalId"), new JsonResponseHandler() {
                  @Override
                  public void onFailure(int statusCode, String error_msg) {
                    ToastUtils.showToast(HospitalCardInfoActivity.this,error_msg);
                  }
                  @Override
                  public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    // Only code 200 counts as success; any other code leaves the page open and
                    // shows the server's message.
                    if (apiResponse.getCode()==200){
                      ToastUtils.showToast(HospitalCardInfoActivity.this,apiResponse.getMessage());
                      // The page closes from the response callback, so it stays open until the
                      // server reports success.
                      finish();
                      overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                    }else {
                      ToastUtils.showToast(HospitalCardInfoActivity.this,apiResponse.getMessage());
                    }
                  }
                },HospitalCardInfoActivity.this);

              }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        }).show();
        break;
    }
  }
}
