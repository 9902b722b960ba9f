/*
 * Lets the user enter a recharge amount, confirm it, pick WeChat or Alipay in a bottom dialog, and
 * pay. The amount field is reshaped as it is typed, so it has at most two decimals and no leading
 * zeros. Both payment methods first ask the server for an order through Api.userMyself. WeChat
 * hands the parsed WxBean to WXPay on a worker thread. Alipay runs PayTask on a worker thread and
 * posts message 7 to handler, which on a success code waits, confirms orderId with
 * Api.userMyselfPay, and then opens PayOrderInfoActivity. The fields orderInfo, orderId and
 * results carry state between these steps.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
 * Point   : 余额充值
 */
public class BalanceRechargeActivity extends BaseActivity {
    @BindView(R.id.balance_recharge_back)
    LinearLayout balanceRechargeBack;
    @BindView(R.id.tv_dpctorinfo)
    TextView tvDpctorinfo;
    @BindView(R.id.assets_money_detail)
    TextView assetsMoneyDetail;
    @BindView(R.id.balance_edit)
    EditText balanceEdit;
    @BindView(R.id.btn_balance_next)
    Button btnBalanceNext;
    /**
     * Views inside the payment dialog. They are looked up again each time payMoney builds a new
     * dialog, so they always point at the dialog shown last.
     */
    private RadioGroup radiogroup;
    private RadioButton weixin;
    private RadioButton zhifubao;
    private TextView classxq;
    private TextView price;
    private ShapeLoadingDialog shapeLoadingDialog;
    private Button btn_pay;
    /**
     * Static reference to the most recently created instance, assigned in initView.
     */
    public static BalanceRechargeActivity instance;
    /**
     * WeChat order parameters parsed from the order response and read by WXPay and its worker
     * thread.
     */
    private WxBean wxBean;
    /**
     * Alipay order string taken from the "result" key of the order response and passed to payV2.
     */
    private String orderInfo;
    /**
     * Raw Alipay result map. The worker thread in aliPay writes it, and handler reads it when
     * message 7 arrives.
     */
    private Map<String, String> results;
    /**
     * Server order id from the Alipay order response. applyCallBack sends it for confirmation, and
     * it is only ever set on the Alipay path.
     */
    private String orderId;
    /**
     * Root view used as the anchor for every TSnackbar prompt.
     */
    private ViewGroup viewGroup;
    /**
     * Shown while applyCallBack waits for server confirmation, whereas shapeLoadingDialog covers
     * the order request.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_recharge);
        // Binding must come before initView, because initView uses balanceEdit.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        instance = this;
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
        viewGroup = (ViewGroup) this.findViewById(android.R.id.content).getRootView();

        // The phone input type does not by itself limit the text to a valid amount, so the watcher
        // below shapes it.
        balanceEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        balanceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point. For "1.234" the point is at index 1,
                // and 5 - 1 - 1 = 3 > 2, so the text becomes subSequence(0, 4) = "1.23" and the
                // cursor moves to the end. Each setText re-enters this watcher with the shortened
                // text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        balanceEdit.setText(s);
                        balanceEdit.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point, so the amount always
                // has an integer part.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    balanceEdit.setText(s);
                    balanceEdit.setSelection(2);
                }

                // A leading zero may be followed only by a point: "05" is cut back to "0", while
                // "0.5" passes. The return stops further checks on the stale s after the text has
                // been replaced.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        balanceEdit.setText(s.subSequence(0, 1));
                        balanceEdit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Runs only after Alipay reports success. It shows loadingDialog, waits 3000 ms, and then asks
     * the server to confirm orderId. Only a response that passes HttpResponseUtil.checkHttpState
     * shows the success snackbar and, 1000 ms later, opens PayOrderInfoActivity with status
     * "success". A failure dismisses the dialog and shows a toast, leaving the user on this
     * screen.
     */
    private void applyCallBack() {
        loadingDialog.setTitle("正在支付中...").show();
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {
                Api.userMyselfPay(orderId, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(BalanceRechargeActivity.this, "错误信息" + error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (HttpResponseUtil.checkHttpState(BalanceRechargeActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            loadingDialog.dismiss();
                            Logger.e("onSuccess: ", apiResponse.getData());
                            ToastUtils.showToast(BalanceRechargeActivity.this, apiResponse.getMessage());

                            TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0, 0);
                            snackBar.setPromptThemBackground(Prompt.SUCCESS);
                            snackBar.show();
                            handler.postDelayed(new Runnable() {


                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "success");
                                    bundle.putString("type", "balanceRecharge");
                                    bundle.putString("progect", "余额充值");
                                    // The amount is read from balanceEdit again at this moment, so
                                    // the result screen gets whatever the field holds now.
                                    bundle.putString("price", balanceEdit.getText().toString());
                                    // Passes true, whereas the failure path in handler passes
                                    // false.
                                    ActivityUtils.jumpTo(BalanceRechargeActivity.this, PayOrderInfoActivity.class, true, bundle);
                                }
                            }, 1000);
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(BalanceRechargeActivity.this, apiResponse.getMessage());
                        }
                    }
                }, BalanceRechargeActivity.this);
            }
        }, 3000);
    }

    @OnClick({R.id.balance_recharge_back, R.id.btn_balance_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes the screen with a slide animation. overridePendingTransition follows finish
            // so that it applies to this exit.
            case R.id.balance_recharge_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);
                break;
            case R.id.btn_balance_next:
                // The next button only asks for confirmation. payMoney, including its empty-amount
                // check, runs only after the positive button is pressed.
                new AlertDialog.Builder(this)
                        .setTitle("系统提示")
                        .setMessage("余额充值仅限于视频问诊服务，是否继续充值?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                payMoney();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Rejects an empty amount with a toast. Otherwise it builds a full-width dialog from
     * phone_pay_dialog that shows the amount and the payment choices. No check beyond emptiness
     * happens here, so the text goes to the order request exactly as typed.
     */
    private void payMoney() {
        if (TextUtils.isEmpty(balanceEdit.getText().toString())) {
            ToastUtils.showToast(this, "请输入充值金额！！！");
        } else {
            //填充布局
            View view = getLayoutInflater().inflate(R.layout.phone_pay_dialog, null);
            //实例化dialog
            final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            // 设置显示动画
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = getWindowManager().getDefaultDisplay().getHeight();
            // 以下这两句是为了保证按钮可以水平满屏
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // 设置显示位置
            dialog.onWindowAttributesChanged(wl);
            // 设置点击外围解散
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            //按键处理
            btn_pay = (Button) window.findViewById(R.id.btn_pay);
            radiogroup = (RadioGroup) window.findViewById(R.id.radiogroup);
            weixin = (RadioButton) window.findViewById(R.id.rb_weixin_zhifu);
            zhifubao = (RadioButton) window.findViewById(R.id.rb_zhifubao_zhifu);
            classxq = (TextView) window.findViewById(R.id.btn_classxq_set);
            price = (TextView) window.findViewById(R.id.btn_price_set);
            classxq.setText("账户充值：");
            price.setText("金额：￥" + balanceEdit.getText().toString());

            // The pay button gets its click listener only when the checked radio button changes,
            // and each change replaces the previous listener, so a tap runs the method picked
            // last. Before any change, this code sets no listener on the button.
            radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_weixin_zhifu:
                            btn_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Requests a WeChat order for the typed amount. The dialog is
                                    // dismissed right after the request is sent, without waiting
                                    // for the reply.
                                    shapeLoadingDialog.show();
                                    Api.userMyself(balanceEdit.getText().toString(), "WeChat", new JsonResponseHandler() {
                                        @Override
                                        public void onFailure(int statusCode, String error_msg) {
                                            shapeLoadingDialog.dismiss();
                                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                            ToastUtils.showToast(BalanceRechargeActivity.this, error_msg);
                                        }

                                        @Override
                                        public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                            if (HttpResponseUtil.checkHttpState(BalanceRechargeActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                                shapeLoadingDialog.dismiss();
                                                Logger.json(apiResponse.getData());
                                                ToastUtils.showToast(BalanceRechargeActivity.this, "获取订单中...");
                                                // On a valid response the data is parsed into WxBean
                                                // and WXPay launches the client. The toast only
                                                // reports progress.
                                                wxBean = JSON.parseObject(apiResponse.getData(), WxBean.class);
                                                WXPay();
                                            } else {
                                                shapeLoadingDialog.dismiss();
                                                ToastUtils.showToast(BalanceRechargeActivity.this, apiResponse.getMessage());
                                            }
                                        }
                                    }, BalanceRechargeActivity.this);
                                    dialog.dismiss();
                                }
                            });
                            break;
                        case R.id.rb_zhifubao_zhifu:
                            Logger.e("支付宝");
                            btn_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shapeLoadingDialog.show();
                                    // Sends the same order request with "Alipay". The response's
                                    // "result" and "orderId" are stored in fields before aliPay
                                    // starts.
                                    Api.userMyself(balanceEdit.getText().toString(), "Alipay", new JsonResponseHandler() {
                                        @Override
                                        public void onFailure(int statusCode, String error_msg) {
                                            shapeLoadingDialog.dismiss();
                                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                            ToastUtils.showToast(BalanceRechargeActivity.this, error_msg);
                                        }

                                        @Override
                                        public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                            if (HttpResponseUtil.checkHttpState(BalanceRechargeActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                                shapeLoadingDialog.dismiss();
                                                Logger.json(apiResponse.getData());
                                                try {
                                                    JSONObject object = new JSONObject(apiResponse.getData());
                                                    orderInfo = object.getString("result");
                                                    orderId = object.getString("orderId");
                                                    aliPay();

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                shapeLoadingDialog.dismiss();
                                                ToastUtils.showToast(BalanceRechargeActivity.this, apiResponse.getMessage());
                                            }
                                        }
                                    }, BalanceRechargeActivity.this);
                                    dialog.dismiss();
                                }
                            });
                            break;
                    }
                }
            });
        }
    }

    /**
     * Registers the order's app id, then stops with a toast if WeChat is not installed or not
     * supported. Otherwise a new thread saves the order id, app id, label, amount and pay method
     * through LoginManagers and passes the signed request to WXPay.pay. This path never posts to
     * handler, so its result never reaches applyCallBack.
     */
    private void WXPay() {
        WXPay.initApi(this, wxBean.getAppid());
        if (!WXPay.isWXAppInstalledAndSupported()) {
            ToastUtils.showToast(this, "请安装微信后再支付...");
        } else {
            Logger.e("微信支付参数：" + wxBean.toString());
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    LoginManagers.getInstance().setString(BalanceRechargeActivity.this, "orderId", wxBean.getOrderId());
                    LoginManagers.getInstance().setString(BalanceRechargeActivity.this, "appId", wxBean.getAppid());
                    LoginManagers.getInstance().setString(BalanceRechargeActivity.this, "progect", "余额充值");
                    LoginManagers.getInstance().setString(BalanceRechargeActivity.this, "price", balanceEdit.getText().toString());
                    LoginManagers.getInstance().setString(BalanceRechargeActivity.this, "pay_method", "balanceRecharge");
                    Map<String, String> map = new HashMap<>();
                    map.put("appid", wxBean.getAppid());
                    map.put("partnerid", wxBean.getPartnerid());
                    map.put("prepayid", wxBean.getPrepayid());
                    // The package value is a fixed literal; every other entry comes from the
                    // server's WxBean.
                    map.put("package", "Sign=WXPay");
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
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is saved
     * in results and sent to handler as message 7, to be handled on the thread that owns handler.
     */
    private void aliPay() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BalanceRechargeActivity.this);
                results = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 7;
                msg.obj = results;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialisation, so it is tied to the looper of the thread that builds
     * the activity. The Alipay result, applyCallBack's delays and the failure redirect all run
     * there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 7:
                    // Reads the field results rather than msg.obj; both hold the same map from
                    // aliPay.
                    PayResult payResult = new PayResult(results);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    Logger.e(orderInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.e(resultInfo);
                        applyCallBack();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                        snackBar.setAction("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        snackBar.setPromptThemBackground(Prompt.ERROR);
                        snackBar.show();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                        snackBar.setAction("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        snackBar.setPromptThemBackground(Prompt.WARNING);
                        snackBar.show();
                        Logger.e(memo);
                        // Any other status shows a warning and then, 2000 ms later, opens
                        // PayOrderInfoActivity with status "fail".
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("status", "fail");
                                bundle.putString("type", "balanceRecharge");
                                bundle.putString("progect", "余额充值");
                                bundle.putString("price", balanceEdit.getText().toString());
                                ActivityUtils.jumpTo(BalanceRechargeActivity.this, PayOrderInfoActivity.class, false, bundle);
                            }
                        }, 2000);

                    }
                    break;
                default:
                    break;
            }
        }
    };
}
