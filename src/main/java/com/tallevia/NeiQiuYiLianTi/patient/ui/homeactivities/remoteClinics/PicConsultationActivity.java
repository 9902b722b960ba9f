/*
 * Lets a user start a video consultation with a doctor: they pick whom it is for from a tag list,
 * attach photos in three groups of up to nine each, and write a self-description capped at 300
 * characters. On submit the photo groups are uploaded to Qiniu one group after another, each
 * finished group handing off to the next non-empty one, and the last hand-off calls
 * picConsulatation, which sends the joined image URLs with the request. A good reply opens
 * RoomActivity with the returned room data, while a 307 reply opens a bottom pay dialog instead.
 * Payment goes through WeChat or Alipay; the Alipay result comes back through the main-thread
 * handler, and a success is confirmed to the server after a delay before moving on to
 * PayOrderInfoActivity. The steps share state through fields: the three path lists, the three URL
 * lists, the upload token and the isClick guard.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.Recorder;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.GridAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.pay.alipay.PayResult;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WXPay;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WxBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.JSONHelper;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.MyLoading;
import com.tallevia.NeiQiuYiLianTi.patient.widget.flowtagview.FlowTagLayout;
import com.tallevia.NeiQiuYiLianTi.patient.widget.flowtagview.OnTagSelectListener;
import com.tallevia.NeiQiuYiLianTi.patient.widget.flowtagview.TagAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the intent extras "hospId", "payMoney" and "doctorID"; payMoney is shown as the fee and
 * reused as the pay amount and as the price on later screens.
 */
public class PicConsultationActivity
        extends BaseActivity {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_dpctorinfo)
    TextView tvDpctorinfo;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.tv_message_time)
    TextView tvMessageTime;
    @BindView(R.id.tv_picreport_add)
    TextView tvPicreportAdd;
    @BindView(R.id.tv_picadd1)
    TextView tvPicadd1;
    /**
     * Grid for the first photo group; its paths live in imagePaths, and its picker and preview use
     * request codes 1 and 2.
     */
    @BindView(R.id.activity_selfreport_imgGrid)
    MyGridView activitySelfreportImgGrid;
    @BindView(R.id.tv_picreport_add1)
    TextView tvPicreportAdd1;
    @BindView(R.id.tv_picadd2)
    TextView tvPicadd2;
    /**
     * Grid for the second photo group; its paths live in imagePaths1, and its picker and preview
     * use request codes 3 and 4.
     */
    @BindView(R.id.activity_selfreport1_imgGrid)
    MyGridView activitySelfreport1ImgGrid;
    @BindView(R.id.tv_picreport_add2)
    TextView tvPicreportAdd2;
    @BindView(R.id.tv_picadd3)
    TextView tvPicadd3;
    /**
     * Grid for the third photo group; its paths live in imagePaths2, and its picker and preview
     * use request codes 5 and 6.
     */
    @BindView(R.id.activity_selfreport2_imgGrid)
    MyGridView activitySelfreport2ImgGrid;
    /**
     * Free-text self-description, held to num characters by the watcher set up in editTextHint and
     * sent trimmed with the request.
     */
    @BindView(R.id.activity_selfreport_selfsay)
    EditText activitySelfreportSelfsay;
    @BindView(R.id.activity_selfreport_selfsay_wordNo1)
    TextView activitySelfreportSelfsayWordNo1;
    /**
     * Submit button; each tap goes through the isClick guard in onViewClicked.
     */
    @BindView(R.id.btn_commit_picconsulate)
    Button btnCommitPicconsulate;
    @BindView(R.id.tv_picconsulate_paynum)
    TextView tvPicconsulatePaynum;
    @BindView(R.id.picconsulate_back)
    TextView picconsulateBack;



    /**
     * Shown while a network request runs: the member list load, the consultation request and the
     * pay order requests.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Shown while photos upload; each upload call shows it and its completion callback dismisses
     * it.
     */
    private MyLoading myLoading;
    /**
     * Shown while applyCallBack waits and confirms a payment.
     */
    private LoadingDialog loadingDialog;
    /**
     * Root view used as the parent for every TSnackbar message on this screen.
     */
    private ViewGroup viewGroup;
    /**
     * Views of the pay dialog, looked up again each time payMoney builds it.
     */
    private RadioGroup radiogroup;
    private TextView classxq;
    private TextView price;
    private Button btn_pay;
    private RadioButton weixin;
    private RadioButton zhifubao;
    /**
     * Character limit for the description; the counter under the field shows the current length
     * over this value.
     */
    private int num = 300;
    /**
     * Request codes come in pairs per photo group, an odd one for the picker and an even one for
     * the preview; onActivityResult routes results on them.
     */
    private final int REQUEST_CAMERA_CODE = 1;

    private final int REQUEST_PREVIEW_CODE = 2;
    private final int REQUEST_CAMERA_CODE1 = 3;

    private final int REQUEST_PREVIEW_CODE1 = 4;
    private final int REQUEST_CAMERA_CODE2 = 5;

    private final int REQUEST_PREVIEW_CODE2 = 6;

    /**
     * Local file paths chosen for each group; the upload chain compares each group's URL count
     * against this size to know that group is done.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> imagePaths1 = new ArrayList<>();
    private ArrayList<String> imagePaths2 = new ArrayList<>();

    private GridAdapter gridAdapter;
    /**
     * URLs of uploaded photos per group, filled by the Qiniu completion callbacks and joined into
     * one string in picConsulatation.
     */
    List<String> upimg_key_list = new ArrayList<>();
    List<String> upimg_key_list1 = new ArrayList<>();

    List<String> upimg_key_list2 = new ArrayList<>();

    /**
     * Last URL built by the first group's upload callback; it is added to upimg_key_list right
     * after being set.
     */
    private String imageHeader;

    private String imageHeader1;

    private String imageHeader2;
    /**
     * Qiniu upload token stored by initData; it stays null until that reply arrives and is passed
     * as is to every upload.
     */
    private String Token;

    /**
     * Comma-separated URL strings sent with the consultation; the submit path sets a group's
     * string to empty when that group has no photos.
     */
    private String reportCardPic;

    private String reportLisPic;

    private String reportPacsPic;

    /**
     * Tag list of members in single-check mode; tapping a tag sets friendId and friendName.
     */
    @BindView(R.id.activity_queue_flow_layout)
    FlowTagLayout activityQueueFlowLayout;
    @BindView(R.id.linearlayout1)
    LinearLayout linearlayout1;
    @BindView(R.id.activity_selfreport_name)
    TextView activitySelfreportName;

    @BindView(R.id.doctor_attention)
    TextView doctorAttention;
    @BindView(R.id.tv_isay_title)
    TextView tvIsayTitle;
    /**
     * Adapter for the member tags, filled once by initTagData.
     */
    private TagAdapter mMemberTagAdapter;
    /**
     * Id and name of the picked member, or null when nothing is picked; friendName, when set,
     * replaces the user's own name in the consultation request.
     */
    private String friendId;
    private String friendName;
    /**
     * WeChat pay parameters parsed from the userMyself reply; read by WXPay().
     */
    private WxBean wxBean;
    /**
     * Order id from the Alipay order reply; applyCallBack sends it to confirm the payment.
     */
    private String orderId;
    private String hospId;
    /**
     * Submit guard: 0 means a submit may start; 1 means uploads or the request are in progress. It
     * is reset to 0 on request failure or on any non-success reply, including 307.
     */
    private int isClick = 0;
    /**
     * Static reference to the most recently created instance, set in initView.
     */
    public static PicConsultationActivity instance;

    /**
     * Message code for the Alipay result posted to handler from the pay thread.
     */
    private static final int SDK_PAY_FLAG = 7;
    /**
     * Alipay result map written by the pay thread and read by handler.
     */
    private Map<String, String> results;
    /**
     * Order string from the "result" field of the Alipay order reply, passed to payV2.
     */
    private String orderInfo;

    /**
     * Views are bound before initView because initView uses them; initData fetches the upload
     * token and initTagData fills the member list, both through callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_consultation);
        ButterKnife.bind(this);

        initView();
        initData();
        initTagData();

    }

    private void initView() {
        // The root of the content view hosts the snackbars shown after payment.
        viewGroup = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        myLoading = MyLoading.createLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
        hospId = getIntent().getStringExtra("hospId");

        instance = this;
        tvPicconsulatePaynum.setText("所需费用：" + getIntent().getStringExtra("payMoney") + "元");


        mMemberTagAdapter = new TagAdapter(this);

        // Single-check mode keeps at most one tag selected at a time.
        activityQueueFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        activityQueueFlowLayout.setAdapter(mMemberTagAdapter);

        activityQueueFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Only the first selected index is read; with single-check mode there is at most
                // one.
                if (selectedList != null && selectedList.size() > 0) {
                    // Items are the maps built in initTagData with "friendId" and "userName" keys;
                    // the first one is the user's own entry, so picking it sends the user's own
                    // name.
                    Map<String, Object> map = (Map<String, Object>) parent.getAdapter().getItem(selectedList.get(0));
                    // A tag whose friendId is empty clears the choice, so the request falls back
                    // to the user's own name.
                    if (map != null && !TextUtils.isEmpty(map.get("friendId").toString())) {
                        friendId = map.get("friendId").toString();
                        friendName = map.get("userName").toString();
                    } else {
                        friendId = null;
                        friendName = null;
                    }

                } else {
                    // Deselecting the tag also clears the choice.
                    friendId = null;
                    friendName = null;
                }
            }
        });

        // Each grid shows its add hint text while it has no items.
        activitySelfreportImgGrid.setEmptyView(tvPicadd1);
        activitySelfreport1ImgGrid.setEmptyView(tvPicadd2);
        activitySelfreport2ImgGrid.setEmptyView(tvPicadd3);

        editTextHint();
        gridviewListener();
    }

    private void editTextHint() {
        activitySelfreportSelfsay.addTextChangedListener(new TextWatcher() {

            private int selectionStart;
            private int selectionEnd;
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter reads length over limit, for example "12/300".
                activitySelfreportSelfsayWordNo1.setText(s.length() + "/" + num);
                selectionStart = activitySelfreportSelfsay.getSelectionStart();
                selectionEnd = activitySelfreportSelfsay.getSelectionEnd();
                // temp holds the text seen by onTextChanged, the same content as s.
                if (temp.length() > num) {
                    // Removes the single character before the caret: typing a 301st character at
                    // the end gives selectionStart 301 and deletes the range 300 to 301, leaving
                    // 300 characters.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    activitySelfreportSelfsay.setText(s);
                    activitySelfreportSelfsay.setSelection(tempSelection);
                }
            }
        });
    }

    private void gridviewListener() {
        // Columns come from the screen width in inches: 1080 px at 480 dpi gives 2, which is
        // raised to the minimum of 3; the same count is used for all three grids.
        int cols = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        cols = cols < 3 ? 3 : cols;
        activitySelfreportImgGrid.setNumColumns(cols);
        activitySelfreport1ImgGrid.setNumColumns(cols);
        activitySelfreport2ImgGrid.setNumColumns(cols);
        //PictureGridView点击监听
        activitySelfreportImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(PicConsultationActivity.this);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(imagePaths);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        });

        activitySelfreport1ImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(PicConsultationActivity.this);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(imagePaths1);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE1);
            }
        });

        activitySelfreport2ImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(PicConsultationActivity.this);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(imagePaths2);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE2);
            }
        });
    }

    /**
     * Confirms an Alipay payment with the server: after a 3 s delay it sends orderId to
     * userMyselfPay, and on a good reply shows a toast and a snackbar and, one second later, opens
     * PayOrderInfoActivity with status success. A failure or a rejected reply only dismisses the
     * dialog and shows the message.
     */
    private void applyCallBack() {
        loadingDialog.setTitle("正在支付中...").show();
        // Posted on the main-thread handler, so the request and its dialog handling start on the
        // main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Api.userMyselfPay(orderId, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(PicConsultationActivity.this, "错误信息" + error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (HttpResponseUtil.checkHttpState(PicConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {

                            loadingDialog.dismiss();
                            Logger.e("onSuccess: ", response.getData());

                            ToastUtils.showToast(PicConsultationActivity.this, response.getMessage());
                            TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0, 0);
                            snackBar.setPromptThemBackground(Prompt.SUCCESS);
                            snackBar.show();

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "success");
                                    bundle.putString("type", "videoPay");
                                    bundle.putString("progect", "视频问诊充值");
                                    bundle.putString("price", getIntent().getStringExtra("payMoney"));
                                    // The bundle keys status, type, progect and price describe the
                                    // order to that screen; true is passed here, while the
                                    // failed-payment path passes false.
                                    ActivityUtils.jumpTo(PicConsultationActivity.this, PayOrderInfoActivity.class, true, bundle);

                                }
                            }, 1000);
                        } else {

                            loadingDialog.dismiss();
                            ToastUtils.showToast(PicConsultationActivity.this, response.getMessage());
                        }
                    }
                }, PicConsultationActivity.this);
            }
        }, 3000);
    }

    private void picConsulatation() {
        // Each list is joined by stripping the brackets from List.toString: a list of "u1" and
        // "u2" becomes "u1, u2", and an empty list becomes an empty string.
        reportCardPic = upimg_key_list.toString().replace("[", "");//替换掉[]
        reportCardPic = reportCardPic.replace("]", "");//替换掉[]

        reportLisPic = upimg_key_list1.toString().replace("[", "");//替换掉[]
        reportLisPic = reportLisPic.replace("]", "");//替换掉[]

        reportPacsPic = upimg_key_list2.toString().replace("[", "");//替换掉[]
        reportPacsPic = reportPacsPic.replace("]", "");//替换掉[]


        shapeLoadingDialog.setLoadingText("正在发起咨询");
        shapeLoadingDialog.show();
        // Logs the three joined strings and the doctor id before sending.
        Logger.e(reportCardPic + "\n" + reportLisPic + "\n" + reportPacsPic);
        Logger.e(getIntent().getStringExtra("doctorID"));

        // Sends the doctor and hospital ids, the type "video", the picked member's name (else the
        // user's), the user's sex and birthday, the trimmed self-description and the three joined URL strings.
        Api.videoConsult(getIntent().getStringExtra("doctorID"), hospId, "video", TextUtils.isEmpty(friendName) ? LoginManagers.getInstance().getUserName(this) : friendName, LoginManagers.getInstance().getSex(this), LoginManagers.getInstance().getBirthday(this), activitySelfreportSelfsay.getText().toString().trim(), reportCardPic, reportLisPic, reportPacsPic, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PicConsultationActivity.this, error_msg);
                isClick = 0;
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // A reply that passes the check carries appKey, room, time and orderId; these and
                // hospId go to RoomActivity and this screen closes.
                if (HttpResponseUtil.checkHttpState(PicConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(PicConsultationActivity.this, response.getMessage());
                    Logger.json(response.getData());
                    try {
                        JSONObject jsobject = new JSONObject(response.getData());
                        String appKey = jsobject.opt("appKey").toString();
                        String room = jsobject.opt("room").toString();
                        String time = jsobject.opt("time").toString();
                        // This local orderId is separate from the field that applyCallBack sends.
                        String orderId = jsobject.opt("orderId").toString();

                        Intent intent = new Intent(PicConsultationActivity.this, RoomActivity.class);
                        intent.putExtra("appKey", appKey);
                        intent.putExtra("time", time);
                        intent.putExtra("hospId", hospId);
                        intent.putExtra("room", room);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (response.getCode() == 307) {
                    isClick = 0;
                    shapeLoadingDialog.dismiss();
                    payMoney();
                } else {
                    // Any other reply resets the guard so the user can submit again, and shows the
                    // server message.
                    isClick = 0;
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(PicConsultationActivity.this, response.getMessage());
                }

            }
        }, this);
    }

    /**
     * Fetches the Qiniu upload token; only code 200 stores it, and on any other code or a failure
     * Token is left as it was and the message is only logged.
     */
    private void initData() {
        Api.qiniuPIC(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Logger.e("error_msg", error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (response.getCode() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.getData());
                        Token = object.optString("token");
                        Logger.e("七牛云获取token", response.getMessage());


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger.e("七牛云获取token", response.getMessage());

                }
            }
        }, this);

    }

    /**
     * Back closes the screen with a slide animation; each of the three add buttons opens the
     * multi-select picker, camera allowed and nine photos at most, preselected with that group's
     * paths; submit starts the upload chain.
     */
    @OnClick({R.id.picconsulate_back, R.id.tv_picreport_add, R.id.tv_picreport_add1, R.id.tv_picreport_add2, R.id.btn_commit_picconsulate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.picconsulate_back:
                this.finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;

            case R.id.tv_picreport_add:
                // The picker result comes back under code 1 as "select_result" and replaces
                // imagePaths.
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setSelectModel(SelectModel.MULTI);
                intent.setShowCarema(true); // 是否显示拍照
                intent.setMaxTotal(9); // 最多选择照片数量
                intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
                break;

            case R.id.tv_picreport_add1:
                PhotoPickerIntent intent1 = new PhotoPickerIntent(this);
                intent1.setSelectModel(SelectModel.MULTI);
                intent1.setShowCarema(true); // 是否显示拍照
                intent1.setMaxTotal(9); // 最多选择照片数量
                intent1.setSelectedPaths(imagePaths1); // 已选中的照片地址， 用于回显选中状态
                startActivityForResult(intent1, REQUEST_CAMERA_CODE1);
                break;

            case R.id.tv_picreport_add2:
                PhotoPickerIntent intent2 = new PhotoPickerIntent(this);
                intent2.setSelectModel(SelectModel.MULTI);
                intent2.setShowCarema(true); // 是否显示拍照
                intent2.setMaxTotal(9); // 最多选择照片数量
                intent2.setSelectedPaths(imagePaths2); // 已选中的照片地址， 用于回显选中状态
                startActivityForResult(intent2, REQUEST_CAMERA_CODE2);
                break;

            case R.id.btn_commit_picconsulate:
                // Uploads start at the first non-empty group, and later groups are started from
                // the upload callbacks, so a group begins only once the group before it has
                // finished. With all three groups empty, the request is sent at once with three
                // empty strings.
                if (isClick == 0) {

                    if (imagePaths.isEmpty()) {
                        reportCardPic = "";
                        if (imagePaths1.isEmpty()) {
                            reportLisPic = "";
                            if (imagePaths2.isEmpty()) {
                                reportPacsPic = "";
                                picConsulatation();
                            } else {
                                for (String img2 : imagePaths2) {
                                    uploadImageToQiniu2(img2, null, Token);
                                    Logger.e(img2);
                                }
                            }
                        } else {
                            for (String img1 : imagePaths1) {
                                uploadImageToQiniu1(img1, null, Token);
                                Logger.e(img1);
                            }
                        }
                    } else {
                        // One upload thread per photo, all using the same Token.
                        for (String img : imagePaths) {
                            uploadImageToQiniu(img, null, Token);
                            Logger.e(img);
                        }
                    }
                    // Set after the uploads or the request have been started, so the next tap goes
                    // to the else branch.
                    isClick = 1;
                } else {
                    btnCommitPicconsulate.setClickable(false);
                    ToastUtils.showToast(PicConsultationActivity.this, "图片上传中。 请稍后...");
                    isClick = 0;
                }
                break;
        }
    }

    /**
     * Builds a full-width dialog at the bottom of the screen, fills in the label and the payMoney
     * amount, and wires the pay button for whichever method gets checked.
     */
    private void payMoney() {
        // Dismisses the pay-confirmation dialog first in case it is still showing.
        loadingDialog.dismiss();
        View view = getLayoutInflater().inflate(R.layout.phone_pay_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsets the window by the full display height, pushing the dialog down to the bottom
        // edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        btn_pay = (Button) window.findViewById(R.id.btn_pay);
        radiogroup = (RadioGroup) window.findViewById(R.id.radiogroup);
        weixin = (RadioButton) window.findViewById(R.id.rb_weixin_zhifu);
        zhifubao = (RadioButton) window.findViewById(R.id.rb_zhifubao_zhifu);
        classxq = (TextView) window.findViewById(R.id.btn_classxq_set);
        price = (TextView) window.findViewById(R.id.btn_price_set);
        classxq.setText("账户充值：");

        price.setText("金额：￥" + getIntent().getStringExtra("payMoney"));

        // The pay button gets its action from this code only once a method is checked; each check
        // replaces its click listener, so the last checked method is the one used.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_weixin_zhifu://微信
                        btn_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                shapeLoadingDialog.show();
                                // Creates a WeChat order for the payMoney amount; a reply that
                                // passes the check is parsed into wxBean and handed to WXPay().
                                Api.userMyself(getIntent().getStringExtra("payMoney"), "WeChat", new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        shapeLoadingDialog.dismiss();
                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                        ToastUtils.showToast(PicConsultationActivity.this, error_msg);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse response) {
                                        if (HttpResponseUtil.checkHttpState(PicConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                            shapeLoadingDialog.dismiss();
                                            Logger.json(response.getData());
                                            ToastUtils.showToast(PicConsultationActivity.this, "获取订单中...");
                                            wxBean = JSON.parseObject(response.getData(), WxBean.class);
                                            WXPay();
                                        } else {
                                            shapeLoadingDialog.dismiss();
                                            ToastUtils.showToast(PicConsultationActivity.this, response.getMessage());
                                        }


                                    }
                                }, PicConsultationActivity.this);
                                // The dialog closes as soon as the request is sent, not when the
                                // reply arrives.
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
                                // Creates an Alipay order for the same amount; the reply's
                                // "result" becomes the order string for payV2 and "orderId" is
                                // kept for applyCallBack.
                                Api.userMyself(getIntent().getStringExtra("payMoney"), "Alipay", new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        shapeLoadingDialog.dismiss();
                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                        ToastUtils.showToast(PicConsultationActivity.this, error_msg);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse response) {

                                        if (HttpResponseUtil.checkHttpState(PicConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                            shapeLoadingDialog.dismiss();
                                            Logger.json(response.getData());
                                            try {
                                                JSONObject object = new JSONObject(response.getData());
                                                // getString throws when a key is absent, which skips
                                                // aliPay and only logs the exception.
                                                orderInfo = object.getString("result");
                                                orderId = object.getString("orderId");
                                                aliPay();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }


                                        } else {
                                            shapeLoadingDialog.dismiss();
                                            ToastUtils.showToast(PicConsultationActivity.this, response.getMessage());
                                        }

                                    }
                                }, PicConsultationActivity.this);
                                dialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }


    /**
     * Registers the app id from wxBean, stops with a toast when WeChat is not installed or not
     * supported, and otherwise sends the pay request from a new thread.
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
                    // Saves the order id, app id, label, price and pay method under fixed keys
                    // before paying; this activity never reads them back, and no WeChat result
                    // reaches its handler.
                    LoginManagers.getInstance().setString(PicConsultationActivity.this, "orderId", wxBean.getOrderId());
                    LoginManagers.getInstance().setString(PicConsultationActivity.this, "appId", wxBean.getAppid());
                    LoginManagers.getInstance().setString(PicConsultationActivity.this, "progect", "视频问诊充值");
                    LoginManagers.getInstance().setString(PicConsultationActivity.this, "price", getIntent().getStringExtra("payMoney"));
                    LoginManagers.getInstance().setString(PicConsultationActivity.this, "pay_method", "videoPay");

                    // Keys follow the WeChat pay request fields; "package" is the fixed value
                    // "Sign=WXPay" and every other value comes from the server reply.
                    Map<String, String> map = new HashMap<>();
                    map.put("appid", wxBean.getAppid());
                    map.put("partnerid", wxBean.getPartnerid());
                    map.put("prepayid", wxBean.getPrepayid());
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

    private void aliPay() {

        // payV2 blocks until the Alipay flow ends, so it runs on its own thread rather than the
        // main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PicConsultationActivity.this);

                // The result is stored in the field as well as in the message; handler reads the
                // field.
                results = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = results;
                // sendMessage hands the result to the main thread, where the snackbars and the
                // screen change can run.
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created with the activity on the main thread, so it runs on the main looper; it handles only
     * the Alipay result message and also carries the delayed posts of applyCallBack and the
     * failed-payment path.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the map written by the pay thread so its status, result and memo can
                    // be read.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult(results);
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    String memo = payResult.getMemo();

                    Logger.e(orderInfo);
                    // resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.e(resultInfo);
                        // Only this status confirms the payment with the server, through
                        // applyCallBack's delayed request.
                        applyCallBack();
                    } else {
                        // Status 6001 shows an error snackbar with the memo followed by the status
                        // and stays on this screen.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.ERROR);
                            snackBar.show();
                        } else {
                            // Any other status shows a warning snackbar and, after 2 s, opens
                            // PayOrderInfoActivity with status fail.
                            TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.WARNING);
                            snackBar.show();
                            Logger.e(memo);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "fail");
                                    bundle.putString("type", "videoPay");
                                    bundle.putString("progect", "视频问诊充值");
                                    bundle.putString("price", getIntent().getStringExtra("payMoney"));
                                    ActivityUtils.jumpTo(PicConsultationActivity.this, PayOrderInfoActivity.class, false, bundle);
                                }
                            }, 2000);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled picker or preview leaves the group's
        // list as it was. Picker results arrive as "select_result" and preview results as
        // "preview_result"; either one replaces the group's whole list, after which the grid
        // height is recomputed from its children and the grid redrawn.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    Logger.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    AppUtils.setGridViewHeightBasedOnChildren(activitySelfreportImgGrid,3 );
                    activitySelfreportImgGrid.postInvalidate();
                    break;
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Logger.e("NewReportActivity.this", "list: list = [" + list.size());
                    loadAdpater(list);
                    AppUtils.setGridViewHeightBasedOnChildren(activitySelfreportImgGrid,3 );
                    activitySelfreportImgGrid.postInvalidate();
                    break;

                case REQUEST_PREVIEW_CODE1:
                    ArrayList<String> ListExtra1 = data.getStringArrayListExtra("preview_result");
                    Logger.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra1.size());
                    loadAdpater1(ListExtra1);
                    AppUtils.setGridViewHeightBasedOnChildren(activitySelfreport1ImgGrid,3 );
                    activitySelfreport1ImgGrid.postInvalidate();
                    break;
                case REQUEST_CAMERA_CODE1:
                    ArrayList<String> list1 = data.getStringArrayListExtra("select_result");
                    Logger.e("NewReportActivity.this", "list: list = [" + list1.size());
                    loadAdpater1(list1);
                    AppUtils.setGridViewHeightBasedOnChildren(activitySelfreport1ImgGrid,3 );
                    activitySelfreport1ImgGrid.postInvalidate();
                    break;

                case REQUEST_PREVIEW_CODE2:
                    ArrayList<String> ListExtra2 = data.getStringArrayListExtra("preview_result");
                    Logger.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra2.size());
                    loadAdpater2(ListExtra2);
                    AppUtils.setGridViewHeightBasedOnChildren(activitySelfreport2ImgGrid,3 );
                    activitySelfreport2ImgGrid.postInvalidate();
                    break;
                case REQUEST_CAMERA_CODE2:
                    ArrayList<String> list2 = data.getStringArrayListExtra("select_result");
                    Logger.e("NewReportActivity.this", "list: list = [" + list2.size());
                    loadAdpater2(list2);
                    AppUtils.setGridViewHeightBasedOnChildren(activitySelfreport2ImgGrid,3 );
                    activitySelfreport2ImgGrid.postInvalidate();
                    break;
            }
        }
    }


    private void loadAdpater(ArrayList<String> paths) {
        // Replaces the paths in place, keeping the same list object that the upload chain and the
        // preview read from.
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        imagePaths.addAll(paths);
        // gridAdapter is shared by all three loaders and ends up holding whichever adapter was
        // made last.
        gridAdapter = new GridAdapter(imagePaths, this);
        activitySelfreportImgGrid.setAdapter(gridAdapter);
    }

    private void loadAdpater1(ArrayList<String> paths) {
        if (imagePaths1 != null && imagePaths1.size() > 0) {
            imagePaths1.clear();
        }
        imagePaths1.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths1, this);
        activitySelfreport1ImgGrid.setAdapter(gridAdapter);
    }

    private void loadAdpater2(ArrayList<String> paths) {
        if (imagePaths2 != null && imagePaths2.size() > 0) {
            imagePaths2.clear();
        }
        imagePaths2.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths2, this);
        activitySelfreport2ImgGrid.setAdapter(gridAdapter);
    }

    //======================================================七牛上传图片到服务器=====================================

    private void initQiNiuToken() {
        String dirPath = "";

        Recorder recorder = null;

        try {
            // A failure to create the recorder is ignored, leaving recorder null.
            recorder = new FileRecorder(dirPath);
        } catch (Exception e) {
        }

        // 自定义文件名

        KeyGenerator keyGen = new KeyGenerator() {
            // The record key is the upload key, then "_._", then the file's absolute path
            // reversed: key "k" with file "/a/b.jpg" gives "k_._gpj.b/a/".
            public String gen(String key, File file) {

                String path1 = key + "_._" + new StringBuffer(file.getAbsolutePath())
                        .reverse();


                return path1;


            }

        };


        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .recorder(recorder)           // recorder分片上传时，已上传片记录器
                .recorder(recorder, keyGen)  // keyGen 分片上传时，生成标识符，用于片记录器区分是那个文件的上传记录
                .zone(FixedZone.zone1)        // 设置区域
                .build();

        new UploadManager(config);
    }

    /**
     * Uploads one photo of the first group on a new thread. Every completion, good or bad, appends
     * one URL, so after as many completions as imagePaths has entries the group counts as done,
     * and the chain moves on to the second group, else the third, else straight to
     * picConsulatation.
     */
    private void uploadImageToQiniu(final String data, final String key, final String token) {
        myLoading.show();
        // Each call empties this group's URL list before starting its thread.
        if (!upimg_key_list.isEmpty()) {
            upimg_key_list.clear();
        }


        new Thread() {
            public void run() {
                // Uses a default UploadManager per upload; data is the local file path, key is
                // null from every caller here, and the stored name is read back from the reply's
                // "key" field.
                UploadManager uploadManager = new UploadManager();
                Logger.e("七牛参数", data);
                uploadManager.put(data, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {

                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                if (info.isOK()) {
                                    myLoading.dismiss();
                                    Log.e("qiniu", "Upload Success");
                                } else {
                                    myLoading.dismiss();
                                    Log.e("qiniu", "Upload Fail");
                                }
                                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);

                                // A null reply gives an empty name, so the URL is only the prefix;
                                // optString also gives an empty string when the field is absent.
                                String str = res != null ? res.optString("key") : "";

                                // The URL is a fixed prefix followed by the stored name.
                                imageHeader = "http://cdn.example/" + str;

                                upimg_key_list.add(imageHeader);
                                //全部上传
                                if (upimg_key_list.size() == imagePaths.size()) {
                                    Logger.e("complete: " + upimg_key_list.toString());

                                    // Same branching as the submit handler, continuing with the
                                    // next non-empty group.
                                    if (imagePaths1.isEmpty()) {
                                        reportLisPic = "";
                                        if (imagePaths2.isEmpty()) {
                                            reportPacsPic = "";
                                            myLoading.dismiss();
                                            picConsulatation();
                                            btnCommitPicconsulate.setClickable(true);
                                        } else {
                                            for (String img2 : imagePaths2) {
                                                uploadImageToQiniu2(img2, null, Token);
                                                Logger.e(img2);
                                            }
                                        }

                                    } else {
                                        for (String img1 : imagePaths1) {
                                            uploadImageToQiniu1(img1, null, Token);
                                            Logger.e(img1);

                                        }
                                    }


                                }


                            }
                        }, new UploadOptions(null, null, false,
                                new UpProgressHandler() {
                                    public void progress(String key, double percent) {
                                        Log.e("qiniuProgress", key + ": " + percent);
                                    }
                                }, null));
            }
        }.start();
    }


    /**
     * Uploads one photo of the second group; once imagePaths1.size() completions have arrived it
     * starts the third group, or sends the request when that group is empty.
     */
    private void uploadImageToQiniu1(final String data, final String key, final String token) {
        myLoading.show();
        if (!upimg_key_list1.isEmpty()) {
            upimg_key_list1.clear();
        }


        new Thread() {
            public void run() {


                UploadManager uploadManager = new UploadManager();
                Logger.e("七牛参数", data);
                uploadManager.put(data, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {

                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                if (info.isOK()) {
                                    myLoading.dismiss();
                                    Log.e("qiniu", "Upload Success");
                                } else {

                                    Log.e("qiniu", "Upload Fail");
                                }
                                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);

                                // A null reply or a missing field gives an empty name, and the URL
                                // still counts toward the group's total.
                                String str = res != null ? res.optString("key") : "";

                                imageHeader1 = "http://cdn.example/" + str;

                                upimg_key_list1.add(imageHeader1);
                                //全部上传
                                if (upimg_key_list1.size() == imagePaths1.size()) {
                                    Logger.e("complete: " + upimg_key_list1.toString());
                                    if (imagePaths2.isEmpty()) {
                                        reportPacsPic = "";
                                        myLoading.dismiss();
                                        picConsulatation();

                                    } else {
                                        for (String img2 : imagePaths2) {
                                            uploadImageToQiniu2(img2, null, Token);
                                            Logger.e(img2);
                                        }
                                    }

                                }


                            }
                        }, new UploadOptions(null, null, false,
                                new UpProgressHandler() {
                                    public void progress(String key, double percent) {
                                        Log.e("qiniuProgress", key + ": " + percent);
                                    }
                                }, null));
            }
        }.start();
    }

    /**
     * Last link of the chain: once imagePaths2.size() completions have arrived, the request is
     * sent with all three URL strings.
     */
    private void uploadImageToQiniu2(final String data, final String key, final String token) {
        myLoading.show();
        if (!upimg_key_list2.isEmpty()) {
            upimg_key_list2.clear();
        }


        new Thread() {
            public void run() {


                UploadManager uploadManager = new UploadManager();
                Logger.e("七牛参数", data);
                uploadManager.put(data, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {

                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                if (info.isOK()) {
                                    myLoading.dismiss();
                                    Log.e("qiniu", "Upload Success");
                                } else {
                                    myLoading.dismiss();
                                    Log.e("qiniu", "Upload Fail");
                                }
                                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);

                                String str = res != null ? res.optString("key") : "";

                                imageHeader2 = "http://cdn.example/" + str;

                                upimg_key_list2.add(imageHeader2);
                                //全部上传
                                if (upimg_key_list2.size() == imagePaths2.size()) {

                                    myLoading.dismiss();
                                    Logger.e("complete: " + upimg_key_list2.toString());
                                    picConsulatation();
                                }


                            }
                        }, new UploadOptions(null, null, false,
                                new UpProgressHandler() {
                                    public void progress(String key, double percent) {
                                        Log.e("qiniuProgress", key + ": " + percent);
                                    }
                                }, null));
            }
        }.start();
    }


    /**
     * Loads members for the tag list. The user's own id and name always come first, followed by
     * each non-null map parsed from the reply data; with empty data the list holds only the user.
     */
    private void initTagData() {
        shapeLoadingDialog.show();
        Api.mineFriends(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PicConsultationActivity.this, error_msg);

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(PicConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {

                    shapeLoadingDialog.dismiss();
                    Map<String, Object> map = new HashMap<>();
                    // The user's own entry uses the same keys as the server entries, so the tag
                    // listener reads both alike.
                    map.put("friendId", LoginManagers.getInstance().getUserId(PicConsultationActivity.this));
                    map.put("userName", LoginManagers.getInstance().getUserName(PicConsultationActivity.this));

                    List<Map<String, Object>> list = new ArrayList<>();
                    list.add(map);
                    if (!TextUtils.isEmpty(response.getData())) {
                        for (Map<String, Object> maps : JSONHelper.getlistForJson(response.getData())) {
                            if (maps != null) {
                                list.add(maps);
                            }

                        }
                    }
                    Logger.e(list.toString());

                    // The whole list is handed to the adapter in one call after it is built.
                    mMemberTagAdapter.onlyAddAll(list);
                } else {
                    // A reply that fails the check only closes the dialog; no entries are added.
                    shapeLoadingDialog.dismiss();
                }
            }
        }, PicConsultationActivity.this);

    }

}
