/*
 * Lets the user create a report, or edit an existing one, made of a name, a description of up to
 * 300 characters and three grids of images; the "typeE" extra picks edit mode ("0") or create mode
 * ("1"). onCreate wires the views, fills them from intent extras in edit mode, and fetches an
 * upload token into Token. Photo picker and preview results replace a grid's path list and rebuild
 * its adapter. Saving in edit mode posts the current path lists at once, while create mode first
 * uploads each grid's files to Qiniu. Those uploads chain grid after grid through completion
 * callbacks, collecting URLs in upimg_key_list, upimg_key_list1 and upimg_key_list2 before
 * addReport posts them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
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
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.GridAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.MyLoading;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewReportActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes come in pairs per grid: 1 and 2 pick and preview for gv_imgGrid, 3 and 4 for
     * gv_imgGrid1, 5 and 6 for gv_imgGrid2; onActivityResult routes each code back to its grid's
     * list.
     */
    private final int REQUEST_CAMERA_CODE = 1;
    private final int REQUEST_PREVIEW_CODE = 2;

    private final int REQUEST_CAMERA_CODE1 = 3;
    private final int REQUEST_PREVIEW_CODE1 = 4;

    private final int REQUEST_CAMERA_CODE2 = 5;
    private final int REQUEST_PREVIEW_CODE2 = 6;

    private TextView tv_save;
    private TextView tv_back;
    /**
     * Shared by all three grids and reassigned each time a grid is rebuilt, so it refers to
     * whichever grid was loaded last; each grid keeps its own adapter through setAdapter.
     */
    private GridAdapter gridAdapter;
    private MyGridView gv_imgGrid;
    private MyGridView gv_imgGrid1;
    private MyGridView gv_imgGrid2;

    private TextView tv_report_add;
    private TextView tv_report_add1;
    private TextView tv_report_add2;
    private EditText et_name;
    private EditText et_selfsay;
    /**
     * Read in onCreate before initView, because initView and the save handler both switch on it.
     */
    private String typeE;
    private TextView title;
    private TextView tv_wordNo_selfsay;
    /**
     * Qiniu upload token filled by initData's response; every upload call passes this field, so it
     * is null until that response arrives.
     */
    private String Token;
    /**
     * Each holds only the most recent URL built by its grid's upload callback, before that URL is
     * appended to the matching upimg_key_list.
     */
    private String imageHeader, imageHeader1, imageHeader2;
    /**
     * Request strings built just before sending: a list such as [a, b] becomes 'a, b', and an
     * empty list becomes ''.
     */
    private String reportCardPic, reportLisPic, reportPacsPic;
    /**
     * Maximum length of the description, used both for the counter text and for trimming in
     * editTextHint.
     */
    private int num = 300;

    /**
     * Paths shown by the three grids: local file paths from the picker, or in edit mode the
     * entries parsed from the intent extras.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private ArrayList<String> imagePaths1 = new ArrayList<String>();
    private ArrayList<String> imagePaths2 = new ArrayList<String>();
    /**
     * Fixed-size views over the split extras; the grids use mutable copies in imagePaths,
     * imagePaths1 and imagePaths2 instead.
     */
    private List<String> setImagePaths = new ArrayList<String>();
    private List<String> setImagePaths1 = new ArrayList<String>();
    private List<String> setImagePaths2 = new ArrayList<String>();
    /**
     * URLs of finished uploads per grid; a grid counts as done when its list's size equals its
     * path list's size.
     */
    List<String> upimg_key_list = new ArrayList<>();
    List<String> upimg_key_list1 = new ArrayList<>();
    List<String> upimg_key_list2 = new ArrayList<>();
    /**
     * Shown by each grid through setEmptyView while that grid has no items.
     */
    private TextView tvAdd1;
    private TextView tvAdd2;
    private TextView tvAdd3;
    /**
     * shapeLoadingDialog covers the report request, myLoading covers image uploads; addReport
     * dismisses the latter before showing the former.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    private MyLoading myLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_report);
        // A missing or unknown "typeE" leaves both switches without a matching case, so neither
        // mode's setup or save branch runs.
        typeE = getIntent().getStringExtra("typeE");
        initView();
        initClick();
        initData();
    }

    private void initView() {
        tv_back = findViewById(R.id.readmeadd_back);
        tv_save = findViewById(R.id.readme_save);
        tv_report_add = findViewById(R.id.tv_report_add);
        tv_report_add1 = findViewById(R.id.tv_report_add1);
        tv_report_add2 = findViewById(R.id.tv_report_add2);
        et_name = findViewById(R.id.activity_add_selfreport_name);
        et_selfsay = findViewById(R.id.activity_add_selfreport_selfsay);
        tv_wordNo_selfsay = findViewById(R.id.activity_add_selfreport_selfsay_wordNo);
        gv_imgGrid = findViewById(R.id.activity_add_selfreport_imgGrid);
        gv_imgGrid1 = findViewById(R.id.activity_add_selfreport1_imgGrid);
        gv_imgGrid2 = findViewById(R.id.activity_add_selfreport2_imgGrid);
        title = findViewById(R.id.tv_dpctorinfo111);
        tvAdd1 = findViewById(R.id.tv_add1);
        tvAdd2 = findViewById(R.id.tv_add2);
        tvAdd3 = findViewById(R.id.tv_add3);
        // Each grid falls back to its own placeholder text when its adapter is empty.
        gv_imgGrid.setEmptyView(tvAdd1);
        gv_imgGrid1.setEmptyView(tvAdd2);
        gv_imgGrid2.setEmptyView(tvAdd3);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        myLoading = MyLoading.createLoadingDialog(this);
        // Only "0" (edit) needs setup here; "1" (create) starts with empty fields and grids.
        switch (typeE) {
            case "0":
                title.setText("修改自述单");
                et_name.setText(getIntent().getStringExtra("nameReport"));
                // The stored description arrives wrapped in single quotes (addReport sends it as
                // 'text'), so the quotes are stripped before display; this extra must be present
                // in edit mode because replace is called on it directly.
                et_selfsay.setText(getIntent().getStringExtra("selfsayReport").replace("'", ""));
                editTextHint();
                if (getIntent().getStringExtra("reportCardPic") != null) {
                    // The stored image string looks like 'u1, u2': removing quotes and spaces
                    // gives "u1,u2", which the split turns into ["u1", "u2"].
                    String img = getIntent().getStringExtra("reportCardPic").replace("'", "").replace(" ", "").trim();
                    String[] imgg = img.split(",");
                    setImagePaths = Arrays.asList(imgg);
                    imagePaths.addAll(setImagePaths);
                    Log.e("reportCardPic: ", img);
                    Log.e("imagePaths: ", imagePaths.size() + "-" + imagePaths.toString());
                    // A new adapter is built over imagePaths itself, so later changes to that list
                    // show up after a notify or a rebuild.
                    gridAdapter = new GridAdapter(imagePaths, NewReportActivity.this);
                    gv_imgGrid.setAdapter(gridAdapter);
                    gridAdapter.notifyDataSetChanged();
                }
                if (getIntent().getStringExtra("reportLisPic") != null) {
                    String img1 = getIntent().getStringExtra("reportLisPic").replace("'", "").replace(" ", "").trim();
                    String[] imgg = img1.split(",");
                    setImagePaths1 = Arrays.asList(imgg);
                    imagePaths1.addAll(setImagePaths1);
                    Log.e("imagePaths1: ", imagePaths1.size() + "-" + imagePaths1.toString());
                    gridAdapter = new GridAdapter(imagePaths1, NewReportActivity.this);
                    gv_imgGrid1.setAdapter(gridAdapter);
                    gridAdapter.notifyDataSetChanged();
                }
                if (getIntent().getStringExtra("reportPacsPic") != null) {
                    String img2 = getIntent().getStringExtra("reportPacsPic").replace("'", "").replace(" ", "").trim();
                    String[] imgg = img2.split(",");
                    setImagePaths2 = Arrays.asList(imgg);
                    imagePaths2.addAll(setImagePaths2);
                    Log.e("imagePaths2: ", imagePaths2.size() + "-" + imagePaths2.toString());
                    gridAdapter = new GridAdapter(imagePaths2, NewReportActivity.this);
                    gv_imgGrid2.setAdapter(gridAdapter);
                    gridAdapter.notifyDataSetChanged();
                }
                // Edit mode hides the three pick buttons, so images can only be previewed here;
                // INVISIBLE keeps their layout space.
                tv_report_add.setVisibility(View.INVISIBLE);
                tv_report_add1.setVisibility(View.INVISIBLE);
                tv_report_add2.setVisibility(View.INVISIBLE);
                break;
            case "1":
                break;
        }
        // Runs for both modes, so create mode also gets the counter and length limit.
        editTextHint();
        // Column counts and preview click handlers are set up for both modes.
        gridviewListener();
    }

    private void initClick() {
        tv_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_report_add.setOnClickListener(this);
        tv_report_add1.setOnClickListener(this);
        tv_report_add2.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Views are told apart by id, since initClick registers this activity for all five
        // clickable views.
        switch (v.getId()) {
            case R.id.readmeadd_back:
                finish();
                // Slide animation pairs with the one used after a successful save.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.readme_save:
                switch (typeE) {
                    case "0":
                        // Edit mode sends the current lists directly, so tv_save stays enabled and
                        // no uploads start.
                        resetReport();
                        break;
                    case "1":
                        // Create mode uploads the three grids' images one grid after another;
                        // addReport runs once every one of them has a key, or at once when there
                        // are none. This relies on
                        // Token already being set by the response that initData requested.
                        tv_save.setEnabled(false);
                        // Clearing first means a retry after a failed upload starts counting from
                        // zero; leftover URLs from an earlier attempt would otherwise break the
                        // size comparisons in the completion handlers.
                        upimg_key_list.clear();
                        upimg_key_list1.clear();
                        upimg_key_list2.clear();
                        // With no images in the first grid no completion callback will arrive for
                        // it, so the chain is started at the second grid, or at addReport.
                        if (imagePaths.isEmpty()) {
                            uploadLaterGrids();
                        }
                        // Each call starts an asynchronous upload; the completion handlers, not
                        // this loop, decide when the next grid starts.
                        for (String img : imagePaths) {
                            uploadImageToQiniu(img, null, Token);
                            Log.e("loadAdpater: ", img);
                        }
                        break;
                }
                break;
            case R.id.tv_report_add:
                // Opens the multi-select picker seeded with imagePaths so earlier choices appear
                // selected; the result comes back under REQUEST_CAMERA_CODE.
                PhotoPickerIntent intent = new PhotoPickerIntent(NewReportActivity.this);
                intent.setSelectModel(SelectModel.MULTI);
                intent.setShowCarema(true); // 是否显示拍照
                intent.setMaxTotal(9); // 最多选择照片数量
                intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
                break;
            case R.id.tv_report_add1:
                PhotoPickerIntent intent1 = new PhotoPickerIntent(NewReportActivity.this);
                intent1.setSelectModel(SelectModel.MULTI);
                intent1.setShowCarema(true); // 是否显示拍照
                intent1.setMaxTotal(9); // 最多选择照片数量
                intent1.setSelectedPaths(imagePaths1); // 已选中的照片地址， 用于回显选中状态
                startActivityForResult(intent1, REQUEST_CAMERA_CODE1);
                break;
            case R.id.tv_report_add2:
                PhotoPickerIntent intent2 = new PhotoPickerIntent(NewReportActivity.this);
                intent2.setSelectModel(SelectModel.MULTI);
                intent2.setShowCarema(true); // 是否显示拍照
                intent2.setMaxTotal(9); // 最多选择照片数量
                intent2.setSelectedPaths(imagePaths2); // 已选中的照片地址， 用于回显选中状态
                startActivityForResult(intent2, REQUEST_CAMERA_CODE2);
                break;
        }
    }

    //限制输入框字数
    private void editTextHint() {
        // Shows a "length/300" counter and removes input past num characters.
        et_selfsay.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // temp is the same text that afterTextChanged receives, kept so the length check
                // sees the changed content.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated on every change, so the counter reads like 120/300.
                tv_wordNo_selfsay.setText(s.length() + "/" + num);
                selectionStart = et_selfsay.getSelectionStart();
                selectionEnd = et_selfsay.getSelectionEnd();
                if (temp.length() > num) {
                    // Removes the character just typed before the cursor: with 300 characters and
                    // a 301st typed at the end, start and end are 301, delete(300, 301) drops it
                    // and the cursor moves to 300.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    // setText fires the watcher again; the second pass sees 300 characters,
                    // updates the counter and deletes nothing.
                    et_selfsay.setText(s);
                    et_selfsay.setSelection(tempSelection);
                }
            }
        });
    }

    private void gridviewListener() {
        // Column count is the screen width in inches, rounded down and at least 3: 1080 px at 480
        // dpi gives 2, raised to 3; 1600 px at 320 dpi gives 5.
        int screenWidth = NewReportActivity.this.getResources().getDisplayMetrics().widthPixels;
        int densityDpi = NewReportActivity.this.getResources().getDisplayMetrics().densityDpi;
        int cols = screenWidth / densityDpi;
        cols = cols < 3 ? 3 : cols;
        gv_imgGrid.setNumColumns(cols);
        gv_imgGrid1.setNumColumns(cols);
        gv_imgGrid2.setNumColumns(cols);
        // Tapping an image opens a preview at that position; the preview's result list then
        // replaces the grid's paths in onActivityResult.
        gv_imgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(NewReportActivity.this);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(imagePaths); // 已选中的照片地址， 用于预览页面回显已选中的照片
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        });
        gv_imgGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(NewReportActivity.this);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(imagePaths1); // 已选中的照片地址， 用于预览页面回显已选中的照片
                startActivityForResult(intent, REQUEST_PREVIEW_CODE1);
            }
        });
        gv_imgGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(NewReportActivity.this);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(imagePaths2); // 已选中的照片地址， 用于预览页面回显已选中的照片
                startActivityForResult(intent, REQUEST_PREVIEW_CODE2);
            }
        });
    }

    /*
    * 修改自述单
    * */
    private void resetReport() {
        // Stays visible until either callback dismisses it; failure closes it without a message.
        shapeLoadingDialog.show();
        // Edit mode sends the grid paths themselves, formatted the same way as addReport's URL
        // lists, e.g. [u1, u2] becomes 'u1, u2'.
        reportCardPic = imagePaths.toString().replace("[", "'");
        reportCardPic = reportCardPic.replace("]", "'");
        reportLisPic = imagePaths1.toString().replace("[", "'").replace("]", "'");
        reportPacsPic = imagePaths2.toString().replace("[", "'").replace("]", "'");
        Log.e("reportCardPic: ", upimg_key_list.toString());
        // Edit mode sends the three grids' image strings as they are, without uploading.
        Api.reportReset(getIntent().getStringExtra("reportCardId"), LoginManagers.getInstance().getUserId(NewReportActivity.this), et_name.getText().toString().trim(), et_selfsay.getText().toString().trim(), reportCardPic, reportLisPic, reportPacsPic, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // checkHttpState decides from the response code and message whether the save
                // counts as successful; only then does the screen close.
                if (HttpResponseUtil.checkHttpState(NewReportActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(NewReportActivity.this, response.getMessage());
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(NewReportActivity.this, response.getMessage());
                }
            }
        }, NewReportActivity.this);

    }

    /*
    * 创建自述单
    * */
    private void addReport() {
        // Ends the upload spinner shown by uploadImageToQiniu before the request dialog appears.
        myLoading.dismiss();
        shapeLoadingDialog.show();
        // Built from uploaded URLs rather than local paths; a grid with no images sends ''.
        reportCardPic = upimg_key_list.toString().replace("[", "'");
        reportCardPic = reportCardPic.replace("]", "'");
        reportLisPic = upimg_key_list1.toString().replace("[", "'").replace("]", "'");
        reportPacsPic = upimg_key_list2.toString().replace("[", "'").replace("]", "'");
        Log.e("reportCardPic: ", upimg_key_list.toString());
        // The description is sent wrapped in single quotes, which is why edit mode strips "'" from
        // the "selfsayReport" extra.
        Api.addReportList(LoginManagers.getInstance().getUserId(NewReportActivity.this), et_name.getText().toString().trim(), "'" + et_selfsay.getText().toString().trim() + "'", reportCardPic, reportLisPic, reportPacsPic, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                // Re-enabling save lets the user retry; the retry clears the URL lists and uploads
                // everything again.
                tv_save.setEnabled(true);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(NewReportActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(NewReportActivity.this, response.getMessage());
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(NewReportActivity.this, response.getMessage());
                    tv_save.setEnabled(true);
                }
            }
        }, NewReportActivity.this);

    }

    private void initData() {
        // Fetches the Qiniu upload token on screen open; on failure or a non-200 code Token keeps
        // its previous value.
        Api.qiniuPIC(new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                Log.e("error_msg", msg);
            }

            @Override
            public void onSuccess(int code, ApiResponse response) {
                if (response.getCode() == 200) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.getData());
                        // optString returns an empty string when the data has no "token" field.
                        Token = object.optString("token");
                        Log.e("七牛云获取token", response.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("七牛云获取token", response.getMessage());
                }
            }
        }, NewReportActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or previews leave the grids unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns the full selection, not just additions, so loadAdpater
                    // replaces the list.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Log.e("NewReportActivity.this", "list: list = [" + list.size());
                    loadAdpater(list);
                    // AppUtils resizes the grid's height to fit its rows after the item count
                    // changes.
                    AppUtils.setGridViewHeightBasedOnChildren(gv_imgGrid, 3);
                    gv_imgGrid.postInvalidate();
                    break;
                case REQUEST_PREVIEW_CODE:
                    // The preview may have removed images, so its list also replaces the grid's
                    // contents.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    AppUtils.setGridViewHeightBasedOnChildren(gv_imgGrid, 3);
                    gv_imgGrid.postInvalidate();
                    break;
                case REQUEST_CAMERA_CODE1:
                    ArrayList<String> list1 = data.getStringArrayListExtra("select_result");
                    Log.e("NewReportActivity.this", "list: list = [" + list1.size());
                    loadAdpater1(list1);
                    AppUtils.setGridViewHeightBasedOnChildren(gv_imgGrid1, 3);
                    gv_imgGrid1.postInvalidate();
                    break;
                case REQUEST_PREVIEW_CODE1:
                    ArrayList<String> ListExtra1 = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra1.size());
                    loadAdpater1(ListExtra1);
                    AppUtils.setGridViewHeightBasedOnChildren(gv_imgGrid1, 3);
                    gv_imgGrid1.postInvalidate();
                    break;
                case REQUEST_CAMERA_CODE2:
                    ArrayList<String> list2 = data.getStringArrayListExtra("select_result");
                    Log.e("NewReportActivity.this", "list: list = [" + list2.size());
                    loadAdpater2(list2);
                    AppUtils.setGridViewHeightBasedOnChildren(gv_imgGrid2, 3);
                    gv_imgGrid2.postInvalidate();
                    break;
                case REQUEST_PREVIEW_CODE2:
                    ArrayList<String> ListExtra2 = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra2.size());
                    loadAdpater2(ListExtra2);
                    AppUtils.setGridViewHeightBasedOnChildren(gv_imgGrid2, 3);
                    gv_imgGrid2.postInvalidate();
                    break;
            }
        }
    }

    /**
     * Replaces imagePaths with the given paths and rebuilds the first grid's adapter; loadAdpater1
     * and loadAdpater2 do the same for the other grids.
     */
    private void loadAdpater(ArrayList<String> paths) {
        // The list is cleared in place rather than replaced, since the picker and preview intents
        // are handed this same list object.
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        Log.e("paths: ", paths.toString());
        imagePaths.addAll(paths);
        Log.e("imagePaths+SIZE: ", String.valueOf(imagePaths.size()));
        // A fresh adapter is set instead of notifying the old one, because gridAdapter may point
        // at another grid's adapter.
        gridAdapter = new GridAdapter(imagePaths, NewReportActivity.this);
        gv_imgGrid.setAdapter(gridAdapter);
    }

    private void loadAdpater1(ArrayList<String> paths) {
        if (imagePaths1 != null && imagePaths1.size() > 0) {
            imagePaths1.clear();
        }
        imagePaths1.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths1, NewReportActivity.this);
        gv_imgGrid1.setAdapter(gridAdapter);
    }

    private void loadAdpater2(ArrayList<String> paths) {
        if (imagePaths2 != null && imagePaths2.size() > 0) {
            imagePaths2.clear();
        }
        imagePaths2.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths2, NewReportActivity.this);
        gv_imgGrid2.setAdapter(gridAdapter);
    }

    /**
     * 七牛云上传图片
     */
    private void uploadImageToQiniu(String data, String key, String token) {
        // Shown once per image of the first grid; it is dismissed on any upload failure or in
        // addReport.
        myLoading.show();
        String dirPath = data;
        Recorder recorder = null;

        // Any exception from FileRecorder is swallowed, leaving recorder null.
        try {
            recorder = new FileRecorder(dirPath);
        } catch (Exception e1) {

        }

        // Names the upload record from the key and the reversed file path: key null and "/a/b.jpg"
        // give "null_._gpj.b/a/".
        KeyGenerator keyGen = new KeyGenerator() {

            public String gen(String key, File file) {
                String path = key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
                return path;
            }
        };

        // Files above the 1 MB threshold go up in 512 KB chunks, so a 3 MB file is sent as 6
        // chunks; timeouts are 10 s to connect and 60 s for a response, over HTTPS to zone1.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshhold(1024 * 1024)
                .connectTimeout(10)// 链接超时
                .useHttps(true)//是否使用https上传域名
                .responseTimeout(60) // 服务器响应超时
                .recorder(recorder)//设置记录上传断点的文件的地址
                .recorder(recorder, keyGen)//设置记录上传断点文件的地址以及获取文件的key的实现
                .zone(FixedZone.zone1) // 设置区域
                .build();//构造一个带指定Zone对象的配置类
        // A new UploadManager is built for every file, so each upload has its own configuration
        // and record.
        UploadManager uploadManager = new UploadManager(config);

        Log.e("七牛参数", data);

        // key is passed as null, so the stored name is read from the response's "key" field rather
        // than chosen here.
        uploadManager.put(data, key, token,
                new UpCompletionHandler() {

                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {

                        // A failure ends the spinner and re-enables save, but the failed file adds
                        // nothing to upimg_key_list.
                        if (info.isOK()) {
                            Log.e("qiniu", "Upload Success");
                        } else {
                            Log.e("qiniu", "Upload Fail");
                            myLoading.dismiss();
                            tv_save.setEnabled(true);
                        }
                        Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                        // A failed completion or one without a response body adds no URL, so the
                        // count below never reaches the size of imagePaths and addReport is not
                        // called from this upload.
                        if (info.isOK() && res != null) {
                            // The server's "key" becomes the path of the image URL; a missing key
                            // gives an empty string and a URL ending in "/".
                            String qiniuKey = res.optString("key");
                            imageHeader = "http://images.example/" + qiniuKey;
                            upimg_key_list.add(imageHeader);

                            Log.e("complete: ", String.valueOf(upimg_key_list.size()));
                            // The later grids go up, or the report is sent, only once the number of
                            // collected URLs equals the number of selected images. Each completion
                            // adds exactly one URL, so this equality is reached by the last
                            // successful upload.
                            if (upimg_key_list.size() == imagePaths.size()) {
                                Log.e("complete: ", String.valueOf(upimg_key_list.size()) + "----" + String.valueOf(imagePaths.size()));
                                Log.e("complete: ", upimg_key_list.toString());
                                uploadLaterGrids();
                            }
                        }
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            // Progress is only logged; no UI shows the percentage.
                            public void progress(String key, double percent) {
                                Log.e("qiniuProgress", key + ": " + percent);
                            }
                        }, null));
    }

    /**
     * Uploads the second grid's images, or the third grid's when the second is empty; with both
     * empty the report is sent at once.
     */
    private void uploadLaterGrids() {
        // The second grid is checked first, so the third grid's uploads start from here only when
        // the second grid is empty.
        if (!imagePaths1.isEmpty()) {
            for (String img1 : imagePaths1) {
                uploadImageToQiniu1(img1, null, Token);
            }
        } else if (!imagePaths2.isEmpty()) {
            for (String img2 : imagePaths2) {
                uploadImageToQiniu2(img2, null, Token);
            }
        } else addReport();
    }

    /**
     * 七牛云上传图片
     */
    private void uploadImageToQiniu1(String data, String key, String token) {
        // Builds the configuration and starts the upload on a new thread; the completion handler
        // continues the chain to the third grid or to addReport.
        new Thread() {
            @Override
            public void run() {

                String dirPath = data;
                Recorder recorder = null;

                try {
                    recorder = new FileRecorder(dirPath);
                } catch (Exception e1) {

                }

                KeyGenerator keyGen = new KeyGenerator() {

                    public String gen(String key, File file) {
                        String path = key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
                        return path;
                    }
                };

                Configuration config = new Configuration.Builder()
                        .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                        .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                        .connectTimeout(10)           // 链接超时
                        .useHttps(true)               // 是否使用https上传域名
                        .responseTimeout(60)          // 服务器响应超时
                        .recorder(recorder)           // recorder分片上传时，已上传片记录器
                        .recorder(recorder, keyGen)   // keyGen 分片上传时，生成标识符，用于片记录器区分是那个文件的上传记录
                        .zone(FixedZone.zone1)        // 设置区域
                        .build();//构造一个带指定的Zone对象的配置类
                UploadManager uploadManager = new UploadManager(config);

                Log.e("七牛参数", data);

                uploadManager.put(data, key, token,
                        new UpCompletionHandler() {

                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {

                                if (info.isOK()) {
                                    Log.e("qiniu", "Upload Success");
                                } else {
                                    Log.e("qiniu", "Upload Fail");
                                    myLoading.dismiss();
                                    tv_save.setEnabled(true);
                                    // Returning here stops this completion from adding a URL, so
                                    // upimg_key_list1 never reaches imagePaths1's size and the
                                    // chain stops until save is pressed again.
                                    return;
                                }
                                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                // res is read without a null check, unlike the first grid's
                                // handler.
                                String qiniuKey = res.optString("key");
                                imageHeader1 = "http://images.example/" + qiniuKey;
                                upimg_key_list1.add(imageHeader1);
                                // Reached by the last successful upload of the second grid: with 3
                                // images, the third completion makes the size 3 and triggers the
                                // next step.
                                if (upimg_key_list1.size() == imagePaths1.size()) {
                                    // Repeats uploadLaterGrids without its second-grid branch:
                                    // third grid if it has images, otherwise the report is sent.
                                    if (!imagePaths2.isEmpty()) {
                                        for (String img2 : imagePaths2) {
                                            uploadImageToQiniu2(img2, null, Token);
                                            Log.e("loadAdpater*---img2: ", img2);
                                        }
                                    } else addReport();

                                    Log.e("complete: ", String.valueOf(upimg_key_list1.size()) + "----" + String.valueOf(imagePaths1.size()));
                                    Log.e("complete: ", upimg_key_list1.toString());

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
     * 七牛云上传图片
     */
    private void uploadImageToQiniu2(String data, String key, String token) {
        // Same upload setup as the second grid's; its completion ends the chain by calling
        // addReport.
        new Thread() {
            @Override
            public void run() {

                String dirPath = data;
                Recorder recorder = null;

                try {
                    recorder = new FileRecorder(dirPath);
                } catch (Exception e1) {

                }

                KeyGenerator keyGen = new KeyGenerator() {

                    public String gen(String key, File file) {
                        String path = key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
                        return path;
                    }
                };

                Configuration config = new Configuration.Builder()
                        .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                        .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                        .connectTimeout(10)           // 链接超时
                        .useHttps(true)               // 是否使用https上传域名
                        .responseTimeout(60)          // 服务器响应超时
                        .recorder(recorder)           // recorder分片上传时，已上传片记录器
                        .recorder(recorder, keyGen)   // keyGen 分片上传时，生成标识符，用于片记录器区分是那个文件的上传记录
                        .zone(FixedZone.zone1)        // 设置区域
                        .build();//构造一个带指定的Zone对象的配置类
                UploadManager uploadManager = new UploadManager(config);

                Log.e("七牛参数", data);

                uploadManager.put(data, key, token,
                        new UpCompletionHandler() {

                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {

                                if (info.isOK()) {
                                    Log.e("qiniu", "Upload Success");
                                } else {
                                    Log.e("qiniu", "Upload Fail");
                                    myLoading.dismiss();
                                    tv_save.setEnabled(true);
                                    // A failed file adds no URL, so addReport is not reached for
                                    // this attempt.
                                    return;
                                }
                                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                String qiniuKey = res.optString("key");
                                imageHeader2 = "http://images.example/" + qiniuKey;
                                upimg_key_list2.add(imageHeader2);
                                // Counts third-grid URLs against imagePaths2; equality means every
                                // grid is done, because this grid only starts after the earlier
                                // ones finish.
                                if (upimg_key_list2.size() == imagePaths2.size()) {
                                    // addReport dismisses myLoading again on its first line as
                                    // well.
                                    myLoading.dismiss();
                                    addReport();

                                    Log.e("complete: ", String.valueOf(upimg_key_list2.size()) + "----" + String.valueOf(imagePaths2.size()));
                                    Log.e("complete: ", upimg_key_list2.toString());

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

}
