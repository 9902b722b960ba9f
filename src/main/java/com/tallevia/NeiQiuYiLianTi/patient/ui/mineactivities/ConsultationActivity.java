/*
 * Shows the records fetched for one hospital at a time and lets the user act on a record. On start
 * it requests the hospital list, selects the first hospital and loads its records. The header row
 * opens a wheel dialog to switch hospital, which reloads the list. The chosen id is kept in hospId
 * and sent with every later request, and onResume reloads with it once it is set. Tapping a record
 * opens its history. A record's own button, when its click flag is "1", opens a bottom sheet whose
 * entries start a callback, cancel, end, evaluate, charge or free action, and most of these reload
 * the list through onResume when they succeed.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanVideoChat;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.VideoWorkActivity;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ConsulationAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ConsultationAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanConsulatationInfo;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanConsulationStatus;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.DoctorEvaluationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.RoomActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultationActivity extends BaseActivity {

    /**
     * Records of the selected hospital. Each successful load replaces this list, and the adapter
     * is then rebuilt from the same object, so click positions taken from the adapter index
     * straight into this list.
     */
    private List<BeanConsulatationInfo> beanConsulatationInfos = new ArrayList<>();
    private List<BeanConsulationStatus> statuses = new ArrayList<>();
    private ConsultationAdapter consultationAdapter;//通用的adapter
    private ConsulationAdapter consulationAdapter;
    /**
     * Static, so the parsed hospital list belongs to the class rather than to one screen instance.
     * Each successful hospital reply replaces it wholesale, and the wheel dialog's positions index
     * into it.
     */
    public static List<DoctorHospitalBean> doctorHospitalBeen = new ArrayList<>();

    private ACache mACache;
    private BeanVideoChat videoChat;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Id of the selected hospital. It is null until the hospital reply or the wheel dialog sets
     * it, and it is passed with every record load and every order request below.
     */
    private String hospId;
    /**
     * Built once in initView and reused for every opening of the hospital chooser; only its items
     * and listener are set again each time.
     */
    private WheelViewDialog dialog1;

    /**
     * The binding class assigns these fields directly on the activity, so they must stay
     * non-private and keep the view ids it looks up.
     */
    @BindView(R.id.zixun_back)
    TextView zixunBack;
    @BindView(R.id.tv_dpctorinfo)
    TextView tvDpctorinfo;
    @BindView(R.id.rcv_consultation)
    EmptyRecyclerView rcvConsultation;
    @BindView(R.id.consultation_empty_view)
    View mEmptyView;
    @BindView(R.id.tv_consultation_hos)
    TextView tvConsultationHos;
    @BindView(R.id.ll_chosse_consultation)
    LinearLayout llChosseConsultation;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Looked up again from each new action sheet in showDialog2, so they always refer to the most
     * recently shown sheet's views.
     */
    private Button btn_cancle_cun;
    private RecyclerView rcvDialogSelect;
    private TextView zixun_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation);
        // Binding must follow setContentView, because the ids are looked up in the layout it
        // inflates; initView then relies on the bound recycler view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The cache, loading dialog and wheel dialog are created before initHosp starts the
        // request, because both reply paths dismiss shapeLoadingDialog.
        mACache = ACache.get(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        dialog1 = new WheelViewDialog(this);
        rcvConsultation.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        initHosp();
    }

    /**
     * @Description: 处理医院请求
     */

    private void initHosp() {
        Api.consultHosp(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // When the state check passes and the list is non-empty, the first hospital
                // becomes the selection. For example, a reply of [A, B] shows "A", stores A's id
                // in hospId and loads A's records.
                if (HttpResponseUtil.checkHttpState(ConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    shapeLoadingDialog.dismiss();
                    doctorHospitalBeen = JSON.parseArray(response.getData(), DoctorHospitalBean.class);
                    // An empty list leaves hospId null and loads no records, so onResume also
                    // skips loading until a hospital is chosen.
                    if (doctorHospitalBeen.size() != 0) {
                        tvConsultationHos.setText(doctorHospitalBeen.get(0).getHospName());
                        hospId = doctorHospitalBeen.get(0).getHospId();//医院数据处理
                        initData(doctorHospitalBeen.get(0).getHospId());
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    @OnClick({R.id.zixun_back, R.id.ll_chosse_consultation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zixun_back:
                finish();
                // Called right after finish so the closing screen uses the slide animations
                // instead of the default transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.ll_chosse_consultation:
                showHospital1Dialog();
                break;
        }
    }

    //自定义dialog医院数据
    private ArrayList<String> createArrays1() {
        // Names keep the order of doctorHospitalBeen, so a position picked in the wheel is also an
        // index into that list.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < doctorHospitalBeen.size(); i++) {
            list.add(doctorHospitalBeen.get(i).getHospName());
        }
        return list;
    }

    public void showHospital1Dialog() {

        // When no hospital has been loaded, or the reply held none, only a toast is shown and no
        // dialog opens.
        if (createArrays1().size() == 0) {
            ToastUtils.showToast(this, "暂无检验医院");
        } else {

            dialog1.setTitle("医 院")
                    .setItems(createArrays1())
                    .setButtonText("确 定")
                    .setButtonSize(20)
                    .setButtonColor(Color.parseColor("#222222"))
                    .setCount(5)
                    .setTextSize(20)
                    .show();

            // Example: with hospitals [A, B], picking B reports position 1, so hospId becomes B's
            // id and B's records load. The listener is set again on every opening.
            dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position, Object s) {
                    tvConsultationHos.setText(s.toString());
                    hospId = doctorHospitalBeen.get(position).getHospId();
                    initData(doctorHospitalBeen.get(position).getHospId());
                }
            });
        }
    }

    /**
     * @Description: 初始化会诊数据
     */

    private void initData(String hosId) {
        // Every outcome dismisses this loader. When the state check fails, the earlier list stays
        // on screen and the server message is shown.
        shapeLoadingDialog.show();
        Api.queryRecords(hosId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(ConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    // The list field is replaced before the adapter is rebuilt, which keeps the
                    // adapter and the click handlers reading the same records.
                    beanConsulatationInfos = JSON.parseArray(response.getData(), BeanConsulatationInfo.class);//数据处理
                    Logger.json(response.getData());
                    setConsultationAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * @Description: 初始化适配器
     */

    private void setConsultationAdapter() {
        // Each load creates a new adapter; the divider is added once, in initView.
        consultationAdapter = new ConsultationAdapter(this, beanConsulatationInfos);
        rcvConsultation.setFocusable(false);
        rcvConsultation.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        rcvConsultation.setAdapter(consultationAdapter);
        rcvConsultation.setEmptyView(mEmptyView);
        consultationAdapter.notifyDataSetChanged();
        rcvConsultation.setHasFixedSize(true);
        rcvConsultation.setItemAnimator(new DefaultItemAnimator());

        // A plain row tap passes the tapped record and the current hospId on to
        // HistoryReportActivity.
        consultationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                //条目跳转
                Bundle mbundle = new Bundle();
                // position indexes beanConsulatationInfos, the same list this adapter was built
                // from.
                mbundle.putSerializable("BeanConsulatationInfo", beanConsulatationInfos.get(position));
                mbundle.putString("hospId", hospId);
                ActivityUtils.jumpTo(ConsultationActivity.this, HistoryReportActivity.class, false, mbundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
        consultationAdapter.setOnAdapterItemClickLintener(new ConsultationAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder holder, BeanConsulatationInfo o, int po) {
                // Only a click flag equal to "1" opens the action sheet; any other value just
                // shows a toast. The record's user id is passed as conId, its order id and price
                // alongside, and its select list supplies the sheet entries.
                if (beanConsulatationInfos.get(po).getClick().equals("1")) {
                    showDialog2(o.getOrderId(), o.getUserId(), o.getConsultPrice(), o.getSelect());
                } else {
                    ToastUtils.showToast(ConsultationActivity.this, "点个锤子！");
                }
            }
        });
    }

    //每次回退加载数据
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, before the hospital reply has set hospId; that first
        // load is left to the hospital reply. Later calls reload the current hospital's records.
        if (hospId != null) {
            initData(hospId);
        }
    }

    /**
     * @Description: 弹框
     */

    private void showDialog2(final String orderId, final String conId, String price, final List<BeanConsulatationInfo.SelectBean> dataType) {
        // Builds a fresh bottom sheet for one record every time it runs. dataType is that record's
        // list of available actions, each naming its kind through getDataType.
        View view = getLayoutInflater().inflate(R.layout.referral_cundoc_dialog, null);

        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置显示位置在底部
        wl.x = 0;
        wl.y = this.getWindowManager().getDefaultDisplay().getHeight();
        // 设置显示的宽高等属性
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the changed position and size to the dialog's window, so the sheet spans the
        // full width and sits at the bottom.
        dialog.onWindowAttributesChanged(wl);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Logger.e(dataType.toString());

        // Looked up through the dialog window after setContentView and show, since these views
        // live in the dialog's content rather than the activity's layout.
        btn_cancle_cun = (Button) window.findViewById(R.id.btn_cancle_cun);
        rcvDialogSelect = (RecyclerView) window.findViewById(R.id.rcv_dialog_select);
        // A new adapter per sheet, so the rows always match the actions of the record that was
        // tapped.
        consulationAdapter = new ConsulationAdapter(this, dataType);
        rcvDialogSelect.setFocusable(false);
        rcvDialogSelect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvDialogSelect.setAdapter(consulationAdapter);
        consulationAdapter.notifyDataSetChanged();
        rcvDialogSelect.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvDialogSelect.setHasFixedSize(true);
        rcvDialogSelect.setItemAnimator(new DefaultItemAnimator());
        consulationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                //获取不同的条目
                String type = dataType.get(position).getDataType();

                // Each known action dismisses the sheet before it starts its request or opens its
                // screen. A type outside these six cases leaves the sheet open and does nothing.
                switch (type) {
                    case "callback":
                        dialog.dismiss();
                        //回拨远程视频
                        callbackVideo(orderId);
                        break;
                    case "cancel":
                        dialog.dismiss();
                        //取消远程
                        cancelVideo(orderId);
                        break;
                    case "end":
                        dialog.dismiss();
                        //结束远程
                        endVideo(orderId);
                        break;
                    case "evaluate":
                        dialog.dismiss();
                        //评价
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putString("hospId", hospId);
                        ActivityUtils.jumpTo(ConsultationActivity.this, DoctorEvaluationActivity.class, false, bundle);
                        break;

                    case "charge":
                        dialog.dismiss();
                        //付款
                        videoCharge(conId, orderId);
                        break;
                    case "free":
                        dialog.dismiss();
                        //免费
                        videoFree(orderId);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });

        // The cancel button only closes the sheet; touching outside it does the same, as set
        // above.
        btn_cancle_cun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * @Description: 回拨远程视频
     */

    private void callbackVideo(String orderId) {
        // On success the reply describes a video room. The reply is cached and then decides which
        // screen opens, and this screen finishes either way.
        Api.callbackVideo(orderId, hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(ConsultationActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(ConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                    Logger.json(response.getData());
                    try {
                        JSONObject jsonObject = new JSONObject(response.getData());
                        String key = jsonObject.optString("appKey");
                        String time = jsonObject.optString("time");
                        String room = jsonObject.optString("room");
                        String userId = jsonObject.optString("userId");
                        // These locals shadow the hospId field and the orderId parameter, so both
                        // intents carry the values from the reply rather than the ones sent.
                        String hospId = jsonObject.optString("hospId");
                        jsonObject.optString("docId");
                        String orderId = jsonObject.optString("orderId");
                        String price = jsonObject.optString("consultPrice");

                        videoChat = JSON.parseObject(response.getData(), BeanVideoChat.class);
                        // The parsed reply is stored under the "BeanVideoChat" key of this
                        // activity's ACache.
                        mACache.put("BeanVideoChat", videoChat);

                        // optString returns an empty string for a missing key, so userId is never
                        // null here. A userId equal to the logged-in user's id opens the patient
                        // room; any other value opens the doctor's video screen, which also gets
                        // userId and price.
                        if (userId.equals(LoginManagers.getInstance().getUserId(ConsultationActivity.this))) {
                            //病人端 进RoomActivity
                            Intent intent = new Intent(ConsultationActivity.this, RoomActivity.class);
                            intent.putExtra("appKey", key);
                            intent.putExtra("time", time);
                            intent.putExtra("room", room);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("hospId", hospId);
                            startActivity(intent);
                            // finish removes this list from the back stack, so leaving the video
                            // screen does not return here.
                            finish();
                        } else {
                            //医生端 进VideoWorkActivity
                            Intent intent = new Intent(ConsultationActivity.this, VideoWorkActivity.class);
                            intent.putExtra("appKey", key);
                            intent.putExtra("time", time);
                            intent.putExtra("room", room);
                            intent.putExtra("userId", userId);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("hospId", hospId);
                            intent.putExtra("price", price);
                            startActivity(intent);
                            finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * @Description: 取消远程视频
     */

    private void cancelVideo(String orderId) {
        Api.cancelVideo(orderId, hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(ConsultationActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(ConsultationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                    // Calling onResume directly runs initData again for the current hospId, so the
                    // list shows the cancelled order's new state.
                    onResume();
                } else {
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * @Description: 结束远程视频
     */

    private void endVideo(String orderId) {
        Api.endVideo(orderId, hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Logger.e(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Only code 200 counts as success here, without the shared state check. Any other
                // code logs and toasts the server message.
                if (response.getCode() == 200) {
                    Logger.json(response.getData());
                    onResume();
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                } else {
                    Logger.e(response.getMessage());
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Same pattern as endVideo: code 200 reloads the list through onResume and shows the message;
     * other codes only show the message.
     */
    private void videoFree(String orderId) {
        Api.videoFree(orderId, hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (response.getCode() == 200) {
                    onResume();
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                } else {
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Sends the record's user id with the order and hospital; code 200 reloads the list, and any
     * other code only shows the server message.
     */
    private void videoCharge(String conId, String orderId) {
        Api.videoCharge(conId, orderId, hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (response.getCode() == 200) {
                    onResume();
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                } else {
                    ToastUtils.showToast(ConsultationActivity.this, response.getMessage());
                }
            }
        }, this);
    }
}
