/*
 * Collects a person's identity data and an optional picture, then sends a doctor signing request
 * for that person to the hospital named by the "hospId" extra. The person comes either from a
 * PovertyArchivesBean passed with bundleType "archives" or from the result of the ID-card scan
 * activity. Either path makes the info layout visible, and submit treats that visibility as proof
 * that data is present. An upload token is requested on creation. If a picture was chosen, submit
 * uploads it first and sends its URL to Api.doctorSign; otherwise doctorSign gets an empty picture
 * string.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyArchivesBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertySignedPersonMessageBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo.IDCardActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.FileUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.QiNiuLoader;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.AvatarScanHelper;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扶贫医生签约页面
 */
public class PovertyDoctorSignedActivity extends BaseActivity {
    @BindView(R.id.PovertyDoctorSigned1_back)
    TextView PovertyDoctorSigned1Back;
    @BindView(R.id.poverty_card_num)
    TextView povertyCardNum;
    @BindView(R.id.poverty_card_name)
    TextView povertyCardName;
    @BindView(R.id.poverty_card_sex)
    TextView povertyCardSex;
    @BindView(R.id.poverty_card_nation)
    TextView povertyCardNation;
    @BindView(R.id.poverty_card_brith)
    TextView povertyCardBrith;
    @BindView(R.id.poverty_card_phone)
    TextView povertyCardPhone;
    @BindView(R.id.poverty_card_stuvalue)
    TextView povertyCardStuvalue;
    @BindView(R.id.poverty_card_adress)
    TextView povertyCardAdress;
    @BindView(R.id.poverty_card_one)
    TextView povertyCardOne;
    @BindView(R.id.poverty_card_two)
    TextView povertyCardTwo;
    @BindView(R.id.poverty_card_img)
    ImageView povertyCardImg;
    @BindView(R.id.poverty_card_num_click)
    RelativeLayout povertyCardNumClick;
    @BindView(R.id.layout_signed_message)
    LinearLayout layoutSignedMessage;
    @BindView(R.id.tv_addSign_pic)
    TextView tvAddSignPic;
    @BindView(R.id.tv_empty_picadd1)
    TextView tvEmptyPicadd1;
    @BindView(R.id.fragment_PovertyPlanListInfo_imgGrid1)
    SimpleDraweeView fragmentPovertyPlanListInfoImgGrid1;
    @BindView(R.id.poverty_submit)
    Button povertySubmit;
    /**
     * Filled only by the ID-card scan result; the non-archives submit path reads its person id
     * from here.
     */
    private PovertySignedPersonMessageBean bean;
    /**
     * onActivityResult uses these request codes to tell the scan result apart from the picker
     * results.
     */
    private static final int REQUEST_CODE_LOCAL = 1;
    private static final int REQUEST_CAMERA_CODE = 11;
    private static final int REQUEST_PREVIEW_CODE = 22;
    /**
     * Holds the first path of the latest picker result and stays null until a picture is picked.
     * When it is non-empty, submit uploads the picture first and a tap on the thumbnail opens a
     * preview.
     */
    private String imagePath;
    private PovertyArchivesBean archivesBean;
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_doctor_signed2);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The info layout starts hidden; it is shown either by the archives branch below or later
        // by initData.
        layoutSignedMessage.setVisibility(View.GONE);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        tvEmptyPicadd1.setVisibility(View.VISIBLE);

        // bundleType must be present; only the value "archives" prefills the form from a passed
        // record.
        if (getIntent().getStringExtra("bundleType").equals("archives")) {
            //逻辑，如果是从扶贫建档详情页面进入
            layoutSignedMessage.setVisibility(View.VISIBLE);
            archivesBean = (PovertyArchivesBean) getIntent().getSerializableExtra("bean");//扶贫建档详情人的信息

            povertyCardNum.setText(archivesBean.getProveNum());
            povertyCardName.setText(archivesBean.getPersonName());//姓名
            povertyCardSex.setText(archivesBean.getPersonSex());//性别
            povertyCardNation.setText(archivesBean.getNationValue());//民族
            povertyCardBrith.setText(archivesBean.getPersonBirthday());//出生年月

            povertyCardPhone.setText(archivesBean.getPersonPhone());
            povertyCardStuvalue.setText(archivesBean.getCultureValue());//文化程度
            povertyCardAdress.setText(archivesBean.getPersonAddr());//家庭住址
            povertyCardOne.setText(archivesBean.getIllnesslOnename());
            povertyCardTwo.setText(archivesBean.getIllnesslSecondname());
        }
        //请求七牛图片token
        Api.qiniuPIC(new JsonResponseHandler() {

            @Override
            public void onFailure(int code, String s) {
                Log.e("error_msg", s);
            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                if (apiResponse.getCode() == 200) {
                    try {
                        JSONObject jsonObject = new JSONObject(apiResponse.getData());
                        // optString yields an empty string when the response data has no "token"
                        // key.
                        Token = jsonObject.optString("token");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("七牛云获取token", apiResponse.getMessage());
                }
            }
        }, this);
    }

    private String Token;

    @OnClick({R.id.PovertyDoctorSigned1_back, R.id.poverty_card_num_click, R.id.tv_addSign_pic, R.id.fragment_PovertyPlanListInfo_imgGrid1, R.id.poverty_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.PovertyDoctorSigned1_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.poverty_card_num_click:
                //扫描身份证获取用户信息
                Intent intent = new Intent();
                intent.setClass(this, IDCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("putType", "poverty");
                bundle.putString("hospId", getIntent().getStringExtra("hospId"));
                intent.putExtras(bundle);
                // The scan screen sends its result back as a PovertySignedPersonMessageBean, which
                // onActivityResult handles under REQUEST_CODE_LOCAL.
                startActivityForResult(intent, REQUEST_CODE_LOCAL);
                break;
            case R.id.tv_addSign_pic:
                PhotoPickerIntent intent3 = new PhotoPickerIntent(this);
                // Single selection means the result list holds one path, which is why loadAdpater
                // reads only index 0.
                intent3.setSelectModel(SelectModel.SINGLE);
                intent3.setShowCarema(true); // 是否显示拍照
                startActivityForResult(intent3, REQUEST_CAMERA_CODE);
                break;
            case R.id.fragment_PovertyPlanListInfo_imgGrid1:
                // Before any picture is picked, a tap on the thumbnail does nothing.
                if (!TextUtils.isEmpty(imagePath)) {
                    AvatarScanHelper helper = new AvatarScanHelper(this, FileUtil.getSmallBitmap(this, imagePath));
                    helper.show();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.poverty_submit:
                // Both branches run the same checks; the only difference is where the person id
                // comes from: archivesBean for "archives", bean after a scan.
                if (getIntent().getStringExtra("bundleType").equals("archives")) {
                    //如果是扶贫建档详情界面进入
                    if (layoutSignedMessage.getVisibility() == View.GONE) {
                        ToastUtils.showToast(this, "请先获取用户信息！！！");
                    } else {
                        if (!TextUtils.isEmpty(imagePath)) {
                            // The upload key is passed as null, and the stored key is read back
                            // from the upload response afterwards.
                            uploadImageToQiniu(imagePath, null, Token, archivesBean.getPersonId());
                        } else {
                            submit(archivesBean.getPersonId());
                        }
                    }
                } else {
                    if (layoutSignedMessage.getVisibility() == View.GONE) {
                        ToastUtils.showToast(this, "请先获取用户信息！！！");
                    } else {
                        if (!TextUtils.isEmpty(imagePath)) {
                            uploadImageToQiniu(imagePath, null, Token, bean.getPersonId());
                        } else {
                            submit(bean.getPersonId());
                        }
                    }
                }

                break;
        }
    }

    private void submit(String id) {
        shapeLoadingDialog.show();
        // An empty string is sent in place of a picture URL when no image was chosen.
        Api.doctorSign(getIntent().getStringExtra("hospId"), id, "", new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (response.getCode() == 200) {
                    // The loading dialog is dismissed in every outcome. On success the activity
                    // closes with the same slide animation as the back button.
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    ToastUtils.showToast(PovertyDoctorSignedActivity.this, response.getMessage());
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(PovertyDoctorSignedActivity.this, response.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PovertyDoctorSignedActivity.this, error_msg);
            }
        }, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is checked first. Any other request code is handled only when the result
        // is RESULT_OK.
        if (requestCode == REQUEST_CODE_LOCAL && resultCode == RESULT_OK) {
            //用户个人信息
            bean = (PovertySignedPersonMessageBean) data.getExtras().getSerializable("PovertySignedPersonMessageBean");
            initData();
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    loadAdpater(data.getStringArrayListExtra("select_result"));
                    break;
                case REQUEST_PREVIEW_CODE:
                    loadAdpater(data.getStringArrayListExtra("preview_result"));
                    break;
            }
        }
    }

    private void initData() {
        // Showing the layout is what lets the submit checks pass on the scan path.
        layoutSignedMessage.setVisibility(View.VISIBLE);
        povertyCardNum.setText(bean.getProveNum());
        povertyCardName.setText(bean.getPersonName());//姓名
        povertyCardSex.setText(bean.getSexName());//性别
        povertyCardNation.setText(bean.getNationValue());//民族
        povertyCardBrith.setText(bean.getPersonBirthday());//出生年月

        povertyCardPhone.setText(bean.getPersonPhone());
        povertyCardStuvalue.setText(bean.getCultureValue());//文化程度
        povertyCardAdress.setText(bean.getPersonAddr());//家庭住址
        povertyCardOne.setText(bean.getIllnesslOnename());
        povertyCardTwo.setText(bean.getIllnesslSecondname());
    }

    private void loadAdpater(ArrayList<String> paths) {
        tvEmptyPicadd1.setVisibility(View.GONE);
        // Only the first path is kept; a later pick overwrites the earlier one.
        imagePath = paths.get(0);
        // The placeholder avatar is shown until Glide finishes loading the picked file into the
        // thumbnail.
        Glide.with(this).load(paths.get(0)).crossFade().centerCrop().placeholder(R.drawable.ic_avatar).into(fragmentPovertyPlanListInfoImgGrid1);
    }

    /**
     * 七牛上传图片
     */
    private void uploadImageToQiniu(String path, String key, String token, final String id) {
        // The dialog stays up through the upload and the signing call; the failure branch
        // dismisses it, and both signing handlers dismiss it too.
        shapeLoadingDialog.show();
        // A new UploadManager is created for each upload; none is shared between submits.
        UploadManager uploadManager = new UploadManager();
        Log.e("七牛参数", path);
        // Signing runs in this callback only when the upload succeeded; the image URL is
        // built from whatever key the response returned.
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {//图片上传成功
                    Log.e("qiniu", "Upload Success");
                } else {
                    Log.e("qiniu", "Upload Fail");
                    Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(PovertyDoctorSignedActivity.this, "图片上传失败");
                    return;
                }
                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                // Only reached after a successful upload, so res carries the stored key.
                String qiniuKey = res.optString("key");
                // The picture URL is a fixed prefix followed by the returned key, so a key "k1"
                // gives the prefix followed by "k1". It is stored in the static
                // QiNiuLoader.imageHeader, which replaces any earlier value.
                QiNiuLoader.imageHeader = "http://images.example/" + qiniuKey;
                Logger.e(QiNiuLoader.imageHeader);
                // This handles the response the same way submit does, but sends the uploaded
                // picture URL in place of the empty string.
                Api.doctorSign(PovertyDoctorSignedActivity.this.getIntent().getStringExtra("hospId"), id, QiNiuLoader.imageHeader, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (response.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            Logger.json(response.getData());
                            ToastUtils.showToast(PovertyDoctorSignedActivity.this, response.getMessage());
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PovertyDoctorSignedActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(PovertyDoctorSignedActivity.this, error_msg);
                    }
                }, PovertyDoctorSignedActivity.this);
            }
        }, null);
    }
}
