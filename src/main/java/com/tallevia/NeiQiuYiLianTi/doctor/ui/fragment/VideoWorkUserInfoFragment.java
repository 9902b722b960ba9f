/*
 * Shows a patient's details during a video consultation. onCreateView binds the layout views,
 * loads a BeanVideoChat object from ACache, and then runs initView and bindData. initView fills
 * three image grids, each from a comma-separated path string. bindData fills the avatar and the
 * text fields. Tapping a picture opens PhotoPreviewIntent at that position with that grid's path
 * list, and onActivityResult uses the request code to send the returned list back to the matching
 * grid through a loadAdpater method. The three imagePaths lists are shared by the setup code, the
 * click listeners and the result handlers.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanVideoChat;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.GridAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 * 描述:视频聊天界面患者信息界面
 */
public class VideoWorkUserInfoFragment extends Fragment {

    @BindView(R.id.fragment_video_user_info_ico)
    ImageView civ_user_ico;

    @BindView(R.id.fragment_video_user_info_name)
    TextView tv_user_name;

    @BindView(R.id.fragment_video_user_info_sex)
    TextView tv_user_sex;

    @BindView(R.id.fragment_video_user_info_age)
    TextView tv_user_age;

    @BindView(R.id.fragment_video_user_info_blood_type)
    TextView tv_user_blood_type;

    @BindView(R.id.fragment_video_user_info_weight)
    TextView tv_user_weight;

    @BindView(R.id.fragment_video_user_info_height)
    TextView tv_user_height;

    @BindView(R.id.fragment_video_user_info_smoking_history)
    TextView tv_user_smoking_history;

    @BindView(R.id.fragment_video_user_info_self_report)
    TextView tv_user_self_report;

    //报告图片
    @BindView(R.id.fragment_video_user_info_report_imgGrid)
    MyGridView fragmentVideoUserInfoReportImgGrid;
    @BindView(R.id.tv_picadd0)
    TextView tvPicadd0;
    @BindView(R.id.fragment_video_user_info_report_imgGrid1)
    MyGridView fragmentVideoUserInfoReportImgGrid1;
    @BindView(R.id.tv_picadd1)
    TextView tvPicadd1;
    @BindView(R.id.fragment_video_user_info_report_imgGrid2)
    MyGridView fragmentVideoUserInfoReportImgGrid2;
    @BindView(R.id.tv_picadd2)
    TextView tvPicadd2;

    /**
     * Handle returned by ButterKnife.bind; calling its unbind a second time throws
     * IllegalStateException, so it must run once per bind.
     */
    Unbinder unbinder;

    /**
     * Patient record read from the cache in onCreateView; initView and bindData both dereference
     * it, so both must run after it has been loaded.
     */
    private BeanVideoChat videoChat;
    private ACache cache;

    /**
     * Request codes 1, 2 and 3 let onActivityResult tell which grid started the preview, so the
     * three values must stay distinct.
     */
    private final int REQUEST_PREVIEW_CODE = 1;
    private final int REQUEST_PREVIEW_CODE1 = 2;
    private final int REQUEST_PREVIEW_CODE2 = 3;
    /**
     * Mutable backing lists for the three grids; the click listeners read these fields at tap
     * time, and the code refills them with clear and addAll instead of replacing them.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> imagePaths1 = new ArrayList<>();
    private ArrayList<String> imagePaths2 = new ArrayList<>();
    private GridAdapter gridAdapter, gridAdapter1, gridAdapter2;

    /**
     * Fixed-size lists from Arrays.asList over the split strings; their contents are copied into
     * the imagePaths lists because those must support clear and addAll.
     */
    private List<String> setImagePaths = new ArrayList<>();
    private List<String> setImagePaths1 = new ArrayList<>();
    private List<String> setImagePaths2 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding comes before initView and bindData because both write into the bound views.
        View view = inflater.inflate(R.layout.fragment_video_work_user_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        cache = ACache.get(getActivity());
        // Reads whatever object is stored in ACache under the key "BeanVideoChat" and casts it, so
        // that entry must hold a BeanVideoChat.
        videoChat = (BeanVideoChat) cache.getAsObject("BeanVideoChat");
        Logger.e(videoChat.toString());
        initView(view);
        bindData();
        return view;
    }

    private void initView(View view) {
        //图片
        fragmentVideoUserInfoReportImgGrid.setEmptyView(tvPicadd0);
        // Integer division of the width in pixels by dots per inch gives whole inches of screen
        // width, used as the column count; 1080 px at 480 dpi gives 2, which is raised to the
        // minimum of 3, while 1440 px at 320 dpi gives 4.
        int widths = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (widths < 3) {
            widths = 3;
        }
        fragmentVideoUserInfoReportImgGrid.setNumColumns(widths);
        // Only a non-empty picture string gets a click listener and an adapter, so an empty grid
        // never opens the preview.
        if (!TextUtils.isEmpty(videoChat.getConPic())) {
            fragmentVideoUserInfoReportImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(getActivity());
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            });

            // Spaces are stripped before splitting, so "a.jpg, b.jpg" becomes the two paths
            // "a.jpg" and "b.jpg"; spaces inside a path are removed as well.
            String[] imgg = videoChat.getConPic().replace(" ", "").trim().split(",");
            setImagePaths = Arrays.asList(imgg);
            imagePaths.clear();
            imagePaths.addAll(setImagePaths);
            gridAdapter = new GridAdapter(imagePaths, getActivity());
            fragmentVideoUserInfoReportImgGrid.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        }
        //化验单
        fragmentVideoUserInfoReportImgGrid1.setEmptyView(tvPicadd1);
        int widths1 = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (widths1 < 3) {
            widths1 = 3;
        }
        fragmentVideoUserInfoReportImgGrid1.setNumColumns(widths1);
        if (!TextUtils.isEmpty(videoChat.getConLisPic())) {
            fragmentVideoUserInfoReportImgGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(getActivity());
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths1);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE1);
                }
            });

            String[] imgg = videoChat.getConLisPic().replace(" ", "").trim().split(",");
            setImagePaths1 = Arrays.asList(imgg);
            imagePaths1.clear();
            imagePaths1.addAll(setImagePaths1);
            gridAdapter = new GridAdapter(imagePaths1, getActivity());
            fragmentVideoUserInfoReportImgGrid1.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        }
        //影像
        fragmentVideoUserInfoReportImgGrid2.setEmptyView(tvPicadd2);
        int widths2 = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (widths2 < 3) {
            widths2 = 3;
        }
        fragmentVideoUserInfoReportImgGrid2.setNumColumns(widths2);
        if (!TextUtils.isEmpty(videoChat.getConPacsPic())) {
            fragmentVideoUserInfoReportImgGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(getActivity());
                    intent.setCurrentItem(position);
                    intent.setPhotoPaths(imagePaths2);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE2);
                }
            });

            String[] imgg = videoChat.getConPacsPic().replace(" ", "").trim().split(",");
            setImagePaths2 = Arrays.asList(imgg);
            imagePaths2.clear();
            imagePaths2.addAll(setImagePaths2);
            gridAdapter = new GridAdapter(imagePaths2, getActivity());
            fragmentVideoUserInfoReportImgGrid2.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        //绑定图标
        Glide.with(getActivity())
                .load(videoChat.getUserPic())
                .placeholder(R.mipmap.icon_stub)
                .centerCrop()
                .crossFade()
                .into(civ_user_ico);
        //绑定姓名
        tv_user_name.setText(videoChat.getConName());
        //绑定年龄
        tv_user_age.setText(videoChat.getAge());
        // Maps the sex code string to a label; a code with no case leaves the TextView's existing
        // text unchanged, and the blood type and smoking switches below behave the same way.
        switch (videoChat.getConSex()) {
            case "0":
                tv_user_sex.setText("未知");
                break;
            case "1":
                tv_user_sex.setText("男");
                break;
            case "2":
                tv_user_sex.setText("女");
                break;
            case "9":
                tv_user_sex.setText("未说明");
                break;
        }
        //绑定血型
        switch (videoChat.getBlood()) {
            case "0":
                tv_user_blood_type.setText("未知血型");
                break;
            case "1":
                tv_user_blood_type.setText("A型");
                break;
            case "2":
                tv_user_blood_type.setText("B型");
                break;
            case "3":
                tv_user_blood_type.setText("AB型");
                break;
            case "4":
                tv_user_blood_type.setText("O型");
                break;
            case "5":
                tv_user_blood_type.setText("其他血型");
                break;
            case "9":
                tv_user_blood_type.setText("未定血型");
                break;
        }
        //绑定吸烟史
        switch (videoChat.getSmoking()) {
            case "0":
                tv_user_smoking_history.setText("无");
                break;
            case "1":
                tv_user_smoking_history.setText("有");
                break;
        }
        //绑定身高
        if (videoChat.getHeight()==null) {
            tv_user_height.setText("暂无");
        }else{
            tv_user_height.setText(videoChat.getHeight()+"cm");
        }
        //绑定体重
        if (videoChat.getWeight()==null) {
            tv_user_weight.setText("暂无");
        }else{
            tv_user_weight.setText(videoChat.getWeight()+"kg");
        }
        // TextUtils.isEmpty covers both null and "", unlike the height and weight checks, which
        // test only for null.
        if (TextUtils.isEmpty( videoChat.getConDescribe())) {
            tv_user_self_report.setText("暂无");
        }else{
            tv_user_self_report.setText(videoChat.getConDescribe());
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as the user backing out of the preview, leaves all
        // three grids as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PREVIEW_CODE:
                    // The preview screen returns its path list under "preview_result", and that
                    // list replaces the first grid's contents.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    // Runs after loadAdpater, so the new adapter is in place before this call;
                    // postInvalidate then requests a redraw.
                    AppUtils.setGridViewHeightBasedOnChildren(fragmentVideoUserInfoReportImgGrid,3);
                    fragmentVideoUserInfoReportImgGrid.postInvalidate();
                    break;
                case REQUEST_PREVIEW_CODE1:
                    // Same handling for the second grid, started with request code 2.
                    ArrayList<String> ListExtra1 = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra1: ListExtra1 = [" + ListExtra1.size());
                    loadAdpater1(ListExtra1);
                    AppUtils.setGridViewHeightBasedOnChildren(fragmentVideoUserInfoReportImgGrid1,3);
                    fragmentVideoUserInfoReportImgGrid1.postInvalidate();
                    break;
                case REQUEST_PREVIEW_CODE2:
                    // Same handling for the third grid, started with request code 3.
                    ArrayList<String> ListExtra2 = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra2: ListExtra2 = [" + ListExtra2.size());
                    loadAdpater2(ListExtra2);
                    AppUtils.setGridViewHeightBasedOnChildren(fragmentVideoUserInfoReportImgGrid2,3);
                    fragmentVideoUserInfoReportImgGrid2.postInvalidate();
                    break;
            }

        }
    }
    /**
     * Replaces the contents of imagePaths with paths, keeping the list object the click listener
     * reads, and gives the first grid a new GridAdapter; the size check only skips clearing a list
     * that is already empty.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        Log.e("paths: ", paths.toString());
        imagePaths.addAll(paths);
        Log.e("imagePaths+SIZE: ", String.valueOf(imagePaths.size()));
        gridAdapter = new GridAdapter(imagePaths, getActivity());
        fragmentVideoUserInfoReportImgGrid.setAdapter(gridAdapter);


    }

    /**
     * Same as loadAdpater for the second grid, writing into imagePaths1 and gridAdapter1.
     */
    private void loadAdpater1(ArrayList<String> paths) {

        if (imagePaths1 != null && imagePaths1.size() > 0) {
            imagePaths1.clear();
        }

        Log.e("paths: ", paths.toString());
        imagePaths1.addAll(paths);
        Log.e("imagePaths+SIZE: ", String.valueOf(imagePaths1.size()));
        gridAdapter1 = new GridAdapter(imagePaths1, getActivity());
        fragmentVideoUserInfoReportImgGrid1.setAdapter(gridAdapter1);


    }

    /**
     * Same as loadAdpater for the third grid, writing into imagePaths2 and gridAdapter2.
     */
    private void loadAdpater2(ArrayList<String> paths) {

        if (imagePaths2 != null && imagePaths2.size() > 0) {
            imagePaths2.clear();
        }

        Log.e("paths: ", paths.toString());
        imagePaths2.addAll(paths);
        Log.e("imagePaths+SIZE: ", String.valueOf(imagePaths2.size()));
        gridAdapter2 = new GridAdapter(imagePaths2, getActivity());
        fragmentVideoUserInfoReportImgGrid2.setAdapter(gridAdapter2);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; after this, the view fields are null until onCreateView binds
        // them again.
        unbinder.unbind();
    }
}
