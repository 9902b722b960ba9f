/*
 * Shows one tab of a patient's prescription payment list, either unpaid or paid, for one of two
 * sources picked by the host activity's "putType" extra. For "card" the data comes from
 * Api.recipePay, and for "video" it comes from Api.videoRecipe or Api.videoRecipePayList. getUrl
 * or getUrl1 maps the tab label in mHint to the state "nopay" or "pay", and that state picks both
 * the request and the row layout. Each onResume and each swipe-to-refresh runs the same dispatch,
 * and each successful response is parsed with fastjson into a field list and shown through a
 * freshly built adapter. Tapping a row opens a detail activity with the row's bean and hospitalId.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.PrescriptionPayListBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.PrescriptionVideoBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay.PrescriptionPayListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.PrescriptionVideoPayListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 处方列表2
 */

public class PrescriptionPayListFragment extends Fragment {


    /**
     * The views below are bound in onCreateView and set back to null by unbinder.unbind() in
     * onDestroyView. The response handlers test swipeRefreshLayout for null to tell that the view
     * is gone.
     */
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.patient_empty_view)
    View mEmptyView;
    @BindView(R.id.EmptyRecyclerView)
    EmptyRecyclerView EmptyRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in initView. It is shown when each request starts and dismissed in every branch of
     * that request's callbacks.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Each successful "nopay" card request replaces this list, and a successful "pay" request
     * replaces payListBeen. The adapter is built over whichever list instance exists at that
     * moment, so setAdapter must run after the assignment.
     */
    private List<PrescriptionPayListBean.NoPayListBean> noPayListBeen = new ArrayList<>();
    private List<PrescriptionPayListBean.PayListBean> payListBeen = new ArrayList<>();
    /**
     * Read from the activity intent in initView, under the key "hospitalId" for "card" and
     * "hospId" for "video". It is sent with every request and passed to every detail screen.
     */
    private String hospitalId;
    /**
     * Set only in the "card" path and stays null for "video", whose requests do not take it.
     */
    private String hospitalCard;
    /**
     * Shared by both video requests, so it holds whichever list was parsed last.
     */
    private List<PrescriptionVideoBean> videoBeen = new ArrayList<>();
    private String putType;
    /**
     * The tab label that getUrl and getUrl1 switch on. It is read each time a load starts, so a
     * later resetFragmentData call changes what the next refresh loads.
     */
    private String mHint;

    /**
     * Stores the tab label under "hint" in the arguments. The loaders read the label from mHint,
     * which resetFragmentData sets, or which is taken from the arguments when it was not set.
     */
    public static PrescriptionPayListFragment newInstance(String content) {
        Bundle data = new Bundle();
        data.putString("hint", content);
        PrescriptionPayListFragment fragment = new PrescriptionPayListFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Returned by ButterKnife.bind and kept so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prescription_pay_list, container, false);
        // Binding must come before initView, which uses the bound swipeRefreshLayout and
        // EmptyRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

/**
 * Sets the tab label that picks the list to load. It overrides the "hint" argument and should be
 * called before onResume: getUrl and getUrl1 switch on this value.
 */
public void resetFragmentData(String content){
    mHint=content;
}

    private void initView() {
        // putType comes from the host activity's intent, not from the fragment arguments, so every
        // tab in the same activity uses the same source.
        putType = getActivity().getIntent().getStringExtra("putType");
        // The "hint" argument is read only when mHint is still null. A label set through
        // resetFragmentData before the view is created is therefore kept.
        if (mHint == null && getArguments() != null) mHint = getArguments().getString("hint");
        Logger.e(putType);
        // Any putType other than "card" or "video" leaves hospitalId and hospitalCard null.
        switch (putType) {
            case "card":
                hospitalId = getActivity().getIntent().getStringExtra("hospitalId");
                hospitalCard = getActivity().getIntent().getStringExtra("hospitalCard");
                break;
            case "video":
                hospitalId = getActivity().getIntent().getStringExtra("hospId");
                break;
        }
        shapeLoadingDialog = new ShapeLoadingDialog(getActivity());
        // Added once here, so reloads of the list do not stack dividers.
        EmptyRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), OrientationHelper.VERTICAL));
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title_blue);
        // Swipe-to-refresh repeats the dispatch that onResume uses, so a pull reloads the same tab
        // from the same source.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            switch (putType){
                case "card":
                    getUrl(mHint);
                    break;
                case "video":
                    getUrl1(mHint);
                    break;
            }
            }
        });

    }
    /**
     * Maps the tab label to a card request. The label that maps to "nopay" loads the unpaid list
     * and the one that maps to "pay" loads the paid list. Any other label starts no request.
     */
    private void getUrl(String id) {
        switch (id) {
            case "待支付":
                generateUrl("nopay");
                break;
            case "已支付":
                generateUrl("pay");
                break;
        }
    }
    /**
     * Maps the tab label to a video request. Unlike getUrl, the two states call different methods:
     * "nopay" goes to generateVideoUrl and "pay" goes to generateVideoUrl1, each backed by its own
     * endpoint.
     */
    private void getUrl1(String id) {
        switch (id) {
            case "待支付":
                generateVideoUrl("nopay");
                break;
            case "已支付":
                generateVideoUrl1("pay");
                break;
        }
    }

    /**
     * Loads one card list for the given state. The state is captured as final so the callback can
     * pick both the target list and the adapter branch.
     */
    private void generateUrl(final String state) {
        shapeLoadingDialog.show();
        Api.recipePay(hospitalId, hospitalCard, state, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // A null view field means onDestroyView has already unbound the views. The handler
                // then only dismisses the dialog and returns without touching any views.
                if (swipeRefreshLayout == null) {
                    shapeLoadingDialog.dismiss();
                    return;
                }
                // The code continues only when HttpResponseUtil.checkHttpState accepts the
                // response code and message. Otherwise the server message is shown as a toast and
                // both progress indicators are cleared.
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Logger.json(response.getData());
                    // Turns the state into a number, for example "pay" → 1 → payListBeen is filled
                    // and "nopay" → 0 → noPayListBeen is filled. Any other state gives -1, which
                    // leaves both lists as they were.
                    int type;
                    switch (state) {
                        case "pay":
                            type = 1;
                            break;
                        case "nopay":
                            type = 0;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0:
                            noPayListBeen = JSON.parseArray(response.getData(), PrescriptionPayListBean.NoPayListBean.class);
                            break;
                        case 1:
                            payListBeen = JSON.parseArray(response.getData(), PrescriptionPayListBean.PayListBean.class);
                            break;
                    }
                    // Called with the same state, so the adapter branch matches the list that was
                    // just filled.
                    setAdapter(state);
                } else {
                    ToastUtils.showToast(getActivity(), response.getMessage());
                    swipeRefreshLayout.setRefreshing(false);
                    shapeLoadingDialog.dismiss();
                }

            }
        }, getActivity());
    }

    /**
     * Rebuilds the list display for the given state. A new adapter is needed on every load because
     * the callbacks assign a new list instance instead of changing the old one.
     */
    private void setAdapter(String state) {
        swipeRefreshLayout.setRefreshing(false);
        // A new vertical LinearLayoutManager is set on each call, so every reload starts the list
        // from a fresh layout.
        EmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        switch (state) {
            case "nopay":
                EmptyRecyclerView.setAdapter(new CommonAdapter<PrescriptionPayListBean.NoPayListBean>(getActivity(), R.layout.item_prescription_pay, noPayListBeen) {
                    @Override
                    protected void convert(ViewHolder holder, final PrescriptionPayListBean.NoPayListBean noPayListBean, int position) {
                        holder.setText(R.id.prescriptionPay_dept, noPayListBean.getDeptHisName());
                        holder.setText(R.id.prescriptionPay_doc, noPayListBean.getDocHisName());
                        // Unpaid rows take their time label from getCreateTime, while paid rows
                        // take theirs from getPayTime, each with its own prefix.
                        holder.setText(R.id.prescriptionPay_time, "就诊时间：" + noPayListBean.getCreateTime());
                        holder.setText(R.id.prescriptionPay_money, noPayListBean.getMoney());
                        holder.setOnClickListener(R.id.prescriptionPay_click, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("intentType", "noPay");
                                bundle.putString("hospitalId", hospitalId);
                                // The detail activity receives "intentType" "noPay" together with
                                // the bean under "noPayListBean". The paid branch sends "pay" with
                                // the bean under "payListBean".
                                bundle.putSerializable("noPayListBean", noPayListBean);
                                ActivityUtils.jumpTo(getActivity(), PrescriptionPayListInfoActivity.class, false, bundle);
                            }
                        });
                    }
                });
                break;
            case "pay":
                EmptyRecyclerView.setAdapter(new CommonAdapter<PrescriptionPayListBean.PayListBean>(getActivity(), R.layout.item_prescription_pay, payListBeen) {
                    @Override
                    protected void convert(ViewHolder holder, final PrescriptionPayListBean.PayListBean payListBean, int position) {
                        holder.setText(R.id.prescriptionPay_dept, payListBean.getDeptHisName());
                        holder.setText(R.id.prescriptionPay_doc, payListBean.getDocHisName());
                        holder.setText(R.id.prescriptionPay_time, "交费时间：" + payListBean.getPayTime());
                        holder.setText(R.id.prescriptionPay_money, payListBean.getMoney());
                        holder.setOnClickListener(R.id.prescriptionPay_click, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("intentType", "pay");
                                bundle.putString("hospitalId", hospitalId);
                                bundle.putSerializable("payListBean", payListBean);
                                ActivityUtils.jumpTo(getActivity(), PrescriptionPayListInfoActivity.class, false, bundle);
                            }
                        });
                    }
                });
                break;
        }
        // Done after the adapter is set, on every load, handing mEmptyView to the list for the
        // case where the parsed list has no rows.
        EmptyRecyclerView.setEmptyView(mEmptyView);
        EmptyRecyclerView.setHasFixedSize(true);
        EmptyRecyclerView.setFocusable(false);
    }

    /**
     * Reached only for the "nopay" state, through getUrl1. It fills videoBeen from Api.videoRecipe
     * and passes the state through to setVideoAdapter.
     */
    private void generateVideoUrl(final String state) {
        shapeLoadingDialog.show();
        Api.videoRecipe(hospitalId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // The same check for destroyed views as in generateUrl.
                if (swipeRefreshLayout == null) {
                    shapeLoadingDialog.dismiss();
                    return;
                }
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Logger.json(response.getData());
                    // Both video requests parse into the same type and share videoBeen, so only
                    // the state passed to setVideoAdapter tells the two lists apart.
                    videoBeen = JSON.parseArray(response.getData(), PrescriptionVideoBean.class);
                    setVideoAdapter(state);
                } else {
                    ToastUtils.showToast(getActivity(), response.getMessage());
                    swipeRefreshLayout.setRefreshing(false);
                    shapeLoadingDialog.dismiss();
                }

            }
        }, getActivity());
    }
    /**
     * Reached only for the "pay" state. It loads from Api.videoRecipePayList and then follows the
     * same success and error steps as generateVideoUrl.
     */
    private void generateVideoUrl1(final String state) {
        shapeLoadingDialog.show();
        Api.videoRecipePayList(hospitalId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (swipeRefreshLayout == null) {
                    shapeLoadingDialog.dismiss();
                    return;
                }
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                    Logger.json(response.getData());
                    videoBeen = JSON.parseArray(response.getData(), PrescriptionVideoBean.class);
                    setVideoAdapter(state);
                } else {
                    ToastUtils.showToast(getActivity(), response.getMessage());
                    swipeRefreshLayout.setRefreshing(false);
                    shapeLoadingDialog.dismiss();
                }

            }
        }, getActivity());
    }

    /**
     * Builds the video list for the given state over the current videoBeen. The unpaid branch
     * reuses the card row layout, and the paid branch uses item_prescription_video, which also has
     * a status field.
     */
    private void setVideoAdapter(String state) {
        swipeRefreshLayout.setRefreshing(false);
        EmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        switch (state) {
            case "nopay":
                EmptyRecyclerView.setAdapter(new CommonAdapter<PrescriptionVideoBean>(getActivity(), R.layout.item_prescription_pay, videoBeen) {
                    @Override
                    protected void convert(ViewHolder holder, final PrescriptionVideoBean prescriptionVideoBean, int position) {
                        holder.setText(R.id.prescriptionPay_dept, prescriptionVideoBean.getDeptName());
                        holder.setText(R.id.prescriptionPay_doc, prescriptionVideoBean.getDocName());
                        holder.setText(R.id.prescriptionPay_time, "就诊时间：" + prescriptionVideoBean.getDateTime());
                        holder.setText(R.id.prescriptionPay_money, prescriptionVideoBean.getMoney());
                        holder.setOnClickListener(R.id.prescriptionPay_click, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("intentType", "noPay");
                                bundle.putString("hospitalId", hospitalId);
                                // Both video branches pass the bean under "videoBeen" to
                                // PrescriptionVideoPayListInfoActivity and differ only in their
                                // "intentType".
                                bundle.putSerializable("videoBeen", prescriptionVideoBean);
                                ActivityUtils.jumpTo(getActivity(), PrescriptionVideoPayListInfoActivity.class, false, bundle);
                            }
                        });
                    }
                });
                break;
            case "pay":
                EmptyRecyclerView.setAdapter(new CommonAdapter<PrescriptionVideoBean>(getActivity(), R.layout.item_prescription_video, videoBeen) {
                    @Override
                    protected void convert(ViewHolder holder, final PrescriptionVideoBean prescriptionVideoBean, int position) {
                        holder.setText(R.id.prescriptionPay_dept, prescriptionVideoBean.getDeptName());
                        holder.setText(R.id.prescriptionPay_doc, prescriptionVideoBean.getDocName());
                        // Only paid video rows fill prescriptionPay_status, using
                        // getPsStatusValue.
                        holder.setText(R.id.prescriptionPay_status, prescriptionVideoBean.getPsStatusValue());
                        holder.setText(R.id.prescriptionPay_time, "交费时间：" + prescriptionVideoBean.getCreateTime());
                        // The paid amount comes from getTotalMoney and gets "元" added. Unpaid rows
                        // show getMoney as it is, with no suffix.
                        holder.setText(R.id.prescriptionPay_money, prescriptionVideoBean.getTotalMoney()+"元");
                        holder.setOnClickListener(R.id.prescriptionPay_click, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("intentType", "pay");
                                bundle.putString("hospitalId", hospitalId);
                                bundle.putSerializable("videoBeen", prescriptionVideoBean);
                                ActivityUtils.jumpTo(getActivity(), PrescriptionVideoPayListInfoActivity.class, false, bundle);
                            }
                        });
                    }
                });
                break;
        }
        EmptyRecyclerView.setEmptyView(mEmptyView);
        EmptyRecyclerView.setHasFixedSize(true);
        EmptyRecyclerView.setFocusable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a detail screen, so the list is fetched
        // again each time the tab comes back into view.
        switch (putType) {
            case "card":
                getUrl(mHint);
                break;
            case "video":
                getUrl1(mHint);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null. Any response that arrives later takes the early
        // return in its onSuccess.
        unbinder.unbind();
    }
}
