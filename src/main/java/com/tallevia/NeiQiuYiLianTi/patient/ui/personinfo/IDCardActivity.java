/*
 * Serves two flows, chosen by the "putType" extra. With "perMessage" it prefills and edits the
 * user's own ID number; with any other value it verifies an entered ID against the "hospId" extra
 * and returns the matching person record. onCreate finds the views, then attaches the click
 * listeners, then creates the loading dialog. onClick reads "putType" again to pick resetName or
 * povertyIDNu. The verification path returns a PovertySignedPersonMessageBean through setResult,
 * so the caller gets it in its activity result. The edit path only finishes on success.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertySignedPersonMessageBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.RegexUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

//填写身份证号码（适用于个人信息、扶贫监测）
public class IDCardActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout ll_personidcard_back;
    private TextView person_message_idcard;
    private Button btn_idcard_submit;
    private EditText et_person_idcard;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Set only in the edit flow, to prefill the field. Both submit paths read the EditText into a
     * local of the same name, so this field is not what gets sent.
     */
    private String idcard;
    /**
     * Parsed data from the verification call, kept so it can be attached to the result Intent.
     */
    private PovertySignedPersonMessageBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard);

        initView();
        initClick();
        initData();

    }

    private void initView() {
        ll_personidcard_back = (LinearLayout) findViewById(R.id.ll_personidcard_back);
        person_message_idcard = (TextView) findViewById(R.id.person_message_idcard);
        btn_idcard_submit = (Button) findViewById(R.id.btn_idcard_submit);
        et_person_idcard = (EditText) findViewById(R.id.et_person_idcard);

        // "putType" is dereferenced directly, so the launching Intent has to supply it. Only the
        // exact value "perMessage" selects the edit flow.
        if (getIntent().getStringExtra("putType").equals("perMessage")){
            idcard = getIntent().getStringExtra("idcard");
            et_person_idcard.setText(idcard);
            person_message_idcard.setText("更改身份证号");
        }else {
            // The verification flow starts with an empty field; only the title text differs.
            person_message_idcard.setText("验证证件号");
        }
    }

    private void initData() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
    }

    private void initClick() {
        ll_personidcard_back.setOnClickListener(this);
        btn_idcard_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_personidcard_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_idcard_submit:
                // Re-reads the extra instead of storing it. The two branches match the titles
                // chosen in initView.
                if (getIntent().getStringExtra("putType").equals("perMessage")){
                    //修改身份证号
                    resetName();
                }else {
                    //验证身份证并获取个人信息
                    povertyIDNu();
                }

                break;
        }
    }

    //验证身份证并获取个人信息，(适用于扶贫监测)
    private void povertyIDNu() {
        shapeLoadingDialog.show();
        final String idcard = et_person_idcard.getText().toString().trim();

        // The hospital id comes from the launching Intent. The ID number is sent as typed, without
        // the RegexUtils check that the edit flow applies.
        Api.signPerson(getIntent().getStringExtra("hospId"), idcard, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(IDCardActivity.this,error_msg);

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {

                if (apiResponse.getCode() ==200){
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // fastjson maps the data string onto the bean. putSerializable below accepts
                    // it because the bean type is Serializable.
                    bean = JSON.parseObject(apiResponse.getData(),PovertySignedPersonMessageBean.class);
                    // Reuses the Intent that started this screen, so the result carries its
                    // original extras ("putType", "hospId") plus the bean under
                    // "PovertySignedPersonMessageBean". putExtras writes the modified bundle back
                    // into the Intent before it is returned.
                    Intent intent = getIntent();
                    Bundle bundle = intent.getExtras();
                    bundle.putSerializable("PovertySignedPersonMessageBean",bean);
                    intent.putExtras(bundle);
                    //setResult(int resultCode,intent data)：第一个参数是结果返回码，第二个参数是传回给源Activity的Intent实例。
                    setResult(RESULT_OK, intent);

                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }else{
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(IDCardActivity.this,apiResponse.getMessage());
                }
            }
        }, this);
    }


    //修改身份证号（适用于个人信息）
    private void resetName() {
        // The dialog is shown before validation, so the invalid-input branch has to dismiss it
        // immediately.
        shapeLoadingDialog.show();
        final String idcard =  et_person_idcard.getText().toString().trim();

        // This is a local format check only. A number that fails it never reaches the server, and
        // the user sees a toast instead.
        if (!RegexUtils.isIdCard(idcard)) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(this, "请输入正确的身份证号！");
        }else {
            Api.resetPersonIDCard(idcard, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    shapeLoadingDialog.dismiss();
                    // In this flow, failures are written to the log along with the current user
                    // id; no toast is shown.
                    Log.e("修改用户身份证号",error_msg + "----------" + LoginManagers.getInstance().getUserId(IDCardActivity.this));
                }

                @Override
                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    // Only code 200 closes the screen. Other codes are logged and the screen stays
                    // open with the typed value.
                    if (apiResponse.getCode() ==200){
                        shapeLoadingDialog.dismiss();
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        Log.e("修改用户身份证号",apiResponse.getMessage());
                    }else{
                        shapeLoadingDialog.dismiss();
                        Log.e("修改用户身份证号",apiResponse.getMessage());
                    }
                }
            }, this);
        }


    }


}
