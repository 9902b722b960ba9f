/*
 * Collects a feedback text and a phone number or email address, checks both, and sends them to one
 * of two server endpoints chosen by the "feedType" intent extra. Tapping the commit button goes to
 * docCommit when the extra equals "doc", which sends the id cached under "docId" in ACache, and to
 * commit otherwise, which sends the logged-in user's id. Both paths show the shared loading dialog
 * first and dismiss it on every validation exit and in every network callback. The activity closes
 * itself only when HttpResponseUtil.checkHttpState accepts the server response.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.RegexUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener{


    private TextView feedback_back;
    private Button btn_commit;
    private EditText et_fankui_yijian;
    private EditText et_fanhui_phone;
    /**
     * Read only by docCommit, which takes the id stored under the "docId" key.
     */
    private ACache aCache;
    /**
     * A single dialog instance shared by both submit paths; each path shows it and must dismiss it
     * on every exit.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);

        // initView must run before initClick, because initClick attaches listeners to the views
        // that initView looks up.
        initView();
        initClick();


    }

    private void initView() {
        feedback_back = (TextView)findViewById(R.id.feedback_back);
        btn_commit = (Button)findViewById(R.id.btn_commit);
        et_fankui_yijian = (EditText)findViewById(R.id.et_fankui_yijian);
        et_fanhui_phone = (EditText)findViewById(R.id.et_fanhui_phone);
        aCache = ACache.get(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
    }

    private void initClick() {
        feedback_back.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.feedback_back:
                finish();
                // Runs after finish so the closing screen slides out to the right while the
                // previous one slides in from the left.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_commit:
                //提交
                Logger.e(getIntent().getStringExtra("feedType"));
                // Any value other than "doc" goes to the patient submit path in commit.
                if (getIntent().getStringExtra("feedType").equals("doc")) {
                    docCommit();
                } else {
                    commit();
                }

                break;
        }
    }

    private void commit() {
        // The dialog is shown before validation, so each of the three checks below dismisses it
        // before returning.
        shapeLoadingDialog.show();

        // The text is trimmed before the check, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(et_fankui_yijian.getText().toString().trim())) {
            ToastUtils.showToast(this,"亲，您的建议是我们进步的动力");
            shapeLoadingDialog.dismiss();
            return;
        }
        if(TextUtils.isEmpty(et_fanhui_phone.getText().toString().trim())) {
            ToastUtils.showToast(this,"请输入手机号或邮箱");
            shapeLoadingDialog.dismiss();
            return;
        }
        // The contact passes if it matches either the email pattern or the mobile number pattern.
        // A value that fails both is rejected here and no request is sent.
        if(!(RegexUtils.isEmail(et_fanhui_phone.getText().toString().trim())||RegexUtils.isMobilePhoneNumber(et_fanhui_phone.getText().toString().trim()))){
            ToastUtils.showToast(this,"邮箱格式或手机号码格式不正确");
            shapeLoadingDialog.dismiss();
            return;
        }
        // The trimmed feedback and contact are sent with the current user's id, and the activity
        // is passed as the last argument of the request call.
        Api.addFeedBack(LoginManagers.getInstance().getUserId(this), et_fankui_yijian.getText().toString().trim(), et_fanhui_phone.getText().toString().trim(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(FeedBackActivity.this,error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
               // Both branches dismiss the dialog and show the server message. Only an accepted
               // state finishes the activity, so a rejected request leaves the entered text in
               // place for another try.
               if(HttpResponseUtil.checkHttpState(FeedBackActivity.this,String.valueOf(response.getCode()),response.getMessage())){
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                   ToastUtils.showToast(FeedBackActivity.this,response.getMessage());
                   finish();
                }else {
                   shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                   ToastUtils.showToast(FeedBackActivity.this,response.getMessage());
                }
            }

        },this);
    }

    /**
     * Uses the same three checks and the same response handling as commit. The difference is that
     * the request goes through Api.addFeedBackDoc with the value read from the cache key "docId"
     * instead of the logged-in user's id.
     */
    private void docCommit() {
        shapeLoadingDialog.show();

        if (TextUtils.isEmpty(et_fankui_yijian.getText().toString().trim())) {
            ToastUtils.showToast(this,"亲，您的建议是我们进步的动力");
            shapeLoadingDialog.dismiss();
            return;
        }
        if(TextUtils.isEmpty(et_fanhui_phone.getText().toString().trim())) {
            ToastUtils.showToast(this,"请输入手机号或邮箱");
            shapeLoadingDialog.dismiss();
            return;
        }
        if(!(RegexUtils.isEmail(et_fanhui_phone.getText().toString().trim())||RegexUtils.isMobilePhoneNumber(et_fanhui_phone.getText().toString().trim()))){
            ToastUtils.showToast(this,"邮箱格式或手机号码格式不正确");
            shapeLoadingDialog.dismiss();
            return;
        }
        Api.addFeedBackDoc(aCache.getAsString("docId"), et_fankui_yijian.getText().toString().trim(), et_fanhui_phone.getText().toString().trim(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(FeedBackActivity.this,error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if(HttpResponseUtil.checkHttpState(FeedBackActivity.this,String.valueOf(response.getCode()),response.getMessage())){
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    ToastUtils.showToast(FeedBackActivity.this,response.getMessage());
                    finish();
                }else {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    ToastUtils.showToast(FeedBackActivity.this,response.getMessage());
                }
            }

        },this);
    }
}
