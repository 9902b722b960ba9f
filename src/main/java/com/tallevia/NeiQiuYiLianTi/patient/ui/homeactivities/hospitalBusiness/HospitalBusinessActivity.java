/*
 * Shows one hospital's detail page. onCreate takes the hospital id from the intent extra "hosId",
 * shows a loading dialog and requests that hospital's data. When the response is accepted, its
 * JSON payload is parsed into a BeanHospMenu and its doctor list is appended to docDataBeen.
 * setHospInfoAdapter then fills the header views and a horizontal doctor list. Tapping a doctor
 * opens DoctorListInfoActivity with the doctor and hospital ids, and each of the three response
 * paths dismisses the loading dialog.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.HosBusniessHomeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.HosMenuAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospMenu;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class HospitalBusinessActivity extends BaseActivity {

  @BindView(R.id.hosbusiness_back) TextView hosbusinessBack;
  @BindView(R.id.iv_hospital_collection) ImageView ivHospitalCollection;
  @BindView(R.id.home_hosp_more) TextView homeHospMore;
  @BindView(R.id.hosp_bussiness_doc) RecyclerView hospBussinessDoc;
  @BindView(R.id.tv_hosbusiness_title) TextView tvHosbusinessTitle;
  @BindView(R.id.iv_hosbusniess_img) ImageView ivHosbusniessImg;
  @BindView(R.id.tv_honsbus_hosname) TextView tvHonsbusHosname;
  @BindView(R.id.tv_honsbus_hosdj) TextView tvHonsbusHosdj;
  @BindView(R.id.tv_honsbus_hosphone) TextView tvHonsbusHosphone;
  @BindView(R.id.tv_honsbus_Introduction) ExpandableTextView tvHonsbusIntroduction;
  private List<BeanHospMenu> hospMenus = new ArrayList<>();
  private HosMenuAdapter hosMenuAdapter;
  /**
   * Read once in onCreate and reused both for the request and for the id passed to the doctor
   * page. It is null if the extra is missing.
   */
  private String hosId;
  /**
   * Null until a response is accepted; setHospInfoAdapter dereferences it, so it must only run
   * after parsing.
   */
  private BeanHospMenu hospMenu;
  private HosBusniessHomeAdapter busniessHomeAdapter;
  /**
   * The same list instance goes to the adapter and is indexed in the click handler, so a clicked
   * position maps directly to an entry here.
   */
  private List<BeanHospMenu.DocDataBean> docDataBeen = new ArrayList<>();
  private ShapeLoadingDialog shapeLoadingDialog;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hospital_business);
    // Binding must come before initHospData so the view fields exist when the response fills them.
    ButterKnife.bind(this);
    hosId = getIntent().getStringExtra("hosId");
    shapeLoadingDialog=new ShapeLoadingDialog(this);
    initHospData();
  }
  private void initHospData() {
    shapeLoadingDialog.show();
    Api.hospitalBusniess(hosId, new JsonResponseHandler() {
      @Override
      public void onFailure(int statusCode, String error_msg) {
        shapeLoadingDialog.dismiss();
        ToastUtils.showToast(HospitalBusinessActivity.this, error_msg);
      }

      @Override
      public void onSuccess(int statusCode, ApiResponse apiResponse) {
        // HttpResponseUtil judges the response from its numeric code, passed as a string, and its
        // message. Only when that check passes is the payload parsed; otherwise the message is
        // shown as a toast.
        if (HttpResponseUtil.checkHttpState(HospitalBusinessActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
          shapeLoadingDialog.dismiss();
          Logger.json(apiResponse.getData());
          hospMenu=JSON.parseObject(apiResponse.getData(),BeanHospMenu.class);
          // addAll keeps the list instance that the adapter will receive. Because onCreate issues
          // one request, the list is filled once.
          docDataBeen.addAll(hospMenu.getDocData());
          setHospInfoAdapter();
        } else {
          shapeLoadingDialog.dismiss();
          ToastUtils.showToast(HospitalBusinessActivity.this, apiResponse.getMessage());
        }
      }
    }, this);
  }

  private void setHospInfoAdapter() {
    tvHosbusinessTitle.setText(hospMenu.getHospData().getHospName());
    tvHonsbusHosname.setText(hospMenu.getHospData().getHospName());
    tvHonsbusHosdj.setText(hospMenu.getHospData().getRankName());
    // The emergency-phone label is prepended to the number in the displayed text.
    tvHonsbusHosphone.setText("急救电话："+hospMenu.getHospData().getHospPhone());
    // Four leading spaces indent the start of the introduction paragraph.
    tvHonsbusIntroduction.setText("    "+hospMenu.getHospData().getHospIntro());
    // icon_stub is shown until Glide finishes loading the hospital image.
    Glide.with(this).load(hospMenu.getHospData().getHospImg()).placeholder(R.mipmap.icon_stub).into(ivHosbusniessImg);
    busniessHomeAdapter=new HosBusniessHomeAdapter(this,docDataBeen);
    hospBussinessDoc.setFocusable(false);
    // Horizontal and not reversed, so doctors scroll sideways in list order.
    hospBussinessDoc.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    hospBussinessDoc.setAdapter(busniessHomeAdapter);
    hospBussinessDoc.setHasFixedSize(true);
    hospBussinessDoc.setItemAnimator(new DefaultItemAnimator());
    busniessHomeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
        Bundle bundle=new Bundle();
        // position indexes docDataBeen, the list the adapter was built with. For example, tapping
        // the third doctor sends docDataBeen.get(2).getDocId().
        bundle.putString("docId",docDataBeen.get(position).getDocId());
        bundle.putString("hospId",hosId);
        ActivityUtils.jumpTo(HospitalBusinessActivity.this,DoctorListInfoActivity.class,false,bundle);
      }
      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
        // Returning false leaves long presses unhandled.
        return false;
      }
    });
  }

  @OnClick({R.id.hosbusiness_back, R.id.iv_hospital_collection, R.id.home_hosp_more})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      // finish is followed at once by overridePendingTransition, so the slide-to-right transition
      // applies to this exit.
      case R.id.hosbusiness_back:
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        break;

      case R.id.iv_hospital_collection:
        break;

      case R.id.home_hosp_more:
        break;
    }
  }
}
