/*
 * Builds the user's profile screen. ButterKnife binds the layout's views, and the header shows the
 * avatar and name from a LoginBean cached under BeanUserInfo. A network call then refreshes that
 * bean and stores the user's type through LoginManagers. Clicks on the bound rows are routed by
 * view id to matching activities, and the personal-info row picks a patient or doctor screen from
 * the stored type. The QR code row renders an image from the cached user id and avatar on a worker
 * thread and shows it in a dialog that runs its own Looper until it is dismissed.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.DoctorInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AssetsActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AtationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.ConsultationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.FriendsActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.HospitalCardActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.MyOrderActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.PersonMSGActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.ReadmeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.SettingActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ImageUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.MakeQRCodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.AvatarScanHelper;
import com.tallevia.NeiQiuYiLianTi.patient.widget.GlideRoundTransform;
import com.tallevia.NeiQiuYiLianTi.patient.widget.dialogview.QRCodeDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

public class MineFragment extends Fragment {

    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.tv_mine_name111)
    TextView tvMineName;
    @BindView(R.id.rl_personmessage)//个人信息
    RelativeLayout rlPersonmessage;
    @BindView(R.id.tv_activity00)
    TextView tvActivity00;
    @BindView(R.id.tv_activity01)
    TextView tvActivity01;
    @BindView(R.id.tv_activity02)
    TextView tvActivity02;
    @BindView(R.id.tv_activity03)
    TextView tvActivity03;
    @BindView(R.id.rl_mine_health)
    RelativeLayout rlMineHealth;
    @BindView(R.id.rl_mine_order)//我的订单
    RelativeLayout rlMineOrder;
    @BindView(R.id.rl_quanbudingdan)//全部订单
    RelativeLayout rlQuanbudingdan;
    @BindView(R.id.rl_mine_zishudan)
    RelativeLayout rlMineZishudan;
    @BindView(R.id.rl_mine_jiuzhencard) //就诊卡
    RelativeLayout rlMineJiuzhencard;
    @BindView(R.id.rl_assets_charge)//资产
    RelativeLayout rlAssetsCharge;
    @BindView(R.id.rl_mine_zixun)//在线咨询
    RelativeLayout rlMineZixun;
    @BindView(R.id.rl_mine_setting)//设 置
    RelativeLayout rlMineSetting;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.iv_zishu)
    ImageView ivZishu;
    @BindView(R.id.iv_health)
    ImageView ivHealth;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_quanbudingdan)
    ImageView ivQuanbudingdan;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.iv_jiuzhencard)
    ImageView ivJiuzhencard;
    @BindView(R.id.iv_zixun)
    ImageView ivZixun;
    @BindView(R.id.rl_loginout)
    RelativeLayout rlLoginout;
    @BindView(R.id.tv_quanbudingdan)
    TextView tvQuanbudingdan;


    @BindView(R.id.iv_atttion)
    ImageView ivAtttion;//关注的iv
    @BindView(R.id.rl_mine_atttaion)//关注
            RelativeLayout rlMineAtttaion;

    @BindView(R.id.rl_mine_friends) //好友
    RelativeLayout rlMineFriends;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;//二维码
    @BindView(R.id.rl_mine_arcode)//二维码
            RelativeLayout rlMineArcode;
    @BindView(R.id.iv_famliy)
    ImageView ivFamliy;//好友

    /**
     * First read from the cache, then replaced by the server copy on each successful personMSG
     * call. The avatar click reads it, so it must be non-null by the time that row is tapped.
     */
    private LoginBean personBean;
    private ACache mACache;
    private ShapeLoadingDialog shapeLoadingDialog;
    private String userHeader; //用户头像
    /**
     * Holds the user id read from the cache key userId. This is the text encoded into the QR
     * image.
     */
    private String QRCode;//二维码

    private static final int CHANGED = 0x10;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    Unbinder unbinder;

    public static MineFragment newInstance() {
        MineFragment mineFragment = new MineFragment();

        return mineFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // The Unbinder is kept so onDestroyView can release these bindings. The @BindView fields
        // are only usable between this call and that one.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mACache = ACache.get(getActivity());
        // Both values are read only once, here, so a user id or avatar that changes later reaches
        // the QR code only after the view is recreated.
        QRCode = mACache.getAsString("userId");//保存全局的的用户ID值
        userHeader = LoginManagers.getInstance().getUserAvatar(getActivity());
        getData();
    }


    /**
     * The handler is registered through the numeric ids listed in this annotation, while the
     * switch below matches R.id constants. A row reaches its branch only if its id appears in both
     * places.
     */
    @OnClick({2131821964, 2131821967, 2131821975, 2131821977, 2131821979, 2131821963, 2131821985, 2131821983,
            2131821987, 2131821989, 2131821991, 2131821981})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_personmessage://个人信息
                // The type is the value getData saved after a successful personMSG call. A switch
                // on a null String throws NullPointerException, so this branch relies on a type
                // having been stored earlier.
                String userType = LoginManagers.getInstance().getString(getActivity(), "type");
                // common, manager and any unrecognised type open PersonMSGActivity; cundoc and
                // doctor open DoctorInfoActivity.
                switch (userType) {
                    case "common":// 普通用户

                        ActivityUtils.jumpTo(getActivity(), PersonMSGActivity.class, false);
                        break;
                case "cundoc":
                    ActivityUtils.jumpTo(getActivity(), DoctorInfoActivity.class, false);
                    break;
                    case "manager":
                        ActivityUtils.jumpTo(getActivity(), PersonMSGActivity.class, false);
                        break;
                    case "doctor":// 医生
                        ActivityUtils.jumpTo(getActivity(), DoctorInfoActivity.class, false);
                        break;
                    default:
                        ActivityUtils.jumpTo(getActivity(), PersonMSGActivity.class, false);
                        break;
                }
                break;
            case R.id.iv_mine_head:
                // Requires personBean to be set, which happens once the cache holds BeanUserInfo
                // or a personMSG call has succeeded. The slide transition is then applied to the
                // hosting activity right after the preview opens.
                new AvatarScanHelper(getActivity(), personBean.getUserPic()).show();
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_mine_order://我的订单
                ActivityUtils.jumpTo(getActivity(), MyOrderActivity.class, false);
                break;
            case R.id.rl_mine_zishudan://问诊单
                ActivityUtils.jumpTo(getActivity(), ReadmeActivity.class, false);
                break;
            case R.id.rl_mine_zixun://在线咨询
                ActivityUtils.jumpTo(getActivity(), ConsultationActivity.class, false);
                break;
            case R.id.rl_assets_charge:
                ActivityUtils.jumpTo(getActivity(), AssetsActivity.class, false);//资产
                break;
            case R.id.rl_mine_friends://好友
                ActivityUtils.jumpTo(getActivity(), FriendsActivity.class, false);
                break;
            case R.id.rl_mine_atttaion:
                ActivityUtils.jumpTo(getActivity(), AtationActivity.class, false);//关注
                break;
            case R.id.rl_mine_arcode:
                createQRCode1();//二维码
                break;
            case R.id.rl_mine_jiuzhencard:
                Bundle cardBundle = new Bundle();
                cardBundle.putString("contentType", "CARD");
                // HospitalCardActivity receives contentType set to CARD in its bundle.
                ActivityUtils.jumpTo(getActivity(), HospitalCardActivity.class, false, cardBundle);
                break;
            case R.id.rl_mine_setting:
                ActivityUtils.jumpTo(getActivity(), SettingActivity.class, false);
                break;
        }
    }

    //获取数据
    private void getData() {
        // The header is drawn only from the cached bean. The bean fetched below replaces
        // personBean and the stored type, but this method neither redraws the avatar and name from
        // it nor writes it back to the cache.
        if (mACache.getAsObject("BeanUserInfo") != null) {
            personBean = (LoginBean) mACache.getAsObject("BeanUserInfo");
        }

        Log.e("用户信息", String.valueOf(personBean));
        //加载头像
        if (personBean != null && !TextUtils.isEmpty(personBean.getUserPic())) {
            // Glide loads the picture through GlideRoundTransform with argument 10 and shows
            // person_head while loading. With no cached bean or no picture URL, the view keeps
            // what the layout set.
            Glide.with(getContext()).load(personBean.getUserPic())
                    .transform(new GlideRoundTransform(getActivity(), 10))
                    .placeholder(R.mipmap.person_head)
                    .into(ivMineHead);
        }
        //加载名字
        if (personBean != null && !TextUtils.isEmpty(personBean.getUserName())) {
            tvMineName.setText(personBean.getUserName());
            tvMineName.postInvalidate();
        }
        // Failures are ignored, so without a response the header stays on cached data and the
        // stored type keeps its previous value.
        Api.personMSG(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    // The parsed bean replaces the one in memory. Its user type is saved under the
                    // key type, which onViewClicked reads to choose the personal-info screen.
                    personBean = JSON.parseObject(apiResponse.getData(), LoginBean.class);
                    //判断登录身份
                    /*****************设置全局变量存储type/common--普通用户/doctor--医生/mangager--管理员身份 *************/
                    LoginManagers.getInstance().setString(getActivity(), "type", personBean.getUserType());
                } else {
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                    Log.e("获取用户信息", apiResponse.getMessage());
                }
            }
        }, getActivity());
    }

    @Override
    public void onResume() {
        // onResume follows onCreateView, so on first display getData runs twice: once from
        // initView and once here.
        super.onResume();
        //对用户信息  进行刷新
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are cleared, so any code that touches them must run
        // while the view exists.
        unbinder.unbind();
    }

    /**
     * 使用logo二维码
     * 创建二维码
     */
    private void createQRCode1() {

        // The loading dialog is shown on the calling thread. The avatar fetch and QR rendering
        // then run on a new thread so the UI thread is not blocked.
        shapeLoadingDialog.show();
        new Thread() {
            @Override
            public void run() {
                Logger.e("二维码头像" + userHeader);
                Logger.e("UID：" + QRCode);
                handler.sendEmptyMessage(1);
                try {
                    // If the fragment has been detached, getActivity() returns null and this call
                    // throws. Control then jumps to the catch block before any image work starts.
                    getActivity().getResources();
                    Bitmap logo = ImageUtils.urlToBitmap(userHeader);
                    // The avatar bitmap is passed as the logo, and the cached user id is the
                    // encoded content.
                    Bitmap bitmap = MakeQRCodeUtil.makeQRImage(logo, QRCode, 500, 500);
                    // A dialog needs a Looper on the thread that creates it, so this worker
                    // prepares one. Each click starts a fresh thread, so prepare runs once per
                    // thread.
                    Looper.prepare();
                    QRCodeDialog.Builder builder = new QRCodeDialog.Builder(getActivity());
                    builder.setImage(bitmap);
                    QRCodeDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    // The looper is captured so the dismiss listener can quit it. Quitting ends
                    // Looper.loop below and lets the thread finish.
                    final Looper looper = Looper.myLooper();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            looper.quit();
                        }
                    });
                    dialog.show();
                    // Looper.loop blocks until the QR dialog is dismissed, so the loading dialog
                    // has to be closed before entering it.
                    shapeLoadingDialog.dismiss();
                    Looper.loop();
                } catch (Exception
                        e) {
                    // Any failure, including a failed avatar download, is printed to the log and
                    // closes the loading dialog.
                    e.printStackTrace();
                    shapeLoadingDialog.dismiss();
                }
            }
        }.start();
    }
}
