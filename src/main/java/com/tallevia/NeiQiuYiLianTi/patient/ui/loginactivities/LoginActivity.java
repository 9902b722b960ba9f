/*
 * Runs the login screen for two roles, patient and doctor, which share one username and password
 * form. On creation it binds the views, starts push, requests runtime and overlay permissions, and
 * builds the loading dialog. The doctor_login button flips flag and plays a flip animation. At the
 * end of that animation the screen shows either fb_submit, which calls login(), or
 * fb_doctor_submit, which calls docLogin(). Both send the trimmed username, an MD5 of the password
 * and the push registration ID; a code of 200 writes session data to ACache before moving to that
 * role's main screen. The back key finishes every activity that MyApplication tracks.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanDoctorInfo;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.MainDoctorActivity;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.MainActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AgreementActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.EncodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.PermissionUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.windowPermissionChecker.FloatWindowPermissionChecker;
import com.tallevia.NeiQiuYiLianTi.patient.widget.ClearEditText;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity serves both roles: flag, the two submit buttons and the cache keys it writes decide
 * which account type the session belongs to.
 */
public class LoginActivity extends BaseActivity {

	@BindView(R.id.et_username)
	ClearEditText etUsername;
	@BindView(R.id.et_password)
	ClearEditText etPassword;
	@BindView(R.id.tv_forget)
	TextView tvForget;
	@BindView(R.id.tv_registered)
	TextView tvRegistered;
	@BindView(R.id.tv_agreement)
	TextView tvAgreement;
	@BindView(R.id.fb_submit)
	Button fbSubmit;
	@BindView(R.id.login_head)
	ImageView loginHead;
	@BindView(R.id.tv_username_title)
	TextView tvUsernameTitle;
	@BindView(R.id.tv_password_title)
	TextView tvPasswordTitle;
	@BindView(R.id.doctor_login)
	Button doctorLogin;
	@BindView(R.id.login_container)
	AutoRelativeLayout loginContainer;
	@BindView(R.id.fb_doctor_submit)
	Button fbDoctorSubmit;

	/**
	 * Shown at the start of each submit attempt and dismissed on every exit path: failed
	 * validation, request failure and both branches of onSuccess.
	 */
	private LoadingDialog loadingDialog;

	/**
	 * Key-value cache that both login paths fill (docToken, docId, userToken, type, BeanUserInfo,
	 * BeanDoctorInfo and others) for other screens to read after the jump.
	 */
	private ACache mACache;
	private String message;
	private Unbinder unbinder;

	private String MD5Passwod;

	/**
	 * 1 means the patient controls are showing and 0 the doctor ones; it starts at 1, so the first
	 * doctor_login tap runs changeDoctorLogin() and sets 0.
	 */
	private int flag = 1;

	private String pm;
	private ObjectAnimator animator1;
	private ObjectAnimator animator;

	//请求状态码
	private final int SDK_PERMISSION_REQUEST = 127;
	private final int SDK_MANAGE_OVERLAY_PERMISSION = 12222;
	private final int ACTION_MANAGE_UNKNOWN_APP_SOURCES =10086;// 未知应用的安装权限
	private String permissionInfo;
	//6.0权限管理
	private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
		@Override
		public void onPermissionGranted(int requestCode) {
			switch (requestCode) {
				case 1:
					Toast.makeText(LoginActivity.this, "Result Permission Grant CODE_GET_ACCOUNTS", Toast.LENGTH_SHORT).show();
					break;
				case 3:
					Toast.makeText(LoginActivity.this, "Result Permission Grant CODE_CALL_PHONE", Toast.LENGTH_SHORT).show();
					break;
				case 4:
					Toast.makeText(LoginActivity.this, "Result Permission Grant CODE_CAMERA", Toast.LENGTH_SHORT).show();
					break;
				case 5:
					Toast.makeText(LoginActivity.this, "Result Permission Grant CODE_ACCESS_FINE_LOCATION", Toast.LENGTH_SHORT).show();
					break;
				case 6:
					Toast.makeText(LoginActivity.this, "Result Permission Grant CODE_ACCESS_COARSE_LOCATION", Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};
	/**
	 * ButterKnife must bind before initView(), because initView() uses etPassword. mACache must
	 * also exist first, since initView() reads registrationId from it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		unbinder = ButterKnife.bind(this);
		mACache = ACache.get(this);
		init();
		initView();
	}
	/**
	 * The loading dialog is built here, and login() and docLogin() call setTitle on it later, so
	 * this must run before any submit tap.
	 */
	private void initView() {

		loadingDialog = new LoadingDialog(this).buider();

		KeyboardUtils.hideSoftInput(this, etPassword);
		
		Logger.e("IMEI" + mACache.getAsString("registrationId"));

		//判断版本是否大于等于23
		if(android.os.Build.VERSION.SDK_INT >= 23) {
			PermissionUtils.requestMultiPermissions(LoginActivity.this,mPermissionGrant);
			//高于6.0版本获取权限
			getPersimmions();
			// The overlay prompt opens only when both the platform check and the
			// FloatWindowPermissionChecker check fail; the empty branch means nothing is needed.
			if (Settings.canDrawOverlays(getApplicationContext())|| FloatWindowPermissionChecker.checkFloatWindowPermission()) {
				//如果有了悬浮窗权限
			} else {
				FloatWindowPermissionChecker.askForFloatWindowPermission(this);
				//申请悬浮窗权限
			}
		}
	}

	private void init() {
		// Push must be initialized here, because both login paths send
		// JPushInterface.getRegistrationID(this) to the server.
		JPushInterface.init(getApplicationContext());
	}



	@OnClick({R.id.fb_submit, R.id.tv_forget, R.id.tv_registered, R.id.tv_agreement, R.id.doctor_login,R.id.fb_doctor_submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.doctor_login:
			// Each tap flips the mode; the widget swap itself waits until the 1000 ms animation
			// ends, so the old buttons stay clickable during the flip.
			if(flag==0){
				flag=1;
				changeLogin();

			}else{
				flag=0;
				changeDoctorLogin();
			}
			break;
		case R.id.fb_submit:
			login();
			break;
		case R.id.fb_doctor_submit:
			docLogin();
			break;
		case R.id.tv_forget:
			startActivity(new Intent(this,RetrieveActivity.class));
			break;
		case R.id.tv_registered:
			startActivity(new Intent(this,RegisterActivity.class));
			break;
		case R.id.tv_agreement:
			startActivity(new Intent(this,AgreementActivity.class));
			break;
		}
	}



	/**
	 * Scales the container's width 1 → 0 → 1 over 1000 ms. The views are swapped only in
	 * onAnimationEnd, so they change after the full flip rather than at its midpoint. The listener
	 * is attached right after start() on the same thread, before the animation can finish.
	 */
	private void changeDoctorLogin() {
		animator =ObjectAnimator.ofFloat(loginContainer,"scaleX",1f,0f,1f);
		animator.setDuration(1000);
		animator.start();
		animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                loginHead.setImageResource(R.mipmap.doctor_icon);
                doctorLogin.setText("医生登录");
                // Doctor mode swaps the two submit buttons. Register and forget are set INVISIBLE
                // rather than GONE, so the layout keeps their space.
                fbSubmit.setVisibility(View.GONE);
                fbDoctorSubmit.setVisibility(View.VISIBLE);
                tvRegistered.setVisibility(View.INVISIBLE);
                tvForget.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

	}

	/**
	 * Mirrors changeDoctorLogin() on the vertical axis (scaleY). At the end it restores the app
	 * icon, the patient submit button and the register and forget links.
	 */
	private void changeLogin() {
		animator =ObjectAnimator.ofFloat(loginContainer,"scaleY",1f,0f,1f);
		animator.setDuration(1000);
		animator.start();
		animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                loginHead.setImageResource(R.mipmap.app_icon);
                doctorLogin.setText("用户登录");
                fbSubmit.setVisibility(View.VISIBLE);
                fbDoctorSubmit.setVisibility(View.GONE);
                tvRegistered.setVisibility(View.VISIBLE);
                tvForget.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
	}



	/**
	 * 用户登录
	 */
	private void login() {
		// The dialog is shown before validation, so each failed check below has to dismiss it
		// again.
		loadingDialog.setTitle("正在登录...").show();
		// Both fields are trimmed before the check, so whitespace only counts as empty; for
		// example, "   " becomes "" and only the error is shown.
		if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
			etUsername.setError("账号不能为空！");
			loadingDialog.dismiss();
		} else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
			etPassword.setError("密码不能为空！");
			loadingDialog.dismiss();
		} else {

			Logger.e(JPushInterface.getRegistrationID(this));
			// The server gets the MD5 of the trimmed password, never the raw text, together with
			// this device's push registration ID.
			Api.login(etUsername.getText().toString().trim(),
					EncodeUtil.getMd5(etPassword.getText().toString().trim()),
					JPushInterface.getRegistrationID(this),
					new JsonResponseHandler() {
						@Override
						public void onFailure(int statusCode, String error_msg) {
								// On a transport-level failure the dialog is closed and the
								// handler's error text is shown as is.
								loadingDialog.dismiss();
							ToastUtils.showToast(LoginActivity.this, error_msg);
						}

						@Override
						public void onSuccess(int statusCode, ApiResponse apiResponse) {
							// A reply that reaches onSuccess counts as a login only when its code
							// is 200; any other code takes the else branch and shows the server's
							// message.
							if(apiResponse.getCode()==200){
								loadingDialog.dismiss();
								// The reply data is parsed into LoginBean, and its fields are
								// written under the doc* keys and into LoginManagers as well as
								// the user* keys below.
								LoginBean loginBean = JSON.parseObject(apiResponse.getData(), LoginBean.class);
								mACache.put("docToken",loginBean.getToken());
								mACache.put("docId",loginBean.getUserId());
								mACache.put("docName",loginBean.getUserName());
								// docPic is written only when the picture is non-empty, so an
								// empty value leaves any earlier cached docPic in place.
								if(!TextUtils.isEmpty(loginBean.getUserPic())) {
									mACache.put("docPic", loginBean.getUserPic());
								}
								mACache.put("userType",loginBean.getUserType());
								// This "doctor" value does not last: the put at the "common" step
								// later in this branch replaces it, so a patient login ends with
								// type = "common".
								mACache.put("type","doctor");

								mACache.remove("BeanDoctorInfo");
								mACache.put("BeanDoctorInfo", loginBean);

								LoginManagers.getInstance().setUserToken(LoginActivity.this,loginBean.getToken());
								LoginManagers.getInstance().setUserId(LoginActivity.this,loginBean.getUserId());
								LoginManagers.getInstance().setUserMoblie(LoginActivity.this,loginBean.getUserPhone());
								LoginManagers.getInstance().setBirthday(LoginActivity.this,loginBean.getBirthday());
								LoginManagers.getInstance().setSex(LoginActivity.this,loginBean.getSex());
								LoginManagers.getInstance().setString(LoginActivity.this,message,loginBean.toString());
								LoginManagers.getInstance().setUserName(LoginActivity.this,loginBean.getUserName());
								LoginManagers.getInstance().setString(LoginActivity.this,"type",loginBean.getUserType());
								LoginManagers.getInstance().setUserNAvatar(LoginActivity.this,loginBean.getUserPic());

								// Existing userToken and userId entries are removed before the new
								// values are stored under the same keys.
								if(mACache.getAsString("userToken")!=null){
									mACache.remove("userToken");
									mACache.remove("userId");
								}

								mACache.put("userToken",loginBean.getToken());
								mACache.put("userId",loginBean.getUserId());
								mACache.put("type","common");

								LoginManagers.getInstance().login(LoginActivity.this);
								ToastUtils.showToast(LoginActivity.this, apiResponse.getMessage());

                                // The whole bean is re-cached under BeanUserInfo, replacing any
                                // earlier one, and then read back for the log line.
                                mACache.remove("BeanUserInfo");
                                mACache.put("BeanUserInfo",loginBean);
                                Log.e("cache缓存信息", mACache.getAsObject("BeanUserInfo").toString());

                                Log.e("登陆返回",loginBean.toString());
                                Log.e("登陆返回",LoginManagers.getInstance().getUserId(LoginActivity.this));

								// The slide transition is set right after the jump to
								// MainActivity, so it applies to that switch.
								ActivityUtils.jumpTo(LoginActivity.this ,MainActivity.class,true );
								overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

							}else{
								loadingDialog.dismiss();
								ToastUtils.showToast(LoginActivity.this, apiResponse.getMessage());

								Log.e("登陆返回",apiResponse.getMessage());

							}
						}

					}, this);
		}
	}


	/**
	 * Same validation as login(), with the dialog shown first and dismissed on each early return.
	 */
	private void docLogin() {
		loadingDialog.setTitle("正在登录...").show();
		if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
			etUsername.setError("账号不能为空！");
			loadingDialog.dismiss();
		} else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
			etPassword.setError("密码不能为空！");
			loadingDialog.dismiss();
		} else {
			// The whole cache is cleared before the request is sent, so patient keys such as
			// userToken and BeanUserInfo are gone whether or not the doctor login succeeds.
			mACache.clear();
			Api.doctorLogin(etUsername.getText().toString().trim(),
					EncodeUtil.getMd5(etPassword.getText().toString().trim()),
					JPushInterface.getRegistrationID(this),
					new JsonResponseHandler() {

						@Override
						public void onFailure(int statusCode, String error_msg) {
								loadingDialog.dismiss();
								ToastUtils.showToast(LoginActivity.this, error_msg);

						}

						@Override
						public void onSuccess(int statusCode, ApiResponse apiResponse) {
							// As in login(), only code 200 counts as success; other codes show the
							// server message and leave the cache in its cleared state.
							if(apiResponse.getCode()==200){
								loadingDialog.dismiss();
								BeanDoctorInfo loginBean = JSON.parseObject(apiResponse.getData(), BeanDoctorInfo.class);

								Logger.json(apiResponse.getData());

								if(mACache.getAsString("docToken")!=null){
									mACache.remove("docToken");
									mACache.remove("docToken");
								}

								// A doctor session sets type to "doctor" and stores docPic even
								// when it is empty, unlike the patient path.
								mACache.put("docToken",loginBean.getToken());
								mACache.put("docId",loginBean.getUserId());
								mACache.put("docName",loginBean.getUserName());
								mACache.put("docPic",loginBean.getUserPic());
								mACache.put("userType",loginBean.getUserType());
								mACache.put("type","doctor");
                                // Of LoginManagers, only the user ID is set for doctors, before
                                // login() is called on it.
                                LoginManagers.getInstance().setUserId(LoginActivity.this, loginBean.getUserId());
                                LoginManagers.getInstance().login(LoginActivity.this);

								ToastUtils.showToast(LoginActivity.this, apiResponse.getMessage());

                                mACache.remove("BeanDoctorInfo");
                                mACache.put("BeanDoctorInfo",loginBean);
                                Log.e("医生cache缓存信息", mACache.getAsObject("BeanDoctorInfo").toString());

								Log.e("医生个人信息展示",apiResponse.getData());
								Log.e("医生登陆返回",loginBean.toString());
								Log.e("医生登陆返回",mACache.getAsString("docId"));
								Log.e("医生登陆返回",mACache.getAsString("docName"));
								Log.e("医生登陆返回",String.valueOf(mACache.getAsString("docPic")));

								// Every activity tracked by MyApplication is finished before
								// MainDoctorActivity opens, so no earlier screens remain under the
								// doctor session.
								List<Activity>  mList = MyApplication.getInstance().getActivities();
								for(Activity activity:mList){
									activity.finish();
								}
								ActivityUtils.jumpTo(LoginActivity.this ,MainDoctorActivity.class,true );
								overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

							}else{
								loadingDialog.dismiss();
								ToastUtils.showToast(LoginActivity.this, apiResponse.getMessage());

								Log.e("登陆返回",apiResponse.getMessage());

							}
						}



					}, this);
		}
	}


	/**
	 * 申请安装应用程序权限
	 * 8.0版本
	 */
	@RequiresApi(api = Build.VERSION_CODES.O)
	private void startInstallPermissionSettingActivity() {
		// The "package:" URI opens the unknown-sources settings page for this app only, not the
		// global list.
		Uri packageURI = Uri.parse("package:" + getPackageName());
		Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
		// onActivityResult handles only SDK_MANAGE_OVERLAY_PERMISSION, so this result passes
		// through with no action.
		startActivityForResult(intent, ACTION_MANAGE_UNKNOWN_APP_SOURCES);
	}

	//android 6.0 以上需要动态申请权限
	@TargetApi(23)
	private void getPersimmions() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			ArrayList<String> permissions = new ArrayList<String>();
			/***
			 * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
			 */
			// 定位精确位置
			if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
			}
			if(checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
			}
			// When both permissions are already granted, no request is made and no dialog appears.
			if (permissions.size() > 0) {
				requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Results are forwarded to PermissionUtils together with mPermissionGrant, which is how
		// granted codes reach the toast switch.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionUtils.requestPermissionsResult(this,requestCode,permissions,grantResults,mPermissionGrant);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the ButterKnife view bindings made in onCreate.
		unbinder.unbind();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//悬浮窗权限请求
		if(requestCode == SDK_MANAGE_OVERLAY_PERMISSION && Build.VERSION.SDK_INT >=Build.VERSION_CODES.M) {
			if(!Settings.canDrawOverlays(this)) {
				Toast.makeText(this,"not granted",Toast.LENGTH_SHORT).show();
			}else {
				//有权限可以使用系统窗口类型
				getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR);
			}
		}
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every back event is consumed by returning true, so the default back handling never runs
		// for this screen.
		if(event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
			// Only the first down event acts. Holding the key gives repeatCount 1, 2 and so on,
			// which are consumed without finishing anything again.
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {

				List<Activity>  mList = MyApplication.getInstance().getActivities();
				for(Activity activity:mList){
					activity.finish();
					LoginActivity.this.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
				}

			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
