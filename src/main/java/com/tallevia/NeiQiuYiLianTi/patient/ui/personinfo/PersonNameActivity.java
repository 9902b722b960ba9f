/*
 * Edits a real name prefilled from the "name" extra. On submit, a "personType" of "user" routes to
 * Api.resetPersonName, and any other value routes to Api.resetDoctorName. Both request methods
 * follow the same sequence: show the loading dialog, send the trimmed text, and dismiss the dialog
 * in every callback. On code 200 they store the new name in LoginManagers and close the screen.
 * Non-200 codes and transport failures are only logged, which leaves the screen open.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

//个人资料
public class PersonNameActivity extends BaseActivity implements View.OnClickListener{
    private Button btn_name_submit;
    private LinearLayout ll_personname_back;
    private EditText et_person_name;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Holds the initial value from the Intent. The request methods use a trimmed local with the
     * same name, which shadows this field.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_name);

        initView();
        initClick();
        initData();
    }

    private void initView() {
        ll_personname_back = (LinearLayout) findViewById(R.id.ll_personname_back);
        btn_name_submit = (Button) findViewById(R.id.btn_name_submit);
        et_person_name = (EditText) findViewById(R.id.et_person_name);

        // If the extra is absent this is null; TextView.setText shows null as an empty field.
        name = getIntent().getStringExtra("name");
        et_person_name.setText(name);
    }

    private void initData() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
    }

    private void initClick() {
        ll_personname_back.setOnClickListener(this);
        btn_name_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_personname_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_name_submit:
                //保存
                if(getIntent().getStringExtra("personType").equals("user")){
                    resetName();
                }else{
                    resetDocName();
                }

                break;
        }
    }

    //修改真实姓名（适用于个人信息）
    private void resetName() {
        shapeLoadingDialog.show();
        // Declared final because the success callback captures it to update the cached name.
        final String name =  et_person_name.getText().toString().trim();
        Api.resetPersonName(name, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                Log.e("修改用户姓名",error_msg + "----------" + LoginManagers.getInstance().getUserId(PersonNameActivity.this));
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (apiResponse.getCode() ==200){
                    shapeLoadingDialog.dismiss();
                    // This screen updates the locally cached name only after the server accepts it
                    // with code 200. For example, a rejected name leaves the previous cached value
                    // in place.
                    LoginManagers.getInstance().setUserName(PersonNameActivity.this,name);
                    // Reads the value back from LoginManagers so the log shows what is now stored.
                    Log.e("用户姓名",LoginManagers.getInstance().getUserName(PersonNameActivity.this));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    Log.e("修改用户姓名",apiResponse.getMessage());
                }else{
                    shapeLoadingDialog.dismiss();
                    Log.e("修改用户姓名",apiResponse.getMessage());
                }
            }
        }, this);
    }

    //修改真实姓名（适用于医生）
    private void resetDocName(){
        shapeLoadingDialog.show();
        // Final for the same reason as in resetName: the success callback caches it.
        final String name =  et_person_name.getText().toString().trim();
        Api.resetDoctorName(name, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                Log.e("修改用户姓名",error_msg + "----------" + LoginManagers.getInstance().getUserId(PersonNameActivity.this));
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Only code 200 finishes the screen. For example, a body code of 400 only logs the
                // server message.
                if (apiResponse.getCode() ==200){
                    shapeLoadingDialog.dismiss();
                    LoginManagers.getInstance().setUserName(PersonNameActivity.this,name);
                    Log.e("用户姓名",LoginManagers.getInstance().getUserName(PersonNameActivity.this));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    Log.e("修改用户姓名",apiResponse.getMessage());
                }else{
                    shapeLoadingDialog.dismiss();
                    Log.e("修改用户姓名",apiResponse.getMessage());
                }
            }
        }, this);
    }
}
