/*
 * Lets a patient top up an outpatient card: it loads the card holder, card number, hospital and
 * balance for the ids passed in the launching intent, takes an amount, and pays it by WeChat or
 * Alipay. A pay press runs a fixed chain: showCheck validates, submit registers a recharge with
 * the server, cardStatus runs 2.5 seconds later, and showpay opens a bottom sheet where the chosen
 * method requests an order. Alipay runs on a worker thread and reports to the main-thread handler,
 * which on success calls applyCallBack to confirm the order with the server and then opens
 * PayOrderInfoActivity. WeChat hands its request to the WeChat SDK and only stores the order
 * details, so its outcome is not handled in this class. cardBean, orderInfo, orderId, results and
 * wxBean carry data from one step to the next.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.OutPatientServiceBeans;
import com.tallevia.NeiQiuYiLianTi.patient.pay.alipay.PayResult;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WXPay;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WxBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs the intent extras hospitalId, hisZyh and hisBlh; hospitalId is read from the intent again
 * at every server call instead of being cached.
 */
public class OutpatientServiceRechargeActivity extends BaseActivity {

    @BindView(R.id.outpatientpay_hosname)
    TextView outpatientpayHosname;
    @BindView(R.id.outpatientpay_pername)
    TextView outpatientpayPername;
    @BindView(R.id.outpatientpay_cardnum)
    TextView outpatientpayCardnum;
    @BindView(R.id.outpatientpay_balance)
    TextView outpatientpayBalance;
    /**
     * The amount is sent to the server as the trimmed text itself, never parsed to a number, so
     * the TextWatcher in initView and the empty check in showCheck are its only checks.
     */
    @BindView(R.id.outpatientpay_paymoney)
    EditText outpatientpayPaymoney;
    @BindView(R.id.ll_outpatientpay_back)
    LinearLayout llOutpatientpayBack;
    @BindView(R.id.btn_outpatientpay_pay)
    Button btnOutpatientpayPay;
    /**
     * Mirrors the amount field; afterTextChanged rewrites it after every edit, including the
     * watcher's own corrections.
     */
    @BindView(R.id.tv_outpatientpay_paynum)
    TextView tvOutpatientpayPaynum;

    /**
     * Null until getRecharge succeeds; showCheck refuses to continue while it is null, which is
     * what lets the showpay click handlers dereference it without a check.
     */
    private OutPatientServiceBeans cardBean;
    private LoadingDialog loadingDialog;
    /**
     * Filled from the WeChat order response just before WXPay runs, which reads the app id, sign
     * and other request fields from it.
     */
    private WxBean wxBean;

    /**
     * These views belong to the sheet built in showpay and are looked up again each time it opens,
     * so they always point at the latest dialog.
     */
    private Button btn_pay;
    private RadioGroup radiogroup;
    private RadioButton weixin;
    private RadioButton zhifubao;
    private TextView classxq, price;
    /**
     * Signed order string taken from the "result" key of the Alipay order response and handed
     * unchanged to PayTask.payV2.
     */
    private String orderInfo;
    private ViewGroup viewGroup;
    /**
     * Assigned in onCreate, so it references the most recently created instance of this activity.
     */
    public static OutpatientServiceRechargeActivity instance;
    /**
     * Set only by the Alipay order response; applyCallBack sends it to the server, while the
     * WeChat path keeps its order id in LoginManagers instead.
     */
    private String orderId;
    /**
     * Written on the Alipay worker thread in aliPay and read by the handler after message 7
     * arrives.
     */
    private Map<String, String> results;

    /**
     * Covers the card query and the two order requests, while loadingDialog covers the submit,
     * cardStatus and confirmation steps.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Created without a Looper argument during field initialisation, which runs on the main
     * thread, so handleMessage and every postDelayed runnable run where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Message 7 is sent only by aliPay. The handler reads the results field instead of
                // msg.obj, but aliPay stores the same map in both.
                case 7:
                    PayResult payResult = new PayResult(results);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    Logger.json(orderInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Logger.e(resultInfo);
                        // A 9000 status does not end the flow here; applyCallBack first asks the
                        // server to confirm orderId.
                        applyCallBack();
                    } else {
                        // Status 6001 shows an error-styled snackbar and leaves the user on this
                        // screen to try again; any other non-9000 status shows a warning and then
                        // opens the failure page.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                            // The action body is empty; it only adds a confirm button to the
                            // snackbar.
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.ERROR);
                            snackBar.show();
                        } else {
                            TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.WARNING);
                            snackBar.show();
                            Logger.e(memo);
                            // Posted to the same handler, so the jump to the result page runs on
                            // the main thread two seconds after the warning appears.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    // The failure bundle carries the same keys as the success
                                    // bundle in applyCallBack, with status "fail" and the amount
                                    // text as currently typed.
                                    bundle.putString("status", "fail");
                                    bundle.putString("type", "hisZyh");
                                    bundle.putString("progect", "门诊充值");
                                    bundle.putString("price", outpatientpayPaymoney.getText().toString());
                                    // The third argument is false here but true on the success
                                    // jump in applyCallBack.
                                    ActivityUtils.jumpTo(OutpatientServiceRechargeActivity.this, PayOrderInfoActivity.class, false, bundle);
                                }
                            }, 2000);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the layout that was just set.
        setContentView(R.layout.activity_outpatient_service_recharge);
        ButterKnife.bind(this);
        // Both dialogs are built before initView because getRecharge, started from initView, shows
        // shapeLoadingDialog at once.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
        instance = this;
        initView();
    }

    private void initView() {
        // Root view of the window, used as the anchor for every TSnackbar in this class.
        viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
        getRecharge();
        // Phone-class input brings up a dial-pad keyboard.
        outpatientpayPaymoney.setInputType(InputType.TYPE_CLASS_PHONE);
        outpatientpayPaymoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the fraction at two digits: for "12.345" the dot is at index 2 and 6 - 1 -
                // 2 = 3 > 2, so the text becomes subSequence(0, 5) = "12.34" with the cursor at
                // its end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        outpatientpayPaymoney.setText(s);
                        outpatientpayPaymoney.setSelection(s.length());
                    }
                }
                // The substring(0) leaves the trimmed text whole, so this fires only when the
                // entire entry is ".", turning it into "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    outpatientpayPaymoney.setText(s);
                    outpatientpayPaymoney.setSelection(2);
                }

                // Stops leading zeros: "05" has "5" at index 1, so only "0" is kept, while "0.5"
                // passes. Each setText here re-runs this watcher on the corrected text, which then
                // passes these checks unchanged.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        outpatientpayPaymoney.setText(s.subSequence(0, 1));
                        outpatientpayPaymoney.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the field's current text instead of the Editable, so the label shows the
                // result of any correction made in onTextChanged.
                tvOutpatientpayPaynum.setText("充值金额：" + outpatientpayPaymoney.getText().toString().trim() + " 元");
            }
        });
    }

    /**
     * 查询就诊卡信息
     */

    private void getRecharge() {
        // Both callbacks dismiss this loader on every outcome.
        shapeLoadingDialog.show();
        // The three-argument hisZyhPay queries the card; the seven-argument overload in showpay is
        // the call that creates a payment order.
        Api.hisZyhPay(getIntent().getStringExtra("hospitalId"), getIntent().getStringExtra("hisZyh"),
                getIntent().getStringExtra("hisBlh"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Only a passing checkHttpState fills cardBean; any other reply just closes the
                // loader, so cardBean stays null and showCheck will block the recharge.
                if (HttpResponseUtil.checkHttpState(OutpatientServiceRechargeActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();

                    Logger.json(apiResponse.getData());
                    // The parsed bean fills the four header views; the balance from getYe is shown
                    // with a yuan suffix.
                    cardBean = JSON.parseObject(apiResponse.getData(), OutPatientServiceBeans.class);
                    outpatientpayPername.setText(cardBean.getHzxm());
                    //就诊号
                    outpatientpayCardnum.setText(cardBean.getHisZyh());
                    outpatientpayHosname.setText(cardBean.getHospName());
                    //余额
                    outpatientpayBalance.setText(cardBean.getYe() + " 元");

                } else {
                    shapeLoadingDialog.dismiss();
                }
            }
        }, OutpatientServiceRechargeActivity.this);
    }

    /**
     * 统一支付回调
     */
    private void applyCallBack() {
        // The loader stays up through both the three-second wait and the confirmation request, and
        // each callback closes it.
        loadingDialog.setTitle("正在支付中...").show();
        // The confirmation request is sent three seconds after Alipay reports success, with the
        // user id, the hospital and the orderId saved from the Alipay order response.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Api.hisZyhPayCallBack(LoginManagers.getInstance().getUserId(OutpatientServiceRechargeActivity.this),
                        getIntent().getStringExtra("hospitalId"), orderId, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                        // Transport failures prefix the error text with an "error message" label
                        // and leave the user on this screen.
                        ToastUtils.showToast(OutpatientServiceRechargeActivity.this, "错误信息" + error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (HttpResponseUtil.checkHttpState(OutpatientServiceRechargeActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {

                            // On a confirmed order the server message is toasted, a success
                            // snackbar is shown, and one second later the result page opens with
                            // status "success".
                            loadingDialog.dismiss();
                            Logger.e("onSuccess: ", apiResponse.getData());
                            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, apiResponse.getMessage());
                            TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0, 0);
                            snackBar.setPromptThemBackground(Prompt.SUCCESS);
                            snackBar.show();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "success");
                                    bundle.putString("type", "hisZyh");
                                    bundle.putString("progect", "门诊充值");
                                    bundle.putString("price", outpatientpayPaymoney.getText().toString());
                                    ActivityUtils.jumpTo(OutpatientServiceRechargeActivity.this, PayOrderInfoActivity.class, true, bundle);
                                }
                            }, 1000);

                        } else {
                            // A rejected confirmation only shows the server message; no result
                            // page is opened.
                            loadingDialog.dismiss();

                            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, apiResponse.getMessage());
                        }
                    }
                }, OutpatientServiceRechargeActivity.this);
            }
        }, 3000);
    }

    @OnClick({R.id.ll_outpatientpay_back, R.id.btn_outpatientpay_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // finish comes first, and overridePendingTransition then replaces the default exit
            // animation with a slide to the right.
            case R.id.ll_outpatientpay_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_outpatientpay_pay:
                // Starts the pay chain: showCheck, submit, cardStatus and then showpay.
                showCheck();
                break;
            default:
                break;
        }
    }

    /**
     * Public wrappers that show and dismiss the same loadingDialog used by applyCallBack, with the
     * same paying title.
     */
    public void showDiaLog() {
        loadingDialog.setTitle("正在支付中...").show();
    }

    public void disDiaLog() {
        loadingDialog.dismiss();
    }


    /**
     * 校验充值金额后提交充值申请
     */
    private void showCheck() {

        // Only empty text is refused; a value such as "0" or "0." still reaches submit.
        if (outpatientpayPaymoney.getText().toString().equals("")) {
            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, "请输入充值金额");
        } else if (cardBean == null) {
            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, "未获取到就诊卡信息，请稍后重试");
        } else {
            // cardBean is filled only after getRecharge succeeds. If the query failed or is still
            // pending, it is null and the branch above stops here.
            submit(getIntent().getStringExtra("hospitalId"), cardBean.getHisZyh(), cardBean.getHisBlh(), cardBean.getHzxm());
        }
    }


    /**
     * Closes the loadingDialog left open by submit and cardStatus, then builds a fresh sheet on
     * each call.
     */
    private void showpay() {
        //展示支付窗口
        loadingDialog.dismiss();
        // Inflated with a null parent, so the size comes from the LayoutParams given to
        // setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.phone_pay_dialog, null);
        //初始化 dialog
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        // dialog.setContentView和xml中根布局相同
        dialog.setContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));

        // 获取window实例
        Window window = dialog.getWindow();
        // 设置动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        // x = 0 with y set to the display height pushes the window to the bottom edge, where it
        // opens full width as a bottom sheet.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 设置宽高
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外部可取消
        dialog.setCanceledOnTouchOutside(true);
        // The views below are found through the window after show, since the content view was set
        // on the dialog.
        dialog.show();
        // 设置显示界面
        btn_pay = (Button) window.findViewById(R.id.btn_pay);
        radiogroup = (RadioGroup) window.findViewById(R.id.radiogroup);
        weixin = (RadioButton) window.findViewById(R.id.rb_weixin_zhifu);
        zhifubao = (RadioButton) window.findViewById(R.id.rb_zhifubao_zhifu);
        classxq = (TextView) window.findViewById(R.id.btn_classxq_set);
        price = (TextView) window.findViewById(R.id.btn_price_set);
        // The sheet repeats the recharge label and the amount as it is typed at this moment.
        classxq.setText("就诊卡充值：");
        price.setText("金额：￥" + outpatientpayPaymoney.getText().toString().trim());

        //选择支付方式
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_weixin_zhifu://微信
                        btn_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shapeLoadingDialog.show();
                                // cardBean is non-null here because showCheck stops earlier when
                                // it is missing. The amount is read from the field again at click
                                // time.
                                Api.hisZyhPay
                                        (LoginManagers.getInstance().getUserId(OutpatientServiceRechargeActivity.this),
                                                getIntent().getStringExtra("hospitalId"),
                                                cardBean.getHisZyh(),
                                                cardBean.getHisBlh(),
                                                outpatientpayPaymoney.getText().toString().trim(),
                                                "WeChat",
                                                new JsonResponseHandler() {
                                                    @Override
                                                    public void onFailure(int statusCode, String error_msg) {
                                                        shapeLoadingDialog.dismiss();

                                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                        ToastUtils.showToast(OutpatientServiceRechargeActivity.this, error_msg);
                                                    }

                                                    @Override
                                                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                                        if (HttpResponseUtil.checkHttpState(OutpatientServiceRechargeActivity.this,
                                                                String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                                            shapeLoadingDialog.dismiss();
                                                            Logger.json(apiResponse.getData());
                                                            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, "获取订单中...");
                                                            // The response data is parsed into a WxBean, and
                                                            // WXPay then takes its request fields from it.
                                                            wxBean = JSON.parseObject(apiResponse.getData(), WxBean.class);
                                                            WXPay();

                                                        } else {
                                                            shapeLoadingDialog.dismiss();
                                                            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, apiResponse.getMessage());
                                                        }
                                                    }
                                                }, OutpatientServiceRechargeActivity.this);
                                // The sheet closes right after the request is sent, without
                                // waiting for the reply; shapeLoadingDialog stays visible in its
                                // place.
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.rb_zhifubao_zhifu://支付宝
                        Logger.e("支付宝");
                        btn_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                shapeLoadingDialog.show();
                                Api.hisZyhPay
                                        (LoginManagers.getInstance().getUserId(OutpatientServiceRechargeActivity.this),
                                                getIntent().getStringExtra("hospitalId"),
                                                cardBean.getHisZyh(),
                                                cardBean.getHisBlh(),
                                                outpatientpayPaymoney.getText().toString().trim(),
                                                "Alipay",
                                                new JsonResponseHandler() {
                                                    @Override
                                                    public void onFailure(int statusCode, String error_msg) {
                                                        shapeLoadingDialog.dismiss();
                                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                        ToastUtils.showToast(OutpatientServiceRechargeActivity.this, error_msg);
                                                    }

                                                    @Override
                                                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                                        if (HttpResponseUtil.checkHttpState(OutpatientServiceRechargeActivity.this,
                                                                String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                                            shapeLoadingDialog.dismiss();
                                                            Logger.json(apiResponse.getData());
                                                            try {
                                                                // The data must be a JSON object with "result" and
                                                                // "orderId"; if either is missing, getString throws,
                                                                // the exception is only printed, and aliPay is not
                                                                // started.
                                                                JSONObject object = new JSONObject(apiResponse.getData());
                                                                orderInfo = object.getString("result");
                                                                orderId = object.getString("orderId");
                                                                aliPay();
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } else {
                                                            shapeLoadingDialog.dismiss();
                                                            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, apiResponse.getMessage());

                                                        }
                                                    }
                                                }, OutpatientServiceRechargeActivity.this);
                                // Closes the sheet as soon as the Alipay order request is sent, as
                                // on the WeChat branch.
                                dialog.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * 门诊充值
     */
    private void submit(String hospitalId, String hisZyh, String hisBlh, String hzxm) {
        // This loader stays visible through the apply call, the 2.5-second wait and cardStatus,
        // until showpay or a failure branch closes it.
        loadingDialog.setTitle("正在读取病历号信息,请稍后...").show();

        // Registers a "recharge" action for the card with the patient name; only a passing reply
        // moves on to the card status check.
        Api.hisZyhPayreadApply(hospitalId,
                hisZyh,
                hisBlh, hzxm, "recharge",
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        loadingDialog.dismiss();

                        ToastUtils.showToast(OutpatientServiceRechargeActivity.this, error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (HttpResponseUtil.checkHttpState(OutpatientServiceRechargeActivity.this,
                                String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            Logger.json(apiResponse.getData());
                            // Waits 2.5 seconds on the main handler before checking the card, with
                            // the loader still showing.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cardStatus(hospitalId, hisZyh, hisBlh);

                                }
                            }, 2500);

                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, apiResponse.getMessage());
                        }
                    }
                }, OutpatientServiceRechargeActivity.this);
    }


    /**
     * 查询卡状态
     */

    private void cardStatus(String hospId, String hisZyh, String hisBlh) {

        // Only the hospital id and hisZyh are sent. On success showpay opens the payment sheet,
        // and every other outcome closes the loader with a toast.
        Api.zyhSatus(hospId, hisZyh, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();

                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(OutpatientServiceRechargeActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(OutpatientServiceRechargeActivity.this,
                        String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {

                    Logger.json(apiResponse.getData());
                    showpay();

                } else {
                    loadingDialog.dismiss();

                    ToastUtils.showToast(OutpatientServiceRechargeActivity.this, apiResponse.getMessage());
                }
            }
        }, OutpatientServiceRechargeActivity.this);

    }


    /**
     * 微信支付
     */

    private void WXPay() {
        // The API is set up with the app id from the order response before the install check. When
        // WeChat is missing, only a toast is shown and nothing is stored.
        WXPay.initApi(OutpatientServiceRechargeActivity.this, wxBean.getAppid());
        if (!WXPay.isWXAppInstalledAndSupported()) {
            ToastUtils.showToast(OutpatientServiceRechargeActivity.this, "请安装微信后再支付...");
        } else {
            Logger.e("微信支付参数：" + wxBean.toString());
            // The request is built and sent on a new thread, and no message comes back to this
            // activity's handler, so the WeChat result is not handled in this class.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // The order id, app id, project label, amount, pay method and hospital id are
                    // saved through LoginManagers before paying; this class never reads them back.
                    LoginManagers.getInstance().setString(OutpatientServiceRechargeActivity.this, "orderId", wxBean.getOrderId());
                    LoginManagers.getInstance().setString(OutpatientServiceRechargeActivity.this, "appId", wxBean.getAppid());
                    LoginManagers.getInstance().setString(OutpatientServiceRechargeActivity.this, "progect", "门诊充值");
                    LoginManagers.getInstance().setString(OutpatientServiceRechargeActivity.this, "price", outpatientpayPaymoney.getText().toString());
                    LoginManagers.getInstance().setString(OutpatientServiceRechargeActivity.this, "pay_method", "hisZyh");
                    LoginManagers.getInstance().setString(OutpatientServiceRechargeActivity.this, "hosId", getIntent().getStringExtra("hospitalId"));

                    // The map holds the standard WeChat app-pay request fields, copied from wxBean
                    // except for the fixed package value.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("appid", wxBean.getAppid());
                    map.put("partnerid", wxBean.getPartnerid());
                    map.put("prepayid", wxBean.getPrepayid());
                    map.put("package", "Sign=WXPay");//固定值
                    map.put("noncestr", wxBean.getNoncestr());
                    map.put("timestamp", wxBean.getTimestamp());
                    map.put("sign", wxBean.getSign());
                    Logger.e(map.toString());

                    WXPay.pay(map);

                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        // payV2 blocks until Alipay returns, so it runs on its own thread; the true argument asks
        // the SDK to show its own loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OutpatientServiceRechargeActivity.this);
                results = alipay.payV2(orderInfo, true);
                // Returns the result map to the main thread as message 7, the only case the
                // handler processes.
                Message msg = new Message();
                msg.what = 7;
                msg.obj = results;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }
}
