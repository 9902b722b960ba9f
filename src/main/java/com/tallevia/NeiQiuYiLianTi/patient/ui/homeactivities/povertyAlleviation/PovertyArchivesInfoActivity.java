/*
 * Shows the poverty-relief archive record of one person and lets the user go back or continue to
 * doctor signing for that person. onCreate binds the views, reads the record from the
 * "archivesBeen" extra and then calls initView, which copies the record's fields into the text
 * views. The sign button passes the same record, the incoming "hospId" and a bundleType of
 * "archives" to PovertyDoctorSignedActivity, which uses them to prefill its form.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyArchivesBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;

/*
 * 扶贫建档用户详细信息
 */
public class PovertyArchivesInfoActivity extends BaseActivity {

    @BindView(R.id.PovertyArchivesInfo_back)
    TextView PovertyArchivesInfoBack;
    @BindView(R.id.PovertyArchivesInfo_sign)
    TextView PovertyArchivesInfoSign;
    @BindView(R.id.poverty_archives_name)
    TextView povertyArchivesName;
    @BindView(R.id.poverty_archives_sex)
    TextView povertyArchivesSex;
    @BindView(R.id.poverty_archives_nation)
    TextView povertyArchivesNation;
    @BindView(R.id.poverty_archives_brith)
    TextView povertyArchivesBrith;
    @BindView(R.id.poverty_archives_phone)
    TextView povertyArchivesPhone;
    @BindView(R.id.poverty_archives_idcard)
    TextView povertyArchivesIdcard;
    @BindView(R.id.poverty_archives_stuvalue)
    TextView povertyArchivesStuvalue;
    @BindView(R.id.poverty_archives_adress)
    TextView povertyArchivesAdress;
    @BindView(R.id.poverty_archives_one)
    TextView povertyArchivesOne;
    @BindView(R.id.poverty_archives_two)
    TextView povertyArchivesTwo;
    @BindView(R.id.poverty_archives_card_type)
    TextView povertyArchivesCardType;

    private PovertyArchivesBean bean;

    /**
     * Holds the most recently created instance; onCreate assigns it and nothing here ever clears
     * it.
     */
    public static PovertyArchivesInfoActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_archives_info);
        // Binding has to come before initView, because the TextView fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        instance = this;
        // The caller must supply this extra: both the logging line below and initView dereference
        // the record without a null check.
        bean = (PovertyArchivesBean) getIntent().getSerializableExtra("archivesBeen");
        Logger.e(getIntent().getSerializableExtra("archivesBeen").toString());
        initView();
    }

    private void initView() {
        povertyArchivesName.setText(bean.getPersonName());//姓名
        povertyArchivesSex.setText(bean.getPersonSex());//性别
        povertyArchivesNation.setText(bean.getNationValue());//民族
        povertyArchivesBrith.setText(bean.getPersonBirthday());//出生年月

        povertyArchivesPhone.setText(bean.getPersonPhone());
        // A full-width colon is appended to the proof type so it reads as a label, for example "X"
        // becomes "X：".
        povertyArchivesCardType.setText(bean.getProveType()+"：");
        povertyArchivesIdcard.setText(bean.getProveNum());//身份证

        povertyArchivesStuvalue.setText(bean.getCultureValue());//文化程度
        // The town and village names are joined directly with no separator, so "A" and "B" display
        // as "AB".
        povertyArchivesAdress.setText(bean.getTownName()+bean.getVillageName());//家庭住址
        povertyArchivesOne.setText(bean.getIllnesslOnename());
        povertyArchivesTwo.setText(bean.getIllnesslSecondname());
    }

    @OnClick({R.id.PovertyArchivesInfo_back, R.id.PovertyArchivesInfo_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.PovertyArchivesInfo_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.PovertyArchivesInfo_sign:
                // The signing screen reads these three keys, and bundleType "archives" tells it to
                // take the person from "bean" instead of waiting for an ID-card scan.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putString("hospId", getIntent().getStringExtra("hospId"));
                bundle.putString("bundleType", "archives");

                ActivityUtils.jumpTo(this, PovertyDoctorSignedActivity.class, true, bundle);
                break;
        }
    }
}
