/*
 * Shows the result after signing up: the time passed in as JointTime, a link that closes the
 * screen, and a button that opens VoucherActivity. The button copies the extras
 * ChooseTicketActivity put, each under the same key, into a new bundle, so VoucherActivity gets
 * the same order details this screen was started with.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.AvtivitySignUpBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;

/**
 * 报名成功
 */
public class ActivityResultActivity extends BaseActivity {
    private TextView tv_signup_finish ;
    private TextView tv_signup_time;
    private AvtivitySignUpBean signUpBeen;
    private ACache mACache;
    private Button btn_signup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        initView();
        initClick();
    }
    private void initView() {
        tv_signup_finish = (TextView) findViewById(R.id.tv_signup_finish);
        tv_signup_time = (TextView) findViewById(R.id.tv_signup_time);
        btn_signup = (Button) findViewById(R.id.btn_signup);
        // JointTime is put as a String by ChooseTicketActivity, so getStringExtra reads it
        // directly.
        tv_signup_time.setText(getIntent().getStringExtra("JointTime"));
      }

    private void initClick() {
            tv_signup_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    // Slides left on closing, as the other back actions in these screens do.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            });
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Strings are Serializable, so getSerializableExtra returns the String values put
                // under these keys without any change.
                bundle.putSerializable("payType",getIntent().getSerializableExtra("payType"));
                bundle.putSerializable("JointTime",getIntent().getSerializableExtra("JointTime"));
                bundle.putSerializable("money",getIntent().getSerializableExtra("money"));
                bundle.putSerializable("activityUser",getIntent().getSerializableExtra("activityUser"));
                bundle.putSerializable("activityPhone",getIntent().getSerializableExtra("activityPhone"));
                bundle.putSerializable("orderId",getIntent().getSerializableExtra("orderId"));
                bundle.putSerializable("activityTitle",getIntent().getSerializableExtra("activityTitle"));
                bundle.putSerializable("JointTime",getIntent().getSerializableExtra("JointTime"));
                bundle.putSerializable("activityAddr",getIntent().getSerializableExtra("activityAddr"));
                bundle.putSerializable("orgName",getIntent().getSerializableExtra("orgName"));
                // The true flag is passed on to ActivityUtils.jumpTo along with the bundle.
                ActivityUtils.jumpTo(ActivityResultActivity.this, VoucherActivity.class,true,bundle);
            }
        });
    }

}
