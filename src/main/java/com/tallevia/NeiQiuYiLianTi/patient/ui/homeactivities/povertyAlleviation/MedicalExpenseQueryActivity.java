/*
 * Shows a read-only view of one medical expense record handed over in the launching Intent,
 * filling labelled text views and a thumbnail grid of its images. onCreate binds the views, then
 * initView reads the record, then setData copies its fields into the views and builds the grid.
 * setData must run after initView because it reads messageBean on its first line. Tapping a
 * thumbnail opens a photo preview over the shared imagePaths list. When the preview returns OK,
 * onActivityResult refills that same list with the returned paths and rebuilds the grid.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.GridAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanExpenseQuery;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen that displays one expense entry's fields. It has no editing or saving of its own; the
 * only actions are going back and previewing images.
 */
public class MedicalExpenseQueryActivity extends BaseActivity {


    @BindView(R.id.MedicalExpenseEntry_back)
    TextView MedicalExpenseEntryBack;
    @BindView(R.id.tv_empty_picadd1)
    TextView tvEmptyPicadd1;
    @BindView(R.id.activity_MedicalExpenseEntry_imgGrid)
    MyGridView activityMedicalExpenseEntryImgGrid;
    @BindView(R.id.tv_xinga)
    TextView tvXinga;
    @BindView(R.id.btn_MedicalExpenseEntry_contant)
    Button btnMedicalExpenseEntryContant;
    @BindView(R.id.et_MedicalExpenseEntry_contant)
    TextView etMedicalExpenseEntryContant;
    @BindView(R.id.view_MedicalExpenseEntry_contant)
    RelativeLayout viewMedicalExpenseEntryContant;
    @BindView(R.id.tv_xingb)
    TextView tvXingb;
    @BindView(R.id.btn_MedicalExpenseEntry_charge)
    Button btnMedicalExpenseEntryCharge;
    @BindView(R.id.et_MedicalExpenseEntry_charge)
    TextView etMedicalExpenseEntryCharge;
    @BindView(R.id.view_MedicalExpenseEntry_charge)
    RelativeLayout viewMedicalExpenseEntryCharge;
    @BindView(R.id.tv_xing71)
    TextView tvXing71;
    @BindView(R.id.btn_MedicalExpenseEntry_payTime)
    Button btnMedicalExpenseEntryPayTime;
    @BindView(R.id.tv_MedicalExpenseEntry_payTime)
    TextView tvMedicalExpenseEntryPayTime;
    @BindView(R.id.view_MedicalExpenseEntry_payTime)
    RelativeLayout viewMedicalExpenseEntryPayTime;
    @BindView(R.id.tv_xingb00)
    TextView tvXingb00;
    @BindView(R.id.tv_doctor_hospitalin)
    TextView tvDoctorHospitalin;
    @BindView(R.id.MedicalExpenseEntry_sex)
    RelativeLayout MedicalExpenseEntrySex;
    @BindView(R.id.MedicalExpenseEntry_hosp_status)
    LinearLayout MedicalExpenseEntryHospStatus;
    @BindView(R.id.tv_MedicalExpenseEntry_outHospitaltime)
    TextView tvMedicalExpenseEntryOutHospitaltime;
    @BindView(R.id.view_doctor_hospitalDepartments)
    RelativeLayout viewDoctorHospitalDepartments;
    @BindView(R.id.tv_xing72)
    TextView tvXing72;
    @BindView(R.id.btn_MedicalExpenseEntry_outHospitalDiagnose)
    Button btnMedicalExpenseEntryOutHospitalDiagnose;
    @BindView(R.id.et_MedicalExpenseEntry_outHospitalDiagnose)
    TextView etMedicalExpenseEntryOutHospitalDiagnose;
    @BindView(R.id.view_MedicalExpenseEntry_outHospitalDiagnose)
    RelativeLayout viewMedicalExpenseEntryOutHospitalDiagnose;
    @BindView(R.id.tv_xing73)
    TextView tvXing73;
    @BindView(R.id.btn_MedicalExpenseEntry_insurance)
    Button btnMedicalExpenseEntryInsurance;
    @BindView(R.id.et_MedicalExpenseEntry_insurance)
    TextView etMedicalExpenseEntryInsurance;
    @BindView(R.id.view_MedicalExpenseEntry_insurance)
    RelativeLayout viewMedicalExpenseEntryInsurance;
    @BindView(R.id.tv_xing74)
    TextView tvXing74;
    @BindView(R.id.btn_MedicalExpenseEntry_else)
    Button btnMedicalExpenseEntryElse;
    @BindView(R.id.et_MedicalExpenseEntry_else)
    TextView etMedicalExpenseEntryElse;
    @BindView(R.id.view_MedicalExpenseEntry_else)
    RelativeLayout viewMedicalExpenseEntryElse;
    @BindView(R.id.tv_xing1)
    TextView tvXing1;
    @BindView(R.id.MedicalExpenseEntry_person_name)
    TextView MedicalExpenseEntryPersonName;
    @BindView(R.id.tv_xing3)
    TextView tvXing3;
    @BindView(R.id.MedicalExpenseEntry_person_sex)
    TextView MedicalExpenseEntryPersonSex;
    @BindView(R.id.tv_xing4)
    TextView tvXing4;
    @BindView(R.id.MedicalExpenseEntry_birthday)
    RelativeLayout MedicalExpenseEntryBirthday;
    @BindView(R.id.tv_xing5)
    TextView tvXing5;
    @BindView(R.id.MedicalExpenseEntry_person_brithday)
    TextView MedicalExpenseEntryPersonBrithday;
    @BindView(R.id.tv_xing6)
    TextView tvXing6;
    @BindView(R.id.btn_doctor_hospitalDepartments)
    Button btnDoctorHospitalDepartments;
    @BindView(R.id.et_person_idcard)
    TextView etPersonIdcard;
    @BindView(R.id.tv_xing7)
    TextView tvXing7;
    @BindView(R.id.MedicalExpenseEntry_person_time)
    TextView MedicalExpenseEntryPersonTime;
    @BindView(R.id.btn_doctor_hospital)
    Button btnDoctorHospital;
    @BindView(R.id.et_hospital_name)
    TextView etHospitalName;
    @BindView(R.id.MedicalExpenseEntry_hosp_choose)
    RelativeLayout MedicalExpenseEntryHospChoose;
    @BindView(R.id.tv_xing75)
    TextView tvXing75;
    @BindView(R.id.et_doctor_hospital)
    TextView etDoctorHospital;
    @BindView(R.id.btn_doctor_name)
    Button btnDoctorName;
    @BindView(R.id.btn_person_idcard)
    Button btnPersonIdcard;
    @BindView(R.id.btn_person_nic)
    Button btnPersonNic;
    @BindView(R.id.btn_person_sex)
    Button btnPersonSex;
    @BindView(R.id.btn_person_address)
    Button btnPersonAddress;
    @BindView(R.id.btn_person_brithday)
    Button btnPersonBrithday;

    @BindView(R.id.btn_doctor_hospitaltiem)
    Button btnDoctorHospitaltiem;

    @BindView(R.id.MedicalExpenseEntry_hospitalTime)
    RelativeLayout MedicalExpenseEntryHospitalTime;
    @BindView(R.id.tv_xing70)
    TextView tvXing70;

    @BindView(R.id.tv_xing77)
    TextView tvXing77;

    @BindView(R.id.btn_MedicalExpenseEntry_inHospitaltime)
    Button btnMedicalExpenseEntryInHospitaltime;
    @BindView(R.id.MedicalExpenseEntry_inHospTime)
    TextView MedicalExpenseEntryInHospTime;
    @BindView(R.id.view_MedicalExpenseEntry_inHospitaltime)
    RelativeLayout viewMedicalExpenseEntryInHospitaltime;
    @BindView(R.id.MedicalExpenseEntry_cure_time)
    RelativeLayout MedicalExpenseEntryCureTime;
    @BindView(R.id.view_doctor_hospital)
    RelativeLayout viewDoctorHospital;


    /**
     * setImagePaths receives the fixed-size list from Arrays.asList. imagePaths is the growable
     * list that both the grid adapter and the preview use. imagePaths is only cleared and
     * refilled, never reassigned, so it stays the same object throughout.
     */
    private List<String> setImagePaths = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();

    private ShapeLoadingDialog shapeLoadingDialog;
    private BeanExpenseQuery.ListBean messageBean;
    /**
     * Tags the preview launch so that onActivityResult can recognise its reply.
     */
    private final int REQUEST_PREVIEW_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_expense_query);
        // Binding has to follow setContentView so that each @BindView field finds its view; any
        // field read before this point would still be null.
        ButterKnife.bind(this);
        initView();
        setData();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // Precondition: the launching Intent must carry this extra. Without it the cast yields
        // null and the toString call on the next line throws.
        messageBean = (BeanExpenseQuery.ListBean) getIntent().getSerializableExtra("povertySignedPersonMessageBean");
        Logger.e(messageBean.toString());
    }

    private void setData() {
        MedicalExpenseEntryPersonName.setText(messageBean.getPersonName());//患者姓名
        MedicalExpenseEntryPersonSex.setText(messageBean.getPersonSex());//患者性别
        MedicalExpenseEntryPersonBrithday.setText(messageBean.getPersonBirthday());//患者出生日期
        // Each view gets whatever getter is paired with it here, whatever its id says. For
        // example, etPersonIdcard receives the illness text and etDoctorHospital receives the cure
        // mode.
        etPersonIdcard.setText(messageBean.getIllness());//相关病症
        MedicalExpenseEntryPersonTime.setText(messageBean.getCureDate());//就诊日期
        etHospitalName.setText(messageBean.getHospName());//医院名字
        etDoctorHospital.setText(messageBean.getCureMode());//就诊方式
        etMedicalExpenseEntryContant.setText(messageBean.getCostAll());//合计
        etMedicalExpenseEntryCharge.setText(messageBean.getCostSelf());//自费
        tvMedicalExpenseEntryPayTime.setText(messageBean.getCostDate());//付费日期
        tvDoctorHospitalin.setText(messageBean.getIsInHosp());//是否住院
        MedicalExpenseEntryInHospTime.setText(messageBean.getPersonRysj());
        tvMedicalExpenseEntryOutHospitaltime.setText(messageBean.getPersonCysj());
        etMedicalExpenseEntryOutHospitalDiagnose.setText(messageBean.getPersonIll());
        etMedicalExpenseEntryInsurance.setText(messageBean.getIllnessInsurance());//保险
        etMedicalExpenseEntryElse.setText(messageBean.getOther());//其他
        // While the grid has no adapter, or an adapter with no items, tvEmptyPicadd1 is shown in
        // its place. With no cure images, the grid therefore stays replaced by that view.
        activityMedicalExpenseEntryImgGrid.setEmptyView(tvEmptyPicadd1);
        DisplayMetrics dm = getResources().getDisplayMetrics();//获取屏幕分辨率
        int densityDpi = dm.densityDpi;//屏幕密度dpi
        // Integer division gives roughly the screen width in inches. Example: a 1080 px wide
        // screen at 480 dpi gives 2, which the check below raises to the minimum of 3. A 1440 px
        // screen at 320 dpi gives 4 columns.
        int mColumn = dm.widthPixels / densityDpi;
        if (mColumn < 3) {
            mColumn = 3;
        }
        activityMedicalExpenseEntryImgGrid.setNumColumns(mColumn);
        // The click listener and adapter are attached only when the record has an image string.
        // For null or "" the grid gets no adapter, and the empty view from above stays visible.
        if (!TextUtils.isEmpty(messageBean.getCureImg())) {
            activityMedicalExpenseEntryImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The preview receives the tapped position and the live imagePaths list, so it
                    // opens on the image that was touched.
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(MedicalExpenseQueryActivity.this);
                    intent.setCurrentItem(i);
                    intent.setPhotoPaths(imagePaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            });
            // All spaces are removed before splitting, so "a.jpg, b.jpg" becomes ["a.jpg",
            // "b.jpg"]. A space inside a path is removed too. Trailing commas add no entries,
            // because split drops trailing empty strings, but ",," in the middle yields an empty
            // entry.
            String[] imgg = messageBean.getCureImg().replace(" ", "").trim().split(",");
            setImagePaths = Arrays.asList(imgg);
            // The entries are copied into imagePaths rather than handing setImagePaths to the
            // adapter. That fixed-size list would throw when loadAdpater calls clear on it.
            imagePaths.addAll(setImagePaths);
            activityMedicalExpenseEntryImgGrid.setAdapter(new GridAdapter(imagePaths, this));
        }

    }

    /**
     * The back control closes the screen without setting a result for the caller.
     */
    @OnClick(R.id.MedicalExpenseEntry_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user cancelling, leaves the grid and imagePaths untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PREVIEW_CODE:
                    // This step assumes the reply Intent is non-null and holds a "preview_result"
                    // list. If the list is absent, the size call on the next line throws.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    Log.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra.size());
                    // The grid is repopulated first; only then are its height recalculated and a
                    // redraw requested, so the sizing sees the new item count.
                    loadAdpater(ListExtra);
                    AppUtils.setGridViewHeightBasedOnChildren(activityMedicalExpenseEntryImgGrid, 3);
                    activityMedicalExpenseEntryImgGrid.postInvalidate();
                    break;
            }

        }
    }

    /**
     * Replaces the grid contents with paths. Because imagePaths is the same list object the
     * preview was given, later taps preview the updated set.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            // Clearing first makes the returned list a replacement rather than an addition.
            // Without it, every image kept in the preview would appear twice.
            imagePaths.clear();
        }
        Log.e("paths: ", paths.toString());
        imagePaths.addAll(paths);
        Log.e("imagePaths+SIZE: ", String.valueOf(imagePaths.size()));
        // Rather than notifying the old adapter, a new adapter is built over imagePaths, which
        // makes the grid re-query its items.
        activityMedicalExpenseEntryImgGrid.setAdapter(new GridAdapter(imagePaths, MedicalExpenseQueryActivity.this));
    }

}
