/*
 * Shows the signed-in user's profile and lets each field be edited in place. initData fetches the
 * profile, caches it in ACache under "BeanUserInfo" and fills the rows; it also fetches an upload
 * token into Token. Each row click opens a picker that updates its label at once and then sends
 * just that field to the matching Api.resetPerson* call. The avatar path chains activity results:
 * camera or album, then system crop into the shared file, then upload with Token, then
 * resetPersonHeader, then a fresh profile fetch. The file and uri set up in initView are shared by
 * capture, crop and upload, so initView must run before any of them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo.IDCardActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo.PersonNameActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CropUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.DialogPermission;
import com.tallevia.NeiQiuYiLianTi.patient.utils.FileUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.PermissionUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.SharedPreferenceMark;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.ActionSheetDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.MyLoading;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener serves every clickable row, and onClick dispatches on the view id, so a new row
 * needs both a registration in initClick and a case there.
 */
public class PersonMSGActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Clickable rows, each registered in initClick; the phone row only shows a notice.
     */
    private RelativeLayout rl_personmsg_name, rl_personmsg_sex, rl_personmsg_brisday,
            rl_personmsg_tall, rl_personmsg_heacvey, rl_personmsg_bload, rl_personmsg_smoke, rl_personmsg_phone,
            rl_personmsg_header, rl_personmsg_idcard;
    /**
     * Labels that initData fills from the server and that the edit dialogs overwrite right away,
     * before their request returns.
     */
    private TextView tv_person_name, tv_person_sex, tv_person_brisday, tv_person_phone,
            tv_person_tall, tv_person_heacvey, tv_person_bload, tv_person_smoke, tv_person_idcard;
    private SimpleDraweeView mSimpleDraweeView;
    /**
     * Last birthday picked, as yyyy-MM-dd; the same string goes to the server and, on a 200 reply,
     * into LoginManagers.
     */
    private String brithday;
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;  //调用照相机的返回码
    private static final int REQUEST_CODE_ALBUM = 2;   //从相册中选择的返回码
    private static final int REQUEST_CODE_CROUP_PHOTO = 3;  //裁剪图片的返回码
    /**
     * Token is null until the qiniuPIC callback stores it and is passed to the upload as is;
     * imageHeader holds the avatar address built after a successful upload.
     */
    private String Token, imageHeader;
    /**
     * Avatar target uri from initView, a file uri below API 24 and a FileProvider uri otherwise;
     * the camera writes into it and the crop reads from it after capture.
     */
    private Uri uri;
    /**
     * Last date chosen in the birthday picker, with the month kept 0-based as DatePicker gives it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    static final int DATE_DIALOG_ID = 0;
    /**
     * Single cache file reused for every avatar: the camera writes it, the crop overwrites it, and
     * the upload reads it.
     */
    private File file;
    private ACache mACache;
    /**
     * Profile parsed from the latest successful fetch; replaced on every refresh.
     */
    private LoginBean personBean;
    /**
     * Read in onCreate from the "PersonInfoBean" key, which differs from the "BeanUserInfo" key
     * that initData writes.
     */
    private LoginBean personBean1;
    /**
     * Copies of the fetched name and ID number, passed as extras to the edit screens.
     */
    private String name;
    private String idcard;
    /**
     * Captured once in onCreate; its date is where the birthday picker opens.
     */
    private Calendar calendar;
    /**
     * Used for profile loads and field edits; loadingDialog below is used only while an avatar
     * uploads.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    private LinearLayout ll_person_back;
    private MyLoading loadingDialog;
    /**
     * Injected by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.tv_person_userType)
    TextView tvPersonUserType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind needs the layout set first, initClick needs the views
        // initView finds, and initData needs the dialog initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_msg);
        ButterKnife.bind(this);
        calendar = Calendar.getInstance();
        mACache = ACache.get(this);
        personBean1 = (LoginBean) mACache.getAsObject("PersonInfoBean"); //获取本地缓存数据
        initView();
        initClick();
        initData();
    }

    private void initView() {
        tv_person_name = (TextView) findViewById(R.id.tv_person_name);
        tv_person_sex = (TextView) findViewById(R.id.tv_person_sex);
        tv_person_brisday = (TextView) findViewById(R.id.tv_person_brisday);
        tv_person_idcard = (TextView) findViewById(R.id.tv_person_idcard);
        tv_person_phone = (TextView) findViewById(R.id.tv_person_phone);
        tv_person_tall = (TextView) findViewById(R.id.tv_person_tall);
        tv_person_heacvey = (TextView) findViewById(R.id.tv_person_heacvey);
        tv_person_bload = (TextView) findViewById(R.id.tv_person_bload);
        tv_person_smoke = (TextView) findViewById(R.id.tv_person_smoke);
        mSimpleDraweeView = (SimpleDraweeView) findViewById(R.id.user_avatar);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = MyLoading.createLoadingDialog(this);
        rl_personmsg_header = (RelativeLayout) findViewById(R.id.rl_personmsg_header);
        rl_personmsg_name = (RelativeLayout) findViewById(R.id.rl_personmsg_name);
        rl_personmsg_idcard = (RelativeLayout) findViewById(R.id.rl_personmsg_idcard);
        rl_personmsg_sex = (RelativeLayout) findViewById(R.id.rl_personmsg_sex);
        rl_personmsg_brisday = (RelativeLayout) findViewById(R.id.rl_personmsg_brisday);
        rl_personmsg_phone = (RelativeLayout) findViewById(R.id.rl_personmsg_phone);
        rl_personmsg_tall = (RelativeLayout) findViewById(R.id.rl_personmsg_tall);
        rl_personmsg_heacvey = (RelativeLayout) findViewById(R.id.rl_personmsg_heacvey);
        rl_personmsg_bload = (RelativeLayout) findViewById(R.id.rl_personmsg_bload);
        rl_personmsg_smoke = (RelativeLayout) findViewById(R.id.rl_personmsg_smoke);
        ll_person_back = (LinearLayout) findViewById(R.id.ll_person_back);

        // The same name in the cache directory each time, so each new avatar overwrites the last
        // one.
        file = new File(FileUtil.getCachePath(this), "user-avatar.jpg");
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            // This authority string must match a FileProvider declaration or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(MyApplication.getContext(), "com.tallevia.NeiQiuYiLianTi" +
                    ".fileProvider", file);
        }
    }

    private void initClick() {
        rl_personmsg_header.setOnClickListener(this);
        rl_personmsg_name.setOnClickListener(this);
        rl_personmsg_sex.setOnClickListener(this);
        rl_personmsg_brisday.setOnClickListener(this);
        rl_personmsg_phone.setOnClickListener(this);
        rl_personmsg_tall.setOnClickListener(this);
        rl_personmsg_heacvey.setOnClickListener(this);
        rl_personmsg_bload.setOnClickListener(this);
        rl_personmsg_smoke.setOnClickListener(this);
        ll_person_back.setOnClickListener(this);
        rl_personmsg_idcard.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after PersonNameActivity or
        // IDCardActivity closes, so edits made there show up here.
        initData();
    }

    private void initData() {
        //请求个人信息接口
        shapeLoadingDialog.show();
        Api.personMSG(new JsonResponseHandler() {
            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                // checkHttpState decides from the reply code and message whether the call
                // succeeded; on false the else branch shows the message.
                if (HttpResponseUtil.checkHttpState(PersonMSGActivity.this, String.valueOf(apiResponse.getCode()),
                        apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    personBean = JSON.parseObject(apiResponse.getData(), LoginBean.class); //data解析
                    // The old entry is removed before the put, so the cache always holds the
                    // latest profile.
                    mACache.remove("BeanUserInfo"); //先移除，后存储
                    mACache.put("BeanUserInfo", personBean); //将User用户信息存入ACache中
                    //将用户名存入本地，方便取值
                    LoginManagers.getInstance().setString(PersonMSGActivity.this, "name", personBean.getUserName());
                    Logger.json(apiResponse.getData());
                    // Each field only overwrites its label when non-empty, so an empty server
                    // value leaves the previous or layout text showing.
                    if (!TextUtils.isEmpty(personBean.getUserPic())) {
                        // Glide shows the header placeholder until the image at the profile's
                        // address loads into the Fresco view.
                        Glide.with(PersonMSGActivity.this).load("" + personBean.getUserPic()).placeholder(R.mipmap.header).into(mSimpleDraweeView);
                    }
                    if (!TextUtils.isEmpty(personBean.getUserName())) {
                        tv_person_name.setText(personBean.getUserName());
                    }
                    if (!TextUtils.isEmpty(personBean.getBirthday())) {
                        tv_person_brisday.setText(personBean.getBirthday());
                    }
                    if (!TextUtils.isEmpty(personBean.getIdNum())) {
                        tv_person_idcard.setText(personBean.getIdNum());
                    }
                    if (!TextUtils.isEmpty(personBean.getUserPhone())) {
                        tv_person_phone.setText(personBean.getUserPhone());
                    }
                    if (!TextUtils.isEmpty(personBean.getHeight())) {
                        // The unit is added only for display, so a stored "170" shows as "170 cm".
                        tv_person_tall.setText(personBean.getHeight() + " cm");
                    }
                    if (!TextUtils.isEmpty(personBean.getWeight())) {
                        tv_person_heacvey.setText(personBean.getWeight() + " kg");
                    }
                    if (!TextUtils.isEmpty(personBean.getUserTypeName())) {
                        tvPersonUserType.setText(personBean.getUserTypeName());
                    }
                    // Stored even when empty, so the edit screens get whatever the server sent.
                    name = personBean.getUserName();
                    idcard = personBean.getIdNum();
                    // A code not listed leaves the label unchanged; showSexDialog sends "1" and
                    // "2", the codes matched here.
                    switch (personBean.getSex()) {   //性别 1:男 2:女 0:未知 9:未说明
                        case "1":
                            tv_person_sex.setText("男");
                            break;
                        case "2":
                            tv_person_sex.setText("女");
                            break;
                        case "9":
                            tv_person_sex.setText("未说明");
                            break;
                        case "0":
                            tv_person_sex.setText("未知");
                            break;
                    }
                    // showBloodDialog sends its list index as the code, so its six entries line up
                    // with codes 0 to 5 here.
                    switch (personBean.getBlood()) {   //血型 0:未知血型 1:A 型 2:B 型 3:AB 型 4:O 型  5:其他血型 9:未定血型
                        case "0":
                            tv_person_bload.setText("未知血型");
                            break;
                        case "1":
                            tv_person_bload.setText("A型");
                            break;
                        case "2":
                            tv_person_bload.setText("B型");
                            break;
                        case "3":
                            tv_person_bload.setText("AB型");
                            break;
                        case "4":
                            tv_person_bload.setText("O型");
                            break;
                        case "5":
                            tv_person_bload.setText("其他血型");
                            break;
                        case "9":
                            tv_person_bload.setText("未定血型");
                            break;
                    }
                    // showSmokeDialog sends index 0 for "无" and 1 for "有", matching these two
                    // codes.
                    switch (personBean.getSmoking()) {   //是否吸烟 1:有 0:无
                        case "0":
                            tv_person_smoke.setText("无");
                            break;
                        case "1":
                            tv_person_smoke.setText("有");
                            break;
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                    Log.e("获取用户信息", apiResponse.getMessage());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PersonMSGActivity.this, s);
            }
        }, this);
        //请求七牛接口，获取token值，用于上传头像
        Api.qiniuPIC(new JsonResponseHandler() {
            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                if (apiResponse.getCode() == 200) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(apiResponse.getData());
                        // optString gives an empty string when the reply has no "token" field.
                        Token = jsonObject.optString("token");
                        Log.e("七牛云获取token", apiResponse.getMessage());
                    } catch (JSONException e) {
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_person_back:
                finish();
                // Called after finish so that the closing screen uses these slide animations.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_personmsg_header: //修改头像
                // Both sheet items end in startActivityForResult, and their results come back
                // through onActivityResult.
                new ActionSheetDialog(this)
                        .builder()
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.BULE,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int witch) {
                                        // When the check fails nothing starts here; capture can
                                        // still start from onRequestPermissionsResult once a
                                        // REQUEST_CAMERA grant arrives.
                                        if (PermissionUtil.hasCameraPermission(PersonMSGActivity.this)) {
                                            uploadAvatarFromPhotoRequest();
                                        }
                                    }
                                }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.BULE,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int witch) {
                                uploadAvatarFromAlbumRequest();
                            }
                        }).show();

                break;
            case R.id.rl_personmsg_name: //修改姓名
                Intent name = new Intent(PersonMSGActivity.this, PersonNameActivity.class);
                // The name comes from the last fetch; the change made on that screen shows up
                // through the onResume refetch.
                name.putExtra("name", this.name);
                name.putExtra("personType", "user");
                Log.e("NAME", String.valueOf(this.name));
                startActivity(name);
                break;
            case R.id.rl_personmsg_sex: //修改性别
                showSexDialog();
                break;
            case R.id.rl_personmsg_brisday: //修改生日
                showBrithdayDialog();
                break;
            case R.id.rl_personmsg_idcard: //修改身份证号
                Intent idcard = new Intent(PersonMSGActivity.this, IDCardActivity.class);
                // "putType" tells IDCardActivity which caller opened it; the result also returns
                // through the onResume refetch.
                idcard.putExtra("idcard", this.idcard);
                idcard.putExtra("putType", "perMessage");
                startActivity(idcard);
                break;
            case R.id.rl_personmsg_phone: //修改手机号
                ToastUtils.showToast(PersonMSGActivity.this, "暂不支持更换手机号...");
                break;
            case R.id.rl_personmsg_tall: //修改身高
                showTallDialog();
                break;
            case R.id.rl_personmsg_heacvey: //修改体重
                showWeightDialog();
                break;
            case R.id.rl_personmsg_bload: //修改血型
                showBloodDialog();
                break;
            case R.id.rl_personmsg_smoke: //是否吸烟
                showSmokeDialog();
                break;
        }
    }

    private void showSexDialog() {
        // Item 0 is sent as "1" and item 1 as "2", the codes initData maps back to these labels.
        // The label changes before the request, and a failure does not change it back until the
        // next refetch.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        final String[] sex = {"男", "女"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, final int which) {
                tv_person_sex.setText(sex[which]);
                Log.e("Tag", String.valueOf(which + 1));
                Api.resetPersonSex(String.valueOf(which + 1), new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int i, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            Log.e("修改性别", apiResponse.getMessage());
                        } else {
                            Log.e("修改性别", apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        // Dismisses shapeLoadingDialog, though this dialog never shows it.
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(PersonMSGActivity.this, s);
                    }
                }, PersonMSGActivity.this);
            }
        });
        builder.show();
    }

    /**
     * 调用照相机拍摄头像
     */
    private void uploadAvatarFromPhotoRequest() {
        // With EXTRA_OUTPUT set, the camera saves the full image into uri, the shared file; the
        // read-grant flag gives the camera app access to a content uri on API 24 and up.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("orientation", 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result Intent is not read for this code; onActivityResult crops straight from uri.
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * 从相册中选择图片
     */
    private void uploadAvatarFromAlbumRequest() {
        // Any app that handles ACTION_PICK for images can answer; its result carries a content uri
        // in data.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled camera, picker or crop changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_ALBUM && data != null) {
                Uri newUri;
                if (Build.VERSION.SDK_INT < 24) {
                    newUri = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
                } else {
                    // On API 24 and up the picked content uri goes to the crop as it is; the path
                    // query below only feeds the log.
                    newUri = data.getData();

                    //Android 7.0及以上通过ContentResolver查询图片路径
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // The path is only logged, so a null cursor, empty result or missing column is skipped.
                    Cursor cursor = getContentResolver().query(newUri, filePathColumn, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            if (columnIndex >= 0) {
                                String picturePath = cursor.getString(columnIndex);

                                Log.d("PICTUREPATH", String.valueOf(picturePath));
                            }
                        }
                        cursor.close();
                    }
                }
                // A null uri stops the chain here with a toast instead of opening the crop.
                if (newUri != null) {
                    startPhotoZoom(newUri);
                } else {
                    Toast.makeText(this, "没有得到相册图片", Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {

                // The photo already sits in file, so the crop starts from the same uri the camera
                // wrote to.
                startPhotoZoom(uri);
            } else if (requestCode == REQUEST_CODE_CROUP_PHOTO) {
                // The crop wrote its output into file, so the upload reads from there.
                uploadAvatarFromPhoto();
            }
        }
    }

    /**
     * 裁剪完成后上传图片
     */
    private void uploadAvatarFromPhoto() {
        // Always the shared file's path, which the crop has just overwritten.
        compressAndUploadAvatar(file.getPath());
    }

    private void compressAndUploadAvatar(String fileSrc) {
        // The upload sends fileSrc itself; the smaller file from getSmallBitmap is used only for
        // the local preview below.
        File cover = FileUtil.getSmallBitmap(this, fileSrc);
        // The upload runs asynchronously, so the preview below appears before it finishes. A null
        // key leaves the object name to the server, and the name is then read back from res.
        uploadImageToQiniu(fileSrc, null, Token);
        GenericDraweeHierarchyBuilder builder = new
                GenericDraweeHierarchyBuilder(getResources());
        // Rounded corners of 20 and a 1000 ms fade, with the header image shown as placeholder and
        // on failure.
        GenericDraweeHierarchy hierarchy = builder
                .setPlaceholderImage(R.mipmap.header)
                .setFailureImage(R.mipmap.header)
                .setRoundingParams(RoundingParams.fromCornersRadius(20f))
                .setFadeDuration(1000)
                .build();
        Log.e("图片资源", fileSrc);
        // This local uri hides the field of the same name; the field still points at the capture
        // target.
        Uri uri = Uri.fromFile(cover); //将File转化为Uri
        // Passing the old controller lets Fresco reuse it instead of building a new image pipeline
        // for the view.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(mSimpleDraweeView.getController())
                .setAutoPlayAnimations(true)
                .setUri(uri)
                .build();
        mSimpleDraweeView.setHierarchy(hierarchy);
        mSimpleDraweeView.setController(controller);
    }

    /**
     * 上传头像到七牛云
     */
    private void uploadImageToQiniu(String data, String key, String token) {
        // Shown here and dismissed on every outcome below: failed upload, failed header update, or
        // reply received.
        loadingDialog.show();
        // Files above the 1024*1024-byte threshold go up in 512*1024-byte chunks, so a 1.5 MiB
        // file is sent as three chunks; smaller files go in one request.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .zone(FixedZone.zone1)        // 设置区域
                .build();
        UploadManager uploadManager = new UploadManager(config);
        Log.e("七牛参数", data);
        // The last argument is null, so no upload options are set.
        uploadManager.put(data, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // Only a successful upload with a response goes on to read "key" from res.
                        if (info.isOK()) {
                            Log.e("qiniu", "Upload Success");
                        } else {
                            Log.e("qiniu", "Upload Fail");
                        }
                        Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                        if (!info.isOK() || res == null) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, "头像上传失败");
                            return;
                        }

                        // optString gives an empty string if res has no "key", and that empty key
                        // would end up in the address.
                        String qiniuKey = res.optString("key");
                        // The profile stores the full address, fixed prefix plus key, rather than
                        // the key alone.
                        imageHeader = "http://avatar-bucket.example/" + qiniuKey; //拼接七牛云上存储的key
                        Log.e("头像地址", imageHeader);
                        Api.resetPersonHeader(imageHeader, new JsonResponseHandler() {
                            @Override
                            public void onSuccess(int i, ApiResponse apiResponse) {
                                if (apiResponse.getCode() == 200) {
                                    Log.e("请求", apiResponse.getMessage());
                                    loadingDialog.dismiss();
                                    // Calling onResume reruns initData, which reloads the profile
                                    // with the new avatar address and fetches the token again.
                                    onResume(); //刷新页面获取个人信息，显示上传头像
                                } else {
                                    loadingDialog.dismiss();
                                    ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(int i, String s) {
                                loadingDialog.dismiss();
                            }
                        }, PersonMSGActivity.this);
                    }
                }, null);
    }

    public void startPhotoZoom(Uri uri) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read grant lets the crop app open a content uri, as on the album path for API 24 and
        // up.
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Devices whose model string contains this text get a 100:99 box instead of 1:1.
        if (Build.MODEL.contains("HUAWEI")) {
            intent.putExtra("aspectX", 100);
            intent.putExtra("aspectY", 99);
        } else {
            // 裁剪框的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }

        // The crop output goes to file through a file uri on every API level, unlike the capture
        // target set in initView.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // The JPEG enum's name, "JPEG", is passed as the output format string.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //用于开启一个Activity获取相应结果
        startActivityForResult(intent, REQUEST_CODE_CROUP_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult
    ) {
        switch (requestCode) {
            // The camera permission asked by PermissionUtil. A grant goes straight into
            // capture.
            case PermissionUtil.REQUEST_CAMERA:
                // An empty grant array, which can come with a cancelled request, counts as a
                // denial.
                if ((grantResult.length > 0) && (grantResult[0] == PackageManager.PERMISSION_GRANTED)) {
                    uploadAvatarFromPhotoRequest();
                } else {
                    // The explanation dialog shows once, since the flag is saved before it
                    // appears; every later denial gets only a toast.
                    if (!SharedPreferenceMark.getHasShowCamera()) {
                        SharedPreferenceMark.setHasShowCamera(true);
                        new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                    } else {
                        Toast.makeText(PersonMSGActivity.this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                // Other request codes go to the base class, so codes from other permission
                // requests still get handled.
                super.onRequestPermissionsResult(requestCode, permissions, grantResult);
                break;
        }
    }

    //修改生日
    private void showBrithdayDialog() {
        // Opens on the date in calendar, captured in onCreate, not on the user's stored birthday.
        DatePickerDialog datePickerDialog = new DatePickerDialog(PersonMSGActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        // DatePicker months are 0-based, so 1 is added and one-digit parts get a
                        // leading zero: picking 5 March 1990 gives month 2 and the text
                        // "1990-03-05".
                        tv_person_brisday.setText(new StringBuilder()
                                .append(mYear)
                                .append("-")
                                .append((mMonth + 1) < 10
                                        ? ("0" + (mMonth + 1)) : (mMonth + 1))
                                .append("-")
                                .append((mDay < 10) ? ("0" + mDay) : mDay));
                        // Read back from the label after trimming, so the saved value is exactly
                        // the text shown.
                        brithday = tv_person_brisday.getText().toString().trim();
                        Log.e("UserID", LoginManagers.getInstance().getUserId(PersonMSGActivity.this)
                                + "   brithday :" + tv_person_brisday.getText().toString().trim());
                        shapeLoadingDialog.show();
                        //修改生日的接口
                        Api.resetPersonBirthday(brithday, new JsonResponseHandler() {
                            @Override
                            public void onSuccess(int i, ApiResponse apiResponse) {
                                if (apiResponse.getCode() == 200) {
                                    shapeLoadingDialog.dismiss();
                                    // Saved locally only on a 200 reply; the label keeps the new
                                    // date even when the request fails.
                                    LoginManagers.getInstance().setString(PersonMSGActivity.this
                                            , "brithday", brithday);
                                    Log.e("修改用户生日R", apiResponse.getMessage() + " :" + brithday);
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    Log.e("修改用户生日E", apiResponse.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(int i, String s) {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.showToast(PersonMSGActivity.this, s);
                            }
                        }, PersonMSGActivity.this);
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Both ends are included, so the wheel offers 101 heights, from "140 cm" to "240 cm".
     */
    static final int minTall = 140;
    static final int maxTall = 240;

    //身高
    public void showTallDialog() {
        // Shown before its listener is set; a choice made on it calls the listener set just after.
        WheelViewDialog dialog = new WheelViewDialog<>(this);
        dialog.setTitle("身 高")
                .setItems(createArrays())
                .setButtonText("确 定")
                .setButtonSize(20)
                .setButtonColor(Color.parseColor("#222222"))
                .setCount(5)
                .setTextSize(20).show();
        dialog.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String s) {
                // The full item text, unit included, is shown and also sent, for example "170 cm".
                tv_person_tall.setText(s.toString());
                shapeLoadingDialog.show();
                Api.resetPersonHeight(s.toString(), new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int i, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(PersonMSGActivity.this, s);
                    }
                }, PersonMSGActivity.this);
            }
        });
    }

    private ArrayList<String> createArrays() {
        ArrayList<String> list = new ArrayList<>();
        // Runs to maxTall + 1 so that maxTall itself is in the list.
        for (int i = minTall; i < maxTall + 1; i++) {
            list.add(i + " cm");
        }
        return list;
    }


    /**
     * Both ends are included, so the wheel offers 141 weights, from "10 kg" to "150 kg".
     */
    static final int minWeight = 10;
    static final int maxWeight = 150;

    //体重
    public void showWeightDialog() {
        WheelViewDialog dialog1 = new WheelViewDialog<>(this);
        dialog1.setTitle("体 重")
                .setItems(createArrays1())
                .setButtonText("确 定")
                .setButtonSize(20)
                .setButtonColor(Color.parseColor("#222222"))
                .setCount(5)
                .setTextSize(20).show();
        dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String s) {
                // The full item text, unit included, is shown and also sent, for example "60 kg".
                tv_person_heacvey.setText(s.toString());
                shapeLoadingDialog.show();
                Api.resetPersonWeight(s.toString(), new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int i, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(PersonMSGActivity.this, s);
                    }
                }, PersonMSGActivity.this);
            }
        });
    }

    private ArrayList<String> createArrays1() {
        ArrayList<String> list1 = new ArrayList<>();
        // Runs to maxWeight + 1 so that maxWeight itself is in the list.
        for (int i = minWeight; i < maxWeight + 1; i++) {
            list1.add(i + " kg");
        }
        return list1;
    }

    //血型
    private void showBloodDialog() {
        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(this);
        builder1.setTitle("请选择血型");
        // The list index is sent as the code, so the order must stay in line with codes 0 to 5 in
        // initData; code 9 has no entry here.
        final String[] blood = {"未知", "A型", "B型", "AB型", "O型", "其他血型"};
        builder1.setItems(blood, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, final int which) {
                tv_person_bload.setText(blood[which]);
                Log.e("Tag", String.valueOf(which));
                shapeLoadingDialog.show();
                Api.resetPersonBlood(String.valueOf(which), new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int i, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(PersonMSGActivity.this, s);
                    }
                }, PersonMSGActivity.this);
            }
        });
        builder1.show();
    }

    //是否吸烟
    private void showSmokeDialog() {
        android.app.AlertDialog.Builder builder2 = new android.app.AlertDialog.Builder(this);
        builder2.setTitle("是否吸烟");
        // The index is sent as the code, so "无" sends "0" and "有" sends "1", the pair initData
        // maps back.
        final String[] smoke = {"无", "有"};
        builder2.setItems(smoke, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, final int which) {
                tv_person_smoke.setText(smoke[which]);
                Log.e("Tag", String.valueOf(which));
                shapeLoadingDialog.show();
                Api.resetPersonSmoking(String.valueOf(which), new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int i, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(PersonMSGActivity.this, apiResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(PersonMSGActivity.this, s);
                    }
                }, PersonMSGActivity.this);
            }
        });
        builder2.show();
    }
}
