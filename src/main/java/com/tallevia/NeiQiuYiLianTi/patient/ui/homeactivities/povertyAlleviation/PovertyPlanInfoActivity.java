/*
 * Shows one person's poverty-alleviation plan, either read-only or for execution entry, and
 * submits the execution record. onCreate binds the views, and initView fills the person header
 * from the intent's MainBean and picks a mode from "contentType". initData then fetches the plan
 * details and, separately, an upload token. In "info" mode the details fill a read-only list and
 * the visit photo; in "execute" mode an editable list writes typed values back into detailBeen and
 * serialises them into checkItemData. A camera photo is rotated, stamped, cached and its path kept
 * in imagePath; submit uploads that file and, only if the upload succeeds, sends the items and
 * image address to the server and closes the screen.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.PovertyPlanListExcuteAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyPlanInfoBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyPlanListBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.BitmapUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.DialogPermission;
import com.tallevia.NeiQiuYiLianTi.patient.utils.FileUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.QiNiuLoader;
import com.tallevia.NeiQiuYiLianTi.patient.utils.SharedPreferenceMark;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.AvatarScanHelper;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.MyLoading;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PovertyPlanInfoActivity extends BaseActivity {

    @BindView(R.id.PovertyPlanListInfo_back)
    TextView PovertyPlanListInfoBack;
    @BindView(R.id.fragment_PovertyPlanListInfo_name)
    TextView fragmentPovertyPlanListInfoName;
    @BindView(R.id.fragment_video_user_info_sex)
    TextView fragmentVideoUserInfoSex;
    @BindView(R.id.fragment_PovertyPlanListInfo_type)
    TextView fragmentPovertyPlanListInfoType;
    @BindView(R.id.fragment_PovertyPlanListInfo_date)
    TextView fragmentPovertyPlanListInfoDate;
    @BindView(R.id.fragment_PovertyPlanListInfo_age)
    TextView fragmentPovertyPlanListInfoAge;
    @BindView(R.id.fragment_PovertyPlanListInfo_result)
    TextView fragmentPovertyPlanListInfoResult;
    @BindView(R.id.fragment_PovertyPlanListInfo_addr)
    TextView fragmentPovertyPlanListInfoAddr;
    @BindView(R.id.fragment_PovertyPlanListInfo_imgGrid)
    ImageView fragmentPovertyPlanListInfoImgGrid;
    @BindView(R.id.fragment_PovertyPlanListInfo_imgGrid1)
    SimpleDraweeView fragmentPovertyPlanListInfoImgGrid1;
    @BindView(R.id.PovertyPlanListInfo_rcv)
    EmptyRecyclerView PovertyPlanListInfoRcv;
    @BindView(R.id.PovertyPlanListInfo_rcv1)
    EmptyRecyclerView PovertyPlanListInfoRcv1;
    @BindView(R.id.tv_empty_picadd)
    TextView tvEmptyPicadd;
    @BindView(R.id.btn_submit_plan)
    Button btnSubmitPlan;
    @BindView(R.id.tv_add_pic)
    TextView tvAddPic;
    @BindView(R.id.tv_empty_picadd1)
    TextView tvEmptyPicadd1;
    @BindView(R.id.plan_execute_type)
    LinearLayout planExecuteType;
    @BindView(R.id.plan_info_type)
    LinearLayout planInfoType;

    /**
     * Stays null until the details request succeeds; setData and the visit-photo viewer read it.
     */
    private PovertyPlanInfoBean planInfoBeen;
    /**
     * Camera output target in the cache directory; uri points at it, and onActivityResult may
     * replace both when the camera returns its own Uri.
     */
    private File file;
    private Uri uri;
    private static final int REQUEST_CODE_TAKE_PHOTO = 0x01;
    private static final int REQUEST_CODE_ALBUM = 0x02;
    private static final int REQUEST_CODE_CROUP_PHOTO = 0x03;
    private PovertyPlanListExcuteAdapter excuteAdapter;
    /**
     * Shared list: filled by the details request, shown by both adapters and edited in place by
     * onPriceFill. Each successful load appends, so loading twice would duplicate rows.
     */
    private List<PovertyPlanInfoBean.DetailBean> detailBeen = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;
    private String hospId, planPersonId, illnessId;
    private PovertyPlanListBean.MainBean mainBeen;
    /**
     * Upload token set by the qiniuPIC request; it is null until that request succeeds and is
     * passed unchecked to the upload.
     */
    private String Token;
    /**
     * JSON array text of all check items, rebuilt on each edit in execute mode; it stays empty if
     * nothing was edited and is sent as-is on submit.
     */
    private String checkItemData = "";
    /**
     * Path of the processed photo in the cache. Submit and the local photo viewer do nothing
     * useful until it is set.
     */
    private String imagePath;
    /**
     * Used only around submit, while shapeLoadingDialog covers the details load.
     */
    private MyLoading loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_plan_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = MyLoading.createLoadingDialog(this);
        hospId = getIntent().getStringExtra("hospId");
        planPersonId = getIntent().getStringExtra("planPersonId");
        illnessId = getIntent().getStringExtra("illnessId");
        // Must be present: its getters are called below without a null check.
        mainBeen = (PovertyPlanListBean.MainBean) getIntent().getSerializableExtra("mainData");
        file = new File(FileUtil.getCachePath(this), "user-avatar.jpg");
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(MyApplication.getContext(), "com.tallevia.NeiQiuYiLianTi.fileProvider", file);
        }
        fragmentPovertyPlanListInfoName.setText(mainBeen.getPersonName());
        fragmentVideoUserInfoSex.setText(mainBeen.getSexName());
        fragmentPovertyPlanListInfoType.setText(mainBeen.getNationValue());
        fragmentPovertyPlanListInfoAge.setText(mainBeen.getPovertyName());
        fragmentPovertyPlanListInfoResult.setText(mainBeen.getReasonValue());
        // Town and village names are joined with no separator.
        fragmentPovertyPlanListInfoAddr.setText(mainBeen.getTownName() + mainBeen.getVillageName());
        // A switch on a String throws if "contentType" is missing; any value other than the two
        // cases leaves the screen unfilled and starts no request.
        switch (getIntent().getStringExtra("contentType")) {
            case "execute":
                // "auth" of "select" hides submit and add-photo, so execute mode becomes
                // view-only. The extra must be present or equals throws.
                if (getIntent().getStringExtra("auth").equals("select")) {
                    btnSubmitPlan.setVisibility(View.GONE);
                    tvAddPic.setVisibility(View.GONE);
                }
                planInfoType.setVisibility(View.GONE);
                tvEmptyPicadd1.setVisibility(View.VISIBLE);
                tvEmptyPicadd1.setText("请添加材料图片！！");
                initData();
                break;
            case "info":
                planExecuteType.setVisibility(View.GONE);
                initData();
                break;
        }
    }

    /**
     * Fires two independent requests whose completion order is not fixed. Submit needs both:
     * details for checkItemData and the token for the upload.
     */
    private void initData() {
        shapeLoadingDialog.show();
        Api.personalPlansInfo(hospId, planPersonId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PovertyPlanInfoActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides success from the code and message; both branches dismiss
                // the loading dialog.
                if (HttpResponseUtil.checkHttpState(PovertyPlanInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    planInfoBeen = JSON.parseObject(apiResponse.getData(), PovertyPlanInfoBean.class);
                    detailBeen.addAll(planInfoBeen.getDetail());
                    Logger.e(detailBeen.toString());
                    // The mode is read again here to choose which list to build once data has
                    // arrived.
                    switch (getIntent().getStringExtra("contentType")) {
                        case "info":
                            setData();
                            break;
                        case "execute":
                            setDataExcute();
                            break;
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(PovertyPlanInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, this);

        // Token fetch; failures are only logged, leaving Token unset.
        Api.qiniuPIC(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("error_msg", error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Only code 200 is treated as success; a JSON parse error is printed and Token
                // keeps its prior value.
                if (apiResponse.getCode() == 200) {
                    try {
                        JSONObject object = new JSONObject(apiResponse.getData());
                        Token = object.optString("token");
                        Log.e("七牛云获取token", apiResponse.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("七牛云获取token", apiResponse.getMessage());
                }
            }
        }, this);
    }

    private void setData() {
        // The visit date is shown with a fixed label prefix.
        fragmentPovertyPlanListInfoDate.setText("走访日期：" + planInfoBeen.getCreateTime());
        // With an image address, Glide loads it with a placeholder; otherwise the empty-picture
        // hint is shown instead.
        if (!TextUtils.isEmpty(planInfoBeen.getImageAddr())) {
            Glide.with(this).load(planInfoBeen.getImageAddr()).placeholder(R.mipmap.loading).into(fragmentPovertyPlanListInfoImgGrid);
        } else {
            tvEmptyPicadd.setVisibility(View.VISIBLE);
        }
        PovertyPlanListInfoRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PovertyPlanListInfoRcv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        PovertyPlanListInfoRcv.setHasFixedSize(true);
        PovertyPlanListInfoRcv.setItemAnimator(new DefaultItemAnimator());
        // Each row binds one DetailBean's item name and value from the shared detailBeen list.
        PovertyPlanListInfoRcv.setAdapter(new CommonAdapter<PovertyPlanInfoBean.DetailBean>(this, R.layout.item_poverty_plan_info, detailBeen) {
            @Override
            protected void convert(ViewHolder holder, PovertyPlanInfoBean.DetailBean detailBean, int position) {
                holder.setText(R.id.tv_plan_name, detailBean.getCheckItemName());
                holder.setText(R.id.tv_plan_value, detailBean.getCheckItemValue());
            }
        });
    }

    private void setDataExcute() {
        // The execute adapter gets the same detailBeen instance, so edits it reports land in the
        // list shown here.
        excuteAdapter = new PovertyPlanListExcuteAdapter(detailBeen, this);
        PovertyPlanListInfoRcv1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PovertyPlanListInfoRcv1.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        PovertyPlanListInfoRcv1.setHasFixedSize(true);
        PovertyPlanListInfoRcv.setItemAnimator(new DefaultItemAnimator());
        PovertyPlanListInfoRcv1.setAdapter(excuteAdapter);
        excuteAdapter.setOnPriceFillListener(new PovertyPlanListExcuteAdapter.OnPriceFillListener() {
            @Override
            public void onPriceFill(int position, String price) {
                if (position < detailBeen.size()) {
                    detailBeen.get(position).setCheckItemValue(price);
                    Logger.d("onPriceFill: " + detailBeen.toString());
                    try {
                        // Parses the list's string form as a JSON array; if that fails,
                        // checkItemData keeps its previous text.
                        JSONArray json = new JSONArray(detailBeen.toString());
                        Logger.e(json.toString());
                        checkItemData = json.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @OnClick({R.id.fragment_PovertyPlanListInfo_imgGrid1, R.id.PovertyPlanListInfo_back, R.id.fragment_PovertyPlanListInfo_imgGrid,
            R.id.tv_add_pic, R.id.btn_submit_plan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_PovertyPlanListInfo_imgGrid1:
                // Shows the freshly taken photo from its cached path, so nothing happens before a
                // photo exists.
                if (!TextUtils.isEmpty(imagePath)) {
                    AvatarScanHelper viewer = new AvatarScanHelper(this, FileUtil.getSmallBitmap(this, imagePath));
                    viewer.show();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.PovertyPlanListInfo_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.fragment_PovertyPlanListInfo_imgGrid:
                // planInfoBeen is null until the details request succeeds, so a tap here before
                // that does nothing.
                if (planInfoBeen != null && !TextUtils.isEmpty(planInfoBeen.getImageAddr())) {
                    AvatarScanHelper viewer = new AvatarScanHelper(this, planInfoBeen.getImageAddr());
                    viewer.show();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            // Opens the camera directly; no permission check is made on this path.
            case R.id.tv_add_pic:
                uploadAvatarFromPhotoRequest();
                break;
            case R.id.btn_submit_plan:
                // A photo is the only precondition for submit; check items may still be unedited.
                if (!TextUtils.isEmpty(imagePath)) {
                    Logger.d(imagePath);
                    uploadImageToQiniu(imagePath, null, Token);
                } else {
                    ToastUtils.showToast(this, "请先添加图片资源。");
                }
                break;
        }
    }

    /**
     * 拍照获取图片
     */
    private void uploadAvatarFromPhotoRequest() {
        // Full-size capture into the prepared file; the read-grant flag lets the camera app use
        // the content Uri on newer APIs.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 设置拍摄图片方向，0为不旋转
        intent.putExtra("orientation", 0);
        // With EXTRA_OUTPUT the camera writes the image to uri rather than returning only a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed captures are ignored, so any earlier photo and imagePath stay in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 拍照获取
                case REQUEST_CODE_TAKE_PHOTO:
                    // If the result carries a Uri, the file is resolved from it; otherwise the
                    // file written via EXTRA_OUTPUT is read.
                    if (null != data && null != data.getData()) {
                        uri = data.getData();
                        file = FileUtil.getFileFromMediaUri(this, uri);
                    }
                    Bitmap photoBmp = null;
                    try {
                        // The file is read in-process, so a plain file Uri is fine here at every
                        // API level.
                        photoBmp = BitmapUtil.getBitmapFormUri(this, Uri.fromFile(file));

                        // The photo is turned by the rotation read from the file, then stamped
                        // with the time before display.
                        int degree = BitmapUtil.getImageDegree(file.getAbsolutePath());
                        Bitmap newbitmap = BitmapUtil.rotateBitmapByDegree(photoBmp, degree);
                        Bitmap bitmap = BitmapUtil.addTimeFlag(newbitmap);
                        tvEmptyPicadd1.setVisibility(View.GONE);
                        fragmentPovertyPlanListInfoImgGrid1.setImageBitmap(bitmap);
                        // imagePath is set only after the whole chain succeeds; an IOException
                        // leaves the previous path.
                        File filePath = BitmapUtil.saveBitmapFile(bitmap, FileUtil.getCachePath(this));
                        imagePath = filePath.getPath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Processes whatever the current camera file is via compressAndUploadAvatar.
     */
    private void uploadAvatarFromPhoto() {
        compressAndUploadAvatar(file.getPath());
    }

    /**
     * Builds a compressed, time-stamped bitmap from the file (without rotation), shows it and
     * records its cached path in imagePath; nothing is uploaded here.
     */
    private void compressAndUploadAvatar(String fileSrc) {
        Logger.e(fileSrc);
        Bitmap bitmap = BitmapUtil.compressImage(BitmapUtil.addTimeFlag(BitmapUtil.getBitMBitmap("file:///" + fileSrc)));
        tvEmptyPicadd1.setVisibility(View.GONE);
        fragmentPovertyPlanListInfoImgGrid1.setImageBitmap(bitmap);
        File filePath = BitmapUtil.saveBitmapFile(bitmap, FileUtil.getCachePath(this));
        imagePath = filePath.getPath();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 0 is the camera permission; other codes go to the superclass.
        switch (requestCode) {
            case 0:
                // 摄像头权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    uploadAvatarFromPhotoRequest();
                } else {
                    // The first denial shows an explanatory dialog and records that it was shown;
                    // later denials only toast.
                    if (SharedPreferenceMark.getHasShowCamera()) {
                        Toast.makeText(PovertyPlanInfoActivity.this, "未获取摄像头权限",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        SharedPreferenceMark.setHasShowCamera(true);
                        new DialogPermission(PovertyPlanInfoActivity.this,
                                "关闭摄像头权限影响扫描功能");
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * A null key lets Qiniu name the object. The completion handler runs the plan submit only
     * when the upload succeeded.
     */
    private void uploadImageToQiniu(String data, String key, String token) {
        // Shown for the whole upload-and-submit chain and dismissed on each outcome path below.
        loadingDialog.show();
        // A new UploadManager is made per submit; the upload is asynchronous and the handler runs
        // on completion.
        UploadManager uploadManager = new UploadManager();
        Log.e("七牛参数", data);
        uploadManager.put(data, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info,
                                         JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置。
                        if (info.isOK()) {
                            Log.e("qiniu", "Upload Success");
                        } else {
                            Log.e("qiniu", "Upload Fail");
                        }
                        // Logs the key, response info and body for every upload outcome before the
                        // failure check.
                        Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                        if (info == null || !info.isOK() || res == null) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(PovertyPlanInfoActivity.this, "图片上传失败");
                            return;
                        }
                        // If the upload fails, nothing is submitted. On
                        // success, the returned key is joined to the image host to form the stored
                        // address.
                        String qiniuKey = res.optString("key");
                        // The address is stored in a static field of QiNiuLoader, so it outlives
                        // this screen and is overwritten on each successful upload.
                        QiNiuLoader.imageHeader = "http://images.example/" + qiniuKey;
                        Logger.e(checkItemData + "\n" + QiNiuLoader.imageHeader + "\n" + planPersonId + "\n" + illnessId + "\n" + hospId);
                        // The execution record sends hospital, person and illness ids together
                        // with the check-item JSON and the uploaded image address.
                        Api.personalPlansExecuteDetail(hospId, planPersonId, illnessId, checkItemData, QiNiuLoader.imageHeader, new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                loadingDialog.dismiss();
                                ToastUtils.showToast(PovertyPlanInfoActivity.this, error_msg);
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                // Only a confirmed success closes the screen; otherwise the
                                // message is shown and imagePath is kept, so tapping submit again
                                // re-uploads the same photo.
                                if (HttpResponseUtil.checkHttpState(PovertyPlanInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                    loadingDialog.dismiss();
                                    ToastUtils.showToast(PovertyPlanInfoActivity.this, apiResponse.getMessage());
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                } else {
                                    loadingDialog.dismiss();
                                    ToastUtils.showToast(PovertyPlanInfoActivity.this, apiResponse.getMessage());
                                }
                            }
                        }, PovertyPlanInfoActivity.this);
                    }
                }, null);
    }

}
