/*
 * Builds the poverty-alleviation home screen from two server requests. jkfpHomepage fills a banner
 * carousel and a vertical information list. secondMenu, keyed by the "menuId" intent extra, fills
 * a grid of sub-menu entries. The homepage result is kept in povertyAlleviationBean, and grid
 * clicks read from it the hospital id and name they pass to the next screen; until it arrives,
 * most grid entries only show a toast. Banner and list taps open WebViewActivity with a URL under
 * the "WEB" extra, while one grid entry asks for an ID number, looks the person up and opens the
 * expense entry screen.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.PoverAlleviationMenuAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.PovertyInfomationAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyAlleviationBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertySignedPersonMessageBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.ReferrMenuBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.bannerImageLoader.PovertyBannerImageLoader;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.LineGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：
 * 1.扶贫界面
 */

public class MainPovertyAlleviationActivity extends BaseActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until that
     * call has run.
     */
    @BindView(R.id.povertyAlleviation_back)
    TextView povertyAlleviationBack;
    @BindView(R.id.tv_povertyAlleviation_title)
    TextView tvPovertyAlleviationTitle;
    @BindView(R.id.bn_povertyAlleviation1_banner)
    Banner bvPovertyAlleviationBanner;
    @BindView(R.id.ll_povertyAlleviation1)
    LinearLayout llPovertyAlleviation1;
    @BindView(R.id.poverty_alleviation1_menu_item)
    LineGridView povertyAlleviation1MenuItem;
    @BindView(R.id.povertyAlleviation1_doc)
    RecyclerView povertyAlleviation1Doc;
    /**
     * Parsed homepage response. It stays null until jkfpHomepage succeeds, which is why the grid
     * click handler checks it before reading getInHospId().
     */
    private PovertyAlleviationBean povertyAlleviationBean;
    /**
     * Created in initView and shown while the homepage request runs; dismissed in every branch of
     * the homepage and signPerson callbacks.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Starts as an empty list and is replaced wholesale by the parsed secondMenu response. The
     * grid adapter and the click handler both index into this list, so a click position maps to
     * menuBeen.get(position).
     */
    private List<ReferrMenuBean> menuBeen = new ArrayList<>();
    private PoverAlleviationMenuAdapter poverAlleviationMenuAdapter;
    private PovertyInfomationAdapter infomationAdapter;
    /**
     * Person record returned by the signPerson lookup, handed to MedicalExpenseEntryActivity as a
     * Serializable extra.
     */
    private PovertySignedPersonMessageBean messageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_poverty_alleviation);
        // Binding must happen right after setContentView and before any init method touches the
        // bound views.
        ButterKnife.bind(this);
        initView();
        // Both requests are fired from here; their results fill the banner, list and grid
        // independently of each other.
        initDataSource();
        initSecondMenu();
        // Only configures style, indicator, delay, image loader and animation; setBannerData later
        // supplies the images and calls start().
        initBanner();
    }

    /**
     * Only the loading dialog is created here, and it must exist before initDataSource calls
     * show().
     */
    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
    }


    /**
     * 功能：得到后台的资源
     */
    private void initDataSource() {
        // Shown before the request; each callback branch below dismisses it.
        shapeLoadingDialog.show();
        Api.jkfpHomepage(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(MainPovertyAlleviationActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // checkHttpState judges success from the response code and message, and data is
                // parsed only when it passes.
                if (HttpResponseUtil.checkHttpState(MainPovertyAlleviationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    povertyAlleviationBean = JSON.parseObject(response.getData(), PovertyAlleviationBean.class);
                    // setBannerData ignores a null advert list, so a response without adverts
                    // leaves the carousel without images.
                    setBannerData(povertyAlleviationBean.getAdvert());
                    // An empty activity list leaves the RecyclerView without an adapter or click
                    // listener.
                    if (!povertyAlleviationBean.getActivity().isEmpty()) {
                        setPovertyInformation(povertyAlleviationBean.getActivity());
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(MainPovertyAlleviationActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    private void initSecondMenu() {
        // The menu id comes from the launching intent; this request runs without the loading
        // dialog.
        Api.secondMenu(getIntent().getStringExtra("menuId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(MainPovertyAlleviationActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {

                if (HttpResponseUtil.checkHttpState(MainPovertyAlleviationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    menuBeen = JSON.parseArray(response.getData(), ReferrMenuBean.class);
                    // With an empty menu list the grid gets neither an adapter nor a click
                    // listener.
                    if (!menuBeen.isEmpty()) {
                        settPoverMenuAdapter();
                    }
                } else {
                    ToastUtils.showToast(MainPovertyAlleviationActivity.this, response.getMessage());
                }
            }
        }, this);

    }

    /**
     * 功能：设置扶贫界面的信息资讯
     *
     * @param activity
     */
    private void setPovertyInformation(final List<PovertyAlleviationBean.ActivityBean> activity) {
        // The same list is captured by the click listener below, so a tapped position indexes
        // activity directly.
        infomationAdapter = new PovertyInfomationAdapter(this, activity);
        povertyAlleviation1Doc.setAdapter(infomationAdapter);
        povertyAlleviation1Doc.setFocusable(false);
        povertyAlleviation1Doc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        povertyAlleviation1Doc.setHasFixedSize(true);
        povertyAlleviation1Doc.setItemAnimator(new DefaultItemAnimator());
        // A decoration is added on every call of this method; the shown code calls it once per
        // successful homepage response.
        povertyAlleviation1Doc.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        infomationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
                Intent webview = new Intent(MainPovertyAlleviationActivity.this, WebViewActivity.class);
                // The tapped item's getPolicyTextLoad() value is passed as the page to load under
                // the "WEB" key.
                webview.putExtra("WEB", activity.get(position).getPolicyTextLoad());
                startActivity(webview);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
    }

    /**
     * 功能；设置精准扶贫二级界面的Adapter
     */
    private void settPoverMenuAdapter() {
        // Adapter and click handler read the same menuBeen list, so the grid positions and the
        // switch below stay in step.
        poverAlleviationMenuAdapter = new PoverAlleviationMenuAdapter(menuBeen, this);
        povertyAlleviation1MenuItem.setAdapter(poverAlleviationMenuAdapter);
        povertyAlleviation1MenuItem.setFocusable(false);
        povertyAlleviation1MenuItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * 功能；GridView的item点击事件
             * @param parent
             * @param view
             * @param position
             * @param id
             */

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every entry except "3300ylgj" reads the hospital id from the homepage result, so
                // while that result is missing the click only toasts "no data". For example,
                // tapping "3200ysqy" before jkfpHomepage succeeds shows the toast, whereas tapping
                // "3300ylgj" still shows its menu name.
                if (povertyAlleviationBean == null && !"3300ylgj".equals(menuBeen.get(position).getMenuId())) {
                    ToastUtils.showToast(MainPovertyAlleviationActivity.this, "暂无数据");
                    return;
                }
                // Routes by the server-supplied menu id, and ids not listed here do nothing.
                // Entries that need a hospital use the first element of getInHospId(). The two
                // news entries share PovertyNewsActivity and are told apart by the "intentType"
                // extra.
                switch (menuBeen.get(position).getMenuId()) {
                    case "3100fpdacx":
                        Bundle fpdacx = new Bundle();
                        fpdacx.putString("hospId", povertyAlleviationBean.getInHospId().get(0).getHospId());
                        ActivityUtils.jumpTo(MainPovertyAlleviationActivity.this, PovertyPersonInfoActivity.class, false, fpdacx);
                        break;
                    case "3200ysqy":
                        Bundle bundle = new Bundle();
                        bundle.putString("hospId", povertyAlleviationBean.getInHospId().get(0).getHospId());
                        ActivityUtils.jumpTo(MainPovertyAlleviationActivity.this, PovertyDoctorSignedListActivity.class, false, bundle);
                        break;
                    case "3300ylgj":
                        ToastUtils.showToast(MainPovertyAlleviationActivity.this, menuBeen.get(position).getMenuName());
                        break;
                    case "3400wsygg":
                        Bundle wsygg = new Bundle();
                        wsygg.putString("intentType", "wsygg");
                        wsygg.putString("hospId", povertyAlleviationBean.getInHospId().get(0).getHospId());
                        ActivityUtils.jumpTo(MainPovertyAlleviationActivity.this, PovertyNewsActivity.class, false, wsygg);
                        break;
                    case "3500fpjj":
                        Bundle fpjj = new Bundle();
                        fpjj.putString("hospId", povertyAlleviationBean.getInHospId().get(0).getHospId());
                        // Unlike the news and record screens, the plan list also receives the
                        // hospital name.
                        fpjj.putString("hospName", povertyAlleviationBean.getInHospId().get(0).getHospName());
                        ActivityUtils.jumpTo(MainPovertyAlleviationActivity.this, PovertyPlanListActivity.class, false, fpjj);
                        break;
                    case "3510fpzx":
                        Bundle fpzx = new Bundle();
                        fpzx.putString("intentType", "fpzx");
                        fpzx.putString("hospId", povertyAlleviationBean.getInHospId().get(0).getHospId());
                        ActivityUtils.jumpTo(MainPovertyAlleviationActivity.this, PovertyNewsActivity.class, false, fpzx);
                        break;
                    case "3600fylr":
                        // Inflates the ID-entry layout for the dialog; view1 is final so that the
                        // confirm handler can read its EditText.
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        final View view1 = inflater.inflate(R.layout.item_add_friends, null);
                        new AlertDialog.Builder(MainPovertyAlleviationActivity.this)  //当前页面对象this
                                .setTitle("请输入用户证件号获取用户信息！！")  //设置标题
                                .setView(view1)  //设置内容
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() { //添加确定按钮
                                    @Override
                                    public void onClick(final DialogInterface dialog, int which) { //确定按钮的响应事件。
                                        EditText nameEditText = (EditText) view1.findViewById(R.id.editText1);
                                        nameEditText.setHint("请输入证件号");
                                        // The text is read only when the confirm button is
                                        // pressed, and an empty entry is still sent to signPerson.
                                        String idcard = nameEditText.getText().toString();
                                        Api.signPerson(povertyAlleviationBean.getInHospId().get(0).getHospId(), idcard, new JsonResponseHandler() {
                                            @Override
                                            public void onFailure(int statusCode, String error_msg) {
                                                shapeLoadingDialog.dismiss();
                                                ToastUtils.showToast(MainPovertyAlleviationActivity.this, error_msg);
                                            }

                                            @Override
                                            public void onSuccess(int statusCode, ApiResponse response) {
                                                // Success here is a direct check for code 200 rather
                                                // than checkHttpState; any other code shows the
                                                // server message.
                                                if (response.getCode() == 200) {
                                                    shapeLoadingDialog.dismiss();
                                                    Logger.json(response.getData());
                                                    messageBean = JSON.parseObject(response.getData(), PovertySignedPersonMessageBean.class);
                                                    Bundle fylr = new Bundle();
                                                    fylr.putString("hospId", povertyAlleviationBean.getInHospId().get(0).getHospId());
                                                    fylr.putString("hospName", povertyAlleviationBean.getInHospId().get(0).getHospName());
                                                    // The expense entry screen gets the hospital id and
                                                    // name together with the looked-up person as a
                                                    // Serializable.
                                                    fylr.putSerializable("messageBean", messageBean);
                                                    ActivityUtils.jumpTo(MainPovertyAlleviationActivity.this, MedicalExpenseEntryActivity.class, false, fylr);
                                                } else {
                                                    shapeLoadingDialog.dismiss();
                                                    ToastUtils.showToast(MainPovertyAlleviationActivity.this, response.getMessage());
                                                }
                                            }
                                        }, MainPovertyAlleviationActivity.this);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() { //添加取消
                            @Override
                            public void onClick(DialogInterface dialog, int which) { //响应事件
                                // Cancelling only closes the dialog, without sending any request.
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    case "3610fycx":
                        Bundle fycx = new Bundle();
                        fycx.putString("hospId", povertyAlleviationBean.getInHospId().get(0).getHospId());
                        fycx.putString("hospName", povertyAlleviationBean.getInHospId().get(0).getHospName());
                        ActivityUtils.jumpTo(MainPovertyAlleviationActivity.this, MedicalExpenseQueryListActivity.class, false, fycx);
                        break;
                }
            }
        });

    }


    /**
     * 设置banner资源
     */
    private void setBannerData(final List<PovertyAlleviationBean.AdvertBean> advert) {
        // A null list leaves the banner without images and unstarted. Images and click targets
        // come from the same list, so a banner position indexes advert directly.
        if (advert != null) {
            bvPovertyAlleviationBanner.setImages(advert);
            bvPovertyAlleviationBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // An advert with an empty or null URL shows a toast instead of opening a page.
                    if (!TextUtils.isEmpty(advert.get(position).getAdvertUrl())) {
                        Intent intent = new Intent(MainPovertyAlleviationActivity.this, WebViewActivity.class);
                        intent.putExtra("WEB", advert.get(position).getAdvertUrl());
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(MainPovertyAlleviationActivity.this, "暂无数据");
                    }
                }
            });
            // start() comes after the images and listener are set, so the first frame already has
            // both.
            bvPovertyAlleviationBanner.start();
        }

    }

    /**
     * 功能：initBanner
     */
    private void initBanner() {
        //设置banner样式
        bvPovertyAlleviationBanner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        bvPovertyAlleviationBanner.setIndicatorGravity(6);
        //设置轮播时间
        bvPovertyAlleviationBanner.setDelayTime(2500);
        //设置图片加载器
        bvPovertyAlleviationBanner.setImageLoader(new PovertyBannerImageLoader());
        //设置动画效果
        bvPovertyAlleviationBanner.setBannerAnimation(Transformer.Stack);
    }


    /**
     * Closes this screen; overridePendingTransition right after finish() applies the slide-in-left
     * and slide-out-right animations to the exit.
     */
    @OnClick(R.id.povertyAlleviation_back)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }
}
