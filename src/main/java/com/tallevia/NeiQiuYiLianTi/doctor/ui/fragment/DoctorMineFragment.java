/*
 * Shows the signed-in doctor's "mine" page: name, avatar, title and profile text read from a
 * cached BeanDoctorInfo, plus rows for password reset, QR code, update check, feedback, about and
 * logout. onCreateView binds the views, gets the ACache, builds the loading dialog and only then
 * calls initView, which reads the cache. Row clicks all arrive in onViewClicked and are told apart
 * by view id. The QR row asks the server for an image path and shows it in an ImageDialog. Logout
 * asks for confirmation, calls the server, and on success clears the login and finishes every
 * activity tracked by MyApplication before LoginActivity opens.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanDoctorInfo;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.DoctorInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AboutUSActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.FeedBackActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.ResetPassWordActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CheckUpdate;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.GlideRoundTransform;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.ImageDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.scrollview.PullScrollView;

import java.util.List;

public class DoctorMineFragment extends Fragment implements PullScrollView.OnTurnListener {

    @BindView(R.id.scroll_view)
    PullScrollView mScrollView;
    @BindView(R.id.attention_user)
    TextView attentionUser;
    @BindView(R.id.background_img)
    ImageView backgroundImg;
    @BindView(R.id.scroll_view_head)
    RelativeLayout scrollViewHead;
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, after which the
     * bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_divider_layout)
    FrameLayout userDividerLayout;
    @BindView(R.id.user_des)
    TextView userDes;
    @BindView(R.id.fragment_home_my_update_pwd)
    LinearLayout fragmentHomeMyUpdatePwd;
    @BindView(R.id.fragment_home_my_QRcode)
    LinearLayout fragmentHomeMyQRcode;
    @BindView(R.id.fragment_home_my_check_update)
    LinearLayout fragmentHomeMyCheckUpdate;
    @BindView(R.id.fragment_home_my_feedback)
    LinearLayout fragmentHomeMyFeedback;
    @BindView(R.id.fragment_home_my_about)
    LinearLayout fragmentHomeMyAbout;
    @BindView(R.id.doctor_loginout)
    RelativeLayout doctorLoginout;
    /**
     * Holds the cached doctor bean and the "docId" string that loginout sends to the server.
     */
    private ACache aCache;
    private BeanDoctorInfo doctorInfobean;
    /**
     * Built anew on each onCreateView and shown only while the QR code request is running.
     */
    private LoadingDialog loadingDialog;

    public DoctorMineFragment() {
    }

    /**
     * Takes no arguments and puts no Bundle on the fragment, so everything shown comes from the
     * cache.
     */
    public static DoctorMineFragment newInstance() {
        DoctorMineFragment fragment = new DoctorMineFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_doctor_mine, container, false);
        // Must run before initView, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // ACache must exist before initView reads the doctor bean from it.
        aCache = ACache.get(getActivity());
        loadingDialog = new LoadingDialog(getActivity()).buider();
        initView();
        return view;
    }

    protected void initView() {
        mScrollView.setOnTurnListener(this);
        mScrollView.init(backgroundImg);
        // Made focusable so that the requestFocus call in onResume can give it focus.
        userDes.setFocusable(true);
        // The object cached under "BeanDoctorInfo" is used below with no null check, so that entry
        // must already be in the cache before this view is created.
        doctorInfobean = (BeanDoctorInfo) aCache.getAsObject("BeanDoctorInfo");
        userName.setText(doctorInfobean.getUserName());
        // Glide shows the person_head placeholder while the picture loads, and GlideRoundTransform
        // is given the value 10.
        Glide.with(getActivity()).load(doctorInfobean.getUserPic()).transform(new GlideRoundTransform(getActivity(), 10)).placeholder(R.mipmap.person_head).into(userAvatar);
        attentionUser.setText(doctorInfobean.getDetailName());
        userDes.setText(doctorInfobean.getDocProfile());
    }

    @Override
    public void onTurn() {
        // Only logs; nothing else reacts when the scroll view reports a turn.
        Log.e("mjw", "onTurn.............");
    }

    /**
     * The annotation lists nine ids, but the switch handles only the R.id constants in its cases,
     * so a click on any listed view whose id matches no case does nothing.
     */
    @OnClick({2131821931, 2131821419, 2131821938, 2131821939, 2131821940, 2131821941, 2131821942, 2131821943, 2131821932})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_avatar:
                ActivityUtils.jumpTo(getActivity(), DoctorInfoActivity.class, false);
                break;
            case R.id.fragment_home_my_update_pwd: {

                Bundle bundle1 = new Bundle();
                // The same "feedType" = "doc" extra is also sent to FeedBackActivity below.
                bundle1.putString("feedType", "doc");
                ActivityUtils.jumpTo(getActivity(), ResetPassWordActivity.class, false, bundle1);
                break;

            }
            case R.id.fragment_home_my_QRcode:
                createDownloadPath();
                break;

            case R.id.fragment_home_my_check_update: {
                // A new CheckUpdate is built on each click, so each tap starts its own check.
                CheckUpdate checkUpdate = new CheckUpdate(getActivity(), true);
                checkUpdate.checkUpdate();
                break;
            }
            case R.id.fragment_home_my_feedback: {

                Bundle bundle = new Bundle();
                bundle.putString("feedType", "doc");
                ActivityUtils.jumpTo(getActivity(), FeedBackActivity.class, false, bundle);
                break;
            }
            case R.id.fragment_home_my_about:
                startActivity(new Intent(getActivity(), AboutUSActivity.class));
                break;
            case R.id.doctor_loginout:
                // "确定" calls loginout, and "先不了" only closes the dialog, so nothing is sent to the
                // server unless the user confirms.
                new android.support.v7.app.AlertDialog.Builder(getActivity())//创建对话框
                        .setTitle("系统提示")//设置对话框标题
                        .setMessage("是否要退出当前账号?")//设置显示的内容
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                loginout();
                            }
                        }).setNegativeButton("先不了", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }

                }).show();
                break;
        }
    }

    /**
     * Shows the loading dialog, then requests the QR path. The dialog is dismissed on every
     * outcome, whether network failure, rejected response or success.
     */
    private void createDownloadPath() {
        loadingDialog.show();
        Api.doctorDownLoadPath(new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {

                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                // Only when checkHttpState accepts the response code and message is the data
                // string used as the image path; otherwise the dialog just closes.
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();
                    Log.e("二维码数据源", apiResponse.getData());
                    ImageDialog.Builder dialogBuild = new ImageDialog.Builder(getActivity());
                    dialogBuild.setUrlpath(apiResponse.getData());
                    ImageDialog dialog = dialogBuild.create();
                    // The QR dialog can be closed by tapping outside it.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

                } else {
                    loadingDialog.dismiss();
                }
            }
        }, getActivity());
    }


    /*
     *
     * 退出登录*/

    private void loginout() {
        // Sends the cached "docId". A network failure does nothing here, so the user stays logged
        // in with no message.
        Api.doctorLoginout(aCache.getAsString("docId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                    LoginManagers.getInstance().loginOut(getActivity());
                    // finish only schedules the close, so the fragment is still attached and
                    // startActivity below can still use getActivity; the tracked activities are
                    // then finished one by one.
                    getActivity().finish();
                    List<Activity> activitys = MyApplication.getInstance().getActivities();
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                    for (Activity activity : activitys) {
                        activity.finish();
                    }


                } else {
                    // The server's message is shown and the session is left as it is.
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                }
            }
        }, getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so userDes is selected and holds focus each time the page returns.
        userDes.setSelected(true);
        userDes.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; running it twice would throw, so it must stay paired with the
        // single bind in onCreateView.
        unbinder.unbind();
    }


}
