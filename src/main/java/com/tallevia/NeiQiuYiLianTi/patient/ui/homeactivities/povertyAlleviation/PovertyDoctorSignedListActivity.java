/*
 * Shows a paged, searchable list of signed patients for the hospital id passed in the starting
 * intent, and lets the user open an entry, cancel a signing after a confirmation, or move to the
 * signing screen. initView wires the RecyclerView, which is wrapped in an AutoLoadMoreAdapter,
 * along with pull-to-refresh and search. Every path then calls initData using the shared page,
 * isAdd and personName fields. initData queries the server by hospital id, name and page, and
 * either replaces or extends docSignerBeen, the list the item adapter also holds. onResume and a
 * successful cancellation both reload page 1 with the current name.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.PovertyDoctorSignAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyDocSignerBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.laodmore.AutoLoadMoreAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 贫困患者签约列表
 * layout/activity_poverty_doctor_signed
 */

public class PovertyDoctorSignedListActivity extends BaseActivity {

    @BindView(R.id.PovertyDoctorSigned_back)
    TextView PovertyDoctorSignedBack;
    @BindView(R.id.et_searchName)
    EditText etSearchName;
    @BindView(R.id.search_buttonSigned)
    FancyButton searchButtonSigned;
    @BindView(R.id.rcv_PovertyDoctorSigned)
    EmptyRecyclerView rcvPovertyDoctorSigned;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_poverty_signed)
    Button btnPovertySigned;
    @BindView(R.id.ll_povertyAlleviation1)
    LinearLayout llPovertyAlleviation1;
    @BindView(R.id.PovertyDoctorSigned_empty_view)
    View mEmptyView;
    @BindView(R.id.layout_donSigned)
    RelativeLayout layoutDonSigned;
    @BindView(R.id.swipe_PovertyDoctorSigned)
    SwipeRefreshLayout swipePovertyDoctorSigned;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * The same list instance is given to PovertyDoctorSignAdapter and is only changed in place
     * (clear and addAll), so the adapter sees each load; click handlers index it by adapter
     * position.
     */
    private List<PovertyDocSignerBean> docSignerBeen = new ArrayList<>();
    /**
     * Wraps doctorSignAdapter and is the adapter actually set on the RecyclerView, so change
     * notifications go through this wrapper.
     */
    private AutoLoadMoreAdapter mAutoLoadMoreAdapter;
    private PovertyDoctorSignAdapter doctorSignAdapter;
    //列表参数
    private String personName;
    /**
     * false means the next result replaces the list, true means it is appended; every caller sets
     * it together with page before calling initData.
     */
    private boolean isAdd;
    /**
     * One-based page number: refresh, search and onResume reset it to 1, and onLoadMore adds 1
     * before requesting, so after the first page a load-more asks for page 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poverty_doctor_signed);
        // Binding must come before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        rcvPovertyDoctorSigned.setLayoutManager(new LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false));
        rcvPovertyDoctorSigned.setEmptyView(mEmptyView);

        // At creation the box is normally empty, so personName is usually "". Refresh and load
        // more keep using this value; the search actions set it to the box text.
        if (!TextUtils.isEmpty(etSearchName.getText().toString())) {
            personName = etSearchName.getText().toString();
        } else {
            personName = "";
        }
        //搜索框
        etSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //自动隐藏软键盘
                KeyboardUtils.autoHideSoftInput(etSearchName);
                // A search replaces the list from page 1.
                isAdd = false;
                page = 1;
                // The search uses the box text as it is, so an empty box searches with "" and
                // lists everyone the server returns for that.
                personName = etSearchName.getText().toString();
                initData(page, isAdd, personName);
                // Returning true consumes every editor action whatever actionId it carries, so any
                // keyboard action starts a search.
                return true;
            }
        });

        rcvPovertyDoctorSigned.addItemDecoration(new DividerItemDecoration(this,
                1));
        //优化
        rcvPovertyDoctorSigned.setHasFixedSize(true);
        rcvPovertyDoctorSigned.setItemAnimator(new DefaultItemAnimator());
        //创建适配器
        doctorSignAdapter = new PovertyDoctorSignAdapter(
                this , docSignerBeen);
        doctorSignAdapter.notifyDataSetChanged();
        //下拉刷新与数据添加
        swipePovertyDoctorSigned.setColorSchemeResources(R.color.main_title_blue);

        swipePovertyDoctorSigned.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the stored personName rather than rereading the box, so text typed
                // without pressing search is ignored.
                isAdd = false;
                page = 1;
                initData(page, isAdd, personName);
            }
        });

        mAutoLoadMoreAdapter = new AutoLoadMoreAdapter(this, doctorSignAdapter);
        rcvPovertyDoctorSigned.setAdapter(mAutoLoadMoreAdapter);

        mAutoLoadMoreAdapter.setOnLoadListener(new AutoLoadMoreAdapter.OnLoadListener() {
            @Override
            public void onRetry() {
                Logger.e("onRetry " + page);
                // Append mode, so the retried page is added after the rows already shown.
                isAdd = true;
                // The page advanced when the failed request was made, so retry asks for the same page.
                initData(page, isAdd, personName);
            }

            @Override
            public void onLoadMore() {
                Logger.e("onLoadMore " + page);
                isAdd = true;
                // page is increased before the request and is not rolled back on failure; onRetry
                // relies on this to resend the same page number.
                page += 1;
                initData(page, isAdd, personName);
            }
        });
        isAdd = false;
        page = 1;
        // The first load replaces the list with page 1 of the name found in the box at creation.
        initData(page, isAdd, personName);
        mAutoLoadMoreAdapter.finishLoading();
    }

    /**
     * The isAdd and name parameters shadow the fields, so the handler works with the values from
     * the moment of the call even if a later action changes the fields before the response
     * arrives.
     */
    private void initData(int page, final boolean isAdd, String name) {
        // The hospital id comes from the starting intent on each call; getStringExtra gives null
        // when the extra is absent.
        Api.signQueryName(getIntent().getStringExtra("hospId"), name, page, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed request leaves docSignerBeen unchanged; it only stops the refresh
                // spinner and shows the error text.
                shapeLoadingDialog.dismiss();
                swipePovertyDoctorSigned.setRefreshing(false);
                ToastUtils.showToast(PovertyDoctorSignedListActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // The body is used only when checkHttpState accepts the response code and message;
                // otherwise the else branch stops the spinner and shows the server message.
                if (HttpResponseUtil.checkHttpState(PovertyDoctorSignedListActivity.this,
                        String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    List<PovertyDocSignerBean> docSignerBean = new ArrayList<PovertyDocSignerBean>();
                    // The data is parsed before the empty check, so an empty array also goes
                    // through parseArray.
                    docSignerBean = JSON.parseArray(response.getData(), PovertyDocSignerBean.class);
                    //判断response
                    if (!response.getData().equals("[]")) {
                        if (isAdd) {
                            // Append mode adds the new page after the existing rows without
                            // clearing.
                            docSignerBeen.addAll(docSignerBean);
                            Logger.e("Load...");
                            setPovertyDocAdapter();
                        } else {
                            // Replace mode clears first, so for example a search that returns
                            // three rows shows exactly those three.
                            docSignerBeen.clear();
                            docSignerBeen.addAll(docSignerBean);
                            mAutoLoadMoreAdapter.notifyDataSetChanged();
                            setPovertyDocAdapter();
                        }
                    } else {
                        Logger.e("LoadComplete");
                        // In replace mode an empty result clears the old rows so a search with no
                        // matches shows an empty list; in append mode the rows already loaded
                        // stay.
                        if (!isAdd) {
                            docSignerBeen.clear();
                        }
                        swipePovertyDoctorSigned.setRefreshing(false);
                        // Marks loading complete on the wrapper for both refresh and load-more;
                        // page keeps the number that came back empty.
                        mAutoLoadMoreAdapter.showLoadComplete();
                        mAutoLoadMoreAdapter.notifyDataSetChanged();
                    }
                } else {
                    swipePovertyDoctorSigned.setRefreshing(false);
                    ToastUtils.showToast(PovertyDoctorSignedListActivity.this, response.getMessage());
                }
            }
        }, this);

    }

    //设置适配器
    private void setPovertyDocAdapter() {
        //完成动画
        mAutoLoadMoreAdapter.finishLoading();
        mAutoLoadMoreAdapter.notifyDataSetChanged();
        //刷新
        swipePovertyDoctorSigned.setRefreshing(false);
        //注册一个点击事件
        doctorSignAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                Bundle bundle = new Bundle();
                // The bean is sent to the detail screen as a Serializable.
                bundle.putSerializable("docSignerBeen", docSignerBeen.get(position));
                ActivityUtils.jumpTo(PovertyDoctorSignedListActivity.this, PovertySignedInfoActivity.class, false, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, final int position) {
                // A long press asks for confirmation; only the positive button cancels the
                // signing, and the negative one just closes the dialog.
                new AlertDialog.Builder(PovertyDoctorSignedListActivity.this).setTitle("系统提示").setMessage("是否要解约当前用户?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position was fixed when the long press happened, but the row is
                                // looked up only when the user confirms, using that row's signId.
                                delectSign(docSignerBeen.get(position).getSignId());
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                return false;
            }
        });
    }

    //解约
    private void delectSign(String signId) {
        // Shows the loading dialog, and each of the three outcomes dismisses it and shows a toast.
        shapeLoadingDialog.show();
        Api.deleteSign(getIntent().getStringExtra("hospId"), signId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(PovertyDoctorSignedListActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(PovertyDoctorSignedListActivity.this,
                        String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    // A successful cancellation reloads page 1 by calling onResume, which resets
                    // isAdd and page and keeps the current name.
                    onResume();
                    ToastUtils.showToast(PovertyDoctorSignedListActivity.this, response.getMessage());
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(PovertyDoctorSignedListActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAdd = false;
        page = 1;
        initData(page, isAdd, personName);
    }

    @OnClick({R.id.PovertyDoctorSigned_back, R.id.search_buttonSigned, R.id.btn_poverty_signed})
    public void onViewClicked(View view) {
        // Dispatches by view id among the three views listed in @OnClick.
        switch (view.getId()) {
            case R.id.PovertyDoctorSigned_back:
                finish();
                // The slide animations are applied right after finish so the closing screen uses
                // them.
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_right);
                break;
            case R.id.search_buttonSigned:
                // Searches with the current box text, replacing the list from page 1.
                isAdd = false;
                page = 1;
                personName = etSearchName.getText().toString();
                initData(page, isAdd, personName);
                break;
            case  R.id.btn_poverty_signed:
                //跳转
                Bundle bu = new Bundle();
                // Passes the same hospital id on to PovertyDoctorSignedActivity together with
                // bundleType set to "signed".
                bu.putString("hospId" , getIntent().getStringExtra("hospId"));
                bu.putString("bundleType" , "signed");
                ActivityUtils.jumpTo(this , PovertyDoctorSignedActivity.class , false , bu);
                break;
        }
    }

}
