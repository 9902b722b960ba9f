/*
 * Shows one doctor's detail screen. It reads the doctor and hospital ids from the launching
 * intent, fetches that doctor's detail, and fills the header views, state label and follow icon
 * from the parsed DoctorInfobean. A two-page ViewPager is kept in step with a CommonTabLayout in
 * both directions. The doctor's follow flag is cached through LoginManagers under the doctor id:
 * each load writes it, the follow button reads it to choose between following and cancelling, and
 * a successful toggle overwrites it. initView must run before any request, because every request
 * uses the loading dialog it creates and the ids it reads.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.DoctorInfobean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.DocEvaluateFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.DocInfoFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ReportListFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.PicConsultationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.RoomActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.TabEntity;
import com.tallevia.NeiQiuYiLianTi.patient.widget.imageview.XCRoundImageView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专家详情
 */
public class DoctorListInfoActivity extends BaseActivity {

    @BindView(R.id.doctor_ico)
    XCRoundImageView doctorIco;
    @BindView(R.id.doctorinfo_name)
    TextView doctorinfoName;
    @BindView(R.id.doctorinfo_department)
    TextView doctorinfoDepartment;
    @BindView(R.id.tv_lixian)
    TextView tvLixian;
    @BindView(R.id.doctorinfo_keshi)
    TextView doctorinfoKeshi;
    @BindView(R.id.doctor_info_position)
    TextView doctorInfoPosition;
    @BindView(R.id.doctoinfo_num)
    TextView doctoinfoNum;
    @BindView(R.id.doctorinfo_fans)
    TextView doctorinfoFans;
    @BindView(R.id.ll_doctor_info)
    LinearLayout llDoctorInfo;
    @BindView(R.id.rl_class_zx)
    LinearLayout rlClassZx;
    @BindView(R.id.tv_dpctorinfo)
    TextView tvDpctorinfo;
    @BindView(R.id.ivbutton_shipin)
    ImageButton ivbuttonShipin;
    @BindView(R.id.ivbutton_tuwen)
    ImageButton ivbuttonTuwen;
    @BindView(R.id.ivbutton_yuyue)
    ImageButton ivbuttonYuyue;
    @BindView(R.id.doctorinfo_back)
    TextView doctorinfoBack;
    @BindView(R.id.doctor_attention)
    ImageView doctorAttention;

    /**
     * Taken from the "docId" intent extra; it is sent with the detail, video and follow requests.
     */
    private String doctorID;
    /**
     * Taken from the "hospId" intent extra; it is sent with the detail and follow requests and
     * passed on to the consultation screen.
     */
    private String hospId;
    /**
     * Holds the follow flag the last successful detail load returned, before it is cached under
     * attentionDoc.
     */
    private String type;
    /**
     * Holds the doctor id from the response and serves as the LoginManagers key for the follow
     * flag, so it is only set after a successful load.
     */
    private String attentionDoc;
    /**
     * Stays null until a detail load succeeds; the video button and joinQueue read the price and
     * doctor id from it.
     */
    private DoctorInfobean infobean;

    private ShapeLoadingDialog shapeLoadingDialog;

    // 标签（专家简介、评价）相关
    @BindView(R.id.vp_fragment_docinfo)
    ViewPager vpFragmentDocinfo;
    @BindView(R.id.tl_docinfo_tabLayout)
    CommonTabLayout tlDocinfoTabLayout;

    private DocInfoFragment docInfoFragment;    // 专家简介fragment
    private DocEvaluateFragment evaluateFragment;   // 患者评价fragment

    /**
     * Pages for MyPagerAdapter, in the same index order as mTitles, so page i shows title i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String[] mTitles = {"简介", "评价"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Zero icon ids for both tabs; TabEntity receives the selected id first, then the unselected
     * id.
     */
    private int[] mIconUnselectIds = {0, 0};
    private int[] mIconSelectIds = {0, 0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, since binding looks up views in the
        // inflated layout, and both must precede initView, which uses those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list_info);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * These two strings are sent as the follow request's handle and later compared against it to
     * decide which cached flag and icon to apply.
     */
    private String attention = "attention";
    private String cancel = "cancel";


    private void initView() {
        // 加载框
        shapeLoadingDialog = new ShapeLoadingDialog(this);

        // 专家ID
        doctorID = getIntent().getStringExtra("docId");
        // 医院ID
        hospId = getIntent().getStringExtra("hospId");

        docInfoFragment = new DocInfoFragment();
        evaluateFragment = new DocEvaluateFragment();
        // 预加载所有fragment
        vpFragmentDocinfo.setOffscreenPageLimit(mTitles.length);

        // 添加fragment和标题到列表
        for (int i = 0; i < mTitles.length; i++) {
            // The loop index picks the fragment for each title, so adding a tab means extending
            // mTitles, both icon arrays and this switch together.
            switch (i) {
                case 0:
                    mFragments.add(DocInfoFragment.newInstance());
                    break;
                case 1:
                    mFragments.add(DocEvaluateFragment.newInstance());
                    break;
            }
            // Tab entities follow the same index as mFragments, which keeps tab i and page i
            // matched.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        // 切换选项监听（不需要）
        tlDocinfoTabLayout.setTabData(mTabEntities);
        tlDocinfoTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 设置适配器
        vpFragmentDocinfo.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Starts on the first page, index 0, which is the introduction tab.
        vpFragmentDocinfo.setCurrentItem(0);

        //设置tab与viewpager的关联
        tlDocinfoTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to the same index; together with onPageSelected
                // below this keeps both widgets on one position whichever is touched.
                tlDocinfoTabLayout.setCurrentTab(position);
                vpFragmentDocinfo.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //设置fragment与tab的关联
        vpFragmentDocinfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe to page 1 highlights tab 1, mirroring the tab-to-page listener above.
                tlDocinfoTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    // fragment适配器
    public class DocInfoListAdapter extends FragmentPagerAdapter {

        private List<String> tabs;

        /**
         * Builds one ReportListFragment page per entry in tabs; getCount and getPageTitle both
         * read tabs, so the list must not be null.
         */
        public DocInfoListAdapter(FragmentManager fm, List<String> tabs) {
            super(fm);
            this.tabs = tabs;
        }

        // 刷新
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged, so pages are instantiated again.
            return POSITION_NONE;
        }

        // 重用，fragment刷新
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass reuses a fragment already held by the FragmentManager when one
            // exists, so the cast relies on getItem only creating ReportListFragment instances.
            ReportListFragment f = (ReportListFragment) super.instantiateItem(container, position);
            // Only a position inside tabs gets its hint reset; the reused fragment is refreshed
            // with the current tab text instead of being rebuilt.
            if (tabs != null && position >= 0 && position < tabs.size()) {
                String mHint = tabs.get(position);
                f.resetFragmentData(mHint);
            }
            return f;
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when no fragment exists yet for this position; later visits go through
            // instantiateItem's reuse path.
            return ReportListFragment.newInstance(tabs.get(position));
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Serves the prebuilt fragments from mFragments; FragmentPagerAdapter calls getItem once
         * per position and afterwards reuses the attached fragment.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the shared instance created in initView rather than a new one, so both pages
            // are the same objects for the activity's lifetime.
            return mFragments.get(position);
        }
    }

    private void initData() {
        // The dialog is dismissed on failure and on both success branches, so every outcome of the
        // request closes it.
        shapeLoadingDialog.show();

        Api.doctorListInfo(doctorID, hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {

                // checkHttpState receives the response code and message; a true result takes the
                // display path, otherwise the server message is toasted.
                if (HttpResponseUtil.checkHttpState(DoctorListInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();

                    Logger.json(apiResponse.getData());
                    // The data string is parsed into DoctorInfobean; the views below and the later
                    // button handlers all read this object.
                    infobean = JSON.parseObject(apiResponse.getData(), DoctorInfobean.class);
                    // With an empty picture URL no load is started, and the image view keeps
                    // whatever the layout or an earlier load set.
                    if (!TextUtils.isEmpty(infobean.getDocPic())) {
                        Glide.with(DoctorListInfoActivity.this).load(infobean.getDocPic()).placeholder(R.mipmap.person_head).into(doctorIco);
                    }
                    doctorinfoName.setText(infobean.getDocName());
                    doctorinfoDepartment.setText(infobean.getProfessName());
                    // Each of the three known state names picks a background color; a name
                    // matching none of them keeps the label's previous background while its text
                    // is still updated below.
                    switch (infobean.getStateName()) {
                        case "在线":
                            tvLixian.setBackgroundResource(R.color.result_points);
                            break;
                        case "离线":
                            tvLixian.setBackgroundResource(R.color.gray);
                            break;
                        case "忙碌":
                            tvLixian.setBackgroundResource(R.color.orangered);
                            break;
                    }
                    tvLixian.setText(infobean.getStateName());
                    doctorinfoKeshi.setText(infobean.getDeptName());
                    doctorInfoPosition.setText(infobean.getHospName());
                    doctoinfoNum.setText(infobean.getVideoNum());
                    doctorinfoFans.setText(infobean.getAttentionNum());

                    // 显示是否已经关注
                    type = infobean.getAttentionDoc();
                    attentionDoc = infobean.getDocId();
                    // The server's flag is cached first and then read back, so the icon and the
                    // later follow click both use the same stored value.
                    LoginManagers.getInstance().setString(DoctorListInfoActivity.this, attentionDoc, type);
                    // A cached "0" shows collection_aaa and any other value shows collection_abc;
                    // for example, a response flag "0" caches "0" and shows collection_aaa.
                    if (LoginManagers.getInstance().getString(DoctorListInfoActivity.this, attentionDoc).equals("0")) {
                        doctorAttention.setImageResource(R.mipmap.collection_aaa);
                    } else {
                        doctorAttention.setImageResource(R.mipmap.collection_abc);
                    }

                } else {
                    // On a rejected response nothing is parsed, so infobean keeps its value from
                    // any earlier successful load.
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorListInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    // 与initData()相同，但调用doctorDetailInfo接口（未使用）
    private void initData1() {
        shapeLoadingDialog.show();

        // Takes only doctorID, with no hospId argument, and then applies the same view updates and
        // flag caching as initData.
        Api.doctorDetailInfo(doctorID, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {

                if (HttpResponseUtil.checkHttpState(DoctorListInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();

                    Logger.json(apiResponse.getData());
                    infobean = JSON.parseObject(apiResponse.getData(), DoctorInfobean.class);
                    if (!TextUtils.isEmpty(infobean.getDocPic())) {
                        Glide.with(DoctorListInfoActivity.this).load(infobean.getDocPic()).placeholder(R.mipmap.person_head).into(doctorIco);
                    }
                    doctorinfoName.setText(infobean.getDocName());
                    doctorinfoDepartment.setText(infobean.getProfessName());
                    switch (infobean.getStateName()) {
                        case "在线":
                            tvLixian.setBackgroundResource(R.color.result_points);
                            break;
                        case "离线":
                            tvLixian.setBackgroundResource(R.color.gray);
                            break;
                        case "忙碌":
                            tvLixian.setBackgroundResource(R.color.orangered);
                            break;
                    }
                    tvLixian.setText(infobean.getStateName());
                    doctorinfoKeshi.setText(infobean.getDeptName());
                    doctorInfoPosition.setText(infobean.getHospName());
                    doctoinfoNum.setText(infobean.getVideoNum());
                    doctorinfoFans.setText(infobean.getAttentionNum());

                    // 显示是否已经关注
                    type = infobean.getAttentionDoc();
                    attentionDoc = infobean.getDocId();
                    LoginManagers.getInstance().setString(DoctorListInfoActivity.this, attentionDoc, type);
                    if (LoginManagers.getInstance().getString(DoctorListInfoActivity.this, attentionDoc).equals("0")) {
                        doctorAttention.setImageResource(R.mipmap.collection_aaa);
                    } else {
                        doctorAttention.setImageResource(R.mipmap.collection_abc);
                    }

                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorListInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    @Override
    protected void onResume() {
        // onResume also follows onCreate, so a detail request is made on first start and again
        // every time the activity returns to the foreground.
        super.onResume();

        initData();
    }

    /**
     * Asks the server to queue the patient for a video call with doctorID and, on success, opens
     * RoomActivity with the returned connection values.
     */
    private void joinQueue() {
        //排队加入视频队列
        shapeLoadingDialog.show();
        Api.video(doctorID, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // The server message is shown on both branches; only the success branch parses the
                // data and starts the room.
                if (HttpResponseUtil.checkHttpState(DoctorListInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorListInfoActivity.this, apiResponse.getMessage());
                    try {
                        // The data string must be a JSON object; a parse failure is caught below
                        // and no room is opened.
                        JSONObject jsobject = new JSONObject(apiResponse.getData());
                        String key = jsobject.opt("appKey").toString();
                        String room = jsobject.opt("room").toString();
                        String time = jsobject.opt("time").toString();
                        Intent intent1 = new Intent(DoctorListInfoActivity.this, RoomActivity.class);
                        intent1.putExtra("appKey", key);
                        intent1.putExtra("time", time);
                        intent1.putExtra("room", room);
                        // Reads the doctor id from infobean, so this path needs a completed detail
                        // load.
                        intent1.putExtra("DOCID", infobean.getDocId());
                        DoctorListInfoActivity.this.startActivity(intent1);
                        Log.e("视频咨询参数: ", "room: " + room);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorListInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }


    /**
     * Sends a follow or cancel request for the logged-in user and this doctor; handle is expected
     * to be one of the attention or cancel field values.
     */
    private void attention(final String handle) {
        //关注或取消关注专家
        shapeLoadingDialog.show();
        // The user id comes from LoginManagers and the hospital and doctor ids from the intent
        // extras read in initView.
        Api.attentionDoctor(LoginManagers.getInstance().getUserId(DoctorListInfoActivity.this), hospId, doctorID, handle, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(DoctorListInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    // A successful follow caches "1" and shows collection_abc, and a successful
                    // cancel caches "0" and shows collection_aaa, so the next click reads the new
                    // state and sends the opposite request.
                    if (handle.equals(attention)) {
                        shapeLoadingDialog.dismiss();
                        // Writes under attentionDoc, the key set by the last detail load, which is
                        // the same key the click handler reads.
                        LoginManagers.getInstance().setString(DoctorListInfoActivity.this, attentionDoc, "1");
                        doctorAttention.setImageResource(R.mipmap.collection_abc);
                        ToastUtils.showToast(DoctorListInfoActivity.this, apiResponse.getMessage());
                    } else if (handle.equals(cancel)) {
                        shapeLoadingDialog.dismiss();
                        LoginManagers.getInstance().setString(DoctorListInfoActivity.this, attentionDoc, "0");
                        doctorAttention.setImageResource(R.mipmap.collection_aaa);
                        ToastUtils.showToast(DoctorListInfoActivity.this, apiResponse.getMessage());
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorListInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }


    /**
     * ButterKnife routes clicks on all five listed views here, and the view id picks the action.
     */
    @OnClick({R.id.doctorinfo_back, R.id.doctor_attention, R.id.ivbutton_yuyue, R.id.ivbutton_tuwen, R.id.ivbutton_shipin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doctorinfo_back:
                // 返回
                finish();
                // Called right after finish to swap the default exit animation for the slide-in
                // and slide-out pair.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.doctor_attention:
                // 关注
                if (LoginManagers.getInstance().getString(DoctorListInfoActivity.this, attentionDoc).equals("0")) {
                    // Example: the cached flag is "0", so the handle "attention" is sent; after
                    // success the flag becomes "1" and the next tap sends "cancel".
                    attention(attention);
                } else {
                    attention(cancel);
                }
                break;

            case R.id.ivbutton_yuyue:
                // 预约
                ToastUtils.showToast(DoctorListInfoActivity.this, "该功能暂未开放！！！");
                // The booking button only shows a notice and starts no screen.
                break;

            case R.id.ivbutton_tuwen:
                // 图文咨询
                ToastUtils.showToast(DoctorListInfoActivity.this, "该功能暂未开放！！！");
                // The picture-and-text button also only shows a notice.
                break;

            case R.id.ivbutton_shipin:
                // 视频咨询：跳转到图文咨询页
                if (infobean == null) {
                    // Before the first successful load there is no price to pass, so the tap is
                    // ignored.
                    break;
                }
                // The consultation screen receives the doctor id, hospital id and the consultation
                // price from the loaded detail under these bundle keys.
                Bundle bundle = new Bundle();
                bundle.putString("doctorID", doctorID);
                bundle.putString("hospId", hospId);
                bundle.putString("payMoney", infobean.getConsultPrice());
                // The false argument is passed through to ActivityUtils.jumpTo along with the
                // bundle.
                ActivityUtils.jumpTo(DoctorListInfoActivity.this, PicConsultationActivity.class, false, bundle);
                break;

        }
    }
}
