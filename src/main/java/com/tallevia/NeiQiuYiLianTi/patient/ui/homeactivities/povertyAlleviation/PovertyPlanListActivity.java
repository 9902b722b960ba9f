/*
 * Shows a paged, expandable list of personal plans for the hospital given in the launch intent,
 * with every group expanded and each child opening a detail screen. Rows load in one of three
 * modes, held in code: unfiltered (initData), filtered by a town hospital chosen on another screen
 * (searchHosp, started from onActivityResult), or filtered by a person's name typed into the
 * search view (searchName). Pull-to-refresh, load-more and onResume all switch on code and use
 * page, so each reload repeats the last chosen mode. All three loaders write into the one
 * povertyPlanListBeen list that the adapter was built over: page 1 replaces its rows and later
 * pages append to them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.PovertyPlanListExpandableListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyPlanListBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralCunDocListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.explistview.SExpandableListView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PovertyPlanListActivity extends BaseActivity {

    @BindView(R.id.PovertyPlanList_back)
    TextView PovertyPlanListBack;
    @BindView(R.id.chosse_hospImg)
    ImageView chosseHospImg;
    @BindView(R.id.planList_hospital)
    TextView planListHospital;
    @BindView(R.id.chosse_planList)
    RelativeLayout chossePlanList;
    @BindView(R.id.planList_expandableview)
    SExpandableListView planListExpandableview;
    @BindView(R.id.poverty_plan_search_name)
    SearchView povertyPlanSearchName;

    /**
     * Both come from the launch intent; hospId goes with every request and is passed on to the
     * picker screen.
     */
    private String hospId, hospName;
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Rows for the list. The adapter is built over this list, and the loaders clear and append to
     * it in place before calling notifyDataSetChanged.
     */
    private List<PovertyPlanListBean> povertyPlanListBeen = new ArrayList<>();
    private PovertyPlanListExpandableListAdapter povertyPlanListExpandableListAdapter;
    /**
     * townHospId starts empty, so a name search before any hospital is chosen sends an empty town
     * filter; personName is the last submitted query.
     */
    private String townHospName, townHospId = "", personName;
    /**
     * Number of the page last requested. Load-more increments it before asking, while refresh,
     * resume, search submit and a hospital choice reset it to 1.
     */
    private int page = 1;
    /**
     * The search view's inner text field, looked up by the support library's id so its hint
     * colour, text colour and size can be set and the back button can clear it.
     */
    private SearchView.SearchAutoComplete mSearchAutoComplete;
    /**
     * Set to 1 only in onActivityResult and to 2 only on search submit. initData resets it to 0.
     */
    private int code;//查询状态码 0 默认查询 1 按小镇医院查询 2 按姓名查询

    /**
     * Assigned this instance in initView, so it holds the most recently created list screen.
     */
    public static PovertyPlanListActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_plan_list);
        // Binding must happen before initView, which reads the bound views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);

        mSearchAutoComplete = povertyPlanSearchName.findViewById(R.id.search_src_text);
        activity = this;
        povertyPlanSearchName.setSubmitButtonEnabled(true);
        povertyPlanSearchName.setQueryHint("搜索用户姓名");
        mSearchAutoComplete.setHintTextColor(getResources().getColor(android.R.color.darker_gray));
        mSearchAutoComplete.setTextColor(getResources().getColor(android.R.color.background_light));
        mSearchAutoComplete.setTextSize(16);
        mSearchAutoComplete.setThreshold(0);
        povertyPlanSearchName.onActionViewExpanded();
        povertyPlanSearchName.setIconified(true);
        povertyPlanSearchName.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting switches to name mode and restarts at page 1; an empty query still
                // searches, sending an empty name.
                code = 2;
                page = 1;
                if (!TextUtils.isEmpty(query)) {
                    personName = query;
                    searchName(townHospId, personName, 1);
                } else {
                    personName = "";
                    searchName(townHospId, personName, 1);
                }
                // Returning false lets the search view also run its own default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Logger.e(newText);
                return false;
            }
        });

        // hospName is only shown in the header until a town hospital is chosen and replaces it.
        hospId = getIntent().getStringExtra("hospId");
        hospName = getIntent().getStringExtra("hospName");
        planListHospital.setText(hospName);
        planListExpandableview.setLoadingMoreEnabled(true);
        planListExpandableview.setPullRefreshEnabled(true);
        povertyPlanListExpandableListAdapter = new PovertyPlanListExpandableListAdapter(this, povertyPlanListBeen);
        planListExpandableview.setAdapter(povertyPlanListExpandableListAdapter);
        // Load-more first advances page, then repeats the current mode's query. Example: in name
        // mode with page 1 shown, it calls searchName for page 2 with the same personName and
        // townHospId.
        planListExpandableview.setmLoadingListener(new SExpandableListView.LoadingListener() {
            @Override
            public void onLoadMore() {
                page++;
                switch (code) {
                    case 0:
                        initData(page);
                        break;
                    case 1:
                        searchHosp(townHospId, page);
                        break;
                    case 2:
                        searchName(townHospId, personName, page);
                        break;
                }

            }

            @Override
            public void onRefresh() {
                page = 1;
                // Refresh repeats the query of the current mode.
                switch (code) {
                    case 1:
                        searchHosp(townHospId, page);
                        break;
                    case 2:
                        searchName(townHospId, personName, page);
                        break;
                    default:
                        initData(page);
                        break;
                }
            }
        });
        // First load in default mode; onResume, which follows onCreate, loads page 1 for code 0
        // again.
        initData(page);
    }

    /**
     * Loads page i of the unfiltered list. Page 1 replaces the whole list and later pages
     * append to it.
     */
    private void initData(int i) {
        // Calling initData always switches back to default mode, so later load-more, refresh and
        // resume calls fetch unfiltered pages.
        code = 0;
        Api.personalPlans(hospId, i, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                planListExpandableview.refreshComplete();
                ToastUtils.showToast(PovertyPlanListActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // checkHttpState judges from the response code and message whether the body can be
                // used; if not, the message is shown as a toast.
                if (HttpResponseUtil.checkHttpState(PovertyPlanListActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    List<PovertyPlanListBean> planListBeen = new ArrayList<>();
                    // A body of exactly "[]" means the page has no rows; any other body is parsed
                    // as a JSON array of PovertyPlanListBean.
                    if (!response.getData().equals("[]")) {
                        planListBeen = JSON.parseArray(response.getData(), PovertyPlanListBean.class);
                        // Page 1 replaces the rows. The isEmpty test only skips clearing a list
                        // that is already empty, since both branches add the parsed rows.
                        if (i == 1 && !povertyPlanListBeen.isEmpty()) {
                            povertyPlanListBeen.clear();
                            povertyPlanListBeen.addAll(planListBeen);
                        } else {
                            povertyPlanListBeen.addAll(planListBeen);
                        }
                        Logger.e("Load...");
                        setPovertyPlanAdapter();
                    } else {
                        Logger.e("LoadComplete");
                        planListExpandableview.refreshComplete();
                        planListExpandableview.setNoMore(true);
                        page = i;
                    }
                } else {
                    ToastUtils.showToast(PovertyPlanListActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Loads page i of plans within hospId filtered by the given town hospital, keeping initData's
     * replace and append rules. It does not set code, so the caller must set the mode.
     */
    private void searchHosp(String townHospId, int i) {
        Api.personalPlansSearch(hospId, townHospId, i, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                planListExpandableview.refreshComplete();
                ToastUtils.showToast(PovertyPlanListActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(PovertyPlanListActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    List<PovertyPlanListBean> planListBeen = new ArrayList<>();
                    if (!response.getData().equals("[]")) {
                        planListBeen = JSON.parseArray(response.getData(), PovertyPlanListBean.class);
                        if (i == 1) {
                            if (!povertyPlanListBeen.isEmpty()) {
                                povertyPlanListBeen.clear();
                                povertyPlanListBeen.addAll(planListBeen);
                            } else {
                                povertyPlanListBeen.addAll(planListBeen);
                            }
                        } else {
                            povertyPlanListBeen.addAll(planListBeen);
                        }
                        Logger.e("Load...");
                        setPovertyPlanAdapter();
                    } else {
                        Logger.e("LoadComplete");
                        // Unlike default mode, an empty first page here clears the list shown.
                        // Later empty pages keep the rows already loaded.
                        if (i == 1) povertyPlanListBeen.clear();
                        povertyPlanListExpandableListAdapter.notifyDataSetChanged();
                        planListExpandableview.refreshComplete();
                        planListExpandableview.setNoMore(true);
                        page = i;
                    }
                } else {
                    ToastUtils.showToast(PovertyPlanListActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Loads page i of plans within hospId whose person matches personName, also filtered by
     * townHospId, which is empty if no hospital was chosen. Like searchHosp, it leaves code to the
     * caller.
     */
    private void searchName(String townHospId, String personName, int i) {
        Api.personalPlansSearchName(hospId, townHospId, personName, i, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                planListExpandableview.refreshComplete();
                ToastUtils.showToast(PovertyPlanListActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(PovertyPlanListActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    List<PovertyPlanListBean> planListBeen = new ArrayList<>();
                    if (!response.getData().equals("[]")) {
                        planListBeen = JSON.parseArray(response.getData(), PovertyPlanListBean.class);
                        if (i == 1) {
                            if (!povertyPlanListBeen.isEmpty()) {
                                povertyPlanListBeen.clear();
                                povertyPlanListBeen.addAll(planListBeen);
                            } else {
                                povertyPlanListBeen.addAll(planListBeen);
                            }
                        } else {
                            povertyPlanListBeen.addAll(planListBeen);
                        }
                        Logger.e("Load...");
                        setPovertyPlanAdapter();
                    } else {
                        Logger.e("LoadComplete");
                        if (i == 1) povertyPlanListBeen.clear();
                        // The redraw happens even when nothing was cleared, so a later empty page
                        // still refreshes the view before setNoMore.
                        povertyPlanListExpandableListAdapter.notifyDataSetChanged();
                        planListExpandableview.refreshComplete();
                        planListExpandableview.setNoMore(true);
                        page = i;
                    }
                } else {
                    ToastUtils.showToast(PovertyPlanListActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Runs after each non-empty page. It ends the refresh or load-more indicator, redraws, expands
     * every group and sets the click listeners again.
     */
    private void setPovertyPlanAdapter() {
        planListExpandableview.refreshComplete();
        povertyPlanListExpandableListAdapter.notifyDataSetChanged();
        int groupCount = povertyPlanListBeen.size();
        for (int i = 0; i < groupCount; i++) {
            // Expands each group index from 0 to size-1; with 3 plans, groups 0, 1 and 2 are
            // opened so all their children show.
            planListExpandableview.expandGroup(i);
        }

        planListExpandableview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false keeps the list's default group click handling, which toggles
                // expand and collapse.
                return false;
            }
        });

        /**
         * isFinish 为 0 进入执行页面，为 1 进入详情页面
         */
        planListExpandableview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // The tapped child is entry i1 of main in bean i. An isFinish of "0" opens the
                // execute view and "1" opens the info view; any other value does nothing.
                switch (povertyPlanListBeen.get(i).getMain().get(i1).getIsFinish()) {
                    case "0":
                        Bundle bundle = new Bundle();
                        bundle.putString("planPersonId", povertyPlanListBeen.get(i).getMain().get(i1).getPlanPersonId());
                        bundle.putString("illnessId", povertyPlanListBeen.get(i).getMain().get(i1).getFallId());
                        // Only the execute path passes illnessId, taken from fallId, and the
                        // group's auth value.
                        bundle.putString("auth", povertyPlanListBeen.get(i).getAuth());
                        bundle.putString("hospId", getIntent().getStringExtra("hospId"));
                        bundle.putString("contentType", "execute");
                        bundle.putSerializable("mainData", povertyPlanListBeen.get(i).getMain().get(i1));
                        //根据是否已完成进行跳转
                        ActivityUtils.jumpTo(PovertyPlanListActivity.this, PovertyPlanInfoActivity.class, false, bundle);
                        break;
                    case "1":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("planPersonId", povertyPlanListBeen.get(i).getMain().get(i1).getPlanPersonId());
                        bundle1.putString("hospId", getIntent().getStringExtra("hospId"));
                        bundle1.putString("contentType", "info");
                        bundle1.putSerializable("mainData", povertyPlanListBeen.get(i).getMain().get(i1));

                        ActivityUtils.jumpTo(PovertyPlanListActivity.this, PovertyPlanInfoActivity.class, false, bundle1);
                }

                return false;
            }
        });
        planListExpandableview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {

            }
        });
        planListExpandableview.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {

            }
        });
    }

    @OnClick({R.id.PovertyPlanList_back, R.id.chosse_planList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.PovertyPlanList_back:
                // While the search field is showing, back clears its text and invokes SearchView's
                // non-public onCloseClicked by reflection to close the search instead of leaving
                // the screen; any exception is only printed.
                if (mSearchAutoComplete.isShown()) {
                    try {
                        mSearchAutoComplete.setText("");
                        Method method = povertyPlanSearchName.getClass().getDeclaredMethod("onCloseClicked");
                        method.setAccessible(true);
                        method.invoke(povertyPlanSearchName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }
                break;
            case R.id.chosse_planList:

                // Opens the hospital picker with request code 1, which onActivityResult checks
                // for.
                Intent intent = new Intent();
                intent.setClass(this, ReferralCunDocListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("contentType", "povertyPlan");
                bundle.putString("hospId", hospId);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads page 1 of the current mode. On return from the picker,
        // onActivityResult runs first and sets code to 1, so this resume repeats the hospital
        // search it has just started.
        switch (code) {
            case 0:
                page = 1;
                initData(page);
                break;
            case 1:
                page = 1;
                searchHosp(townHospId, page);
                break;
            case 2:
                page = 1;
                searchName(townHospId, personName, page);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from request 1 is used. It reads the hospName and hospId extras
        // from data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            townHospName = bundle.getString("hospName");
            townHospId = bundle.getString("hospId");
            planListHospital.setText(townHospName);
            code = 1;
            // Choosing a hospital restarts paging at 1, so the next load-more asks for page 2.
            page = 1;
            searchHosp(townHospId, 1);
            Logger.e("页面回传数据" + townHospName + "----" + townHospId);
        }
    }
}
