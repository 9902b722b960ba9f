/*
 * Collects the patient details for one booked registration slot and takes payment for it. initView
 * reads the slot (date, line, department, doctor, hospital, price) from the launching Intent and
 * pre-fills the patient from the cached LoginBean. A patient picker, a sex picker and two
 * sub-screens (request codes 1001 and 1002) let the user change the patient and choose an illness.
 * showPay checks the form and opens a bottom dialog where WeChat or Alipay is chosen; the pay
 * button sends Api.registerApply and, on success, hands the server's order data to WXPay or
 * aliPay. An Alipay result comes back through the main-thread handler, and only status 9000 leads
 * on to applyAppiontment, which confirms the order by orderId and opens PayOrderInfoActivity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;
import com.tallevia.NeiQiuYiLianTi.patient.pay.alipay.PayResult;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WXPay;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WxBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.IDCardNumberCheckUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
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

/**
 * Describe:挂号就诊信息
 */

public class AppointmentRgistrationMedicalInformationActivity extends BaseActivity {
    @BindView(R.id.MedicalInformation_back)
    TextView MedicalInformationBack;
    @BindView(R.id.MedicalInformation_time)
    TextView MedicalInformationTime;
    @BindView(R.id.haveHisCard)
    RadioButton haveHisCard;
    @BindView(R.id.noHisCard)
    RadioButton noHisCard;
    @BindView(R.id.MedicalInformation_hisCard)
    RadioGroup MedicalInformationHisCard;
    @BindView(R.id.MedicalInformation_cardNum)
    EditText MedicalInformationCardNum;
    @BindView(R.id.MedicalInformation_name)
    TextView MedicalInformationName;
    @BindView(R.id.MedicalInformation_idNum)
    EditText MedicalInformationIdNum;
    @BindView(R.id.MedicalInformation_sex)
    TextView MedicalInformationSex;
    @BindView(R.id.MedicalInformation_illness)
    TextView MedicalInformationIllness;
    @BindView(R.id.MedicalInformation_submit)
    Button MedicalInformationSubmit;
    @BindView(R.id.MedicalInformation_docDeptNum)
    TextView MedicalInformationDocDeptNum;
    @BindView(R.id.MedicalInformationLayout_cardNum)
    LinearLayout MedicalInformationLayoutCardNum;
    @BindView(R.id.MedicalInformationLayout_name)
    LinearLayout MedicalInformationLayoutName;
    @BindView(R.id.MedicalInformationLayout_sex)
    LinearLayout MedicalInformationLayoutSex;
    @BindView(R.id.MedicalInformationLayout_illnes)
    LinearLayout MedicalInformationLayoutIllnes;
    /**
     * Root view of the window, set in initView; every TSnackbar prompt in this screen uses it as
     * its anchor.
     */
    private ViewGroup viewGroup;
    private RecyclerView rcvDialogSelect;
    /**
     * Logged-in user read from ACache under "BeanUserInfo"; when it is null, nothing is pre-filled
     * and the patient dialog offers only the add-contact entry.
     */
    private LoginBean personBean;
    /**
     * These person fields hold the patient the form currently describes. They are filled from
     * personBean, from the 1001 result, or (sex only) from showSexDialog, and are sent with
     * registerApply.
     */
    private String personName;
    private String personSex;
    private String personIdNum;
    private String personPhone;
    private String personBirth;
    /**
     * Numeric sex code that showPay derives from the shown sex label just before the pay dialog
     * opens; it is what registerApply receives, not the label.
     */
    private String personSexId;
    private String money;//价钱
    private String arrangeDate; //就诊时间
    private String deptName; //科室名
    private String docName; //医生名
    private String lineId;
    /**
     * Set only from the 1002 result; the illness label is what gets checked, and this id is what
     * gets sent.
     */
    private String sicknessId; //病情ID
    private String hosId; //医院id
    private String hospDeptId; //医院科室id
    private TextView classxq;//预约信息
    private TextView price;//金额
    private ShapeLoadingDialog shapeLoadingDialog;
    private LoadingDialog loadingDialog;
    private ACache mACache;
    /**
     * Static handle set in initView; showPay uses it as the Context for its validation toasts.
     */
    public static AppointmentRgistrationMedicalInformationActivity medicalInformationActivity;
    private Button btn_cancle_cun,btn_pay; //关闭 、 支付按钮
    private RadioGroup radiogroup;
    private RadioButton weixin,zhifubao;
    /**
     * Filled by parsing the WeChat registerApply response and read by WXPay to build the payment
     * request.
     */
    private WxBean wxBean;
    /**
     * Both come from the Alipay registerApply response: orderInfo is passed to the Alipay SDK, and
     * orderId is later used by applyAppiontment and the failure bundle.
     */
    private String orderInfo,orderId; //阿里支付所用参
    /**
     * Written by the Alipay worker thread before it posts its message; handleMessage reads this
     * field rather than msg.obj.
     */
    private Map<String, String> results;
    /**
     * The msg.what value that aliPay posts and that the handler's switch matches; any other value
     * is ignored.
     */
    private static final int SDK_PAY_FLAG = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_rgistration_medical_information);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Order matters here: the Intent extras have to be read before the header views are filled,
     * and the cache before personBean is used.
     */
    private void initView(){
        medicalInformationActivity=this;
        shapeLoadingDialog=new ShapeLoadingDialog(this);
        loadingDialog=new LoadingDialog(this).buider();
        viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
        mACache=ACache.get(this);

        // The extras are read with these exact keys, so the launching screen must use the same
        // ones; a missing key gives null, which is shown as the text "null".
        arrangeDate=getIntent().getStringExtra("arrangeDate");
        lineId=getIntent().getStringExtra("lineId");
        hospDeptId=getIntent().getStringExtra("hospDeptId");
        docName=getIntent().getStringExtra("docName");
        deptName=getIntent().getStringExtra("deptName");
        hosId=getIntent().getStringExtra("hosId");
        money=getIntent().getStringExtra("money");
        personBean=(LoginBean)mACache.getAsObject("BeanUserInfo");

        MedicalInformationTime.setText(arrangeDate);
        // Shows doctor and department together; for example docName "A" and deptName "B" give "A
        // (B)".
        MedicalInformationDocDeptNum.setText(docName+" ("+deptName+")");


        if(personBean!=null) {
            personName=personBean.getUserName();
            // Turns the cached sex code into its label: "1" gives 男, "2" gives 女, "0" gives 未知,
            // "9" gives 未说明. Any other code gives an empty label, which showPay later reports as a
            // missing sex.
            switch (personBean.getSex()) {
                case "1":
                    personSex = "男";
                    break;
                case "2":
                    personSex = "女";
                    break;
                case "0":
                    personSex = "未知";
                    break;
                case "9":
                    personSex = "未说明";
                    break;
                default:
                    personSex="";
                    break;
            }
            personPhone=personBean.getUserPhone();
            personIdNum=personBean.getIdNum();
            personBirth=personBean.getBirthday();
            MedicalInformationName.setText(personName);
            MedicalInformationSex.setText(personSex);
            MedicalInformationIdNum.setText(personIdNum);
        }

    }

    /**
     * Runs only after Alipay reports status 9000. It confirms the paid order with the server
     * through Api.registerOrder, using orderId and hosId. Every branch dismisses the loading
     * dialog it opened.
     */
    private void applyAppiontment(){
        loadingDialog.setTitle("正在支付中...").show();
        Api.registerOrder(orderId, hosId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(AppointmentRgistrationMedicalInformationActivity.this, "错误信息" + error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // HttpResponseUtil.checkHttpState decides success from the response code and
                // message; when it returns false, the server message is shown and the user stays
                // on this screen.
                if (HttpResponseUtil.checkHttpState(AppointmentRgistrationMedicalInformationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.e("onSuccess: ",response.getData());
                    ToastUtils.showToast(AppointmentRgistrationMedicalInformationActivity.this,response.getMessage());
                    TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0,
                            0);
                    snackBar.setPromptThemBackground(Prompt.SUCCESS);
                    snackBar.show();
                    // The jump to the result screen is posted 1500 ms later, after the success
                    // snackbar has been shown. The bundle marks status "success" and carries the
                    // date and price.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle=new Bundle();
                            bundle.putString("status","success");
                            bundle.putString("type","appointmentRgistration");
                            // In this success bundle "progect" holds the bare arrangeDate, while
                            // the failure bundle in the handler prefixes it with 预约挂号.
                            bundle.putString("progect",arrangeDate);
                            bundle.putString("price",money);
                            ActivityUtils.jumpTo(AppointmentRgistrationMedicalInformationActivity.this,PayOrderInfoActivity.class,true,bundle);
                        }
                    },1500);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(AppointmentRgistrationMedicalInformationActivity.this, response.getMessage());
                }
            }
        },this);
    }

    @OnClick({R.id.MedicalInformation_back, R.id.MedicalInformationLayout_name, R.id.MedicalInformationLayout_sex, R.id.MedicalInformationLayout_illnes, R.id.MedicalInformation_submit, R.id.MedicalInformationLayout_cardNum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.MedicalInformation_back://返回
                // activityFinish comes from BaseActivity.
                activityFinish();
                break;
            case R.id.MedicalInformationLayout_name://选择用户
                showPersonDialog();
                break;
            case R.id.MedicalInformationLayout_sex://选择性别
                showSexDialog();
                break;
            case R.id.MedicalInformationLayout_illnes://选择病因
                Bundle bundl=new Bundle();
                bundl.putString("hospId",hosId);
                // Request code 1002 must match the branch in onActivityResult that reads
                // sicknessName and sicknessId; the hospital id is passed under the key "hospId".
                ActivityUtils.jumpToForResult(AppointmentRgistrationMedicalInformationActivity.this, AppointmentRgistrationIllnessActivity.class, false, 1002, bundl);
                break;
            case R.id.MedicalInformation_submit://提交资料信息，进入支付
                // Submit only checks the form and opens the payment dialog; no request is sent
                // until a payment method is chosen and the pay button is pressed.
                showPay();
                break;
        }
    }

    /* 选择用户 */
    private void showPersonDialog() {
        // Builds a full-width bottom sheet from a plain Dialog: the layout is inflated with no
        // parent, and the window's attributes are set by hand before show.
        View view = getLayoutInflater().inflate(R.layout.referral_cundoc_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The y offset is set to the display height so the window sits against the bottom edge; x
        // stays 0.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Pushes the edited attributes into the window before show.
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        btn_cancle_cun = (Button) window.findViewById(R.id.btn_cancle_cun);
        rcvDialogSelect = (RecyclerView) window.findViewById(R.id.rcv_dialog_select);
        // The list holds the logged-in user's name (when personBean exists) followed by the fixed
        // 添加联系人 entry, so it has one or two rows.
        List<String> dialogItem = new ArrayList<>();
        if (personBean != null) {
            dialogItem.add(personBean.getUserName());
        }
        dialogItem.add("添加联系人");
        rcvDialogSelect.setFocusable(false);
        rcvDialogSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvDialogSelect.setAdapter(new CommonAdapter<String>(this, R.layout.item_referrao_state, dialogItem) {
            @Override
            protected void convert(ViewHolder holder, final String s, int position) {
                holder.setText(R.id.btn_referral_state, s);
                holder.setOnClickListener(R.id.dialogLayout_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows are told apart by their text, not their position.
                        if (s.equals("添加联系人")) {
                            //添加联系人
                            Bundle bundl=new Bundle();
                            // Request code 1001 returns to onActivityResult, which fills all
                            // person fields from the contact screen's bundle; the sheet is
                            // dismissed as soon as that screen is launched.
                            ActivityUtils.jumpToForResult(AppointmentRgistrationMedicalInformationActivity.this, AppointementAddPersonActivity.class, false, 1001,bundl);
                            dialog.dismiss();
                        } else {
                            //本人信息填入，dialog消失
                            personName=personBean.getUserName();
                            switch (personBean.getSex()) {
                                case "1":
                                    personSex = "男";
                                    break;
                                case "2":
                                    personSex = "女";
                                    break;
                                case "0":
                                    personSex = "未知";
                                    break;
                                case "9":
                                    personSex = "未说明";
                                    break;
                                default:
                                    personSex="";
                                    break;
                            }
                            personPhone=personBean.getUserPhone();
                            personIdNum=personBean.getIdNum();
                            personBirth=personBean.getBirthday();
                            MedicalInformationName.setText(personName);
                            MedicalInformationSex.setText(personSex);
                            MedicalInformationIdNum.setText(personIdNum);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        rcvDialogSelect.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvDialogSelect.setHasFixedSize(true);
        rcvDialogSelect.setItemAnimator(new DefaultItemAnimator());


        // Cancel only closes the sheet; no person field is changed.
        btn_cancle_cun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /* 选择性别 */
    private void showSexDialog(){
        // Offers only 男 and 女. The label is stored in both the view and personSex, and showPay
        // turns it back into a code.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        final String[] sex={"男","女"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MedicalInformationSex.setText(sex[which]);
                personSex=sex[which];
                // which is zero-based, so which+1 matches the code showPay will derive: index 0
                // (男) gives 1 and index 1 (女) gives 2.
                Log.e("Tag",String.valueOf(which+1));
            }
        });
        builder.show();
    }

    /**
     * Handles the two sub-screens started from here. Both branches need RESULT_OK, so a cancelled
     * screen leaves the current values untouched. Both branches read data.getExtras().
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //当请求码为1001的时候，这个表明的是从第二个页面传过来的
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The contact screen returns personSex as a label, not a code; showPay maps it to
            // personSexId later, and a label outside its four cases does not change personSexId.
            personName=bundle.getString("personName");
            personSex=bundle.getString("personSex");
            personPhone=bundle.getString("personPhone");
            personIdNum=bundle.getString("personIdNum");
            personBirth=bundle.getString("personBirth");
            MedicalInformationName.setText(personName);
            MedicalInformationSex.setText(personSex);
            MedicalInformationIdNum.setText(personIdNum);
        }
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            //sicknessId  病情ID
            Bundle bundle = data.getExtras();
            // The shown name is what showPay checks for emptiness; sicknessId is what
            // registerApply sends.
            MedicalInformationIllness.setText(bundle.getString("sicknessName"));
            sicknessId=bundle.getString("sicknessId");
        }
    }


    /* 显示支付方式 */
    private void showPay(){
        // Checks run in a fixed order: patient name, card number, ID number, ID format, sex,
        // illness. The first failure focuses or flags its field and stops, and the payment dialog
        // opens only when all checks pass.
        Logger.e(personName+"\n"+personSex+"\n"+personPhone+"\n"+personIdNum+"\n"+personBirth);
        if (TextUtils.isEmpty(MedicalInformationName.getText().toString())) {
            ToastUtils.showToast(medicalInformationActivity, "请先选择用户");
            MedicalInformationName.requestFocus();
        } else if (TextUtils.isEmpty(MedicalInformationCardNum.getText().toString())) {
            MedicalInformationCardNum.requestFocus();
            MedicalInformationCardNum.setError("请输入就诊卡号");
            KeyboardUtils.showSoftInput(MedicalInformationCardNum);
        } else if (TextUtils.isEmpty(MedicalInformationIdNum.getText().toString())) {
            MedicalInformationIdNum.requestFocus();
            MedicalInformationIdNum.setError("请输入身份证号");
            KeyboardUtils.showSoftInput(MedicalInformationIdNum);
        } else if (!TextUtils.isEmpty(MedicalInformationIdNum.getText().toString()) && !(new IDCardNumberCheckUtils()).isValidatedAllIdcard(MedicalInformationIdNum.getText().toString())) {
            MedicalInformationIdNum.setError("身份证号格式有误");
            MedicalInformationIdNum.requestFocus();
            KeyboardUtils.showSoftInput(MedicalInformationIdNum);
        } else if (TextUtils.isEmpty(MedicalInformationSex.getText().toString())) {
            ToastUtils.showToast(medicalInformationActivity, "请选择用户性别");
            MedicalInformationSex.requestFocus();
        } else if (TextUtils.isEmpty(MedicalInformationIllness.getText().toString())) {
            ToastUtils.showToast(medicalInformationActivity, "请先选择疾病信息");
            MedicalInformationIllness.requestFocus();
        }else {
            // Same bottom-sheet setup as showPersonDialog, here with the payment layout.
            View view = getLayoutInflater().inflate(R.layout.phone_pay_dialog, null);
            final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = getWindowManager().getDefaultDisplay().getHeight();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.onWindowAttributesChanged(wl);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            btn_pay = (Button) window.findViewById(R.id.btn_pay);
            radiogroup=(RadioGroup)window.findViewById(R.id.radiogroup);
            weixin=(RadioButton)window.findViewById(R.id.rb_weixin_zhifu);
            zhifubao=(RadioButton)window.findViewById(R.id.rb_zhifubao_zhifu);
            classxq=(TextView)window.findViewById(R.id.btn_classxq_set);
            price=(TextView)window.findViewById(R.id.btn_price_set);
            classxq.setText("预约信息："+arrangeDate);
            // Shows the slot date and the price from the Intent; for example money "20" shows as
            // 金额：￥20.
            price.setText("金额：￥"+money);

            // Maps the shown label back to the server's code, the reverse of initView: 男 gives
            // "1", 女 gives "2", 未知 gives "0" and 未说明 gives "9". Any other text leaves personSexId
            // as it was.
            switch (MedicalInformationSex.getText().toString().trim()){
                case "男":
                    personSexId="1";
                    break;
                case "女":
                    personSexId="2";
                    break;
                case "未知":
                    personSexId="0";
                    break;
                case "未说明":
                    personSexId="9";
                    break;
            }

            //监听选择事件
            radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                    switch (checkedId){
                        case R.id.rb_weixin_zhifu:
                            btn_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Creates the order on the server with channel "WeChat". The
                                    // ID and card numbers are read from the edit texts at click
                                    // time, so edits made after pre-filling are what get sent. The
                                    // dialog closes right after the request goes out, whatever the
                                    // outcome.
                                    Api.registerApply(hosId, "WeChat", lineId, personPhone, personName,
                                            personSexId, MedicalInformationIdNum.getText().toString(), sicknessId, money,personBirth,
                                            MedicalInformationCardNum.getText().toString(),hospDeptId, new JsonResponseHandler() {
                                                @Override
                                                public void onFailure(int statusCode, String error_msg) {
                                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                    ToastUtils.showToast(AppointmentRgistrationMedicalInformationActivity.this, error_msg);
                                                }

                                                @Override
                                                public void onSuccess(int statusCode, ApiResponse response) {

                                                    if (HttpResponseUtil.checkHttpState(AppointmentRgistrationMedicalInformationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                                        Logger.json(response.getData());
                                                        ToastUtils.showToast(AppointmentRgistrationMedicalInformationActivity.this, "获取订单中...");
                                                        // The response data is parsed by fastjson into
                                                        // WxBean, whose fields feed the WeChat request built
                                                        // in WXPay.
                                                        wxBean=JSON.parseObject(response.getData(),WxBean.class);
                                                        WXPay();
                                                    } else {
                                                        ToastUtils.showToast(AppointmentRgistrationMedicalInformationActivity.this, response.getMessage());
                                                    }
                                                }
                                            },AppointmentRgistrationMedicalInformationActivity.this);
                                    dialog.dismiss();
                                }
                            });
                            break;
                        case R.id.rb_zhifubao_zhifu:
                            Logger.e("支付宝");
                            btn_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same order request as the WeChat branch, but with channel
                                    // "Alipay" and a different response handler.
                                    Api.registerApply(hosId, "Alipay", lineId, personPhone, personName,
                                            personSexId, MedicalInformationIdNum.getText().toString(), sicknessId, money,personBirth,
                                            MedicalInformationCardNum.getText().toString(),hospDeptId, new JsonResponseHandler() {
                                                @Override
                                                public void onFailure(int statusCode, String error_msg) {
                                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                    ToastUtils.showToast(AppointmentRgistrationMedicalInformationActivity.this, error_msg);
                                                }

                                                @Override
                                                public void onSuccess(int statusCode, ApiResponse response) {

                                                    if (HttpResponseUtil.checkHttpState(AppointmentRgistrationMedicalInformationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                                        Logger.json(response.getData());
                                                        try {
                                                            // The Alipay response must have "result", the order
                                                            // string for the SDK, and "orderId". If either key
                                                            // is missing, JSONException is caught and only
                                                            // printed, so aliPay is not started.
                                                            JSONObject object = new JSONObject(response.getData());
                                                            orderInfo = object.getString("result");
                                                            orderId = object.getString("orderId");
                                                            aliPay();
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else {
                                                        ToastUtils.showToast(AppointmentRgistrationMedicalInformationActivity.this, response.getMessage());
                                                    }
                                                }
                                            },AppointmentRgistrationMedicalInformationActivity.this);
                                    dialog.dismiss();
                                }
                            });
                            break;
                    }
                }
            });

        }

    }

    /* 微信支付 */
    private void WXPay(){
        // WXPay is initialised with the app id the server returned; when the WeChat app is missing
        // or unsupported, the user only gets a toast and no request is sent.
        WXPay.initApi(this,wxBean.getAppid());
        if(!WXPay.isWXAppInstalledAndSupported()){
            ToastUtils.showToast(this,"请安装微信后再支付...");
        }else {
            Logger.e("微信支付参数："+wxBean.toString());
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // Stores order id, app id, hospital id, a label, the price and the pay_method
                    // tag through LoginManagers under these keys before the WeChat request starts,
                    // so they can be read back later by key.
                    LoginManagers.getInstance().setString(AppointmentRgistrationMedicalInformationActivity.this,"orderId",wxBean.getOrderId());
                    LoginManagers.getInstance().setString(AppointmentRgistrationMedicalInformationActivity.this,"appId",wxBean.getAppid());
                    LoginManagers.getInstance().setString(AppointmentRgistrationMedicalInformationActivity.this,"hosId",hosId);
                    LoginManagers.getInstance().setString(AppointmentRgistrationMedicalInformationActivity.this,"progect","预约挂号 "+arrangeDate);
                    LoginManagers.getInstance().setString(AppointmentRgistrationMedicalInformationActivity.this,"price",money);
                    LoginManagers.getInstance().setString(AppointmentRgistrationMedicalInformationActivity.this,"pay_method","appointmentRgistration");
                    Map<String,String> map=new HashMap<>();
                    map.put("appid",wxBean.getAppid());
                    map.put("partnerid",wxBean.getPartnerid());
                    map.put("prepayid",wxBean.getPrepayid());
                    // The WeChat SDK expects the package field of an app payment request to be the
                    // fixed value Sign=WXPay; the other fields come straight from wxBean.
                    map.put("package","Sign=WXPay");
                    map.put("noncestr",wxBean.getNoncestr());
                    map.put("timestamp",wxBean.getTimestamp());
                    map.put("sign",wxBean.getSign());
                    Logger.e(map.toString());
                    WXPay.pay(map);
                }
            };
            // The request map is built and sent on a new background thread.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /* 阿里支付 */
    private void aliPay(){
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands
        // its result back through the handler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AppointmentRgistrationMedicalInformationActivity.this);
                // 调用支付接口，获取支付结果
                results = alipay.payV2(orderInfo, true);

                // The message carries SDK_PAY_FLAG so the handler's switch picks it up; the result
                // map is also kept in the results field, which is what the handler reads.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = results;
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during construction on the main thread, so handleMessage and the postDelayed jumps
     * run on the UI thread. The same handler also times the delayed navigation in
     * applyAppiontment.
     */
    private Handler handler=new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult(results);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    // Three outcomes follow: status 9000 confirms the order through
                    // applyAppiontment; 6001 shows an error snackbar and stays here; any other
                    // status shows a warning and then opens the result screen as a failure.
                    Logger.json(orderInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.e(resultInfo);
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        applyAppiontment();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if(TextUtils.equals(resultStatus, "6001")){
                            // The snackbar text joins memo and status with no separator; for
                            // example memo "x" and status "6001" show "x6001". The 确定 action has
                            // an empty handler.
                            TSnackbar snackBar = TSnackbar.make(viewGroup, memo+resultStatus, 0,
                                    0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.ERROR);
                            snackBar.show();
                        }else {
                            TSnackbar snackBar = TSnackbar.make(viewGroup, memo+resultStatus, 0,
                                    0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.WARNING);
                            snackBar.show();
                            Logger.e(memo);
                            // After 2000 ms the result screen opens with status "fail" and the
                            // orderId. Unlike the success path in applyAppiontment, jumpTo is
                            // called here with false.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("status","fail");
                                    bundle.putString("type","appointmentRgistration");
                                    bundle.putString("progect","预约挂号 "+arrangeDate);
                                    bundle.putString("price",money);
                                    bundle.putString("orderId",orderId);
                                    ActivityUtils.jumpTo(AppointmentRgistrationMedicalInformationActivity.this,PayOrderInfoActivity.class,false,bundle);
                                }
                            },2000);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

}
