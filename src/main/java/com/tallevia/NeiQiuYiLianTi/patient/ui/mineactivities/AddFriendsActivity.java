/*
 * Shows one relative's health profile (avatar, name, sex, birthday, height, weight, blood type and
 * smoking status), filled from the launching Intent's extras, and lets the user edit each field.
 * Most edits open a dialog, put the choice into the matching TextView at once, then send it
 * through an Api.resetFriends* call keyed by friendID, with the shared loading dialog covering the
 * request. The avatar takes a longer path: initData fetches an upload token into Token, the photo
 * picker result reaches loadAdpater, uploadImageToQiniu sends the file with that token, and only a
 * successful upload passes the resulting URL to resetFriendsUserPic. The save button builds a QR
 * code of friendID, with the avatar as logo, on a worker thread and shows it in a dialog.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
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
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ImageUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.MakeQRCodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.GlideRoundTransform;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加亲友
 */

public class AddFriendsActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_friends_back;
    private RelativeLayout rl_friends_header;
    private RelativeLayout rl_friends_name;
    private RelativeLayout rl_friends_sex;
    private RelativeLayout rl_friends_brisday;
    private RelativeLayout rl_friends_tall;
    private RelativeLayout rl_friends_heacvey;
    private RelativeLayout rl_friends_bload;
    private RelativeLayout rl_friends_smoke;
    private TextView tv_friends_name, tv_friends_sex, tv_friends_brisday, tv_friends_tall, tv_friends_heacvey, tv_friends_bload, tv_friends_smoke;
    private ImageView friends_avatar, friends_save;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Taken from the "friendId" extra; every update request and the QR code content use this
     * value, so it must be present for edits to reach the right record.
     */
    private String friendID;
    /**
     * Request code passed to the photo picker; onActivityResult reads the chosen paths from
     * "select_result" under this code.
     */
    private static final int REQUEST_CAMERA_CODE = 11;
    private static final int REQUEST_PREVIEW_CODE = 22;
    /**
     * Last date chosen in the birthday picker; written only in onDateSet and used at once to build
     * the displayed date text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Captured once in onCreate; the birthday picker always opens on this date, not on the
     * relative's stored birthday.
     */
    private Calendar calendar;
    /**
     * Token is filled asynchronously by initData and stays null until that request succeeds; SEX,
     * BLOOD and SMOKE keep the last code sent, and imageHeader the last avatar URL built after an
     * upload.
     */
    private String imageHeader, TYPE, SEX, BLOOD, SMOKE, Token;

    /**
     * The order matters: initView binds the views and copies the extras into them before initClick
     * registers listeners, and initData then starts the token request in the background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friends);
        calendar = Calendar.getInstance();
        initView();
        initClick();
        initData();
    }

    //初始化基础信息
    private void initView() {
        tv_friends_name = (TextView) findViewById(R.id.tv_friends_name);
        tv_friends_sex = (TextView) findViewById(R.id.tv_friends_sex);
        tv_friends_brisday = (TextView) findViewById(R.id.tv_friends_brisday);
        tv_friends_tall = (TextView) findViewById(R.id.tv_friends_tall);
        tv_friends_heacvey = (TextView) findViewById(R.id.tv_friends_heacvey);
        tv_friends_bload = (TextView) findViewById(R.id.tv_friends_bload);
        tv_friends_smoke = (TextView) findViewById(R.id.tv_friends_smoke);
        friends_avatar = (ImageView) findViewById(R.id.friends_avatar);
        friends_save = (ImageView) findViewById(R.id.friends_save);
        rl_friends_header = (RelativeLayout) findViewById(R.id.rl_friends_header);
        rl_friends_name = (RelativeLayout) findViewById(R.id.rl_friends_name);
        rl_friends_sex = (RelativeLayout) findViewById(R.id.rl_friends_sex);
        rl_friends_brisday = (RelativeLayout) findViewById(R.id.rl_friends_brisday);
        rl_friends_tall = (RelativeLayout) findViewById(R.id.rl_friends_tall);
        rl_friends_heacvey = (RelativeLayout) findViewById(R.id.rl_friends_heacvey);
        rl_friends_bload = (RelativeLayout) findViewById(R.id.rl_friends_bload);
        rl_friends_smoke = (RelativeLayout) findViewById(R.id.rl_friends_smoke);
        ll_friends_back = (LinearLayout) findViewById(R.id.ll_friends_back);
        // One loading dialog is shared by all update requests; each caller shows it before the
        // request and dismisses it in both the success and the failure callback.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        friendID = getIntent().getStringExtra("friendId");
        // Loads the "userPic" URL with rounded corners of radius 10; the placeholder avatar shows
        // while it loads.
        Glide.with(this).load(getIntent().getStringExtra("userPic")).centerCrop().crossFade().transform(new GlideRoundTransform(this, 10)).placeholder(R.drawable.ic_avatar).into(friends_avatar);
        tv_friends_name.setText(getIntent().getStringExtra("userName"));
        // Sex codes: "1" male, "2" female, "9" not stated, "0" unknown; any other value leaves the
        // label as the layout set it. The sex dialog sends only "1" or "2".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sex"))) {
            switch (getIntent().getStringExtra("sex")) {
                case "1":
                    tv_friends_sex.setText("男");
                    break;
                case "2":
                    tv_friends_sex.setText("女");
                    break;
                case "9":
                    tv_friends_sex.setText("未说明");
                    break;
                case "0":
                    tv_friends_sex.setText("未知");
                    break;
                default:
                    break;
            }
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("birthday"))) {
            tv_friends_brisday.setText(getIntent().getStringExtra("birthday"));
        }
        // The unit is appended for display, e.g. extra "170" shows "170 cm", the same form the
        // height wheel items use.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("height"))) {
            tv_friends_tall.setText(getIntent().getStringExtra("height") + " cm");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("weight"))) {
            tv_friends_heacvey.setText(getIntent().getStringExtra("weight") + " kg");
        }

        // Blood codes 0 to 5 line up with the indexes of the blood dialog's list; "9"
        // (undetermined) can only arrive from the extra, never from the dialog.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("blood"))) {
            switch (getIntent().getStringExtra("blood")) {
                case "0":
                    tv_friends_bload.setText("未知血型");
                    break;
                case "1":
                    tv_friends_bload.setText("A型");
                    break;
                case "2":
                    tv_friends_bload.setText("B型");
                    break;
                case "3":
                    tv_friends_bload.setText("AB型");
                    break;
                case "4":
                    tv_friends_bload.setText("O型");
                    break;
                case "5":
                    tv_friends_bload.setText("其他血型");
                    break;
                case "9":
                    tv_friends_bload.setText("未定血型");
                    break;
                default:
                    break;
            }
        }

        // Smoking codes: "0" none, "1" yes, matching the indexes of the smoking dialog.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("smoking"))) {
            switch (getIntent().getStringExtra("smoking")) {
                case "0":
                    tv_friends_smoke.setText("无");
                    break;
                case "1":
                    tv_friends_smoke.setText("有");
                    break;
                default:
                    break;
            }
        }
    }

    //设置点击事件
    private void initClick() {
        // All listeners go to this activity's onClick, which dispatches on the view id.
        rl_friends_header.setOnClickListener(this);
        rl_friends_sex.setOnClickListener(this);
        rl_friends_brisday.setOnClickListener(this);
        rl_friends_tall.setOnClickListener(this);
        rl_friends_heacvey.setOnClickListener(this);
        rl_friends_bload.setOnClickListener(this);
        rl_friends_smoke.setOnClickListener(this);
        ll_friends_back.setOnClickListener(this);
        rl_friends_name.setOnClickListener(this);
        friends_save.setOnClickListener(this);
        friends_avatar.setOnClickListener(this);
        tv_friends_name.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_friends_back:
                // Back jumps to FriendsActivity through ActivityUtils rather than finishing with
                // the system back behaviour.
                ActivityUtils.jumpTo(this, FriendsActivity.class, true);
                break;
            case R.id.friends_save:
                createQRCode();
                break;
            case R.id.rl_friends_header:
                // Single-selection picker with a camera option; the result returns to
                // onActivityResult with REQUEST_CAMERA_CODE and a list of one path.
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setSelectModel(SelectModel.SINGLE);
                intent.setShowCarema(true); // 是否显示拍照
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
                break;
            //修改亲友姓名
            case R.id.rl_friends_name:
                LayoutInflater factory = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                // Declared final so the positive-button listener can read editText1 from this same
                // inflated view.
                final View view = factory.inflate(R.layout.item_add_friends, null);
                new AlertDialog.Builder(this).setTitle("修改亲友姓名").setView(
                        view)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                EditText nameEditText = (EditText) view.findViewById(R.id.editText1);
                                String username = nameEditText.getText().toString();
                                // The label changes before the request is sent; the failure
                                // callback is empty, so the label keeps the new text whatever the
                                // outcome, and an empty entry is sent as an empty name.
                                tv_friends_name.setText(username);
                                Api.resetFriendsName(friendID, username, new JsonResponseHandler() {
                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {

                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse response) {
                                        if (response.getCode() == 200) {
                                            Logger.e(response.getMessage());
                                        } else {
                                            // A reply other than 200 shows the server message as a
                                            // toast.
                                            ToastUtils.showToast(AddFriendsActivity.this, response.getMessage());
                                        }
                                    }
                                }, AddFriendsActivity.this);
                            }
                        }).setNegativeButton("先不了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        onResume();
                    }
                }).show();
                break;
            //设置亲友性别
            case R.id.rl_friends_sex:
                showSexDialog();
                break;
            //设置亲友生日
            case R.id.rl_friends_brisday:
                showBrithdayDialog();
                break;
            //设置亲友身高
            case R.id.rl_friends_tall:
                showTallDialog();
                break;
            //设置亲友体重
            case R.id.rl_friends_heacvey:
                showWeightDialog();
                break;
            //设置亲友血型
            case R.id.rl_friends_bload:
                showBloodDialog();
                break;
            //设置亲友吸烟史
            case R.id.rl_friends_smoke:
                showSmokeDialog();
                break;
            default:
                break;
        }
    }

    private void reSet() {

    }

    //获取七牛token
    private void initData() {
        // Requests the upload token; on failure Token stays null, and any later upload uses
        // whatever value Token holds at the moment the photo is picked.
        Api.qiniuPIC(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.e("error_msg", error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (response.getCode() == 200) {
                    JSONObject data;
                    try {
                        // The data field holds a JSON string; optString returns an empty string
                        // when "token" is absent, and a parse error leaves Token unchanged.
                        data = new JSONObject(response.getData());
                        Token = data.optString("token");
                        Log.e("七牛云获取token", response.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("七牛云获取token", response.getMessage());
                }
            }
        }, AddFriendsActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives a result code other than RESULT_OK and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns the chosen file paths under "select_result".
                    loadAdpater(data.getStringArrayListExtra("select_result"));
                    break;
                case REQUEST_PREVIEW_CODE:
                    loadAdpater(data.getStringArrayListExtra("preview_result"));
                    break;
                default:
                    break;
            }
        }
    }

    //图片添加
    private void loadAdpater(ArrayList<String> paths) {
        // Only the first path is used, which fits the single-selection mode; an empty list would
        // throw here. The upload starts first, and the local image is shown as the new avatar at
        // once without waiting for the upload to finish.
        uploadImageToQiniu(paths.get(0), null, Token);
        Glide.with(this).load(paths.get(0)).transform(new GlideRoundTransform(this, 10)).crossFade().centerCrop().placeholder(R.drawable.ic_avatar).into(friends_avatar);
    }

    //建立七牛图片上传
    private void uploadImageToQiniu(String path, String key, String token) {
        // Files over the 1 MB threshold are sent in 512 KB chunks, e.g. a 3 MB photo goes up in 6
        // chunks; smaller files go in one request. Both timeouts are in seconds, and the upload
        // host is fixed to zone1.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .zone(FixedZone.zone1)          // 设置空间所在区域的上传域名
                .build();
        // A new manager is built for every upload; none is kept between picks.
        UploadManager uploadManager = new UploadManager(config);

        //进行图片上传
        Log.e("七牛参数", path);
        // With a null key the stored key is read back from the response; the final null means no
        // extra upload options.
        uploadManager.put(path, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            Log.e("qiniu", "Upload Success");
                        } else {
                            Log.e("qiniu", "Upload Fail");
                        }
                        Log.e("qiniu", key + ",\r\n "
                                + info + ",\r\n " + res);
                        // The avatar URL is built and sent only after a successful upload with a
                        // response.
                        if (!info.isOK() || res == null) {
                            return;
                        }
                        // The stored key from the upload response is appended to a fixed URL
                        // prefix to form the avatar URL sent to the server.
                        String qiniuKey = res.optString("key");
                        imageHeader = "http://images.example/" + qiniuKey;
                        Logger.e(imageHeader);
                        // The loading dialog covers only the profile update, not the upload
                        // itself.
                        shapeLoadingDialog.show();
                        Api.resetFriendsUserPic(friendID, imageHeader, new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse response) {
                                if (response.getCode() == 200) {
                                    shapeLoadingDialog.dismiss();
                                    Log.e("修改头像", response.getMessage());
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    Log.e("修改头像", response.getMessage());
                                }
                            }
                        }, AddFriendsActivity.this);
                    }
                }, null
        );
    }

    //生日弹窗
    private void showBrithdayDialog() {
        // This click replaces the row's listener and triggers it at once, so the date picker
        // opens; from then on this listener handles the birthday row instead of onClick.
        rl_friends_brisday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Months from DatePickerDialog are zero-based, both in the initial value taken
                // from calendar and in onDateSet.
                DatePickerDialog mDateDialog = new DatePickerDialog(AddFriendsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        mYear = year;
                        mMonth = month;
                        mDay = day;
                        // Builds yyyy-MM-dd with zero padding: year 1990, month 2, day 5 gives
                        // "1990-03-05"; day 12 stays "12".
                        tv_friends_brisday.setText(mYear + "-"
                                + (mMonth + 1 < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)) + "-"
                                + (mDay < 10 ? ("0" + mDay) : (mDay)));
                        shapeLoadingDialog.show();
                        // The loading dialog is dismissed on success and on failure.
                        Api.resetFriendsBirthday(friendID, tv_friends_brisday.getText().toString().trim(), new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.showToast(AddFriendsActivity.this, error_msg);
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse response) {
                                if (response.getCode() == 200) {
                                    shapeLoadingDialog.dismiss();
                                    Logger.e("修改用户生日R", response.getMessage());
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    Log.e("修改用户生日E", response.getMessage());
                                }
                            }
                        }, AddFriendsActivity.this);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                mDateDialog.show();
            }
        });
        rl_friends_brisday.performClick();
    }

    //身高弹窗
    public void showTallDialog() {
        // A wheel with five visible rows over the 80 to 240 cm list; the choice arrives in
        // onItemClick.
        WheelViewDialog dialog = new WheelViewDialog(AddFriendsActivity.this);
        dialog.setTitle("身 高")
                .setItems(createArrays())
                .setButtonText("确 定")
                .setButtonSize(20)
                .setButtonColor(Color.parseColor("#222222"))
                .setCount(5)
                .setTextSize(20)
                .show();
        dialog.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener<String>() {
            @Override
            public void onItemClick(final int position, final String s) {
                // The whole item, unit included, is both shown and sent, e.g. "170 cm".
                tv_friends_tall.setText(s.toString());
                shapeLoadingDialog.show();
                Api.resetFriendsHeight(friendID, s.toString(), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(AddFriendsActivity.this, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (response.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改用户身高R", response.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改用户身高R", response.getMessage());
                        }
                    }
                }, AddFriendsActivity.this);
            }
        });
    }

    /**
     * Heights from 80 to 240 cm inclusive, 161 items; position 0 is "80 cm" and position 90 is
     * "170 cm".
     */
    private ArrayList<String> createArrays() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 80; i < 241; i++) {
            list.add(i + " cm");
        }
        return list;
    }

    //体重弹窗
    private void showWeightDialog() {
        WheelViewDialog dialog = new WheelViewDialog(AddFriendsActivity.this);
        dialog.setTitle("体 重")
                .setItems(createArrays1())
                .setButtonText("确 定")
                .setButtonSize(20)
                .setButtonColor(Color.parseColor("#222222"))
                .setCount(5)
                .setTextSize(20)
                .show();
        dialog.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener<String>() {
            @Override
            public void onItemClick(final int position, final String s) {
                // The weight item is sent with its unit, e.g. "60 kg".
                tv_friends_heacvey.setText(s.toString());
                shapeLoadingDialog.show();
                Api.resetFriendsWeight(friendID, s.toString(), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(AddFriendsActivity.this, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (response.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改用户身高R", response.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改用户身高R", response.getMessage());
                        }
                    }
                }, AddFriendsActivity.this);
            }
        });
    }

    //构建数据
    private ArrayList<String> createArrays1() {
        // Weights from 5 to 150 kg inclusive, 146 items; position 55 is "60 kg".
        ArrayList<String> list = new ArrayList<>();
        for (int i = 5; i < 151; i++) {
            list.add(i + " kg");
        }
        return list;
    }

    //血型弹窗
    private void showBloodDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(AddFriendsActivity.this);
        builder1.setTitle("请选择血型");
        // The item index is the blood code sent: choosing "AB型" (index 3) sends "3", which
        // initView maps back to "AB型".
        final String[] blood = {"未知", "A型", "B型", "AB型", "O型", "其他血型"};
        builder1.setItems(blood, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_friends_bload.setText(blood[which]);
                Log.e("Tag", String.valueOf(which));
                // Kept as a String because the Api call takes the code as text.
                BLOOD = String.valueOf(which);
                shapeLoadingDialog.show();
                Api.resetFriendsBlood(friendID, BLOOD, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(AddFriendsActivity.this, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (response.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改血型", response.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改血型", response.getMessage());
                        }
                    }
                }, AddFriendsActivity.this);
            }
        });
        builder1.show();
    }

    //吸烟史弹窗
    private void showSmokeDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(AddFriendsActivity.this);
        builder2.setTitle("是否吸烟");
        // Index 0 ("无") sends "0" and index 1 ("有") sends "1", the codes initView reads from the
        // "smoking" extra.
        final String[] smoke = {"无", "有"};
        builder2.setItems(smoke, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_friends_smoke.setText(smoke[which]);
                Log.e("Tag", String.valueOf(which));
                SMOKE = String.valueOf(which);
                shapeLoadingDialog.show();
                Api.resetFriendsSmoking(friendID, SMOKE, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(AddFriendsActivity.this, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (response.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改吸烟史", response.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改吸烟史", response.getMessage());
                        }
                    }
                }, AddFriendsActivity.this);
            }
        });
        builder2.show();
    }

    //性别弹窗
    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddFriendsActivity.this);
        builder.setTitle("请选择性别");
        // Only male and female are offered, so codes "0" and "9" cannot be set from this dialog.
        final String[] sex = {"男", "女"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_friends_sex.setText(sex[which]);
                Log.e("Tag", String.valueOf(which + 1));
                // Adds one to the index so 男 sends "1" and 女 sends "2", matching the sex codes in
                // initView.
                SEX = String.valueOf(which + 1);
                shapeLoadingDialog.show();
                Api.resetFriendsSex(friendID, String.valueOf(which + 1), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On failure the loading dialog is only dismissed; unlike the other
                        // fields, no toast is shown.
                        shapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (response.getCode() == 200) {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改性别", response.getMessage());
                        } else {
                            shapeLoadingDialog.dismiss();
                            Log.e("修改性别", response.getMessage());
                        }
                    }
                }, AddFriendsActivity.this);
            }
        });
        builder.show();
    }

    //创建二维码并弹窗显示
    private void createQRCode() {
        // Shown on the UI thread before the worker starts; it is dismissed after the QR dialog
        // appears or when the worker hits an exception.
        shapeLoadingDialog.show();
        // The logo comes from the "userPic" extra the screen was opened with, and the QR content
        // is the relative's id.
        final String userHeader = getIntent().getStringExtra("userPic");
        final String QRCode = friendID;
        new Thread() {
            @Override
            public void run() {
                Logger.e("二维码头像" + userHeader);
                Logger.e("UID：" + QRCode);
                try {
                    getResources();
                    // The avatar is fetched from its URL here, on the worker thread, which keeps
                    // the network access off the UI thread.
                    Bitmap logo = ImageUtils.urlToBitmap(userHeader);
                    Bitmap bitmap = null;
                    // Encodes friendID into a 500 by 500 pixel image with the avatar drawn as
                    // logo.
                    bitmap = MakeQRCodeUtil.makeQRImage(logo, QRCode, 500, 500);
                    // Looper.prepare must come before the dialog is built on this thread, and
                    // Looper.loop keeps the thread alive until the dialog is dismissed; loop
                    // blocks, so the dismiss of the loading dialog has to come before it.
                    Looper.prepare();
                    QRCodeDialog.Builder dialogBuild = new QRCodeDialog.Builder(AddFriendsActivity.this);
                    dialogBuild.setImage(bitmap);
                    QRCodeDialog dialog = dialogBuild.create();
                    dialog.setCanceledOnTouchOutside(true);
                    // The looper of this worker thread is kept so the dismiss listener can stop
                    // it.
                    final Looper looper = Looper.myLooper();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            // Quitting the looper makes Looper.loop return, so run ends and the
                            // worker thread finishes.
                            looper.quit();
                        }
                    });
                    dialog.show();
                    shapeLoadingDialog.dismiss();
                    Looper.loop();
                } catch (Exception E) {
                    shapeLoadingDialog.dismiss();
                    E.printStackTrace();
                }
            }
        }.start();
    }
}
