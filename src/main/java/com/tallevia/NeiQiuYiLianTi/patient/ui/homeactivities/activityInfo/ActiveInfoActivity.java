/*
 * Shows the details of one activity, whose id arrives as the "activityId" intent extra, and lets
 * the user follow its organising group, collect the activity and move on to sign-up. onCreate
 * binds the views, starts the detail request and wires the clicks, and onResume repeats the
 * request. The request callback fills the views and stores the server's follow flags for the group
 * and the activity through LoginManagers, each keyed by its id. It also keeps orgID, activityID
 * and activityInfos for later clicks. The two toggle methods read those stored flags to choose
 * between following and cancelling, then rewrite the flag and the labels once the server accepts.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanActivityInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

/**
 * Clicks from the back button, the follow label, the collect row and the sign-up row all arrive in
 * onClick, which branches on the view id.
 */
public class ActiveInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView activity1_back;//标题返回按钮

    private TextView tv_activityname;//活动名称
    private TextView activity_start_time;//活动日期
    private TextView collevtion_num;//关注数
    private TextView activity_datetime;//活动时间
    private TextView activity_peonum;//参加人数
    private TextView activity_isfree;//是否收费
    private TextView activity_station;//活动地点
    private TextView activity_phone;//联系电话

    private TextView activity_hisname;//组织名称
    private TextView activity_hisjeishao;//组织介绍

    private TextView activity_atation;//关注按钮
    private TextView tv_acticity_intruduce;//活动详情
    private ImageView activity_title_pic;//活动图
    private ImageView img_hospitalicon;//组织图
    /**
     * Starts as an empty bean and is replaced by the parsed response. The sign-up click reads its
     * detail and ticket parts as they were last loaded.
     */
    private BeanActivityInfo activityInfos = new BeanActivityInfo();
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Group id from the last loaded detail. It is both the key of the stored follow flag and the
     * id sent when following or cancelling.
     */
    private String orgID;
    /**
     * These are the handle values sent to the follow APIs. Callbacks compare the captured handle
     * against them to decide which way to update the flag and the label.
     */
    private String attention = "attention";//关注活动或组织
    private String cancel = "cancel";//取消关注活动或组织
    /**
     * Filled from the response. activityID doubles as the key of the stored collect flag, and
     * actType holds the server's initial value for that flag.
     */
    private String activityID, actType; //活动ID & 是否关注活动
    private LinearLayout ll_class_collection;//活动收藏(全部)
    private LinearLayout btn_activity_bm;//活动报名
    private ImageView iv_coll_activity;//活动收藏ICON
    private TextView tv_coll_activity;//活动收藏text
    private TextView tv_signup, tv_shared_num;//报名,分享

    /**
     * Server's initial follow flag for the group, written under orgID before the labels are
     * chosen.
     */
    private String orgType;//是否关注组织

    /**
     * Order matters here: initView must assign the views and the loading dialog before initData
     * shows the dialog, and initClick attaches listeners to views found in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_info);
        initView();
        initData();
        initClick();
    }

    private void initView() {
        activity1_back = (TextView) findViewById(R.id.activity1_back);
        activity_title_pic = (ImageView) findViewById(R.id.activity_title_pic);
        img_hospitalicon = (ImageView) findViewById(R.id.img_hospitalicon);
        tv_activityname = (TextView) findViewById(R.id.tv_activityname);
        activity_start_time = (TextView) findViewById(R.id.activity_start_time);
        collevtion_num = (TextView) findViewById(R.id.collevtion_num);
        tv_shared_num = (TextView) findViewById(R.id.tv_shared_num);
        activity_datetime = (TextView) findViewById(R.id.activity_datetime);
        activity_peonum = (TextView) findViewById(R.id.activity_peonum);
        activity_isfree = (TextView) findViewById(R.id.activity_isfree);
        activity_station = (TextView) findViewById(R.id.activity_station);
        activity_phone = (TextView) findViewById(R.id.activity_phone);
        activity_hisname = (TextView) findViewById(R.id.activity_hisname);
        activity_atation = (TextView) findViewById(R.id.activity_atation);
        activity_hisjeishao = (TextView) findViewById(R.id.activity_hisjeishao);
        tv_acticity_intruduce = (TextView) findViewById(R.id.tv_acticity_intruduce);

        ll_class_collection = (LinearLayout) findViewById(R.id.ll_class_collection);
        btn_activity_bm = (LinearLayout) findViewById(R.id.btn_activity_bm);
        iv_coll_activity = (ImageView) findViewById(R.id.iv_coll_activity);
        tv_coll_activity = (TextView) findViewById(R.id.tv_coll_activity);

        tv_signup = (TextView) findViewById(R.id.tv_signup);

        // One dialog instance is shared by the detail load and both toggle requests, and each of
        // their callback paths dismisses it.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        Log.e("initView: ", getIntent().getStringExtra("activityId"));
    }

    /**
     * Sends the detail request for the extra id with the loading dialog up. A transport failure
     * toasts the error and closes the screen. A response rejected by checkHttpState only toasts,
     * leaving the screen open with whatever it already showed. A body that parses to null closes
     * the screen without a message.
     */
    private void initData() {
        shapeLoadingDialog.show();
        Api.activityInfo(getIntent().getStringExtra("activityId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(ActiveInfoActivity.this, error_msg);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(ActiveInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    // fastjson builds the bean from the data string. The view code below then
                    // reads getDetail() and getOther() from it directly.
                    activityInfos = JSON.parseObject(apiResponse.getData(), BeanActivityInfo.class);
                    Logger.json(apiResponse.getData());
                    if (activityInfos != null) {
                        Glide.with(ActiveInfoActivity.this)
                                .load(activityInfos.getDetail().getActivityImg())
                                .centerCrop()
                                .placeholder(R.mipmap.icon_stub)
                                .crossFade()
                                .into(activity_title_pic);
                        Glide.with(ActiveInfoActivity.this)
                                .load(activityInfos.getDetail().getOrgLogo())
                                .centerCrop()
                                .placeholder(R.mipmap.icon_stub)
                                .crossFade()
                                .into(img_hospitalicon);
                        tv_activityname.setText(activityInfos.getDetail().getActivityTitle());//活动标题
                        activity_start_time.setText(activityInfos.getDetail().getJointTime());//更新时间
                        collevtion_num.setText(activityInfos.getDetail().getAttentionNum());//关注量
                        tv_shared_num.setText(activityInfos.getDetail().getShareNum());//分享量
                        activity_datetime.setText(activityInfos.getDetail().getStartEnd());//活动时间
                        activity_peonum.setText(activityInfos.getDetail().getApplyOption());//报名数
                        activity_isfree.setText(activityInfos.getDetail().getPayType());//是否收费
                        activity_station.setText(activityInfos.getDetail().getActivityAddr());//活动地址
                        activity_phone.setText(activityInfos.getDetail().getOrgPhone());//客服电话
                        activity_hisname.setText(activityInfos.getDetail().getOrgName());//组织名称
                        // The five leading spaces indent the first line of the group intro, and on
                        // the next line the first line of the activity details.
                        activity_hisjeishao.setText("     " + activityInfos.getDetail().getOrgIntro());//组织介绍
                        tv_acticity_intruduce.setText("     " + activityInfos.getDetail().getActivityContent());//活动详情
                        // Sign-up stays enabled unless one of these checks matches. With isSkip
                        // "0" and apply "0" the row reads 不可报名. With apply "1" the second check
                        // runs last, so the row reads 已报名 whatever isSkip is. Both checks grey the
                        // row and turn off its clickability.
                        if (activityInfos.getOther().getIsSkip().equals("0")) {
                            btn_activity_bm.setClickable(false);
                            btn_activity_bm.setBackgroundResource(R.color.line);
                            tv_signup.setText("不可报名");
                        }
                        if (activityInfos.getOther().getApply().equals("1")) {
                            btn_activity_bm.setClickable(false);
                            btn_activity_bm.setBackgroundResource(R.color.line);
                            tv_signup.setText("已报名");
                        }
                        orgID = activityInfos.getDetail().getOrgId();
                        orgType = activityInfos.getDetail().getAttentionOrg();

                        // Each server flag is stored first and then read back under the same id to
                        // pick the labels, so after a load the stored value and the label agree. A
                        // flag of "0" means not followed, and any other value shows the cancel
                        // wording.
                        LoginManagers.getInstance().setString(ActiveInfoActivity.this, orgID, orgType);

                        activityID = activityInfos.getDetail().getActivityId();
                        actType = activityInfos.getOther().getAttentionActivity();

                        LoginManagers.getInstance().setString(ActiveInfoActivity.this, activityID, actType);
                        Log.e("setDate: ", "组织关注: ID:" + orgID + ", ATTA:" + orgType + "\n" + "活动关注: ID:" + activityID + ", ATTA:" + actType);

                        if (LoginManagers.getInstance().getString(ActiveInfoActivity.this, orgID).equals("0")) {
                            activity_atation.setText("+关注");
                        } else {
                            activity_atation.setText("+不再关注");
                        }
                        // Same rule for the collect row: "0" gives 收藏 with collection00, and
                        // anything else gives 取消收藏 with collection02.
                        if (LoginManagers.getInstance().getString(ActiveInfoActivity.this, activityID).equals("0")) {
                            tv_coll_activity.setText("收藏");
                            iv_coll_activity.setImageResource(R.mipmap.collection00);
                        } else {
                            tv_coll_activity.setText("取消收藏");
                            iv_coll_activity.setImageResource(R.mipmap.collection02);
                        }
                    } else {
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ActiveInfoActivity.this, apiResponse.getMessage());
                }

            }
        }, ActiveInfoActivity.this);

    }

    /**
     * setOnClickListener makes a view clickable again, so the sign-up row only stays disabled when
     * the detail callback runs after this method.
     */
    private void initClick() {
        activity1_back.setOnClickListener(this);
        ll_class_collection.setOnClickListener(this);
        activity_atation.setOnClickListener(this);
        btn_activity_bm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity1_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            // The direction comes from the stored flag, not from the label text. A flag of "0"
            // sends the follow handle, while a flag such as "1" sends cancel.
            case R.id.activity_atation:
                //关注or不再关注
                if (LoginManagers.getInstance().getString(this, orgID).equals("0")) {
                    attentionORG(attention);
                } else {
                    attentionORG(cancel);
                }
                break;
            case R.id.ll_class_collection:
                //收藏or取消收藏
                if (LoginManagers.getInstance().getString(this, activityID).equals("0")) {
                    attentionACT(attention);
                } else {
                    attentionACT(cancel);
                }

                break;
            // Passes the activity's image, id, title and time, plus the ticket's price and name,
            // to ChooseTicketActivity under these keys. All of them are read from activityInfos as
            // last loaded.
            case R.id.btn_activity_bm:
                //去报名
                Bundle bundle = new Bundle();
                bundle.putString("activityImg", activityInfos.getDetail().getActivityImg());
                bundle.putString("activityId", activityInfos.getDetail().getActivityId());
                bundle.putString("activityTitle", activityInfos.getDetail().getActivityTitle());
                bundle.putString("jointTime", activityInfos.getDetail().getJointTime());
                bundle.putString("price", activityInfos.getTicket().getPrice());
                bundle.putString("ticketName", activityInfos.getTicket().getTicketName());
                ActivityUtils.jumpTo(this, ChooseTicketActivity.class, false, bundle);
                break;
        }
    }

    /**
     * Collects or uncollects the current activity. On success the stored flag under activityID
     * flips to "1" or "0" and the row's text and icon follow, so the next tap goes the other way.
     * A transport failure or a rejected response leaves the flag untouched. A transport failure
     * only hides the dialog, with no message.
     */
    private void attentionACT(final String handle) {
        shapeLoadingDialog.show();
        Api.attentionACT(LoginManagers.getInstance().getUserId(this),
                activityID,
                handle,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (HttpResponseUtil.checkHttpState(ActiveInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            if (handle.equals(attention)) {
                                shapeLoadingDialog.dismiss();
                                LoginManagers.getInstance().setString(ActiveInfoActivity.this, activityID, "1");
                                // After collecting, the label reads 已收藏, while a fresh load with
                                // the flag set shows 取消收藏. Both count as collected for the next
                                // tap, because only the flag is checked.
                                tv_coll_activity.setText("已收藏");
                                iv_coll_activity.setImageResource(R.mipmap.collection02);
                                ToastUtils.showToast(ActiveInfoActivity.this, apiResponse.getMessage());
                            } else if (handle.equals(cancel)) {
                                shapeLoadingDialog.dismiss();
                                LoginManagers.getInstance().setString(ActiveInfoActivity.this, activityID, "0");
                                tv_coll_activity.setText("收藏");
                                iv_coll_activity.setImageResource(R.mipmap.collection00);
                                ToastUtils.showToast(ActiveInfoActivity.this, apiResponse.getMessage());
                            }
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ActiveInfoActivity.this, apiResponse.getMessage());
                        }
                    }
                },
                this);
    }

    /**
     * Same toggle for the organising group, keyed by orgID and updating only the follow label. For
     * example, a flag of "0" sends attention, and on success "1" is stored and +不再关注 is shown.
     */
    private void attentionORG(final String handle) {
        shapeLoadingDialog.show();
        Api.attentionORG(LoginManagers.getInstance().getUserId(this),
                orgID,
                handle,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (HttpResponseUtil.checkHttpState(ActiveInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            // The handle captured at call time picks the branch, so a reply is
                            // applied in the direction that was requested.
                            if (handle.equals(attention)) {
                                shapeLoadingDialog.dismiss();
                                LoginManagers.getInstance().setString(ActiveInfoActivity.this, orgID, "1");
                                activity_atation.setText("+不再关注");
                                ToastUtils.showToast(ActiveInfoActivity.this, apiResponse.getMessage());
                            } else if (handle.equals(cancel)) {
                                shapeLoadingDialog.dismiss();
                                LoginManagers.getInstance().setString(ActiveInfoActivity.this, orgID, "0");
                                activity_atation.setText("+关注");
                                ToastUtils.showToast(ActiveInfoActivity.this, apiResponse.getMessage());
                            }
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ActiveInfoActivity.this, apiResponse.getMessage());
                        }
                    }
                },
                this);
    }

    /**
     * Runs on every return to the foreground, including right after onCreate. Each time, the
     * detail request is repeated and the stored flags and all labels are rewritten from the
     * server's values, replacing any local toggle state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
