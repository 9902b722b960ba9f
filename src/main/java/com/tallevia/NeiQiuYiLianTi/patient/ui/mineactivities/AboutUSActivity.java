/*
 * About screen that shows the app version and sends taps to three places: back closes the screen
 * with a slide-out animation, the website line opens a fixed address in whichever app handles VIEW
 * intents, and the provision line opens AgreementActivity with a slide-in animation. initView must
 * run before initClick and before the version text is set, since the fields are null until
 * findViewById fills them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;

public class AboutUSActivity extends BaseActivity implements
		View.OnClickListener{

	private TextView activity_about_back,tv_provision,tv_website,tv_version;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);

		initView();					//初始化控件
		initClick();                //点击事件处理
		// Label text plus AppUtils.getAppVersion, so a version of 2.1 reads as "版本号: v 2.1".
		tv_version.setText("版本号: v "+ AppUtils.getAppVersion(AboutUSActivity.this));
	}


	private void initClick() {
		tv_provision.setOnClickListener(this);
		tv_website.setOnClickListener(this);
		activity_about_back.setOnClickListener(this);
	}


	private void initView() {
		tv_version = (TextView) findViewById(R.id.activity_about_text);
		tv_website = (TextView) findViewById(R.id.activity_about_website);
		tv_provision = (TextView) findViewById(R.id.activity_about_provision);
		activity_about_back = (TextView) findViewById(R.id.activity_about_back);
	}

	
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.activity_about_back:  //返回
				AboutUSActivity.this.finish();
				// Called right after finish so the exit uses these animations instead of the
				// default ones.
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				break;
			case R.id.activity_about_website:
				Intent intent1 = new Intent();
				intent1.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse("http://www.clinic-portal.example");
				intent1.setData(content_url);
				startActivity(intent1);
				break;
			case R.id.activity_about_provision:

				Intent intent = new Intent(AboutUSActivity.this,
						AgreementActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right,
						R.anim.slide_out_left);
				break;
			default:
				break;
		}
	}
}
