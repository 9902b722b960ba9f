/*
 * Shows one medical record as a column of expandable lists. onCreate binds the views, then
 * initView requests the record for the hospId and caseId carried by the launching intent while a
 * loading dialog is shown. When the response is accepted, its JSON data is parsed into
 * medicalRecordInfos, and setMyBaseAdapter gives each list its own adapter over that same object,
 * expands every group and attaches click handlers. Those handlers read medicalRecordInfos at tap
 * time and open a content, report or web page with values from the tapped item. The row bound to
 * rlMedicalrecordYizhu opens DocAdviceActivity with the same two ids.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListBingChengAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListZhiQingAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListQiTaAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListHuLiAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListHuiZhenAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListJianChaAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListJianYanAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordExpandableListShouShuAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMedicalRecordInfo;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.DocAdviceActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportPerNameActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.CustomExpandableListView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

/**
 * @Description 病历详情页面
 */
public class MedicalRecordInfoActivity extends BaseActivity {
    /**
     * ButterKnife fills these views from the layout ids when bind runs in onCreate. They stay null
     * before that, so no code may touch them earlier.
     */
    @BindView(R.id.medical_expandableview)
    CustomExpandableListView expandableListView;
    @BindView(R.id.medical_expandableview1)
    CustomExpandableListView expandableListView1;
    @BindView(R.id.medical_expandableview_shoushu)
    CustomExpandableListView medicalExpandableviewShoushu;
    @BindView(R.id.medical_expandableview_huli)
    CustomExpandableListView medicalExpandableviewHuli;
    @BindView(R.id.medical_expandableview_huizhen)
    CustomExpandableListView medicalExpandableviewHuizhen;
    @BindView(R.id.medical_expandableviewhuayan)
    CustomExpandableListView medicalExpandableviewhuayan;
    @BindView(R.id.medical_expandableviewjiancha)
    CustomExpandableListView medicalExpandableviewjiancha;
    @BindView(R.id.medical_expandableview2)
    CustomExpandableListView expandableListView2;
    @BindView(R.id.medical_expandableview3)
    CustomExpandableListView expandableListView3;
    @BindView(R.id.medicalrecordinfo_back)
    TextView medicalrecordinfoBack;
    /**
     * Clickable row routed through onViewClicked. A tap opens DocAdviceActivity with the ids this
     * page was started with.
     */
    @BindView(R.id.rl_medicalrecord_yizhu)
    RelativeLayout rlMedicalrecordYizhu;
    /**
     * One adapter per list, all built from the same medicalRecordInfos object. They are created
     * only inside setMyBaseAdapter, so they stay null until a load succeeds.
     */
    private MedicalRecordExpandableListAdapter adapter;
    private MedicalRecordExpandableListBingChengAdapter bingChengAdapter;
    private MedicalRecordExpandableListZhiQingAdapter zhiQingAdapter;
    private MedicalRecordExpandableListQiTaAdapter qiTaAdapter;
    private MedicalRecordExpandableListShouShuAdapter shouShuAdapter;
    private MedicalRecordExpandableListHuiZhenAdapter huiZhenAdapter;
    private MedicalRecordExpandableListHuLiAdapter huLiAdapter;
    private MedicalRecordExpandableListJianChaAdapter jianChaAdapter;
    private MedicalRecordExpandableListJianYanAdapter jianYanAdapter;
    /**
     * Parsed record from the server. It is null until onSuccess parses it, and every child-click
     * handler dereferences it, which is why the handlers are attached only after it is assigned.
     */
    private BeanMedicalRecordInfo medicalRecordInfos;
    /**
     * Shown for the whole request and dismissed on every path out of the response handler:
     * failure, accepted and rejected.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: setContentView must come before ButterKnife.bind so the ids resolve.
        // The dialog must exist before initView, because initView shows it at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record_info);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        aCache = ACache.get(this);
        // Starts the network load. The lists stay empty until the response arrives and
        // setMyBaseAdapter runs.
        initView();
    }

    /**
     * Requests the record by the string extras hospId and caseId from the launching intent. A
     * missing extra comes back from getStringExtra as null and is passed on unchanged. The result
     * arrives later through the handler callbacks, not as a return value.
     */
    private void initView() {
        shapeLoadingDialog.show();
        Api.caseliseInfo(getIntent().getStringExtra("hospId"), getIntent().getStringExtra("caseId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // The numeric response code is turned into a string for
                // HttpResponseUtil.checkHttpState, which decides together with the message whether
                // the data may be used.
                if (HttpResponseUtil.checkHttpState(MedicalRecordInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // fastjson maps the data string onto BeanMedicalRecordInfo. The field must be
                    // set before the next call, because the adapters are built from it.
                    medicalRecordInfos = JSON.parseObject(apiResponse.getData(), BeanMedicalRecordInfo.class);
                    // Runs only on an accepted response, so every list is filled in one pass and
                    // the handlers never see a null record from this path.
                    setMyBaseAdapter();
                } else {
                    // On a rejected response the dialog still has to be closed. The server's own
                    // message is then shown as a toast.
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(MedicalRecordInfoActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Both ids are routed here by ButterKnife, and the switch tells them apart by view id.
     */
    @OnClick({R.id.medicalrecordinfo_back, R.id.rl_medicalrecord_yizhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.medicalrecordinfo_back:
                MedicalRecordInfoActivity.this.finish();
                // Called right after finish so the closing page uses the slide-out animation
                // instead of the default one.
                this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_medicalrecord_yizhu:
                // Forwards the same caseId and hospId extras this page received, so the next page
                // loads data for the same record.
                Bundle bundle = new Bundle();
                bundle.putString("caseId", getIntent().getStringExtra("caseId"));
                bundle.putString("hospId", getIntent().getStringExtra("hospId"));
                ActivityUtils.jumpTo(this, DocAdviceActivity.class, false, bundle);
                Logger.e(medicalrecordinfoBack.toString());
                break;
            default:
                break;
        }
    }

    /**
     * Wires up nine lists with one repeated recipe: set the adapter, expand all groups, notify,
     * then attach listeners. They differ only in which list on medicalRecordInfos a child tap
     * reads and which page it opens. Calling this again replaces every adapter and listener.
     */
    private void setMyBaseAdapter() {
        adapter = new MedicalRecordExpandableListAdapter(this, medicalRecordInfos);
        expandableListView.setAdapter(adapter);
        // The bound is read once, right after setAdapter, while all groups are still collapsed, so
        // it equals the group count. For example, 2 groups give 2, and the children added by
        // expanding inside the loop do not move the bound.
        int groupCount = expandableListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }
        // Tells the adapter's observers to refresh after the expansions, so the rows are drawn
        // with every group open.
        adapter.notifyDataSetChanged();
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so ExpandableListView still toggles
                // the group open or closed by its default handling.
                return false;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("TOPIC", medicalRecordInfos.getAb().get(childPosition).getTOPIC());
                bundle.putString("EMR_CONTENT", medicalRecordInfos.getAb().get(childPosition).getEMR_CONTENT());
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, MedicalRecordInfoContentActivity.class, false, bundle);
                // Returning false reports the child click as not handled. The page has already
                // been opened by then.
                return false;
            }
        });
        // Expand and collapse callbacks are attached with empty bodies, so they add no behaviour
        // beyond the list's own.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        //第一个listview
        bingChengAdapter = new MedicalRecordExpandableListBingChengAdapter(this, medicalRecordInfos);
        // Same recipe as the first list, but child taps read getAc, sending TOPIC and EMR_CONTENT
        // to MedicalRecordInfoContentActivity.
        expandableListView1.setAdapter(bingChengAdapter);
        int groupCount1 = expandableListView1.getCount();
        for (int i = 0; i < groupCount1; i++) {
            expandableListView1.expandGroup(i);
        }
        bingChengAdapter.notifyDataSetChanged();
        expandableListView1.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        expandableListView1.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                // As above, childPosition indexes getAc directly, so this list's children must
                // line up one-to-one with that list's items.
                bundle.putString("TOPIC", medicalRecordInfos.getAc().get(childPosition).getTOPIC());
                bundle.putString("EMR_CONTENT", medicalRecordInfos.getAc().get(childPosition).getEMR_CONTENT());
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, MedicalRecordInfoContentActivity.class, false, bundle);
                return false;
            }
        });
        expandableListView1.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        expandableListView1.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        //手术
        shouShuAdapter = new MedicalRecordExpandableListShouShuAdapter(this, medicalRecordInfos);
        // Child taps in this list read getAh by childPosition and open the same content page with
        // TOPIC and EMR_CONTENT.
        medicalExpandableviewShoushu.setAdapter(shouShuAdapter);
        int groupCounts = medicalExpandableviewShoushu.getCount();
        for (int i = 0; i < groupCounts; i++) {
            medicalExpandableviewShoushu.expandGroup(i);
        }
        shouShuAdapter.notifyDataSetChanged();
        medicalExpandableviewShoushu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        medicalExpandableviewShoushu.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("TOPIC", medicalRecordInfos.getAh().get(childPosition).getTOPIC());
                bundle.putString("EMR_CONTENT", medicalRecordInfos.getAh().get(childPosition).getEMR_CONTENT());
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, MedicalRecordInfoContentActivity.class, false, bundle);
                return false;
            }
        });
        medicalExpandableviewShoushu.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        medicalExpandableviewShoushu.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
// 会诊
        huiZhenAdapter = new MedicalRecordExpandableListHuiZhenAdapter(this, medicalRecordInfos);
        // Child taps here read getAl by childPosition, with the same content-page payload as the
        // lists above.
        medicalExpandableviewHuizhen.setAdapter(huiZhenAdapter);
        int groupCounth = medicalExpandableviewHuizhen.getCount();
        for (int i = 0; i < groupCounth; i++) {
            medicalExpandableviewHuizhen.expandGroup(i);
        }
        huiZhenAdapter.notifyDataSetChanged();
        medicalExpandableviewHuizhen.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        medicalExpandableviewHuizhen.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("TOPIC", medicalRecordInfos.getAl().get(childPosition).getTOPIC());
                bundle.putString("EMR_CONTENT", medicalRecordInfos.getAl().get(childPosition).getEMR_CONTENT());
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, MedicalRecordInfoContentActivity.class, false, bundle);
                return false;
            }
        });
        medicalExpandableviewHuizhen.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        medicalExpandableviewHuizhen.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

//日常//////////
        zhiQingAdapter = new MedicalRecordExpandableListZhiQingAdapter(this, medicalRecordInfos);
        // This list is backed by the ZhiQing adapter, and its child taps read getAd by
        // childPosition.
        expandableListView2.setAdapter(zhiQingAdapter);
        int groupCount2 = expandableListView2.getCount();
        for (int i = 0; i < groupCount2; i++) {
            expandableListView2.expandGroup(i);
        }
        zhiQingAdapter.notifyDataSetChanged();
        expandableListView2.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        expandableListView2.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("TOPIC", medicalRecordInfos.getAd().get(childPosition).getTOPIC());
                bundle.putString("EMR_CONTENT", medicalRecordInfos.getAd().get(childPosition).getEMR_CONTENT());
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, MedicalRecordInfoContentActivity.class, false, bundle);
                return false;
            }
        });
        expandableListView2.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        expandableListView2.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        //结束//////////
//其他
        qiTaAdapter = new MedicalRecordExpandableListQiTaAdapter(this, medicalRecordInfos);
        // This list uses the QiTa adapter, and its child taps read getAe by childPosition.
        expandableListView3.setAdapter(qiTaAdapter);
        int groupCount3 = expandableListView3.getCount();
        for (int i = 0; i < groupCount3; i++) {
            expandableListView3.expandGroup(i);
        }
        qiTaAdapter.notifyDataSetChanged();
        expandableListView3.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        expandableListView3.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("TOPIC", medicalRecordInfos.getAe().get(childPosition).getTOPIC());
                bundle.putString("EMR_CONTENT", medicalRecordInfos.getAe().get(childPosition).getEMR_CONTENT());
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, MedicalRecordInfoContentActivity.class, false, bundle);
                return false;
            }
        });
        expandableListView3.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        expandableListView3.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        // A scroll listener with empty bodies; scrolling this list triggers no extra work.
        expandableListView3.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        //护理
        huLiAdapter = new MedicalRecordExpandableListHuLiAdapter(this, medicalRecordInfos);
        // Child taps here read getAj by childPosition and open the content page like the other
        // text lists.
        medicalExpandableviewHuli.setAdapter(huLiAdapter);
        int groupCountj = medicalExpandableviewHuli.getCount();
        for (int i = 0; i < groupCountj; i++) {
            medicalExpandableviewHuli.expandGroup(i);
        }
        huLiAdapter.notifyDataSetChanged();
        medicalExpandableviewHuli.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        medicalExpandableviewHuli.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("TOPIC", medicalRecordInfos.getAj().get(childPosition).getTOPIC());
                bundle.putString("EMR_CONTENT", medicalRecordInfos.getAj().get(childPosition).getEMR_CONTENT());
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, MedicalRecordInfoContentActivity.class, false, bundle);
                return false;
            }
        });
        medicalExpandableviewHuli.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        medicalExpandableviewHuli.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });


//检查
        jianChaAdapter = new MedicalRecordExpandableListJianChaAdapter(this, medicalRecordInfos);
        // Unlike the text lists, taps here read getJcbg and open ReportPerNameActivity instead of
        // the content page.
        medicalExpandableviewjiancha.setAdapter(jianChaAdapter);
        int groupCount4 = medicalExpandableviewjiancha.getCount();
        for (int i = 0; i < groupCount4; i++) {
            medicalExpandableviewjiancha.expandGroup(i);
        }
        jianChaAdapter.notifyDataSetChanged();
        medicalExpandableviewjiancha.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        medicalExpandableviewjiancha.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                // Sends the tapped item's test_find and test_result under the keys testFind and
                // testResult.
                bundle.putString("testFind", medicalRecordInfos.getJcbg().get(childPosition).getTest_find());
                bundle.putString("testResult", medicalRecordInfos.getJcbg().get(childPosition).getTest_result());
                // The constant report_type value tells ReportPerNameActivity which kind of report
                // it was opened for, since the same page is shared with other callers.
                bundle.putString("report_type", "reportBingli");
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, ReportPerNameActivity.class, false, bundle);
                return false;
            }
        });
        medicalExpandableviewjiancha.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        medicalExpandableviewjiancha.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        medicalExpandableviewjiancha.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        //化验页面
        jianYanAdapter = new MedicalRecordExpandableListJianYanAdapter(this, medicalRecordInfos);
        // Taps in this list do not pass record text. They open a web page built for the tapped
        // item.
        medicalExpandableviewhuayan.setAdapter(jianYanAdapter);
        int groupCount5 = medicalExpandableviewhuayan.getCount();
        for (int i = 0; i < groupCount5; i++) {
            medicalExpandableviewhuayan.expandGroup(i);
        }
        jianYanAdapter.notifyDataSetChanged();
        medicalExpandableviewhuayan.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        medicalExpandableviewhuayan.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Bundle bundle = new Bundle();
                // The address is built by plain string concatenation from three parts: hospId from
                // the launching intent, the reqno of getJybg().get(childPosition), and the user id
                // from LoginManagers. It is passed under the key WEB for WebViewActivity to load.
                bundle.putString("WEB", "http://203.0.113.10/yunyi_base/home/YltReport/emrLis?hospId=" + getIntent().getStringExtra("hospId") + "&reqno=" + medicalRecordInfos.getJybg().get(childPosition).getReqno() + "&userId=" + LoginManagers.getInstance().getUserId(MedicalRecordInfoActivity.this));
                ActivityUtils.jumpTo(MedicalRecordInfoActivity.this, WebViewActivity.class, false, bundle);
                return false;
            }
        });
        medicalExpandableviewhuayan.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        medicalExpandableviewhuayan.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        // Another scroll listener with empty bodies, matching the one on the check list.
        medicalExpandableviewhuayan.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });


    }
}
