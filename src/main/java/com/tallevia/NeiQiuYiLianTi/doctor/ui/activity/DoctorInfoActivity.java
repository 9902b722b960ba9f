/*
 * Shows the signed-in doctor's profile, fetched anew from the server on every resume, and lets the
 * doctor change sex here and change the avatar with a camera or gallery picture. initData sends
 * two independent requests: one for the profile, which fills the views and the docName, docSpecial
 * and docProfile fields, and one for a Qiniu upload token kept in Token. A picture goes through
 * onActivityResult to uploadAvatar, which shrinks it, uploads it with that token, saves the
 * resulting URL and reloads. The name, speciality and profile editors start with the current
 * values, and the reload on resume shows their changes.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo.ExpertiseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo.PersonNameActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo.ProfileActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.FileUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.PermissionUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.ActionSheetDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.MyLoading;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.io.File;

import org.json.JSONException;

/**
 * The signed-in doctor's profile. Name, speciality and profile are edited on their own screens;
 * sex is picked here; the avatar is taken or picked, uploaded to Qiniu and its URL saved.
 */
public class DoctorInfoActivity extends BaseActivity {

    @BindView(R.id.activity_doctor_info_back)
    TextView activityDoctorInfoBack;
    @BindView(R.id.activity_doctor_info_headIco_layout)
    LinearLayout activityDoctorInfoHeadIcoLayout;
    @BindView(R.id.activity_doctor_info_name)
    TextView activityDoctorInfoName;
    @BindView(R.id.activity_doctor_info_sex)
    TextView activityDoctorInfoSex;
    @BindView(R.id.activity_doctor_info_phone)
    TextView activityDoctorInfoPhone;
    @BindView(R.id.activity_doctor_info_birthday)
    TextView activityDoctorInfoBirthday;
    @BindView(R.id.activity_doctor_info_hospital)
    TextView activityDoctorInfoHospital;
    @BindView(R.id.activity_doctor_info_professional_title)
    TextView activityDoctorInfoProfessionalTitle;
    @BindView(R.id.activity_doctor_info_special)
    TextView activityDoctorInfoSpecial;
    @BindView(R.id.activity_doctor_info_profile)
    TextView activityDoctorInfoProfile;
    @BindView(R.id.doctor_info_space)
    LinearLayout doctorInfoSpace;
    @BindView(R.id.doctor_info_message)
    LinearLayout doctorInfoMessage;
    @BindView(R.id.rl_doc_name_reset)
    RelativeLayout rlDocNameReset;
    @BindView(R.id.rl_doc_sex_reset)
    RelativeLayout rlDocSexReset;
    @BindView(R.id.activity_doctor_info_headIco)
    SimpleDraweeView activityDoctorInfoHeadIco;

    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick; any
     * other code is ignored there.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM = 2;

    /**
     * Covers the profile load and the sex change.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Covers the whole avatar chain, from the upload to saving the URL.
     */
    private MyLoading loadingDialog;
    /**
     * Upload token set asynchronously by initData. It is null until that request succeeds and is
     * replaced on each resume; uploadAvatar uses whatever value it holds at that moment.
     */
    private String Token;
    /**
     * Fixed camera output file, so each capture overwrites the previous one.
     */
    private File file;
    /**
     * The URI for file that is given to the camera; chosen once in onCreate by API level.
     */
    private Uri uri;
    /**
     * Latest server values, passed to the editor screens so they open with the current text; null
     * before the first successful load.
     */
    private String docName, docSpecial, docProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_info);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = MyLoading.createLoadingDialog(this);
        // The camera writes into this file; on API 24+ it is handed over through the FileProvider.
        file = new File(FileUtil.getCachePath(this), "doctor-avatar.jpg");
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            // The authority must match the provider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(MyApplication.getContext(), "com.tallevia.NeiQiuYiLianTi" +
                    ".fileProvider", file);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after the name, speciality and profile editors come back.
        initData();
    }

    /**
     * Both requests run in parallel, and their callbacks may arrive in either order; neither
     * depends on the other.
     */
    private void initData() {
        shapeLoadingDialog.show();
        // The doctor's id comes from the stored login.
        Api.doctorInfo(LoginManagers.getInstance().getUserId(this), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(DoctorInfoActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                shapeLoadingDialog.dismiss();
                // checkHttpState receives the code as text along with the message; only a true
                // result fills the views, and otherwise the message is shown.
                if (HttpResponseUtil.checkHttpState(DoctorInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    // Expects data to be a JSON object; a missing key reads as null, and
                    // setText(null) shows empty text.
                    JSONObject info = JSON.parseObject(apiResponse.getData());
                    docName = info.getString("docName");
                    docSpecial = info.getString("docSpecial");
                    docProfile = info.getString("docProfile");
                    // With no docPic the view keeps its current image; the placeholder shows only
                    // while Glide loads a given URL.
                    if (!TextUtils.isEmpty(info.getString("docPic"))) {
                        Glide.with(DoctorInfoActivity.this).load(info.getString("docPic")).placeholder(R.mipmap.header).into(activityDoctorInfoHeadIco);
                    }
                    activityDoctorInfoName.setText(docName);
                    // The server sends sex as a code, which sexName maps to display text.
                    activityDoctorInfoSex.setText(sexName(info.getString("sex")));
                    activityDoctorInfoPhone.setText(info.getString("docPhone"));
                    activityDoctorInfoBirthday.setText(info.getString("birthday"));
                    activityDoctorInfoHospital.setText(info.getString("hospName"));
                    activityDoctorInfoProfessionalTitle.setText(info.getString("professName"));
                    activityDoctorInfoSpecial.setText(docSpecial);
                    activityDoctorInfoProfile.setText(docProfile);
                } else {
                    ToastUtils.showToast(DoctorInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
        // Upload token for the avatar.
        Api.qiniuPIC(new JsonResponseHandler() {
            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                // Only code 200 counts here, unlike the profile call, which goes through
                // checkHttpState.
                if (apiResponse.getCode() == 200) {
                    try {
                        // optString yields an empty string, not null, when the token key is
                        // absent.
                        Token = new org.json.JSONObject(apiResponse.getData()).optString("token");
                    } catch (JSONException e) {
                        // On malformed data, Token keeps its earlier value.
                        e.printStackTrace();
                    }
                } else {
                    Log.e("七牛云获取token", apiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                Log.e("error_msg", s);
            }
        }, this);
    }

    /**
     * 1 男, 2 女, 9 未说明, 0 未知.
     */
    private String sexName(String sex) {
        // null gives empty text, and an unlisted code is shown as it is; for example "3" displays
        // as 3.
        if (sex == null) {
            return "";
        }
        switch (sex) {
            case "1":
                return "男";
            case "2":
                return "女";
            case "9":
                return "未说明";
            case "0":
                return "未知";
            default:
                return sex;
        }
    }

    /**
     * One handler for six views, chosen by view id; ButterKnife binds it after setContentView.
     */
    @OnClick({R.id.activity_doctor_info_back, R.id.activity_doctor_info_headIco_layout, R.id.doctor_info_space,
            R.id.doctor_info_message, R.id.rl_doc_name_reset, R.id.rl_doc_sex_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_doctor_info_back:
                finish();
                // Called after finish() to replace the default exit animation with a slide to the
                // right.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.activity_doctor_info_headIco_layout:
                new ActionSheetDialog(this)
                        .builder()
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.BULE,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // When the permission is missing, nothing opens here; the
                                        // camera starts from onRequestPermissionsResult once the
                                        // permission is granted.
                                        if (PermissionUtil.hasCameraPermission(DoctorInfoActivity.this)) {
                                            takePhoto();
                                        }
                                    }
                                }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.BULE,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // ACTION_PICK with an image type lets any gallery app answer; the
                                // chosen content URI arrives in onActivityResult.
                                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                                photoPickerIntent.setType("image/*");
                                startActivityForResult(photoPickerIntent, REQUEST_CODE_ALBUM);
                            }
                        }).show();
                break;
            case R.id.rl_doc_name_reset:
                Intent name = new Intent(this, PersonNameActivity.class);
                // docName is null until the profile has loaded.
                name.putExtra("name", docName);
                // Any type other than "user" saves the name through resetDoctorName.
                name.putExtra("personType", "doctor");
                startActivity(name);
                break;
            case R.id.rl_doc_sex_reset:
                showSexDialog();
                break;
            case R.id.doctor_info_space:
                Intent exprise = new Intent(this, ExpertiseActivity.class);
                // The extra keys exprise and profile must match what the editor screens read.
                exprise.putExtra("exprise", docSpecial);
                startActivity(exprise);
                break;
            case R.id.doctor_info_message:
                Intent profile = new Intent(this, ProfileActivity.class);
                profile.putExtra("profile", docProfile);
                startActivity(profile);
                break;
        }
    }

    /**
     * Offers only 男 and 女, so codes 9 and 0 can be shown by sexName but not chosen here.
     */
    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        final String[] sex = {"男", "女"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            // Index 0 sends "1" (男), index 1 sends "2" (女).
            public void onClick(DialogInterface dialog, final int which) {
                shapeLoadingDialog.show();
                Api.resetDoctorSex(String.valueOf(which + 1), new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int i, ApiResponse apiResponse) {
                        shapeLoadingDialog.dismiss();
                        if (apiResponse.getCode() == 200) {
                            // Updates the label locally on success instead of reloading the
                            // profile; which is final so that this callback can read it.
                            activityDoctorInfoSex.setText(sex[which]);
                        } else {
                            ToastUtils.showToast(DoctorInfoActivity.this, apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(DoctorInfoActivity.this, s);
                    }
                }, DoctorInfoActivity.this);
            }
        });
        builder.show();
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera app write to the FileProvider URI on API 24 and later.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With EXTRA_OUTPUT the picture goes to file and the returned Intent may carry no data, so
        // onActivityResult reads file instead.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera permission asked by PermissionUtil.
        if (requestCode == PermissionUtil.REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        } else {
            // A denial, or any other request code, goes to the base handler, and no photo is
            // taken.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick stops here, so the file from an earlier capture is not
        // uploaded again.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // The capture result is read from the shared file, not from data.
            uploadAvatar(file.getPath());
        } else if (requestCode == REQUEST_CODE_ALBUM && data != null && data.getData() != null) {
            // Turns the gallery URI into a readable file; a null result leads to the toast below.
            File picked = FileUtil.getFileFromMediaUri(this, data.getData());
            if (picked != null) {
                uploadAvatar(picked.getPath());
            } else {
                ToastUtils.showToast(this, "没有得到相册图片");
            }
        }
    }

    /**
     * Uploads a reduced copy of the picture to Qiniu, then saves its URL as the doctor's picture.
     */
    private void uploadAvatar(String path) {
        File small = FileUtil.getSmallBitmap(this, path);
        // Shown before the upload and dismissed on every ending: upload failure, save success or
        // save failure.
        loadingDialog.show();
        // Files above the 1 MB put threshold (1048576 bytes) are uploaded in 512 KB chunks (524288
        // bytes), and smaller ones in a single request. The connect timeout is 10 seconds and the
        // response timeout 60, over HTTPS to a fixed zone.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60)
                .zone(FixedZone.zone1)
                .build();
        // A null key lets the server name the object and return that key in res, and Token must
        // already hold the token from initData. The final null means no upload options.
        new UploadManager(config).put(small.getPath(), null, Token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, org.json.JSONObject res) {
                // A failed upload or a missing response body ends the chain here.
                if (!info.isOK() || res == null) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(DoctorInfoActivity.this, "头像上传失败");
                    return;
                }
                // The saved URL is the fixed bucket prefix followed by the returned key; an absent
                // key gives an empty suffix.
                String docPic = "http://avatar-bucket.example/" + res.optString("key");
                Api.resetDoctorHeader(docPic, new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int i, ApiResponse apiResponse) {
                        loadingDialog.dismiss();
                        if (apiResponse.getCode() == 200) {
                            // Reloads the whole profile so that the new avatar appears through
                            // Glide.
                            initData();
                        } else {
                            ToastUtils.showToast(DoctorInfoActivity.this, apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(DoctorInfoActivity.this, s);
                    }
                }, DoctorInfoActivity.this);
            }
        }, null);
    }
}
