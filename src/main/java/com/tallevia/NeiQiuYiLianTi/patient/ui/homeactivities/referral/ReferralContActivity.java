/*
 * Builds the referral screen. On creation it fetches the receiving hospitals and a second-level
 * menu from the server, shows two referral pages in a tabbed pager, and fills a menu grid whose
 * items open other screens. The chosen hospital id in hospId is shared by the grid clicks, the
 * top-bar clicks and a broadcast with action "referralCun" that carries hospId and the incoming
 * menuId to the pages. onCreate must bind views before initView, initData and initClick run,
 * because all three use bound views or the dialog made in initView. A drop-down dialog lets the
 * user pick another hospital, and a triangle icon rotates while it is open.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.zxing.WriterException;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.adapter.TabLayoutAdapter;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.CountActivity;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ReferralMenuAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.TitleListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.api.ReportBroadCastManager;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.ReferrMenuBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ReferralInFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.ReferralOutFragment;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.MakeQRCodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.ImageDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.LineGridView;

import java.util.ArrayList;
import java.util.List;

public class ReferralContActivity extends BaseActivity {
    @BindView(R.id.referral_back)
    TextView referralBack;    //返回
    @BindView(R.id.ll_referral)
    LinearLayout llReferral;    //申请转诊
    @BindView(R.id.ll_crcode)
    LinearLayout llCrcode;    //二维码
    @BindView(R.id.ll_downloadpath)
    LinearLayout llDownloadpath;    //下载路径
    @BindView(R.id.ll_check)
    LinearLayout llCheck;      //审核查询
    @BindView(R.id.ll_tongjichax)
    LinearLayout llTongjichax;    //统计查询
    @BindView(R.id.activity_referral_tabLayout)
    SlidingTabLayout tabReferrfal;
    @BindView(R.id.vp_referral_main)
    ViewPager vpReferralMain;
    @BindView(R.id.gv_referral_main)
    LineGridView gvReferralMain;
    @BindView(R.id.tv_referral_hosname)
    TextView tvReferralHosname;
    @BindView(R.id.iv_course_sanjiao)
    ImageView ivCourseSanjiao;
    @BindView(R.id.ll_referral_hoschoose)
    LinearLayout llReferralHoschoose;     //转诊-选择定点医院弹窗


    private ACache aCache;  //缓存
    private TabLayoutAdapter tabLayoutAdapter;
    private ReferralMenuAdapter referralMenuAdapter;  //转诊信息GridView适配器

    private LoadingDialog loadingDialog;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles: index 0 is the incoming-referral page and index 1 the outgoing one, matching the
     * order in which fragments are added to fragmentList.
     */
    private final String[] mTitles = new String[2];
    /**
     * Menu entries from the secondMenu request. A successful response replaces the whole list, and
     * the grid click listener reads it by position.
     */
    private List<ReferrMenuBean> menuBeen = new ArrayList<>();
    /**
     * Replaced whole by each successful hospital load. The picker copies it on every opening, so a
     * later reload does not change a popup that is already showing.
     */
    private List<DoctorHospitalBean> hospitalLists = new ArrayList<>();   //转入医院的lists集合

    /**
     * Null until the hospital list loads with at least one entry or the user picks a hospital.
     * Every jump from the grid or the check row passes it as "hosId" exactly as it is, null
     * included.
     */
    private String hospId;   //转诊会诊选择定点医院id

    /*listview 或者 GridView 弹出窗实现  开始*/
    private ObjectAnimator animator;   //操作三角形图标显示隐藏时产生动画
    /**
     * Created once in initView and reused by every opening of the hospital picker, which replaces
     * its content view each time.
     */
    private Dialog dialog;
    /**
     * Position of the picked hospital, handed to each new TitleListAdapter so it can mark that
     * row. It starts at 0, the same entry initView shows by default.
     */
    private int text = 0;//选中项
    /*listview 弹出窗实现  结束*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_cont);
        ButterKnife.bind(this);

        // initView has to run first because it creates loadingDialog and dialog, and initData and
        // initClick both use them.
        initView();
        initData();
        initClick();
    }

    private void initView() {
        aCache = ACache.get(ReferralContActivity.this);  //缓存

        // One loading dialog is shared by the hospital, menu and download-path requests, and each
        // request's callback dismisses it on every path.
        loadingDialog = new LoadingDialog(this).buider();
        dialog = new Dialog(this, R.style.loading_dialog);      //转诊-选择定点医院弹窗

        loadingDialog.setTitle("加载中...").show();
        // Loads the receiving hospitals. On success the first one becomes the default pick, and
        // its name and id are pushed to the label, hospId and the pages.
        Api.transferUpHosp(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(ReferralContActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides from the response code, passed as a string, together with
                // the message. A rejected response only closes the loading dialog and toasts the
                // server message.
                if (HttpResponseUtil.checkHttpState(ReferralContActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    hospitalLists = JSON.parseArray(apiResponse.getData(), DoctorHospitalBean.class);  //转诊会诊选择定点医院

                    // When the list is empty, the label and hospId keep their previous values and
                    // no broadcast is sent.
                    if (hospitalLists.size() != 0) {
                        tvReferralHosname.setText(hospitalLists.get(0).getUpHospName());
                        hospId  = hospitalLists.get(0).getUpHospId();
                        /*通知fragment内部刷新数据*/
                        Intent intent = new Intent();
                        intent.putExtra("hospId", hospId);
                        // Forwards the menuId that opened this activity, so the receiver gets both
                        // the hospital and the menu scope.
                        intent.putExtra("menuId", getIntent().getStringExtra("menuId"));
                        intent.setAction("referralCun");
                        ReportBroadCastManager.getInstance().sendBroadCast(ReferralContActivity.this,intent);
                    }
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(ReferralContActivity.this, apiResponse.getMessage());
                }
            }
        }, this);

        // The order of these adds fixes the tab order: position 0 is incoming and position 1 is
        // outgoing, matching mTitles.
        fragmentList.add(new ReferralInFragment());
        fragmentList.add(new ReferralOutFragment());

        mTitles[0] = getString(R.string.referralin);
        mTitles[1] = getString(R.string.referralout);

        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        vpReferralMain.setAdapter(this.tabLayoutAdapter);
        // The pager gets its adapter before the tab strip is attached, because the strip builds
        // its tabs from that adapter.
        tabReferrfal.setViewPager(vpReferralMain);

    }

    /**
     * Fetches the menu entries for the menuId in the launching intent. The grid stays empty until
     * this request succeeds.
     */
    private void initData() {
        loadingDialog.setTitle("加载中...").show();
        Api.secondMenu(getIntent().getStringExtra("menuId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(ReferralContActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(ReferralContActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    menuBeen = JSON.parseArray(apiResponse.getData(), ReferrMenuBean.class);
                    // The adapter is built only after the data arrives, so the click listener
                    // never indexes into a list that the grid is not showing.
                    setReferralMenuAdapter();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(ReferralContActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Binds menuBeen to the grid and turns a click into a jump to another screen, chosen by the
     * entry's menu id.
     */
    private void setReferralMenuAdapter() {
        referralMenuAdapter = new ReferralMenuAdapter(menuBeen, this);
        gvReferralMain.setAdapter(referralMenuAdapter);
        gvReferralMain.setFocusable(false);

        gvReferralMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dispatches on the menu id sent by the server rather than on the position, so the
                // order of entries does not matter. An id that matches no case does nothing.
                switch (menuBeen.get(i).getMenuId()) {
                    case "1021xszz":
                        Bundle bundle = new Bundle();
                        bundle.putString("hosId",hospId);
                        // Reads the hospital name from the label, which always shows the name of
                        // the current pick once one exists.
                        bundle.putString("hosName",tvReferralHosname.getText().toString());
                        ActivityUtils.jumpTo(ReferralContActivity.this, ReferralApplyCommonActivity.class, false, bundle);
                        break;
                    case "1022xxzz":
                        break;
                    case "1023zzcx":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("hosId",hospId);
                        /*查询返回的字符串， downDoc 为查询， upDoc为统计*/
                        bundle1.putString("countType","downDoc");
                        ActivityUtils.jumpTo(ReferralContActivity.this, CountActivity.class, false,bundle1);
                        break;
                    case "1024ksjs":
                        Logger.e(hospId);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("hosId",hospId);
                        ActivityUtils.jumpTo(ReferralContActivity.this, DeptReferralInfoActivity.class, false, bundle2);
                        break;
                }
            }
        });
    }


    /**
     * Dispatches clicks by view id. These ids are the ones the binding class wires to this method,
     * and an id that has no case here falls through to default and does nothing.
     */
    @OnClick({R.id.referral_back, R.id.ll_referral_hoschoose, R.id.ll_crcode, R.id.ll_downloadpath, R.id.ll_check, R.id.ll_tongjichax, R.id.ll_referral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.referral_back:
                // overridePendingTransition takes effect only when it is called right after
                // finish, so these two calls must stay together and in this order.
                finish();
                //设置从左到右的动画效果
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.ll_referral_hoschoose:     //转诊-选择定点医院弹窗
                // Rotates the triangle from 0 to 180 degrees to show that the picker is open.
                // Every closing path animates it back to 0.
                animator = ObjectAnimator.ofFloat(ivCourseSanjiao, "rotation", 0F, 180F);
                animator.setDuration(200);
                animator.start();

                // A fresh content view, list copy and adapter are made on every opening, so no
                // state from a previous popup carries over.
                View popupView = LayoutInflater.from(ReferralContActivity.this).inflate(R.layout.referral_popup, null);
                dialog.show();
                // TOP gravity and MATCH_PARENT width turn the dialog into a full-width drop-down
                // at the top of the screen instead of a centered box.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.gravity = Gravity.TOP;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(params);
                dialog.getWindow().setContentView(popupView);

                RelativeLayout re_view = (RelativeLayout) popupView.findViewById(R.id.re_view);
                final List<DoctorHospitalBean> list = new ArrayList<>();
                list.addAll(hospitalLists);

                final GridView title_grv = (GridView) popupView.findViewById(R.id.title_grv);
                // Passing text lets the previously picked row appear selected when the popup
                // opens.
                final TitleListAdapter adapter1 = new TitleListAdapter(ReferralContActivity.this, list, text);

                re_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();  //弹窗消失
                        // With a single value, the animation runs from the icon's current rotation
                        // to 0. For example, it goes from 180 back to 0.
                        animator = ObjectAnimator.ofFloat(ivCourseSanjiao, "rotation", 0);  //三角形弹窗隐藏
                        animator.setDuration(200);
                        animator.start();
                    }
                });
                title_grv.setAdapter(adapter1);
                title_grv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        dialog.dismiss();
                        animator = ObjectAnimator.ofFloat(ivCourseSanjiao, "rotation", 0);  //三角形弹窗隐藏
                        animator.setDuration(200);
                        animator.start();

                        // text keeps the pick for the next opening, where it is handed to a new
                        // adapter.
                        text = i;
                        tvReferralHosname.setText(list.get(i).getUpHospName());
                        adapter1.notifyDataSetChanged();

                        // Updates hospId before broadcasting, so later grid and check-row jumps
                        // use the same hospital that the pages were told about.
                        hospId  = list.get(i).getUpHospId();
                        /*通知fragment内部刷新数据*/
                        Intent intent = new Intent();
                        intent.putExtra("hospId", hospId);
                        intent.putExtra("menuId", getIntent().getStringExtra("menuId"));
                        intent.setAction("referralCun");
                        ReportBroadCastManager.getInstance().sendBroadCast(ReferralContActivity.this,intent);
                    }
                });
                break;
            case R.id.ll_crcode:       //二维码
                createQRCode();
                break;
            case R.id.ll_downloadpath:     //下载路径
                createDownloadPath();
                break;
            case R.id.ll_check:    //审核查询
                // Sends the current hospId to the same screen that the "1024ksjs" grid entry
                // opens.
                Bundle checkBundle = new Bundle();
                checkBundle.putString("hosId", hospId);
                ActivityUtils.jumpTo(ReferralContActivity.this, DeptReferralInfoActivity.class, false, checkBundle);
                break;
            default:
                break;
        }
    }

    private void initClick() {
        // Runs on every way the picker closes, including the back key, which the two in-popup
        // handlers do not cover. Closing through those handlers runs both their rotation and this
        // one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                animator = ObjectAnimator.ofFloat(ivCourseSanjiao, "rotation", 0);  //三角形弹窗隐藏
                animator.setDuration(200);
                animator.start();
            }
        });
    }

    /*二维码*/
    private void createQRCode() {

        // Encodes the logged-in user's id into a 500 by 500 QR image, with the app icon also
        // passed to the maker, and shows it in a dialog that closes on an outside touch. If
        // encoding fails, it only prints the stack trace and no dialog is shown.
        String str = LoginManagers.getInstance().getUserId(this);
        try {
            Bitmap bitmap = MakeQRCodeUtil.makeQRImage(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon), str, 500, 500);
            QRCodeDialog.Builder dialogBuild = new QRCodeDialog.Builder(this);
            dialogBuild.setImage(bitmap);

            final QRCodeDialog dialog = dialogBuild.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    /*下载路径*/
    private void createDownloadPath() {
        // Fetches the download path and hands the data string to ImageDialog as its URL path. On
        // failure or a rejected code, only the loading dialog closes and no toast is shown.
        loadingDialog.show();
        Api.doctorDownLoadPathNQ(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(ReferralContActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();

                    Log.e("二维码数据源", apiResponse.getData());
                    Log.e("二维码数据源", apiResponse.getMessage());

                    ImageDialog.Builder dialogBuild1 = new ImageDialog.Builder(ReferralContActivity.this);
                    dialogBuild1.setUrlpath(apiResponse.getData());

                    final ImageDialog dialog1 = dialogBuild1.create();
                    dialog1.setCanceledOnTouchOutside(true);
                    dialog1.show();

                } else {
                    loadingDialog.dismiss();
                    Log.e("二维码数据源", apiResponse.getMessage());
                }
            }
        }, this);

    }
}
