/*
 * Shows one consultation's details taken from the launching Intent: the complaint text and three
 * image grids, each filled from a comma-separated URL string. Each grid has its own path list,
 * adapter and request code. Tapping a tile opens the photo previewer on that grid's list. When the
 * previewer returns OK, onActivityResult matches the request code and refills that grid's list
 * from the returned paths. initView must run after ButterKnife.bind because it uses the bound
 * views, and the back view closes the screen with a slide animation.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.GridAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanConsulatationInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoSplitTextView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReadmeSingleActivity extends BaseActivity {
    @BindView(R.id.activity_readme_back)
    TextView activityReadmeBack;//返回
    @BindView(R.id.activity_history_report_self_say)
    AutoSplitTextView activityHistoryReportSelfSay;//病情主诉
    @BindView(R.id.activity_history_report_imgGrid)
    MyGridView activityHistoryReportImgGrid;//检查检验图像
    @BindView(R.id.tv_picadd0)
    TextView tvPicadd0;
    @BindView(R.id.activity_history_report_imgGrid1)
    MyGridView activityHistoryReportImgGrid1;//处方图片
    @BindView(R.id.tv_picadd1)
    TextView tvPicadd1;
    @BindView(R.id.activity_history_report_imgGrid2)
    MyGridView activityHistoryReportImgGrid2;//B超图像,RIS报告
    @BindView(R.id.tv_picadd2)
    TextView tvPicadd2;
    @BindView(R.id.activity_history_report)
    AutoLinearLayout activityHistoryReport;


    /**
     * Consultation passed in by the caller under the key "BeanConsulatationInfo"; it is assigned
     * only in initView and read from there.
     */
    private BeanConsulatationInfo consulatationInfo;


    private GridAdapter gridAdapter;
    private GridAdapter gridAdapter1;
    private GridAdapter gridAdapter2;

    /**
     * Request codes that tell onActivityResult which of the three grids a preview result belongs
     * to; they must stay distinct, or two grids would reload from the same result.
     */
    private final int REQUEST_PREVIEW_CODE = 1;
    private final int REQUEST_PREVIEW_CODE1 = 2;
    private final int REQUEST_PREVIEW_CODE2 = 3;
    /**
     * Mutable lists behind each grid's adapter and handed to the previewer. They are refilled in
     * place and never reassigned, so the click listeners, which read these fields on each tap, see
     * the current contents.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();// 图片对应的路径
    private ArrayList<String> imagePaths1 = new ArrayList<>();// 图片对应的路径
    private ArrayList<String> imagePaths2 = new ArrayList<>();// 图片对应的路径

    /**
     * Fixed-size views over the split URL arrays from Arrays.asList; their contents are copied
     * into the imagePaths lists so the grids work on resizable lists.
     */
    private List<String> setImagePaths = new ArrayList<>();//检验检查图片
    private List<String> setImagePaths1 = new ArrayList<>();//处方图片
    private List<String> setImagePaths2 = new ArrayList<>();//B超图像,RIS报告


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readme_single);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The launching Intent must carry the consultation under this key, since every later step
        // in this method dereferences it.
        consulatationInfo = (BeanConsulatationInfo) getIntent().getSerializableExtra("BeanConsulatationInfo");
        Logger.json(consulatationInfo.toString());

        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the placeholder
        // text.
        if (TextUtils.isEmpty(consulatationInfo.getConDescribe())) {
            activityHistoryReportSelfSay.setText("暂无数据");
        } else {
            activityHistoryReportSelfSay.setText(consulatationInfo.getConDescribe());
        }


        //检查检验图像处理
        activityHistoryReportImgGrid.setEmptyView(tvPicadd0);
        // Width in whole inches, by integer division of pixels by dots per inch, used as the
        // column count. For example, 1440 px at 320 dpi gives 4 columns, while 1080 px at 480 dpi
        // gives 2, which is raised to the minimum of 3.
        int screenWidth = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (screenWidth < 3) {
            screenWidth = 3;
        }
        activityHistoryReportImgGrid.setNumColumns(screenWidth);
        // With no URLs the grid gets neither an adapter nor a click listener, so the empty view
        // set above is what shows.
        if (!TextUtils.isEmpty(consulatationInfo.getConPic())) {
            //实现点击检查检验图片后的占位图跳转
            activityHistoryReportImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(ReadmeSingleActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            });
            //接受服务端返回的检查检验图片的url链接
            String[] imgg = (consulatationInfo.getConPic().replace(" ", "")).trim().split(",");
            // The parsing above strips every space, then outer whitespace, then splits on commas:
            // "a.jpg, b.jpg" becomes ["a.jpg", "b.jpg"]. A trailing comma adds no empty entry,
            // because split drops trailing empty strings.
            setImagePaths = Arrays.asList(imgg);
            imagePaths.addAll(setImagePaths);
            // The adapter is built over imagePaths itself, so later in-place changes to that list
            // are what the adapter shows.
            gridAdapter = new GridAdapter(imagePaths, this);
            activityHistoryReportImgGrid.setAdapter(gridAdapter);
            //刷新数据
            gridAdapter.notifyDataSetChanged();
        }


        //处方图片
        activityHistoryReportImgGrid1.setEmptyView(tvPicadd1);
        int screenWidth1 = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (screenWidth1 < 3) {
            screenWidth1 = 3;
        }
        activityHistoryReportImgGrid1.setNumColumns(screenWidth1);
        if (!TextUtils.isEmpty(consulatationInfo.getConLisPic())) {
            //实现点击处方图片后，的占位图跳转
            activityHistoryReportImgGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(ReadmeSingleActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths1);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE1);
                }
            });
            //接受服务端返回的处方图片的url链接
            String[] imgg = (consulatationInfo.getConLisPic().replace(" ", "")).trim().split(",");
            // Same parsing as the first grid, here for the prescription URLs; the three blocks
            // differ only in source field, list, adapter, grid and request code.
            setImagePaths1 = Arrays.asList(imgg);
            imagePaths1.addAll(setImagePaths1);
            gridAdapter1 = new GridAdapter(imagePaths1, this);
            activityHistoryReportImgGrid1.setAdapter(gridAdapter1);
            //刷新数据
            gridAdapter1.notifyDataSetChanged();
        }


        //B超图像,RIS报告
        activityHistoryReportImgGrid2.setEmptyView(tvPicadd2);
        int screenWidth2 = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (screenWidth2 < 3) {
            screenWidth2 = 3;
        }
        activityHistoryReportImgGrid2.setNumColumns(screenWidth2);
        if (!TextUtils.isEmpty(consulatationInfo.getConPacsPic())) {
            //实现点击B超图像,RIS报告后，的占位图跳转
            activityHistoryReportImgGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(ReadmeSingleActivity.this);
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths2);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE2);
                }
            });
            //接受服务端返回的B超图像,RIS报告的url链接
            String[] imgg = (consulatationInfo.getConPacsPic().replace(" ", "")).trim().split(",");
            // Same parsing again, for the ultrasound and RIS report URLs.
            setImagePaths2 = Arrays.asList(imgg);
            imagePaths2.addAll(setImagePaths2);
            gridAdapter2 = new GridAdapter(imagePaths2, this);
            activityHistoryReportImgGrid2.setAdapter(gridAdapter2);
            //刷新数据
            gridAdapter2.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.activity_readme_back)
    public void onViewClicked() {
        // finish comes first and overridePendingTransition right after it, so the slide animation
        // applies to this closing.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled preview leaves the grids unchanged, because data is read only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //检查检验图像
                case REQUEST_PREVIEW_CODE:
                    // The previewer hands back its resulting path list under "preview_result", and
                    // that list replaces the grid's current contents.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    // Runs after loadAdpater so the height helper works on the grid with its new
                    // adapter; postInvalidate then queues a redraw.
                    AppUtils.setGridViewHeightBasedOnChildren(activityHistoryReportImgGrid, 3);
                    activityHistoryReportImgGrid.postInvalidate();
                    break;
                    //处方图片
                case REQUEST_PREVIEW_CODE1:
                    ArrayList<String> ListExtra1 = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra1.size());
                    loadAdpater1(ListExtra1);
                    AppUtils.setGridViewHeightBasedOnChildren(activityHistoryReportImgGrid1, 3);
                    activityHistoryReportImgGrid1.postInvalidate();
                    break;
                    //B超图像,RIS报告
                    case REQUEST_PREVIEW_CODE2:
                        ArrayList<String> ListExtra2 = data.getStringArrayListExtra("preview_result");
                        Log.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra2.size());
                        loadAdpater2(ListExtra2);
                        AppUtils.setGridViewHeightBasedOnChildren(activityHistoryReportImgGrid2, 3);
                        activityHistoryReportImgGrid2.postInvalidate();
                        break;
                    default:
                        break;
            }
        }
    }


    /**
     * Replaces the contents of imagePaths with paths instead of swapping the list object, which
     * keeps the list shared with the click listener. clear is skipped on an empty list, where it
     * would change nothing, and a fresh adapter is then set over the refilled list.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        Log.e("paths: ", paths.toString());
        imagePaths.addAll(paths);
        Log.e("imagePaths+SIZE: ", String.valueOf(imagePaths.size()));
        gridAdapter = new GridAdapter(imagePaths, this);
        activityHistoryReportImgGrid.setAdapter(gridAdapter);
    }

    //处方图片
    private void loadAdpater1(ArrayList<String> paths) {
        if (imagePaths1 != null && imagePaths1.size() > 0) {
            imagePaths1.clear();
        }
        Log.e("paths: ", paths.toString());
        imagePaths1.addAll(paths);
        Log.e("imagePaths+SIZE: ", String.valueOf(imagePaths1.size()));
        // Same in-place refill as loadAdpater, for the prescription grid.
        gridAdapter1 = new GridAdapter(imagePaths1, this);
        activityHistoryReportImgGrid1.setAdapter(gridAdapter1);
    }

    //B超图像,RIS报告
    private void loadAdpater2(ArrayList<String> paths) {
        if (imagePaths2 != null && imagePaths2.size() > 0) {
            imagePaths2.clear();
        }
        Log.e("paths: ", paths.toString());
        imagePaths2.addAll(paths);
        Log.e("imagePaths+SIZE: ", String.valueOf(imagePaths2.size()));
        // Same in-place refill, for the ultrasound and RIS report grid.
        gridAdapter2 = new GridAdapter(imagePaths2, this);
        activityHistoryReportImgGrid2.setAdapter(gridAdapter2);
    }

}
