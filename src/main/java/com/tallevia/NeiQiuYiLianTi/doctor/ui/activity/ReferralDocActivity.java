/*
 * Shows a doctor's referral screen with two tabbed pages (referral in, referral out), a grid of
 * menu entries fetched from the server, and a row of shortcut buttons. onCreate binds the views,
 * then initView reads the "hospId" extra and wires the pager, then initData requests the menu for
 * the "menuId" extra and fills the grid on success. The captured hospId is forwarded as "hosId" to
 * most screens opened from the grid and the shortcuts. The QR shortcut draws a code locally from
 * the cached "docId", while the download shortcut asks the server for an image path and shows
 * that.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralDocInFragment;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralDocOutFragment;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ReferralMenuAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.ReferrMenuBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.DeptReferralInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.MakeQRCodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.ImageDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.LineGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound view fields below are assigned by ReferralDocActivity_ViewBinding and set back to null
 * by its unbind, so they hold views only between those two points.
 */
public class ReferralDocActivity extends BaseActivity {

    @BindView(R.id.referral_back)
    TextView referralBack;
    @BindView(R.id.ll_referral)
    LinearLayout llReferral;
    @BindView(R.id.ll_crcode)
    LinearLayout llCrcode;
    @BindView(R.id.ll_downloadpath)
    LinearLayout llDownloadpath;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_tongjichax)
    LinearLayout llTongjichax;
    @BindView(R.id.activity_referral_tabLayout)
    SlidingTabLayout activityReferralTabLayout;
    @BindView(R.id.vp_referral_main)
    ViewPager vpReferralMain;

    private TabLayoutAdapter tabLayoutAdapter;               //适配器
    /**
     * The fragment list and mTitles are matched by index: position 0 is the referral-in page and
     * position 1 the referral-out page, so both must be filled in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private final String[] mTitles = new String[2];
    private LoadingDialog loadingDialog;

    private ACache aCache;  //缓存
    private String hospId;

    @BindView(R.id.gv_referral_doc)
    LineGridView gvReferralDoc;

    private ReferralMenuAdapter referralMenuAdapter;
    /**
     * Starts empty and is replaced by the parsed server list; the grid click handler reads
     * menuBeen.get(position), so it must be the same list the current adapter was built from.
     */
    private List<ReferrMenuBean> menuBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_doc);
        // Binding must run before initView, which calls methods on vpReferralMain and
        // activityReferralTabLayout; without it those fields are still null.
        ButterKnife.bind(this);
        // The cache is kept for later, because createQRCode reads "docId" from it on each click.
        aCache = ACache.get(this);
        initView();
        initData();

    }


    private void initView() {
        // Created here because initData shows it immediately after initView returns.
        loadingDialog = new LoadingDialog(this).buider();

        // The value is stored as given, null included, and later passed on unchanged as "hosId".
        hospId = getIntent().getStringExtra("hospId");
        Logger.e(hospId);

        //为Fragment集合添加数据
        fragmentList.add(new ReferralDocInFragment());//转入碎片
        fragmentList.add(new ReferralDocOutFragment());//转出碎片

        //为Title添加数据
        mTitles[0] = getString(R.string.referralin);
        mTitles[1] = getString(R.string.referralout);
        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        // ViewPager raises any limit below 1 to 1, so with only two pages both fragments stay
        // attached.
        vpReferralMain.setOffscreenPageLimit(0);
        vpReferralMain.setAdapter(tabLayoutAdapter);
        // setViewPager reads titles through the pager's adapter, so the adapter has to be set
        // first, as on the line above.
        activityReferralTabLayout.setViewPager(vpReferralMain);

    }


    private void initData() {
        // The dialog stays up until a callback dismisses it, and every branch of both callbacks
        // below does so.
        loadingDialog.setTitle("\u52a0\u8f7d\u4e2d...").show();
        Api.secondMenu(getIntent().getStringExtra("menuId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(ReferralDocActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // checkHttpState judges success from the response code (as a string) and the
                // message; data is parsed only when it returns true.
                if (HttpResponseUtil.checkHttpState(ReferralDocActivity.this, String.valueOf(response.getCode()),
                        response.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.json(response.getData());
                    // The data string is parsed as a JSON array of ReferrMenuBean, and the grid
                    // adapter is rebuilt around the new list.
                    menuBeen = JSON.parseArray(response.getData(), ReferrMenuBean.class);
                    setReferralMenuAdapter();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(ReferralDocActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    private void setReferralMenuAdapter() {
        referralMenuAdapter = new ReferralMenuAdapter(menuBeen, ReferralDocActivity.this);
        gvReferralDoc.setAdapter(referralMenuAdapter);
        gvReferralDoc.setFocusable(false);
        gvReferralDoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch is on the tapped entry's menu id string. For example, an entry with id
                // "1023zzcx" opens CountActivity with hosId plus countType "upDoc". "1021xszz" and
                // any id without its own case fall through to default and do nothing.
                switch (menuBeen.get(position).getMenuId()) {
                    case "1022xxzz":
                        Bundle bundleApply = new Bundle();
                        bundleApply.putString("hosId", hospId);
                        ActivityUtils.jumpTo(ReferralDocActivity.this, ReferralApplyActivity.class, false, bundleApply);
                        break;
                    case "1023zzcx":
                        Bundle bundleCount = new Bundle();
                        bundleCount.putString("hosId", hospId);
                        bundleCount.putString("countType", "upDoc");
                        ActivityUtils.jumpTo(ReferralDocActivity.this, CountActivity.class, false, bundleCount);
                        break;
                    case "1024ksjs":
                        Logger.e(hospId);
                        Bundle bundleDirect = new Bundle();
                        bundleDirect.putString("hosId", hospId);
                        ActivityUtils.jumpTo(ReferralDocActivity.this, DeptReferralInfoActivity.class, false, bundleDirect);
                        break;
                    case "1021xszz":
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 点击
     *
     * @param view
     */
    @OnClick({R.id.referral_back, R.id.ll_referral, R.id.ll_crcode, R.id.ll_downloadpath, R.id.ll_check, R.id.ll_tongjichax})
    public void onViewClicked(View view) {
        // ll_referral and ll_check open the same screens as grid ids "1022xxzz" and "1024ksjs",
        // each with hosId. ll_tongjichax opens CountActivity with only countType "upDoc" in its
        // bundle.
        switch (view.getId()) {
            case R.id.referral_back:
                finish();
                break;
            case R.id.ll_referral:
                Bundle applyBundle = new Bundle();
                applyBundle.putString("hosId", hospId);
                ActivityUtils.jumpTo(this, ReferralApplyActivity.class, false, applyBundle);
                break;
            case R.id.ll_crcode:
                createQRCode();
                break;
            case R.id.ll_downloadpath:
                createDownloadPath();
                break;
            case R.id.ll_check:
                Bundle checkBundle = new Bundle();
                checkBundle.putString("hosId", hospId);
                ActivityUtils.jumpTo(this, DeptReferralInfoActivity.class, false, checkBundle);
                break;
            case R.id.ll_tongjichax:
                Bundle countBundle = new Bundle();
                countBundle.putString("countType", "upDoc");
                ActivityUtils.jumpTo(this, CountActivity.class, false, countBundle);
                break;
            default:
                break;
        }
    }

    /**
     * 生成专家二维码
     */
    private void createQRCode() {
        // Whatever string was last stored in the cache under "docId" becomes the content of the
        // code.
        String docId = aCache.getAsString("docId");
        try {
            Bitmap mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_icon);
            // docId is encoded into a 500 by 500 image, with the app icon bitmap passed in
            // together with it.
            Bitmap bitmap = MakeQRCodeUtil.makeQRImage(mBitmap, docId, 500, 500);
            QRCodeDialog.Builder dialogBuild = new QRCodeDialog.Builder(this);
            dialogBuild.setImage(bitmap);
            QRCodeDialog dialog = dialogBuild.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成二维码
     */
    private void createDownloadPath() {
        // The dialog is shown again with the title initData last gave it.
        loadingDialog.show();
        Api.doctorDownLoadPathNQ(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Failure only closes the loading dialog. Unlike initData, no toast is shown.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(ReferralDocActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    loadingDialog.dismiss();
                    Log.e("二维码数据源", response.getData());
                    Log.e("二维码数据源", response.getMessage());
                    ImageDialog.Builder dialogBuild1 = new ImageDialog.Builder(ReferralDocActivity.this);
                    // The response data string is passed to the dialog as the path of the image to
                    // display.
                    dialogBuild1.setUrlpath(response.getData());
                    ImageDialog dialog1 = dialogBuild1.create();
                    dialog1.setCanceledOnTouchOutside(true);
                    dialog1.show();
                } else {
                    loadingDialog.dismiss();
                    // When the state check fails, the message is only logged and nothing is shown
                    // to the user.
                    Log.e("二维码数据源", response.getMessage());
                }
            }
        }, this);
    }


}
