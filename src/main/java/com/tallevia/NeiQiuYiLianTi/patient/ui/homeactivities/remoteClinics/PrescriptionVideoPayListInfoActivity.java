/*
 * Shows the detail of one video-clinic prescription, either unpaid or already paid, as chosen by
 * the "intentType" extra. initView reads the extras and the passed PrescriptionVideoBean, then
 * starts one of two requests. Each request fills its own PrescriptionVideoPayBean field and then
 * calls setAdapter, which lists charge items from that same field, so the method string passed
 * along must match the request that ran. On the unpaid path the header comes from the passed bean,
 * and the submit button forwards the loaded detail to PrescriptionVideoPayOrderInfoActivity. On
 * the paid path the header and delivery block come from the server reply, the submit button is
 * hidden, and the call row dials the delivery person.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.patient.utils.PermissionUtils;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PrescriptionVideoBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.PrescriptionVideoPayBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.DialogUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

public class PrescriptionVideoPayListInfoActivity extends BaseActivity {
    //返回
    @BindView(R.id.prescriptionVideo_back)
    TextView prescriptionVideoBack;
    //总金额
    @BindView(R.id.prescriptionVideo_totalMoney)
    TextView prescriptionVideoTotalMoney;
    //姓名
    @BindView(R.id.prescriptionVideo_patientName)
    TextView prescriptionVideoPatientName;
    //医生
    @BindView(R.id.prescriptionVideo_doctor)
    TextView prescriptionVideoDoctor;
    //时间名称
    @BindView(R.id.prescriptionVideo_payTimeName)
    TextView prescriptionVideoPayTimeName;
    //时间
    @BindView(R.id.prescriptionVideo_payTime)
    TextView prescriptionVideoPayTime;
    //配送方式
    @BindView(R.id.prescriptionVideo_distributionStatus)
    TextView prescriptionVideoDistributionStatus;
    //配送地址
    @BindView(R.id.prescriptionVideo_adress)
    TextView prescriptionVideoAdress;
    //电话
    @BindView(R.id.prescriptionVideo_call)
    LinearLayout prescriptionVideoCall;
    //配送人
    @BindView(R.id.prescriptionVideo_distributionName)
    TextView prescriptionVideoDistributionName;
    //配送信息
    @BindView(R.id.prescriptionVideo_distribution)
    LinearLayout prescriptionVideoDistribution;
    //rcv
    @BindView(R.id.prescriptionVideo_rcv)
    RecyclerView prescriptionVideoRcv;
    //提交
    @BindView(R.id.prescriptionVideo_submit)
    Button prescriptionVideoSubmit;
    //医院id
    private String hospitalId;
    //进入类型
    private String intentType;
    //实例化shape对象
    private ShapeLoadingDialog shapeLoadingDialog;
    //处方详情bean
    private PrescriptionVideoPayBean prescriptionListInfoBeen;
    /**
     * Unpaid detail, filled only by generateUrl; submit checks it for null before moving on, while
     * prescriptionListInfoBeen above holds the paid detail from generateUrl1.
     */
    private PrescriptionVideoPayBean prescriptionListInfoBeenN;
    //处方bean
    private PrescriptionVideoBean prescriptionVideoBean;
    //静态引用
    public static PrescriptionVideoPayListInfoActivity payListInfoActivity;

//--------------------------本类常用方法------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_video_pay_list_info);
        // Binding has to follow setContentView, because it looks views up in the inflated layout,
        // and has to precede initView, which writes to the bound TextViews.
        ButterKnife.bind(this);
        initView();
    }

//--------------------------初始化------------------------------------------//

    private void initView() {
        // Created before either request runs, since both call show() on it first thing.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // Overwritten by each new instance, so the static field refers to the most recently
        // created screen.
        payListInfoActivity = this;
        intentType = this.getIntent().getStringExtra("intentType");
        hospitalId = this.getIntent().getStringExtra("hospitalId");
        // Both branches read this bean: the unpaid branch uses it for header text and cfno, and
        // the paid branch for cfno, psMethod and orderId.
        prescriptionVideoBean = (PrescriptionVideoBean) this.getIntent().getSerializableExtra("videoBeen");
        // An intentType that matches neither case starts no request, so the header and list stay
        // as the layout defines them.
        switch (intentType) {
            case "noPay":
                //设置显示值
                prescriptionVideoTotalMoney.setText(prescriptionVideoBean.getMoney() + "元");
                prescriptionVideoPatientName.setText(prescriptionVideoBean.getUserName());
                prescriptionVideoDoctor.setText(prescriptionVideoBean.getDeptName() + " " + prescriptionVideoBean.getDocName());
                prescriptionVideoPayTime.setText(prescriptionVideoBean.getDateTime());
                // Only the unpaid path relabels the time row; the paid path keeps whatever label
                // the layout gives it.
                prescriptionVideoPayTimeName.setText("开方时间");
                prescriptionVideoDistribution.setVisibility(View.GONE);
                // The header is already filled from the passed bean, so this request only supplies
                // the charge-item list, stored in prescriptionListInfoBeenN.
                generateUrl(prescriptionVideoBean.getCfno(), "noPay");
                break;
            case "pay":
                // Here nothing is shown before the reply; generateUrl1 fills the whole header from
                // the server bean.
                generateUrl1(hospitalId, prescriptionVideoBean.getCfno(), prescriptionVideoBean.getPsMethod(),prescriptionVideoBean.getOrderId(), "pay");
                break;
        }

    }

//--------------------------网络请求数据------------------------------------------//

    //请求未支付处方详情
    private void generateUrl(String cfno, final String method) {
        // The loading dialog shown here is dismissed on every outcome: an accepted reply, a reply
        // rejected by checkHttpState, or a transport failure.
        shapeLoadingDialog.show();
        Api.videoRecipeNoPay(cfno, hospitalId, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(PrescriptionVideoPayListInfoActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    //打印
                    Logger.json(response.getData());
                    //刷新
                    prescriptionListInfoBeenN = JSON.parseObject(response.getData(), PrescriptionVideoPayBean.class);
                    // setAdapter reads prescriptionListInfoBeenN, so it must run after the parse
                    // above, and "noPay" keeps it on that field.
                    setAdapter(method);
                } else {
                    // A rejected unpaid reply only shows the server message and leaves the screen
                    // open, unlike the paid path, which closes it.
                    ToastUtils.showToast(PrescriptionVideoPayListInfoActivity.this, response.getMessage());
                    shapeLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PrescriptionVideoPayListInfoActivity.this, error_msg);
            }
        }, this);

    }

    //请求已支付处方详情
    private void generateUrl1(String hospitalId, String cfno, String psMethod, String orderId, final String method) {
        // The hospitalId parameter shadows the field of the same name; initView passes the field,
        // so both hold the same value.
        shapeLoadingDialog.show();
        Api.payDetail(hospitalId, cfno, psMethod, orderId, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(PrescriptionVideoPayListInfoActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    //打印
                    Logger.json(response.getData());
                    //刷新
                    prescriptionListInfoBeen = JSON.parseObject(response.getData(), PrescriptionVideoPayBean.class);
                    // A psStatus of "1" hides the delivery block, and any other value fills it
                    // with method, address and delivery person. Both branches hide submit, so the
                    // button is never shown on the paid path.
                    if (prescriptionListInfoBeen.getPsStatus().equals("1")) {
                        //配送信息隐藏掉
                        prescriptionVideoTotalMoney.setText(prescriptionListInfoBeen.getTotalMoney() + "元");
                        prescriptionVideoPatientName.setText(prescriptionListInfoBeen.getUserName());
                        prescriptionVideoDoctor.setText(prescriptionListInfoBeen.getDeptName() + " " + prescriptionListInfoBeen.getDocName());
                        prescriptionVideoPayTime.setText(prescriptionListInfoBeen.getDateTime());
                        prescriptionVideoDistribution.setVisibility(View.GONE);
                        prescriptionVideoSubmit.setVisibility(View.GONE);
                    } else {
                        //配送信息显示
                        prescriptionVideoTotalMoney.setText(prescriptionListInfoBeen.getTotalMoney() + "元");
                        prescriptionVideoPatientName.setText(prescriptionListInfoBeen.getUserName());
                        prescriptionVideoDoctor.setText(prescriptionListInfoBeen.getDeptName() + " " + prescriptionListInfoBeen.getDocName());
                        prescriptionVideoPayTime.setText(prescriptionListInfoBeen.getDateTime());
                        prescriptionVideoDistributionStatus.setText(prescriptionListInfoBeen.getPsMethodValue());
                        prescriptionVideoAdress.setText(prescriptionListInfoBeen.getPsAddr());
                        prescriptionVideoDistributionName.setText(prescriptionListInfoBeen.getPsManName());
                        prescriptionVideoSubmit.setVisibility(View.GONE);
                    }
                    // With "pay", setAdapter lists the items of prescriptionListInfoBeen, which
                    // was just parsed above.
                    setAdapter(method);
                } else {
                    // The toast and dismiss still run after finish(), because finish only
                    // schedules the activity's end and does not return early.
                    finish();
                    ToastUtils.showToast(PrescriptionVideoPayListInfoActivity.this, response.getMessage());
                    shapeLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport failure keeps the screen open with an empty list and no retry.
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PrescriptionVideoPayListInfoActivity.this, error_msg);
            }
        }, this);

    }

    //设置适配器
    private void setAdapter(String method) {
        //设置布局
        prescriptionVideoRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //条目修饰
        prescriptionVideoRcv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // 设置每个 item 的 长宽不变
        prescriptionVideoRcv.setHasFixedSize(true);
        prescriptionVideoRcv.setFocusable(false);
        //开始适配
        switch (method) {
            // Each case reads a different bean field, so the method string must name the request
            // that filled it.
            case "noPay":
                // Each row shows the item name, the amount joined to the unit by a space (amount
                // "2" and unit "box" give "2 box"), and the unit price as received, with no
                // currency suffix.
                prescriptionVideoRcv.setAdapter(new CommonAdapter<PrescriptionVideoPayBean.DetailBean>(PrescriptionVideoPayListInfoActivity.this, R.layout.item_prescription_pay_info, prescriptionListInfoBeenN.getDetail()) {
                    @Override
                    protected void convert(ViewHolder viewHolder, final PrescriptionVideoPayBean.DetailBean detailBeen, int position) {
                        viewHolder.setText(R.id.payListBean_name, detailBeen.getChargeItem());
                        viewHolder.setText(R.id.payListBean_cont, detailBeen.getAmout() + " " + detailBeen.getUnit());
                        viewHolder.setText(R.id.payListBean_money, detailBeen.getUnitPrice());
                    }
                });
                break;
            case "pay":
                prescriptionVideoRcv.setAdapter(new CommonAdapter<PrescriptionVideoPayBean.DetailBean>(PrescriptionVideoPayListInfoActivity.this, R.layout.item_prescription_pay_info, prescriptionListInfoBeen.getDetail()) {
                    @Override
                    protected void convert(ViewHolder viewHolder, final PrescriptionVideoPayBean.DetailBean detailBeen, int position) {
                        viewHolder.setText(R.id.payListBean_name, detailBeen.getChargeItem());
                        viewHolder.setText(R.id.payListBean_cont, detailBeen.getAmout() + " " + detailBeen.getUnit());
                        viewHolder.setText(R.id.payListBean_money, detailBeen.getUnitPrice());
                    }
                });
                break;
        }

    }

    //点击
    @OnClick({R.id.prescriptionVideo_back, R.id.prescriptionVideo_call, R.id.prescriptionVideo_submit})
    public void onViewClicked(View view) {
        // The three ids here are the ones listed in @OnClick and wired in the binding class; any
        // other view never reaches this method.
        switch (view.getId()) {
            case R.id.prescriptionVideo_back:
                finish();
                break;
            case R.id.prescriptionVideo_call:
                // With setCancleable(false) the dialog cannot be left by an outside touch or back,
                // only through its buttons.
                new DialogUtils(this)
                        .setTitle("提示")                 //设置标题
                        .setTitleSize(18)               //设置标题字体大小
                        .setTitleCenter(false)          //设置标题居中显示
                        .setMessageCenter(false)        //设置内容居中显示
                        .setMessage("是否拨打电话？")      //设置提示信息
                        .setMessageSize(16)             //设置提示信息字体大小
                        .setNegativeTextColor(Color.parseColor("#000000"))  //设置取消按钮字体颜色
                        .setPositiveTextColor(Color.parseColor("#ff0000"))  //设置确定按钮字体颜色
                        .setButtonCenter(false)         //设置按钮居中显示
                        .setButtonSize(14)              //设置按钮字体大小
                        .setCancleable(false)           //设置是否可以点击外部和返回退出dialog
                        .setOnConfirmListener(new DialogUtils.OnConfirmListener() {
                            @Override
                            public void onClick(int which) {
                                switch (which) {
                                    // Only a which of 1 dials; any other value does nothing here.
                                    case 1:
                                        String phoneNumber = prescriptionListInfoBeen.getPsManPhone();
                                        // The call starts without a dialer screen when the app
                                        // holds CALL_PHONE permission, else the dialer opens with
                                        // the number. The number comes from the paid-detail bean,
                                        // which is null on the unpaid path.
                                        Intent phoneIntent = new Intent(PermissionUtils.callAction(PrescriptionVideoPayListInfoActivity.this), Uri.parse("tel:" + phoneNumber));
                                        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(phoneIntent);
                                        break;
                                }
                            }
                        })
                        .create(100)
                        .show();
                break;
            case R.id.prescriptionVideo_submit:
                // Submit proceeds only once the unpaid detail has loaded; a click before the reply
                // arrives, or after a failed request, does nothing.
                if (prescriptionListInfoBeenN == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // totalMoney comes from the passed bean, not the server reply, while "detail"
                // carries the whole loaded unpaid bean as a Serializable.
                bundle.putString("totalMoney", prescriptionVideoBean.getMoney());
                bundle.putSerializable("detail", prescriptionListInfoBeenN);
                ActivityUtils.jumpTo(this, PrescriptionVideoPayOrderInfoActivity.class, false, bundle);
                break;
        }
    }
}
