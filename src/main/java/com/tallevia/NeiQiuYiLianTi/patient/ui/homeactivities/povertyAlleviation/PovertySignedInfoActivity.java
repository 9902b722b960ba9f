/*
 * Shows one person's signing record and the linked doctor's details, read from a
 * PovertyDocSignerBean passed in the launching Intent. onCreate sets the layout, binds the views,
 * reads the bean and then calls initData, which copies the bean's fields into the text views and
 * loads the getSignPic image or shows an empty-picture label instead. onViewClicked handles the
 * back view and taps on the picture. Both initData and the picture branch read signerBean, so it
 * must be set before either runs.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyDocSignerBean;
import com.tallevia.NeiQiuYiLianTi.patient.widget.AvatarScanHelper;

/**
 * 描述：扶贫签约信息
 */
public class PovertySignedInfoActivity extends BaseActivity {
    @BindView(R.id.PovertyDoctorSignedInfo_back)
    TextView PovertyDoctorSignedInfoBack;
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
    @BindView(R.id.poverty_card_idcard)
    TextView povertyCardIdcard;
    @BindView(R.id.poverty_card_stuvalue)
    TextView povertyCardStuvalue;
    @BindView(R.id.poverty_card_adress)
    TextView povertyCardAdress;
    @BindView(R.id.poverty_card_one)
    TextView povertyCardOne;
    @BindView(R.id.poverty_card_two)
    TextView povertyCardTwo;
    @BindView(R.id.poverty_card_docName)
    TextView povertyCardDocName;
    @BindView(R.id.poverty_card_docPhone)
    TextView povertyCardDocPhone;
    @BindView(R.id.poverty_card_docHospital)
    TextView povertyCardDocHospital;
    @BindView(R.id.fragment_PovertyPlanInfo_imgGrid1)
    SimpleDraweeView fragmentPovertyPlanInfoImgGrid1;
    @BindView(R.id.tv_empty_picad)
    TextView tvEmptyPicad;

    /**
     * Assigned only in onCreate. The launcher must supply the extra, because initData calls
     * methods on it without a null check.
     */
    private PovertyDocSignerBean signerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_signed_info);
        // Must follow setContentView so the views exist to bind, and precede initData, which
        // writes into the bound fields.
        ButterKnife.bind(this);
        // The key must match the sender's key letter for letter. The cast throws
        // ClassCastException if the extra holds another Serializable type.
        signerBean = (PovertyDocSignerBean) getIntent().getSerializableExtra("docSignerBeen");
        initData();
    }

    private void initData() {
        povertyCardName.setText(signerBean.getPersonName());
        povertyCardSex.setText(signerBean.getSexName());
        povertyCardNation.setText(signerBean.getNationValue());
        povertyCardBrith.setText(signerBean.getPersonBirthday());
        povertyCardPhone.setText(signerBean.getPersonPhone());
        povertyCardIdcard.setText(signerBean.getProveNum());
        povertyCardStuvalue.setText(signerBean.getCultureValue());
        povertyCardAdress.setText(signerBean.getTownName());
        povertyCardOne.setText(signerBean.getOneIllnesslName());
        povertyCardTwo.setText(signerBean.getSecIllnesslName());
        povertyCardDocName.setText(signerBean.getDocName());
        povertyCardDocPhone.setText(signerBean.getDocPhone());
        povertyCardDocHospital.setText(signerBean.getDocHospName());
        // TextUtils.isEmpty is true for both null and "". So a missing and a blank picture URL
        // both take the else branch and show the label.
        if (!TextUtils.isEmpty(signerBean.getSignPic())) {
            // The placeholder image stays visible until Glide finishes loading the URL into the
            // picture view.
            Glide
                    .with(this)
                    .load(signerBean.getSignPic())
                    .placeholder(R.mipmap.loading)
                    .into(fragmentPovertyPlanInfoImgGrid1);
        }else {
            // Only this line changes the label's visibility, and nothing hides it again while this
            // screen is open.
            tvEmptyPicad.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.PovertyDoctorSignedInfo_back, R.id.fragment_PovertyPlanInfo_imgGrid1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.PovertyDoctorSignedInfo_back:
                finish();
                // Called right after finish so the slide animation replaces the default exit
                // transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.fragment_PovertyPlanInfo_imgGrid1:
                // Repeats the emptiness check so a tap on a picture view without an image opens
                // nothing.
                if (!TextUtils.isEmpty(signerBean.getSignPic())){
                    new AvatarScanHelper(this, signerBean.getSignPic()).show();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
        }
    }
}
