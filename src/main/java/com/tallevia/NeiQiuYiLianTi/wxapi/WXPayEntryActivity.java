/*
 * Receives the result of a WeChat Open SDK payment and turns it into the app's own follow-up. The
 * SDK delivers the result to onResp, either at creation or through onNewIntent. For payment
 * responses, the error code selects paySuccess, payFail or payCannel. Each of those switches on
 * the kind of payment stored under "pay_method" through LoginManagers, and reads the order details
 * saved under the keys "orderId", "hosId", "progect", "price" and "num". On success, most kinds
 * report the payment to the server through Api before opening PayOrderInfoActivity, and they close
 * the screen that started the payment through that screen's static reference.
 */
package com.tallevia.NeiQiuYiLianTi.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckUpApply;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.CheckUpApplyActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationMedicalInformationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.OutpatientServiceRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay.PrescriptionPayListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest.RegionalTestApplyActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;

/**
 * Registered as the SDK's event handler in onCreate and onNewIntent, so the SDK calls onReq and
 * onResp on this instance.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	/**
	 * Assigned in onCreate and reused by onNewIntent, so a new intent can only be handled after
	 * onCreate has run.
	 */
	private IWXAPI api;
	/**
	 * Root view that the hosCard and hisZyh success paths use as the anchor for their TSnackbar.
	 */
	private ViewGroup viewGroup;
	private String orderId;
	private BeanCheckUpApply checkUpApplies;
	private LoadingDialog loadingDialog;

	/**
	 * Built with no Looper argument while the activity is constructed, so it binds to that
	 * thread's looper and runs the delayed hosCard and hisZyh steps there.
	 */
	private Handler handler = new Handler();
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The SDK object is bound to the app id stored under "appId". handleIntent parses the
		// launching intent and calls back onReq or onResp on this activity before onCreate
		// returns.
		api = WXAPIFactory.createWXAPI(this, LoginManagers.getInstance().getString(WXPayEntryActivity.this, "appId"));
		api.handleIntent(getIntent(), this);
		// The root view is looked up after super.onCreate, so it includes whatever content the
		// base class installs.
		viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
		loadingDialog = new LoadingDialog(this).buider();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(final BaseReq baseReq) {

	}

	@Override
	public void onResp(final BaseResp resp) {
		int errCode = resp.errCode;

		Logger.e(resp.errStr);
		Logger.e(resp.errCode + "");
		// The type check keeps responses of other commands from triggering any of the payment
		// branches.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			switch (errCode){
				case 0:
					paySuccess();
					break;
				case -1:
					payFail();
					break;
				case -2:
					payCannel();
					break;
			}
		}

		Log.e("TAG", "errCodes" + errCode);

		// finish() is called on every path, right after the dispatch and before any network reply
		// arrives. The asynchronous callbacks started by paySuccess and payCannel run later and
		// still refer to this activity.
		finish();
	}

	/**
	 * Chooses the follow-up for a successful payment from the stored "pay_method". checkup,
	 * areacheck, appointmentRgistration and prescription confirm the order with the server and
	 * then open the result page. hosCard and hisZyh wait before confirming. videoPay and
	 * balanceRecharge open the result page at once. An unmatched value does nothing.
	 */
	private void paySuccess() {
		switch (LoginManagers.getInstance().getString(this,"pay_method")){
			case "checkup":
				// Confirms the checkup order with the server, using the stored order id and
				// hospital id.
				Api.checkUpPay(LoginManagers.getInstance().getString(this,"orderId"), LoginManagers.getInstance().getString(this,"hosId"), new JsonResponseHandler() {
					@Override
					public void onSuccess(int statusCode, ApiResponse apiResponse) {
						// The response continues down the success path only when
						// HttpResponseUtil.checkHttpState accepts its code and message; otherwise
						// only the server message is shown.
						if (HttpResponseUtil.checkHttpState(WXPayEntryActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
							Logger.e(apiResponse.getData());
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
							// The stored order id is cleared only after the server has confirmed
							// the order, and before the result page opens.
							LoginManagers.getInstance().setString(WXPayEntryActivity.this, "orderId", "");
							Bundle bundle = new Bundle();
							bundle.putString("status", "success");
							bundle.putString("type", "check");
							// The result page receives the stored item name and price under
							// "progect" and "price", with status "success" and a type tag for the
							// payment kind.
							bundle.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
							bundle.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
							ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, true, bundle);
							// Closes the checkup application screen through its static field, so
							// the result page replaces that whole flow.
							CheckUpApplyActivity.checkUpApplyActivity.finish();
						} else {
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
						}

					}

					@Override
					public void onFailure(int statusCode, String error_msg) {
						ToastUtils.showToast(WXPayEntryActivity.this, "错误信息" + error_msg);
					}
				},this);
				break;
			case "areacheck":
				// Area tests send the stored "num" along with the order id and hospital id. Unlike
				// checkup, this branch leaves the stored order id as it is.
				Api.areaTest1(LoginManagers.getInstance().getString(this, "orderId"), LoginManagers.getInstance().getString(this, "hosId"), LoginManagers.getInstance().getString(this, "num"), new JsonResponseHandler() {
					@Override
					public void onSuccess(int statusCode, ApiResponse apiResponse) {
						if (HttpResponseUtil.checkHttpState(WXPayEntryActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
							Logger.e("onSuccess: ", apiResponse.getData());
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
							Bundle bundle = new Bundle();
							bundle.putString("status", "success");
							bundle.putString("type", "area");
							bundle.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
							bundle.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
							ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, true, bundle);
							// Closes the regional test application screen after the result page
							// has been started.
							RegionalTestApplyActivity.regionalTestApplyActivity.finish();
						} else {
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
						}
					}

					@Override
					public void onFailure(int statusCode, String error_msg) {
						ToastUtils.showToast(WXPayEntryActivity.this, "错误信息" + error_msg);
					}
				},this);
				break;
			case "hosCard":
				// Shows the hospital-card recharge screen's dialog, then waits 3000 ms on the
				// handler before calling hosCardCallBack with the user id, hospital id and order
				// id.
				HospitalRechargeActivity.instance.showDiaLog();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Api.hosCardCallBack(LoginManagers.getInstance().getUserId(WXPayEntryActivity.this), LoginManagers.getInstance().getString(WXPayEntryActivity.this, "hosId"), LoginManagers.getInstance().getString(WXPayEntryActivity.this, "orderId"), new JsonResponseHandler() {
							@Override
							public void onSuccess(int statusCode, ApiResponse apiResponse) {
								if (HttpResponseUtil.checkHttpState(WXPayEntryActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
									Logger.e("onSuccess: ", apiResponse.getData());
									ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
									// On confirmation, a success snackbar is shown on this
									// activity's root view and the recharge screen's dialog is
									// dismissed. The result page follows after a further 1000 ms,
									// so it appears at least about 4 seconds after the payment
									// result arrived.
									TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0, 0);
									HospitalRechargeActivity.instance.disDiaLog();
									snackBar.setPromptThemBackground(Prompt.SUCCESS);
									snackBar.show();
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											Bundle bundle = new Bundle();
											bundle.putString("status", "success");
											bundle.putString("type", "hosCard");
											// The item name is a fixed label here instead of the
											// stored "progect" value; the price still comes from
											// storage.
											bundle.putString("progect", "就诊卡充值");
											bundle.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
											ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, true, bundle);
										}
									}, 1000);

								} else {
									// The recharge screen's dialog is dismissed on all three
									// outcomes: confirmed, rejected by checkHttpState, and network
									// failure.
									HospitalRechargeActivity.instance.disDiaLog();
									ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
								}
							}

							@Override
							public void onFailure(int statusCode, String error_msg) {
								HospitalRechargeActivity.instance.disDiaLog();
								ToastUtils.showToast(WXPayEntryActivity.this, "错误信息" + error_msg);
							}
						},WXPayEntryActivity.this);
					}
				}, 3000);
				break;
			case "hisZyh":
				// Follows the same sequence as hosCard: a 3000 ms wait, the server callback, then
				// a 1000 ms wait. It uses the outpatient recharge screen's dialog and
				// hisZyhPayCallBack instead.
				OutpatientServiceRechargeActivity.instance.showDiaLog();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {

						Api.hisZyhPayCallBack(LoginManagers.getInstance().getUserId(WXPayEntryActivity.this), LoginManagers.getInstance().getString(WXPayEntryActivity.this, "hosId"), LoginManagers.getInstance().getString(WXPayEntryActivity.this, "orderId"), new JsonResponseHandler() {
							@Override
							public void onSuccess(int statusCode, ApiResponse apiResponse) {
								if (HttpResponseUtil.checkHttpState(WXPayEntryActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
									Logger.e("onSuccess: ", apiResponse.getData());
									ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
									TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0, 0);
									OutpatientServiceRechargeActivity.instance.disDiaLog();
									snackBar.setPromptThemBackground(Prompt.SUCCESS);
									snackBar.show();
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											Bundle bundle = new Bundle();
											bundle.putString("status", "success");
											bundle.putString("type", "hisZyh");
											bundle.putString("progect", "住院充值");
											bundle.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
											ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, true, bundle);
										}
									}, 1000);

								} else {
									OutpatientServiceRechargeActivity.instance.disDiaLog();
									ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
								}
							}

							@Override
							public void onFailure(int statusCode, String error_msg) {
								OutpatientServiceRechargeActivity.instance.disDiaLog();
								ToastUtils.showToast(WXPayEntryActivity.this, "错误信息" + error_msg);
							}
						},WXPayEntryActivity.this);
					}
				},3000);

				break;
			case "videoPay":
				// Video consultations and balance recharges make no server call; the result page
				// opens straight away with the stored item name and price.
				ToastUtils.showToast(WXPayEntryActivity.this, "支付成功");
				Bundle bundle = new Bundle();
				bundle.putString("status", "success");
				bundle.putString("type", "videoPay");
				bundle.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
				bundle.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
				ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, true, bundle);
				break;
			case "balanceRecharge":
				ToastUtils.showToast(WXPayEntryActivity.this, "支付成功");
				Bundle bundle1 = new Bundle();
				bundle1.putString("status", "success");
				bundle1.putString("type", "balanceRecharge");
				bundle1.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
				bundle1.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
				ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, true, bundle1);
				break;
			case "appointmentRgistration":
				// Confirms the registration order, clears the stored order id, opens the result
				// page and then closes the medical-information screen of the appointment flow.
				Api.registerOrder(LoginManagers.getInstance().getString(WXPayEntryActivity.this,"orderId"), LoginManagers.getInstance().getString(WXPayEntryActivity.this,"hosId"), new JsonResponseHandler() {
					@Override
					public void onSuccess(int statusCode, ApiResponse apiResponse) {
						if (HttpResponseUtil.checkHttpState(WXPayEntryActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
							Logger.e(apiResponse.getData());
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
							LoginManagers.getInstance().setString(WXPayEntryActivity.this, "orderId", "");
							Bundle bundle = new Bundle();
							bundle.putString("status", "success");
							bundle.putString("type", "appointmentRgistration");
							bundle.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
							bundle.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
							ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, true, bundle);
							AppointmentRgistrationMedicalInformationActivity.medicalInformationActivity.finish();
						} else {
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
						}
					}

					@Override
					public void onFailure(int statusCode, String error_msg) {
						ToastUtils.showToast(WXPayEntryActivity.this,"错误信息"+error_msg);
					}
				},WXPayEntryActivity.this);
				break;
			case "prescription":
					// Confirms the prescription order with the stored ids, then closes the
					// prescription list screen once the result page has been started.
					Api.recipePayOrder(LoginManagers.getInstance().getString(this, "orderId"), LoginManagers.getInstance().getString(this, "hosId"), new JsonResponseHandler() {
					@Override
					public void onSuccess(int statusCode, ApiResponse apiResponse) {
						if (HttpResponseUtil.checkHttpState(WXPayEntryActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
							Logger.e(apiResponse.getData());
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
							LoginManagers.getInstance().setString(WXPayEntryActivity.this, "orderId", "");
							Bundle bundle = new Bundle();
							bundle.putString("status", "success");
							bundle.putString("type", "prescription");
							bundle.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
							bundle.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
							ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, true, bundle);
							PrescriptionPayListInfoActivity.infoActivity.finish();
						} else {
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
						}
					}

					@Override
					public void onFailure(int statusCode, String error_msg) {
						ToastUtils.showToast(WXPayEntryActivity.this,"错误信息"+error_msg);
					}
				},WXPayEntryActivity.this);
				break;
		}
	}

	/**
	 * Handles a cancelled payment. Only checkup tells the server, through cancleOrder with the
	 * user id and order id; every other known kind shows a cancel toast. An unmatched "pay_method"
	 * does nothing.
	 */
	private void payCannel(){
		switch (LoginManagers.getInstance().getString(this,"pay_method")){
			case "checkup":
				Api.cancleOrder(LoginManagers.getInstance().getUserId(this), LoginManagers.getInstance().getString(this,"orderId"), new JsonResponseHandler() {
					@Override
					public void onSuccess(int statusCode, ApiResponse apiResponse) {
						if (HttpResponseUtil.checkHttpState(WXPayEntryActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
							Logger.e(apiResponse.getData());
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
							// The stored order id is cleared only when the server accepts the
							// cancellation; on rejection or network failure it keeps its value.
							LoginManagers.getInstance().setString(WXPayEntryActivity.this, "orderId", "");
						} else {
							ToastUtils.showToast(WXPayEntryActivity.this, apiResponse.getMessage());
						}
					}

					@Override
					public void onFailure(int statusCode, String error_msg) {
						ToastUtils.showToast(WXPayEntryActivity.this,"错误信息"+error_msg);
					}
				},this);
				break;
			case "areacheck":
				ToastUtils.showToast(WXPayEntryActivity.this,"支付取消");
				break;
			case "hosCard":
				ToastUtils.showToast(WXPayEntryActivity.this,"支付取消");
				break;
			case "hisZyh":
				ToastUtils.showToast(WXPayEntryActivity.this,"支付取消");
				break;
			case "videoPay":
				ToastUtils.showToast(WXPayEntryActivity.this,"支付取消");
				break;
			case "balanceRecharge":
				ToastUtils.showToast(WXPayEntryActivity.this,"支付取消");
				break;
			case "appointmentRgistration":
				ToastUtils.showToast(WXPayEntryActivity.this,"支付取消");
				break;
			case "prescription":
				ToastUtils.showToast(WXPayEntryActivity.this,"支付取消");
				break;
		}
	}
	/**
	 * Handles a failed payment by showing an error toast and opening the result page with status
	 * "fail" and false as jumpTo's third argument, where the success paths pass true.
	 * balanceRecharge, appointmentRgistration and prescription have no branch here, so a failed
	 * payment of those kinds is only logged before finish.
	 */
	private void payFail() {
		switch (LoginManagers.getInstance().getString(this,"pay_method")){
			case "checkup":
				ToastUtils.showToast(WXPayEntryActivity.this, "支付错误" );
				Bundle bundle = new Bundle();
				bundle.putString("status", "fail");
				bundle.putString("type", "check");
				bundle.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
				bundle.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
				// Only the checkup failure passes the stored order id on to the result page.
				bundle.putString("orderId", LoginManagers.getInstance().getString(WXPayEntryActivity.this,"orderId"));
				ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, false, bundle);
				break;
			case "areacheck":
				ToastUtils.showToast(WXPayEntryActivity.this, "支付错误" );
				Bundle bundle1 = new Bundle();
				bundle1.putString("status", "fail");
				bundle1.putString("type", "area");
				bundle1.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
				bundle1.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
				ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, false, bundle1);

				break;
			case "hosCard":
				ToastUtils.showToast(WXPayEntryActivity.this, "支付错误");
				Bundle bundle2 = new Bundle();
				bundle2.putString("status", "fail");
				bundle2.putString("type", "hosCard");
				bundle2.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
				bundle2.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
				ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, false, bundle2);
				break;
			case "hisZyh":
				ToastUtils.showToast(WXPayEntryActivity.this, "支付错误");
				Bundle bundle3 = new Bundle();
				bundle3.putString("status", "fail");
				bundle3.putString("type", "hisZyh");
				bundle3.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
				bundle3.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
				ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, false, bundle3);
				break;
			case "videoPay":
				ToastUtils.showToast(WXPayEntryActivity.this, "支付错误");
				Bundle bundle4 = new Bundle();
				bundle4.putString("status", "fail");
				bundle4.putString("type", "videoPay");
				bundle4.putString("progect", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "progect"));
				bundle4.putString("price", LoginManagers.getInstance().getString(WXPayEntryActivity.this, "price"));
				ActivityUtils.jumpTo(WXPayEntryActivity.this, PayOrderInfoActivity.class, false, bundle4);
				break;
		}
	}

}
