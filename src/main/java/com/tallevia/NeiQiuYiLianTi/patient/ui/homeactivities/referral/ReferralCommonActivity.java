/*
 * Shows the user's list of frequently used doctors, fetched from the server, and turns either a
 * tapped list row or the current user's id into a QR code shown in a dialog. onCreate sets the
 * layout, initView finds the views and wires the back and scan-icon clicks, and getData then
 * requests the list. On success the list is refilled in place and setTransferCommonAdapter builds
 * an adapter over it. A tapped row is written out as JSON in a JsonBean and drawn as a 400×400 QR
 * image with the app icon as the logo. The scan icon loads the user's avatar on a worker thread
 * and draws the cached user id as a 500×500 QR image.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.TrasferListCommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.JsonBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.TransferCommonListBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ImageUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.MakeQRCodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.UniCodeUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class ReferralCommonActivity extends BaseActivity {

    /**
     * The one list object handed to the adapter; getData refills it in place, and row clicks index
     * into it by adapter position, so it has to stay in step with what the adapter shows.
     */
    private List<TransferCommonListBean.CundocList> cundocLists = new ArrayList<>();
    private TextView referralapplycommon_back;
    private EmptyRecyclerView rcl_reffercommon;
    private TrasferListCommonAdapter commonAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Set on every row click from the stored login value "brithday", or to an empty string when
     * nothing is stored.
     */
    private String brithday;
    private View mEmptyView;
    private ImageView iv_rcode_saom;
    private JsonBean jsbean;//二维码实体
    /**
     * Read for the "userId" entry when the user QR code is built; it is created in initView, so
     * clicks only work once initView has run.
     */
    private ACache mACache;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView needs the layout that setContentView loads, and getData
        // shows the shapeLoadingDialog that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_common);
        initView();
        getData();
    }

    @Override
    public void getData() {
        // The loading dialog is shown before the request, and both the failure callback and both
        // success branches dismiss it.
        shapeLoadingDialog.show();
        //常用医生列表
        Api.transferCommonList(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(MyApplication.context, error_msg);
            }


            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Only when HttpResponseUtil.checkHttpState accepts the response's code, passed as
                // a string, and its message is the data parsed; otherwise the server's message is
                // shown as a toast.
                if (HttpResponseUtil.checkHttpState(ReferralCommonActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    // If fastjson yields null, for example for empty data, the list and the
                    // current adapter stay as they were.
                    TransferCommonListBean transferCommonListBean = JSON.parseObject(apiResponse.getData(), TransferCommonListBean.class);
                    Logger.json(apiResponse.getData());
                    Logger.e(String.valueOf(transferCommonListBean));
                    if (transferCommonListBean != null) {
                        // Calling clear and then addAll keeps the same list instance, so row
                        // clicks read the freshly loaded entries.
                        cundocLists.clear();
                        cundocLists.addAll(transferCommonListBean.getCundoclist());
                        if (null != cundocLists) {
                            // A new adapter is created and set on the RecyclerView each time a
                            // successful response arrives.
                            setTransferCommonAdapter();
                        }
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ReferralCommonActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    private void initView() {
        mACache = ACache.get(this);
        referralapplycommon_back = (TextView) findViewById(R.id.referralapplycommon_back);
        rcl_reffercommon = (EmptyRecyclerView) findViewById(R.id.rcl_reffercommon);
        iv_rcode_saom = (ImageView) findViewById(R.id.iv_rcode_saom);
        mEmptyView = findViewById(R.id.id_empty_view);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        iv_rcode_saom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createQRCode1();
            }
        });
        referralapplycommon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition right after finish sets the slide animation used while
                // this screen closes.
                ReferralCommonActivity.this.finish();
                ReferralCommonActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }

    /**
     * 常用医生列表
     */
    public void setTransferCommonAdapter(){
        Log.e("------活动···",cundocLists.toString());
        rcl_reffercommon.setFocusable(false);
        commonAdapter = new TrasferListCommonAdapter(cundocLists, this);
        rcl_reffercommon.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        rcl_reffercommon.setAdapter(commonAdapter);
        rcl_reffercommon.setEmptyView(mEmptyView);
        commonAdapter.updateData(cundocLists);
        rcl_reffercommon.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        rcl_reffercommon.setHasFixedSize(true);
        commonAdapter.setOnItemClickListener(new TrasferListCommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each row click shows the loading dialog and then builds the QR code on the main
                // thread from the row at position.
                shapeLoadingDialog.show();
                if(!TextUtils.isEmpty(LoginManagers.getInstance().getString(ReferralCommonActivity.this,"brithday"))){
                    brithday=LoginManagers.getInstance().getString(ReferralCommonActivity.this,"brithday");
                }else {
                    brithday="";
                }
                // The JsonBean takes the row's applyId, its hospital and name (both passed through
                // UniCodeUtils.gbEncoding), its HIS id, doctor id, sex and birthday; position must
                // be a valid index into cundocLists.
                jsbean = new JsonBean(cundocLists.get(position).getApplyId(),
                        UniCodeUtils.gbEncoding(cundocLists.get(position).getHospital()),
                        cundocLists.get(position).getHISid(),
                        cundocLists.get(position).getDoctorid(),
                        UniCodeUtils.gbEncoding(cundocLists.get(position).getName()),
                        cundocLists.get(position).getSex(),
                        cundocLists.get(position).getBirthday());
                // This JSON text becomes the QR content and is logged before it is encoded.
                String jsonString = JSON.toJSONString(jsbean);
                Log.e("二维码数据源", jsonString+"");
                try {
                    new String(jsonString.getBytes("UTF-8"), "ISO-8859-1");
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
                    // The app icon bitmap is passed as the logo, and the QR image is requested at
                    // 400 by 400 pixels.
                    Bitmap bitmap = MakeQRCodeUtil.makeQRImage(logo,jsonString, 400, 400);
                    QRCodeDialog.Builder dialogBuild = new QRCodeDialog.Builder(ReferralCommonActivity.this);
                    dialogBuild.setImage(bitmap);
                    QRCodeDialog dialog = dialogBuild.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    shapeLoadingDialog.dismiss();
                } catch (WriterException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取头像二维码
     */
    private void createQRCode1() {
        // The avatar and the cached user id are read on the calling thread and captured as finals,
        // so the worker thread can use them.
        shapeLoadingDialog.show();
        final String userHeader = LoginManagers.getInstance().getUserAvatar(this); //获取头像
        final String QRCode=mACache.getAsString("userId");//ID
        // Loading the avatar and drawing the QR code run on a new thread rather than on the main
        // thread.
        new Thread() {
            public void run() {
                Logger.e("二维码头像"+userHeader);
                Logger.e("UID："+QRCode);
                try {
                    getResources();
                    Bitmap logo = ImageUtils.urlToBitmap(userHeader);
                    // The QR content is the cached user id string itself, drawn at 500 by 500
                    // pixels with the avatar bitmap as the logo.
                    Bitmap qrImage = MakeQRCodeUtil.makeQRImage(logo, QRCode, 500, 500);
                    // This thread gets its own Looper so that a dialog can be created and shown
                    // from it. Looper.loop then blocks, and the thread keeps running until the
                    // dialog is dismissed and quits the loop.
                    Looper.prepare();
                    QRCodeDialog.Builder dialogBuild = new QRCodeDialog.Builder(ReferralCommonActivity.this);
                    dialogBuild.setImage(qrImage);
                    QRCodeDialog dialog = dialogBuild.create();
                    dialog.setCanceledOnTouchOutside(true);
                    // The worker's own Looper is captured as a final so that the anonymous dismiss
                    // listener can reach it and quit it.
                    final Looper looper = Looper.myLooper();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            looper.quit();
                        }
                    });
                    dialog.show();
                    shapeLoadingDialog.dismiss();
                    Looper.loop();
                } catch (Exception e) {
                    e.printStackTrace();
                    shapeLoadingDialog.dismiss();
                }
            }


        }.start();
    }

}
