/*
 * Builds the patient home screen: onCreateView binds the views, initView sets up the banner, the
 * menu grid, the two recommendation lists and the toolbar fade, and getData fetches the home page
 * for the saved city. A successful reply fills the banner and both lists, then makes the first
 * hospital current; its id and name feed getMenu and every entry screen. getMenu starts two
 * independent requests whose replies land in homeMenus and moreMenus. setMenuData merges those two
 * lists into the grid whenever either reply arrives, adding moreMenus only while showMore is on.
 * Choosing a city through LocalPositioningActivity saves it and reruns getData.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.ReferralDocActivity;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ActivityAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RecommendAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHomeInfo;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospMenu;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.LocalPositioningActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.SecondaryMenuActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.VideoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.ActiveInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.ActivitiesActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.DoctorCheckActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationChooseDeptActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalBusinessActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalReportActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalReportListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.MedicalRecordActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining.LeadingExaminingChooseIllnessActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation.MainPovertyAlleviationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralContActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.RemoteClinicsHomeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery.StaticsHospitalActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.HospitalCardActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ImageResourseUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.scrollview.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: banner, the service menu of the current hospital (the first hospital of the chosen city),
 * recommended hospitals and activities. Each menu entry opens its screen by the server's menu code.
 */
public class HomeFragment extends Fragment {

    /**
     * Request code that onActivityResult matches to recognise the reply of the city picker started
     * in onViewClicked.
     */
    private static final int REQUEST_CITY = 100;

    @BindView(R.id.bn_banner)
    Banner bnBanner;
    @BindView(R.id.func_video_interrogation)
    LinearLayout funcVideoInterrogation;
    @BindView(R.id.home_hosp_name)
    TextView homeHospName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.gv_emp)
    View gvEmp;
    @BindView(R.id.home_hosp_more)
    TextView homeHospMore;
    @BindView(R.id.recommend_doc_hos)
    RecyclerView recommendDocHos;
    @BindView(R.id.recommend_activity)
    RecyclerView recommendActivity;
    @BindView(R.id.observableScrollView)
    ObservableScrollView observableScrollView;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.iv_district)
    ImageView ivDistrict;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.tool_bar)
    LinearLayout toolBar;
    @BindView(R.id.district_choose)
    LinearLayout districtChoose;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After that the bound
     * view fields are null, which the network callbacks test before touching any view.
     */
    Unbinder unbinder;

    /**
     * Looked up by hand in onCreateView rather than bound by ButterKnife, so unbinding does not
     * clear it.
     */
    private GridView gvHomeMenu;
    private HomeMenuAdapter homeMenuAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * The last parsed home page reply, replaced on every successful getData.
     */
    private BeanHomeInfo homeInfo;
    /**
     * The same list object is handed to recommendAdapter and is read by position in its click
     * listener, so getData refills it in place instead of assigning a new list.
     */
    private List<BeanHomeInfo.HospitalBean> hospitalBeen = new ArrayList<>();
    private List<BeanHomeInfo.ActivityBean> activityBeen = new ArrayList<>();
    /**
     * Entries of the hospMenu reply. Each menu reply replaces the list wholesale, and the grid
     * only ever receives the merged copy built in setMenuData.
     */
    private List<BeanHospMenu> homeMenus = new ArrayList<>();
    /**
     * Entries of the hospMenuTwo reply, appended to the grid only while showMore is true.
     */
    private List<BeanHospMenu> moreMenus = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    private ActivityAdapter activityAdapter;

    /**
     * The hospital whose menu is shown; its id and name go to every entry screen.
     */
    private String hospId;
    /**
     * Name of the current hospital, shown in homeHospName and passed as hosName to several entry
     * screens; null when the city has no hospital.
     */
    private String hospName;
    /**
     * Restored from LoginManagers in initView and replaced by the city picker's result. It is sent
     * to homePage and passed as adCode to the check-up screen.
     */
    private String cityId;
    /**
     * Whether moreMenus is appended to the grid. It is toggled by home_hosp_more and is kept when
     * the menus are reloaded for another city.
     */
    private boolean showMore = false;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before initView, which uses the bound views right away.
        unbinder = ButterKnife.bind(this, view);
        gvHomeMenu = (GridView) view.findViewById(R.id.gv_home_menu);
        initView();
        // getData runs after initView because its callbacks use the adapters and the loading
        // dialog that initView creates.
        getData();
        return view;
    }

    private void initView() {
        // Created before getData, which shows it at once.
        shapeLoadingDialog = new ShapeLoadingDialog(getActivity());
        // The chosen city is kept between launches; "" lets the server use its default city.
        cityId = LoginManagers.getInstance().getString(getActivity(), "cityId");
        String cityName = LoginManagers.getInstance().getString(getActivity(), "cityName");
        if (!TextUtils.isEmpty(cityName)) {
            tvDistrict.setText(cityName);
        }

        bnBanner.setBannerStyle(1);
        bnBanner.setIndicatorGravity(6);
        // Pages advance every 3000 ms.
        bnBanner.setDelayTime(3000);
        // The banner's images are the AdvertBean objects themselves, so the loader casts each path
        // back and loads its advertImg, showing icon_stub while loading and icon_error on failure.
        bnBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(((BeanHomeInfo.AdvertBean) path).getAdvertImg())
                        .error(R.mipmap.icon_error).placeholder(R.mipmap.icon_stub).into(imageView);
            }
        });
        bnBanner.setBannerAnimation(Transformer.Stack);

        homeMenuAdapter = new HomeMenuAdapter(getActivity());
        gvHomeMenu.setAdapter(homeMenuAdapter);
        // gvEmp is shown whenever the grid has no entries, for example before the menu replies
        // arrive or when the city has no hospital.
        gvHomeMenu.setEmptyView(gvEmp);
        gvHomeMenu.setFocusable(false);
        gvHomeMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getItem reads the adapter's current list, which is the merged list from
                // setMenuData, so the position matches what is on screen even with the "more"
                // entries appended.
                openMenu(homeMenuAdapter.getItem(i));
            }
        });

        recommendDocHos.setFocusable(false);
        // Nested scrolling is off, so the enclosing ObservableScrollView does the vertical
        // scrolling and this horizontal list only scrolls sideways.
        recommendDocHos.setNestedScrollingEnabled(false);
        recommendDocHos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new RecommendAdapter(hospitalBeen, getActivity());
        recommendDocHos.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes hospitalBeen, the same list the adapter shows.
                bundle.putString("hosId", hospitalBeen.get(position).getHospId());
                ActivityUtils.jumpTo(getActivity(), HospitalBusinessActivity.class, false, bundle);
            }
        });

        recommendActivity.setFocusable(false);
        recommendActivity.setNestedScrollingEnabled(false);
        recommendActivity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        activityAdapter = new ActivityAdapter(activityBeen, getActivity());
        recommendActivity.setAdapter(activityAdapter);
        activityAdapter.setOnItemClickListener(new ActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("activityId", activityBeen.get(position).getActivityId());
                ActivityUtils.jumpTo(getActivity(), ActiveInfoActivity.class, false, bundle);
            }
        });

        // The toolbar over the banner turns opaque as the page scrolls up by the banner's height.
        setToolBarAlpha(0);
        observableScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The listener stays registered on the tree observer, so it can fire after
                // unbinding has nulled the fields; it returns early when that happens.
                if (observableScrollView == null) {
                    return;
                }
                // For a banner 400 px high and a toolbar 100 px high, height is 300. A scroll of
                // 150 px gives alpha 150*255/300 = 127, and 300 px or more gives 255. Math.max
                // keeps the divisor at least 1 when the toolbar is as tall as the banner.
                int height = Math.max(bnBanner.getHeight() - toolBar.getHeight(), 1);
                int y = observableScrollView.getScrollY();
                setToolBarAlpha(y >= height ? 255 : y * 255 / height);
            }
        });
    }

    private void setToolBarAlpha(int alpha) {
        // Keeps the red, green and blue of main_title_blue and replaces only the alpha, from 0
        // (transparent) to 255 (opaque).
        int color = ContextCompat.getColor(getActivity(), R.color.main_title_blue);
        toolBar.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * Loads the home page of the current city, then the menu of its first hospital.
     */
    private void getData() {
        // The dialog stays up until either callback dismisses it; getMenu's requests run without
        // it.
        shapeLoadingDialog.show();
        Api.homePage(cityId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                shapeLoadingDialog.dismiss();
                // The reply can arrive after onDestroyView has unbound the views. A null banner
                // means the view is gone, so nothing is updated.
                if (bnBanner == null) {
                    return;
                }
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    homeInfo = JSON.parseObject(apiResponse.getData(), BeanHomeInfo.class);
                    setBannerData(homeInfo.getAdvert());

                    // The list is cleared and refilled in place so that the adapter and the click
                    // listener keep reading the same object; a null hospital array leaves it
                    // empty.
                    hospitalBeen.clear();
                    if (homeInfo.getHospital() != null) {
                        hospitalBeen.addAll(homeInfo.getHospital());
                    }
                    recommendAdapter.updateData(hospitalBeen);

                    activityBeen.clear();
                    if (homeInfo.getActivity() != null) {
                        activityBeen.addAll(homeInfo.getActivity());
                    }
                    activityAdapter.updateData(activityBeen);

                    // The first recommended hospital becomes current. With none, the id, name and
                    // both menu lists are cleared, so the grid empties and shows gvEmp instead of
                    // keeping the previous city's entries.
                    if (hospitalBeen.size() != 0) {
                        hospId = hospitalBeen.get(0).getHospId();
                        hospName = hospitalBeen.get(0).getHospName();
                        homeHospName.setText(hospName);
                        // getMenu runs only after hospId has been set from this reply.
                        getMenu();
                    } else {
                        hospId = null;
                        hospName = null;
                        homeHospName.setText("");
                        homeMenus.clear();
                        moreMenus.clear();
                        setMenuData();
                    }
                } else {
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                }
            }
        }, getActivity());
    }

    private void setBannerData(final List<BeanHomeInfo.AdvertBean> banners) {
        // A null advert list leaves the banner as it was, with its previous images and listener.
        if (banners != null) {
            bnBanner.setImages(banners);
            bnBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A banner without a link is only a picture.
                    if (!TextUtils.isEmpty(banners.get(position).getAdvertUrl())) {
                        Bundle bundle = new Bundle();
                        // The link goes to WebViewActivity under the extra "WEB".
                        bundle.putString("WEB", banners.get(position).getAdvertUrl());
                        ActivityUtils.jumpTo(getActivity(), WebViewActivity.class, false, bundle);
                    }
                }
            });
            // The banner starts only after its images and click listener are set.
            bnBanner.start();
        }
    }

    /**
     * The hospital's service menu (hospMenu). The "more" entries (hospMenuTwo) are loaded with it
     * and shown when home_hosp_more is tapped.
     */
    private void getMenu() {
        // Both requests go out together and can answer in either order. Each handler writes only
        // its own list and then redraws, so the grid ends up right whichever reply comes last.
        Api.hospMenu(hospId, menuHandler(false), getActivity());
        Api.hospMenuTwo(hospId, menuHandler(true), getActivity());
    }

    /** Takes a menu reply into homeMenus, or into moreMenus for the "more" entries. */
    private JsonResponseHandler menuHandler(final boolean more) {
        return new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // homeHospMore is null once the view has been unbound, so a late reply is dropped.
                if (homeHospMore == null) {
                    return;
                }
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    List<BeanHospMenu> menus = JSON.parseArray(apiResponse.getData(), BeanHospMenu.class);
                    // A null parse result counts as an empty menu, so setMenuData never copies a
                    // null list.
                    if (menus == null) {
                        menus = new ArrayList<>();
                    }
                    if (more) {
                        moreMenus = menus;
                    } else {
                        homeMenus = menus;
                    }
                    setMenuData();
                } else {
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                }
            }
        };
    }

    private void setMenuData() {
        // setMenuData copies homeMenus so that appending moreMenus never changes homeMenus itself.
        // For example, 8 main entries and 4 more entries give 8 cells, or 12 with showMore on.
        List<BeanHospMenu> menus = new ArrayList<>(homeMenus);
        if (showMore) {
            menus.addAll(moreMenus);
        }
        homeMenuAdapter.updateData(menus);
        // The label names the action the next tap performs: 更多 while collapsed, 收起 while expanded.
        homeHospMore.setText(showMore ? "收起" : "更多");
    }

    /**
     * Opens the entry screen of a menu code, with the extras that screen reads.
     */
    private void openMenu(BeanHospMenu menu) {
        Activity activity = getActivity();
        Bundle bundle = new Bundle();
        // The menu code is matched exactly against the cases below; any code not listed falls to
        // default and shows the 暂未开放 toast.
        switch (menu.getSysMenuId()) {
            case "1000yygh":
                bundle.putString("hosId", hospId);
                bundle.putString("hosName", hospName);
                ActivityUtils.jumpTo(activity, AppointmentRgistrationChooseDeptActivity.class, false, bundle);
                break;
            case "1100zndz":
                bundle.putString("hosId", hospId);
                bundle.putString("hosName", hospName);
                ActivityUtils.jumpTo(activity, LeadingExaminingChooseIllnessActivity.class, false, bundle);
                break;
            case "1200jcyy":
                // This screen gets the hospital id under both keys, hospId and hosId.
                bundle.putString("hospId", hospId);
                bundle.putString("hosId", hospId);
                // The check-up hospitals are looked up by the city code.
                bundle.putString("adCode", cityId);
                ActivityUtils.jumpTo(activity, DoctorCheckActivity.class, false, bundle);
                break;
            case "1300ycmz":
                bundle.putString("hosId", hospId);
                ActivityUtils.jumpTo(activity, RemoteClinicsHomeActivity.class, false, bundle);
                break;
            case "1400bgcx":
                // Both this entry and the next open HospitalReportListActivity; only the putType
                // extra differs between them.
                bundle.putString("putType", "reporthos");
                bundle.putString("hosId", hospId);
                bundle.putString("hosName", hospName);
                ActivityUtils.jumpTo(activity, HospitalReportListActivity.class, false, bundle);
                break;
            case "1410fycx":
                bundle.putString("putType", "hosPay");
                bundle.putString("hosId", hospId);
                bundle.putString("hosName", hospName);
                ActivityUtils.jumpTo(activity, HospitalReportListActivity.class, false, bundle);
                break;
            case "1500jzk":
                // The entries opening HospitalCardActivity differ only in the contentType passed
                // to openHospitalCard.
                openHospitalCard("CARD");
                break;
            case "1510jzkcz":
                openHospitalCard("PAY");
                break;
            case "1520mzbg":
                openHospitalCard("outpatient");
                break;
            case "1530mzqd":
                openHospitalCard("outpatientservice");
                break;
            case "1600cfjf":
                openHospitalCard("prescriptionPay");
                break;
            case "1610zyjf":
                bundle.putString("contentType", "hosPay");
                bundle.putString("hosId", hospId);
                ActivityUtils.jumpTo(activity, HospitalReportActivity.class, false, bundle);
                break;
            case "1700dzbl":
                bundle.putString("hospId", hospId);
                ActivityUtils.jumpTo(activity, MedicalRecordActivity.class, false, bundle);
                break;
            case "1800yyjs":
                bundle.putString("hosId", hospId);
                ActivityUtils.jumpTo(activity, HospitalBusinessActivity.class, false, bundle);
                break;
            // These two codes share one screen, and menuId tells SecondaryMenuActivity which code
            // opened it.
            case "1020sxzz":
            case "1030qyjy":
                bundle.putString("hosId", hospId);
                bundle.putString("menuId", menu.getSysMenuId());
                bundle.putString("menuName", menu.getMenuName());
                ActivityUtils.jumpTo(activity, SecondaryMenuActivity.class, false, bundle);
                break;
            case "1040zzhz":
                bundle.putString("menuId", menu.getSysMenuId());
                ActivityUtils.jumpTo(activity, ReferralContActivity.class, false, bundle);
                break;
            case "1050yszz":
                bundle.putString("hospId", hospId);
                bundle.putString("menuId", menu.getSysMenuId());
                ActivityUtils.jumpTo(activity, ReferralDocActivity.class, false, bundle);
                break;
            case "3000jkfp":
                bundle.putString("menuId", menu.getSysMenuId());
                ActivityUtils.jumpTo(activity, MainPovertyAlleviationActivity.class, false, bundle);
                break;
            case "2000tjcx":
                // These entries pass no extras, so they do not depend on the current hospital.
                ActivityUtils.jumpTo(activity, StaticsHospitalActivity.class, false);
                break;
            case "2100jkhd":
                ActivityUtils.jumpTo(activity, ActivitiesActivity.class, false);
                break;
            case "2200jksp":
                ActivityUtils.jumpTo(activity, VideoActivity.class, false);
                break;
            default:
                ToastUtils.showToast(activity, "暂未开放");
                break;
        }
    }

    /**
     * Every HospitalCardActivity entry passes the current hospital's id and name; contentType is
     * the only extra that differs.
     */
    private void openHospitalCard(String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString("contentType", contentType);
        bundle.putString("hosId", hospId);
        bundle.putString("hosName", hospName);
        ActivityUtils.jumpTo(getActivity(), HospitalCardActivity.class, false, bundle);
    }

    @OnClick({R.id.func_video_interrogation, R.id.home_hosp_more, R.id.district_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.func_video_interrogation:
                // 视频问诊 is the remote clinic of the current hospital.
                Bundle bundle = new Bundle();
                bundle.putString("hosId", hospId);
                ActivityUtils.jumpTo(getActivity(), RemoteClinicsHomeActivity.class, false, bundle);
                break;
            case R.id.home_hosp_more:
                // The grid is redrawn from the lists already held; no request is sent.
                showMore = !showMore;
                setMenuData();
                break;
            case R.id.district_choose:
                // LocalPositioningActivity writes the chosen city into the extras it was started
                // with, so they must not be empty.
                Intent intent = new Intent(getActivity(), LocalPositioningActivity.class);
                intent.putExtra("cityId", cityId);
                intent.putExtra("cityName", tvDistrict.getText().toString());
                // startActivityForResult is called on the fragment, so the picker's result comes
                // back to this fragment's onActivityResult.
                startActivityForResult(intent, REQUEST_CITY);
                // Overrides the transition of the activity just started.
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply with no data leaves the city unchanged.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            cityId = data.getStringExtra("cityId");
            String cityName = data.getStringExtra("cityName");
            // The city is saved so that initView restores it on the next creation of the view.
            LoginManagers.getInstance().setString(getActivity(), "cityId", cityId);
            LoginManagers.getInstance().setString(getActivity(), "cityName", cityName);
            tvDistrict.setText(cityName);
            // Reloads the home page, and through it the hospital and its menus, for the new city.
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Grid cell of one menu entry: its name and the icon named by visibleLogo.
     */
    private static class HomeMenuAdapter extends BaseAdapter {
        /**
         * updateData replaces this list by reference without copying; setMenuData always passes a
         * freshly built list.
         */
        private List<BeanHospMenu> menus = new ArrayList<>();
        private LayoutInflater inflater;

        HomeMenuAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        void updateData(List<BeanHospMenu> menus) {
            this.menus = menus;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as no entries.
            return menus == null ? 0 : menus.size();
        }

        @Override
        public BeanHospMenu getItem(int position) {
            return menus.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused, and both views are refilled below, so no value is left
            // over from an earlier entry.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_referral_menu, parent, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_referral_menu);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_referral_menu);
            textView.setText(menus.get(position).getMenuName());
            String logo = menus.get(position).getVisibleLogo();
            // An empty logo skips the lookup. A result of 0, whether from an empty logo or from
            // the lookup, falls back to icon_stub.
            int icon = TextUtils.isEmpty(logo) ? 0 : ImageResourseUtils.getResource(logo);
            imageView.setImageResource(icon == 0 ? R.mipmap.icon_stub : icon);
            return convertView;
        }
    }
}
