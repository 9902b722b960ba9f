/*
 * Shows one prescription passed in through the intent, either unpaid or already paid, loads its
 * charge items from the server into a list and, for an unpaid one, lets the user pay by WeChat or
 * Alipay. initView reads the intent extras and calls generateUrl, whose success callback fills
 * prescriptionListInfoBeen and then calls setAdapter. The submit button opens showPay, where
 * choosing a method attaches a pay-button listener that asks the server for a payment order.
 * WeChat parameters go to WXPay on a worker thread. Alipay runs PayTask on a worker thread and
 * posts message 7 to handler, which on success calls applyAppiontment and then opens
 * PayOrderInfoActivity; orderInfo, orderId and result carry data between these steps.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.PrescriptionPayListBean;
import com.tallevia.NeiQiuYiLianTi.patient.pay.alipay.PayResult;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WXPay;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WxBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PrescriptionPayListInfoActivity extends BaseActivity {

    @BindView(R.id.prescriptionInfo_back)
    TextView prescriptionInfoBack;
    @BindView(R.id.prescriptionInfo_patientName)
    TextView prescriptionInfoPatientName;
    @BindView(R.id.prescriptionInfo_doctor)
    TextView prescriptionInfoDoctor;
    @BindView(R.id.prescriptionInfo_payTime)
    TextView prescriptionInfoPayTime;
    @BindView(R.id.prescriptionInfo_totalMoney)
    TextView prescriptionInfoTotalMoney;
    @BindView(R.id.prescriptionInfo_rcv)
    RecyclerView prescriptionInfoRcv;
    @BindView(R.id.prescriptionInfo_submit)
    Button prescriptionInfoSubmit;
    @BindView(R.id.prescriptionInfo_payTimeName)
    TextView prescriptionInfoPayTimeName;
    /**
     * Only the bean that matches intentType is read for the header, and noPayBeen is also read by
     * every payment step, so payment depends on the "noPay" extra having been supplied.
     */
    private PrescriptionPayListBean.NoPayListBean noPayBeen;
    private PrescriptionPayListBean.PayListBean payBeen;
    /**
     * Expected to be "noPay" or "pay"; any other value leaves the header blank and starts no
     * request.
     */
    private String intentType;
    private RadioGroup radiogroup;
    private Button btn_pay;
    private LoadingDialog loadingDialog;
    private WxBean wxBean;
    private TextView classxq, price;
    private ViewGroup viewGroup;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Starts empty and is replaced by the parsed server list in generateUrl, just before
     * setAdapter binds it to the RecyclerView.
     */
    private List<PrescriptionPayListBean.PrescriptionListInfoBean> prescriptionListInfoBeen=new ArrayList<>();
    private RadioButton weixin, zhifubao;
    private String hospitalId;
    /**
     * Public static reference assigned in initView to the most recently created instance, so code
     * outside this class can reach the activity.
     */
    public static PrescriptionPayListInfoActivity infoActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_pay_list_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The window's root view serves as the parent for every TSnackbar shown here.
        viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Two separate dialogs: shapeLoadingDialog covers the detail load, and loadingDialog
        // covers the order confirmation after Alipay succeeds.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
        infoActivity = this;
        intentType = getIntent().getStringExtra("intentType");
        hospitalId = getIntent().getStringExtra("hospitalId");
        noPayBeen = (PrescriptionPayListBean.NoPayListBean) getIntent().getSerializableExtra("noPayListBean");
        payBeen = (PrescriptionPayListBean.PayListBean) getIntent().getSerializableExtra("payListBean");
        switch (intentType) {
            case "noPay":
                prescriptionInfoTotalMoney.setText(noPayBeen.getMoney() + "元");
                prescriptionInfoPatientName.setText(noPayBeen.getUserHisName());
                prescriptionInfoDoctor.setText(noPayBeen.getDeptHisName() + " " + noPayBeen.getDocHisName());
                prescriptionInfoPayTime.setText(noPayBeen.getDateTime());
                // Only the unpaid case relabels the time field as prescribing time; the paid case
                // keeps the label from the layout.
                prescriptionInfoPayTimeName.setText("开方时间");
                // The server status argument is lowercase "nopay", unlike the intent value
                // "noPay".
                generateUrl(noPayBeen.getCfno(),"nopay");
                break;
            case "pay":
                prescriptionInfoTotalMoney.setText(payBeen.getMoney()+"元");
                prescriptionInfoPatientName.setText(payBeen.getUserHisName());
                prescriptionInfoDoctor.setText(payBeen.getDeptHisName()+" "+payBeen.getDocHisName());
                prescriptionInfoPayTime.setText(payBeen.getDateTime());
                // Hiding submit for paid prescriptions means showPay, and with it every payment
                // path, can only be reached in the "noPay" case.
                prescriptionInfoSubmit.setVisibility(View.GONE);
                generateUrl(payBeen.getCfno(),"pay");
                break;
            default:
        }
    }

    /**
     * Requests the charge items of prescription cfno at hospitalId with the given status; the
     * dialog shown here is dismissed on every callback path.
     */
    private void generateUrl(String cfno, String status) {
        shapeLoadingDialog.show();
        Api.recipePayInfo(hospitalId,cfno,status, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PrescriptionPayListInfoActivity.this,error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState judges success from the response code and message; only then is
                // the data parsed, otherwise the server message is shown and the list stays unset.
                if (HttpResponseUtil.checkHttpState(PrescriptionPayListInfoActivity.this,
                        String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // The data string is a JSON array, and each element becomes one charge row.
                    prescriptionListInfoBeen = JSON.parseArray(apiResponse.getData(), PrescriptionPayListBean.PrescriptionListInfoBean.class);
                    setAdapter();
                } else {
                    ToastUtils.showToast(PrescriptionPayListInfoActivity.this,apiResponse.getMessage());
                    shapeLoadingDialog.dismiss();
                }
            }
        },this);
    }

    /**
     * Called only from handler once Alipay reports status 9000; it sends the orderId saved from
     * the Alipay order response so the server can confirm the payment.
     */
    private void applyAppiontment() {
        loadingDialog.setTitle("正在支付中...").show();
        Api.recipePayOrder(orderId, hospitalId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(PrescriptionPayListInfoActivity.this,"错误信息"+error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(PrescriptionPayListInfoActivity.this,
                        String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.e("onSuccess: ", apiResponse.getData());
                    ToastUtils.showToast(PrescriptionPayListInfoActivity.this, apiResponse.getMessage());
                    TSnackbar snackBar = TSnackbar.make(viewGroup,"支付成功", 0,0);
                    snackBar.setPromptThemBackground(Prompt.SUCCESS);
                    snackBar.show();
                    // Waiting 1500 ms lets the success snackbar be seen before the result page
                    // opens with status "success" and the unpaid amount.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "success");
                            bundle.putString("type", "prescription");
                            bundle.putString("progect", "处方支付 ");
                            bundle.putString("price", noPayBeen.getMoney());
                            ActivityUtils.jumpTo(PrescriptionPayListInfoActivity.this, PayOrderInfoActivity.class, true, bundle);
                        }
                    }, 1500);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(PrescriptionPayListInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, PrescriptionPayListInfoActivity.this);
    }

    /**
     * Runs after each successful load from generateUrl, binding the freshly parsed list with a
     * vertical layout and dividers.
     */
    private void setAdapter() {
        prescriptionInfoRcv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        prescriptionInfoRcv.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
        prescriptionInfoRcv.setAdapter(new CommonAdapter<PrescriptionPayListBean.PrescriptionListInfoBean>(this,R.layout.item_prescription_pay_info,prescriptionListInfoBeen) {
            @Override
            protected void convert(ViewHolder holder, PrescriptionPayListBean.PrescriptionListInfoBean prescriptionListInfoBean, int position) {
                // Each row shows the item name, the amount followed by its unit, and the unit
                // price.
                holder.setText(R.id.payListBean_name,prescriptionListInfoBean.getChargeHisItem());
                holder.setText(R.id.payListBean_cont,prescriptionListInfoBean.getAmout()+" "+prescriptionListInfoBean.getUnit());
                holder.setText(R.id.payListBean_money,prescriptionListInfoBean.getUnitPrice());
            }
        });
        prescriptionInfoRcv.setHasFixedSize(true);
        // Keeps the list from taking focus.
        prescriptionInfoRcv.setFocusable(false);
    }

    @OnClick({R.id.prescriptionInfo_back, R.id.prescriptionInfo_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prescriptionInfo_back:
                // activityFinish comes from BaseActivity.
                activityFinish();

                break;
            case R.id.prescriptionInfo_submit:
                showPay();
                break;
            default:
        }
    }


    /*
         选择支付方式 dialog
     */
    private void showPay() {
        // A new bottom sheet dialog is inflated on each submit click, and the fields below are
        // rebound to its views.
        View view = getLayoutInflater().inflate(R.layout.phone_pay_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsets the window vertically by the display height; together with the animation style
        // this positions the sheet at the bottom.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The changed width, height and offset only take effect once they are handed back to the
        // dialog here.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The views are looked up through the dialog window because they belong to the inflated
        // dialog content, not to the activity layout.
        btn_pay = window.findViewById(R.id.btn_pay);
        radiogroup = window.findViewById(R.id.radiogroup);
        weixin = window.findViewById(R.id.rb_weixin_zhifu);
        zhifubao = window.findViewById(R.id.rb_zhifubao_zhifu);
        classxq = window.findViewById(R.id.btn_classxq_set);
        price = window.findViewById(R.id.btn_price_set);
        classxq.setText("预约信息：处方支付");
        price.setText("金额：￥" + noPayBeen.getMoney());
        // btn_pay gets a click listener only from this callback, so pressing it before any method
        // is selected does nothing here; switching methods replaces the listener with the one for
        // the new choice.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_weixin_zhifu:
                        //微信支付
                        btn_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Asks the server for a WeChat order using the patient's card,
                                // prescription number and amount from noPayBeen.
                                Api.recipePay(hospitalId, noPayBeen.getHisCard(), noPayBeen.getCfno(),"WeChat", noPayBeen.getMoney(), new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                        ToastUtils.showToast(PrescriptionPayListInfoActivity.this, error_msg);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                        if (HttpResponseUtil.checkHttpState(PrescriptionPayListInfoActivity.this,
                                                String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                            Logger.json(apiResponse.getData());
                                            ToastUtils.showToast(PrescriptionPayListInfoActivity.this, "获取订单中...");
                                            // The response data is parsed into wxBean, which WXPay
                                            // reads for every field of the payment request.
                                            wxBean = JSON.parseObject(apiResponse.getData(), WxBean.class);
                                            WXPay();
                                        } else {
                                            ToastUtils.showToast(PrescriptionPayListInfoActivity.this, apiResponse.getMessage());
                                        }
                                    }
                                }, PrescriptionPayListInfoActivity.this);
                                // The dialog closes as soon as the request is sent, without
                                // waiting for its callback.
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.rb_zhifubao_zhifu:
                        //支付宝支付
                        Logger.e("支付宝");
                        btn_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Same request as the WeChat branch, but with "Alipay" as the
                                // channel.
                                Api.recipePay(hospitalId, noPayBeen.getHisCard(), noPayBeen.getCfno(),"Alipay", noPayBeen.getMoney(), new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                        ToastUtils.showToast(PrescriptionPayListInfoActivity.this, error_msg);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                        if (HttpResponseUtil.checkHttpState(PrescriptionPayListInfoActivity.this,
                                                String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                            Logger.json(apiResponse.getData());
                                            try {
                                                JSONObject object = new JSONObject(apiResponse.getData());
                                                // "result" is the order string handed to PayTask,
                                                // and "orderId" is kept for applyAppiontment and for
                                                // the failure page; if either key is absent, the
                                                // exception is only printed and aliPay is not
                                                // started.
                                                orderInfo = object.getString("result");
                                                orderId = object.getString("orderId");
                                                aliPay();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            ToastUtils.showToast(PrescriptionPayListInfoActivity.this, apiResponse.getMessage());
                                        }
                                    }
                                }, PrescriptionPayListInfoActivity.this);
                                dialog.dismiss();
                            }
                        });
                        break;
                    default:
                }
            }
        });
    }

    /*
          微信支付
    */
    private void WXPay() {
        // The API is registered with the app id from the server before checking whether WeChat is
        // installed and supported.
        WXPay.initApi(this, wxBean.getAppid());
        if (!WXPay.isWXAppInstalledAndSupported()) {
            ToastUtils.showToast(this, "请安装微信后再支付...");
        } else {
            Logger.e("微信支付参数：" + wxBean.toString());
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // Before the payment is launched, the order id, app id, hospital id, item
                    // label, price and a "prescription" pay_method tag are stored through
                    // LoginManagers.
                    LoginManagers.getInstance().setString(PrescriptionPayListInfoActivity.this, "orderId", wxBean.getOrderId());
                    LoginManagers.getInstance().setString(PrescriptionPayListInfoActivity.this, "appId", wxBean.getAppid());
                    LoginManagers.getInstance().setString(PrescriptionPayListInfoActivity.this, "hosId", hospitalId);
                    LoginManagers.getInstance().setString(PrescriptionPayListInfoActivity.this, "progect", "处方支付 ");
                    LoginManagers.getInstance().setString(PrescriptionPayListInfoActivity.this, "price", noPayBeen.getMoney());
                    LoginManagers.getInstance().setString(PrescriptionPayListInfoActivity.this, "pay_method", "prescription");
                    Map<String, String> map = new HashMap<>();
                    map.put("appid", wxBean.getAppid());
                    map.put("partnerid", wxBean.getPartnerid());
                    map.put("prepayid", wxBean.getPrepayid());
                    // "Sign=WXPay" is the fixed package value the WeChat SDK uses for app
                    // payments; the other fields come from the server response unchanged.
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

    /*
        支付宝支付
     */
    private String orderInfo, orderId;
    private Map<String, String> result;
    private void aliPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PrescriptionPayListInfoActivity.this);
                // payV2 blocks until the user finishes in the Alipay UI, which is why it runs off
                // the main thread; true asks the SDK to show its own loading indicator.
                result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // 7 is the only message code handler acts on; handler reads the result field
                // rather than msg.obj.
                msg.what = 7;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as a field, so it is bound to the main thread's looper; handleMessage and the
     * postDelayed runnables therefore run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 7:
                    // PayResult splits the Alipay result map into its result text, status code and
                    // memo.
                    PayResult payResult = new PayResult(result);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    Logger.json(orderInfo);
                    // 9000 is Alipay's success status; returning here skips both failure branches.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.e(resultInfo);
                        applyAppiontment();
                        return;
                    }
                    // 6001 is Alipay's user-cancelled status; it shows only an error snackbar and
                    // stays on this page, so the user can try again.
                    if (TextUtils.equals(resultStatus, "6001")) {
                        TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                        // The action only gives the snackbar a confirm button; its listener does
                        // nothing.
                        snackBar.setAction("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        snackBar.setPromptThemBackground(Prompt.ERROR);
                        snackBar.show();
                    } else {
                        // Any other status, including an empty one, shows a warning and then,
                        // after 2000 ms, opens the result page with status "fail" and the saved
                        // orderId.
                        TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                        snackBar.setAction("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        snackBar.setPromptThemBackground(Prompt.WARNING);
                        snackBar.show();
                        Logger.e(memo);
                        //支付失败跳转支付失败页面
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("status", "fail");
                                bundle.putString("type", "prescription");
                                bundle.putString("progect", "处方支付 ");
                                bundle.putString("price", noPayBeen.getMoney());
                                bundle.putString("orderId", orderId);
                                // Passes false here where the success path passes true, so the two
                                // outcomes call jumpTo differently.
                                ActivityUtils.jumpTo(PrescriptionPayListInfoActivity.this, PayOrderInfoActivity.class, false, bundle);

                            }
                        }, 2000);

                    }
                    break;
                default:
            }
        }
    };
}
