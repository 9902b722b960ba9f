/*
 * Doctor's referral home screen. It holds a two-tab pager (outgoing and incoming referral lists)
 * and a row of shortcut buttons. The pager's fragments and titles are set up in matching order and
 * handed to TabLayoutAdapter, and the sliding tab strip is then tied to the pager. The buttons
 * open the referral application screen or the statistics screen, show a QR code built from the
 * cached doctor id, fetch a download address and show it in an image dialog, or show a "not yet
 * available" toast. The cache is opened in onCreateView, before any click can read it.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.zxing.WriterException;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.adapter.TabLayoutAdapter;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.CountActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.ReferralApplyActivity;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.MakeQRCodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.ImageDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ReferralFragment extends Fragment {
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
    @BindView(R.id.activity_referral1_tabLayout)
    SlidingTabLayout tabReferrfal1;
    @BindView(R.id.vp_referral1_main)
    ViewPager vpReferral1Main;
    Unbinder unbinder;

    /**
     * Index-aligned with mTitles: entry 0 is the outgoing list, entry 1 the incoming list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private TabLayoutAdapter tabLayoutAdapter;
    /**
     * Fixed at two slots, one title per fragment added in initView.
     */
    private final String[] mTitles = new String[2];
    private LoadingDialog loadingDialog;
    private ACache aCache;

    public static ReferralFragment newInstance() {
        ReferralFragment fragment = new ReferralFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referral, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Opened before initView and kept for the click handlers, which read userType and docId
        // from it.
        aCache = ACache.get(getActivity());
        initView();
        return view;
    }

    private void initView() {

        loadingDialog = new LoadingDialog(getActivity()).buider();
        // Add order sets tab order, so the outgoing list is the first tab and must stay paired
        // with mTitles[0].
        fragmentList.add(new ReferralDocOutFragment());
        fragmentList.add(new ReferralDocInFragment());
        mTitles[0] = getString(R.string.referralout);
        mTitles[1] = getString(R.string.referralin);
        // The pages live inside this fragment, so they are managed by its child fragment manager.
        tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragmentList, mTitles);
        vpReferral1Main.setOffscreenPageLimit(0);
        vpReferral1Main.setAdapter(tabLayoutAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // first.
        tabReferrfal1.setViewPager(vpReferral1Main);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.ll_referral, R.id.ll_crcode, R.id.ll_downloadpath, R.id.ll_check, R.id.ll_tongjichax, R.id.referral_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_referral:
                // The cached user type is compared here, but both branches open
                // ReferralApplyActivity with the same slide animation.
                if (aCache.getAsString("userType").equals("cundoc")) {
                    ActivityUtils.jumpTo(getActivity(), ReferralApplyActivity.class, false);
                    // Called right after starting the activity, so the slide animation applies to
                    // that transition.
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    ActivityUtils.jumpTo(getActivity(), ReferralApplyActivity.class, false);
                    getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            case R.id.ll_crcode:
                createQRCode();
                break;
            case R.id.ll_tongjichax:
                Bundle countBundle = new Bundle();
                // Tells CountActivity which count to show; the value is passed through as it
                // stands.
                countBundle.putString("countType", "upDoc");
                ActivityUtils.jumpTo(getActivity(), CountActivity.class, false, countBundle);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.ll_downloadpath:
                createDownloadPath();
                break;
            case R.id.ll_check:
                // Only shows a toast; nothing is opened.
                ToastUtils.showToast(getActivity(),"还未开放此功能");
                break;
            default:
                break;
        }
    }

    /**
     * 医生二维码弹框
     */
    private void createQRCode() {
        // The cached doctor id is the text encoded in the QR image.
        final String str = aCache.getAsString("docId");
        try {
            // Renders a 500 by 500 bitmap and passes the app icon to the QR helper together with
            // the id.
            Bitmap bitmap = MakeQRCodeUtil.makeQRImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.app_icon), str, 500, 500);
            final QRCodeDialog.Builder dialogBuild = new QRCodeDialog.Builder(getActivity());
            dialogBuild.setImage(bitmap);
            final QRCodeDialog dialog = dialogBuild.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 医生端获取下载地址
     */
    private void createDownloadPath() {
        // The dialog is dismissed on failure and on both success branches.
        loadingDialog.show();
        Api.doctorDownLoadPath(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    loadingDialog.dismiss();
                    Log.e("二维码数据源",response.getData());
                    final ImageDialog.Builder dialogBuild = new ImageDialog.Builder(getActivity());
                    // The response data string is handed to the image dialog as the address of the
                    // image to show.
                    dialogBuild.setUrlpath(response.getData());
                    final ImageDialog dialog = dialogBuild.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                } else {
                    loadingDialog.dismiss();
                }
            }
        }, getActivity());
    }

}
