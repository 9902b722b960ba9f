/*
 * Shows referral counts as an expandable, grouped list loaded from Api.transferListCount, and
 * narrows it by the name typed in the text field through Api.transferListCountName. Both requests
 * show the loading dialog, parse the response data into BeanReferralInListCount items that replace
 * referralInListCounts, and rebuild the list through setMyBaseAdapter with every group expanded.
 * The full list loads when the view is created and again on each onResume, and the search runs
 * when the confirm view is clicked. ButterKnife binds the views in onCreateView and releases them
 * in onDestroyView.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MyBaseExpandableListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInListCount;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ReferralCountOutFragment extends Fragment {
    /**
     * Created in onCreateView before the first request; each request shows it and every callback
     * branch dismisses it before doing anything else.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    @BindView(R.id.ed_zhuanzhenname)
    EditText edZhuanzhenname;
    Unbinder unbinder;
    @BindView(R.id.tv_button_queding)
    TextView tvButtonQueding;
    /**
     * Replaced wholesale by each successful response and handed to a newly built adapter.
     */
    private List<BeanReferralInListCount> referralInListCounts = new ArrayList<>();
    private MyBaseExpandableListAdapter adapter;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referral_count_in, container, false);
        // Binding has to come before initListView, which sets listeners on the bound
        // expandableListView; the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        //init
        shapeLoadingDialog = new ShapeLoadingDialog(getActivity());
        //获取数据
        getData();
        //初始化控件
        initListView();
        return view;

    }
    /**
     * Loads the unfiltered counts; the response code and message go to
     * HttpResponseUtil.checkHttpState, and only a true result leads to parsing, otherwise the
     * server message is toasted.
     */
    private void getData() {
        shapeLoadingDialog.show();
        Api.transferListCount(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A network failure only hides the dialog; the list keeps its previous rows and no
                // message is shown.
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    referralInListCounts = JSON.parseArray(apiResponse.getData(), BeanReferralInListCount.class);
                    Logger.json(apiResponse.getData());
                    Logger.e(referralInListCounts.toString());
                    if (!referralInListCounts.equals("")) {
                        setMyBaseAdapter();
                    } else {
                        ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                }
            }
        }, getActivity());
    }
    private void setMyBaseAdapter() {
        if (expandableListView == null) {
            return;
        }
        // A fresh adapter is built for every response, so expansion state resets and the loop
        // below re-expands each group.
        adapter = new MyBaseExpandableListAdapter(getActivity(), referralInListCounts);
        expandableListView.setAdapter(adapter);
        // Right after setAdapter every group is collapsed, so the flat item count equals the group
        // count; with 3 groups it is 3 and groups 0, 1 and 2 are expanded, and because the bound
        // is read once, the count growing as children appear does not lengthen the loop.
        int groupCount = expandableListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
        // Returning false leaves the click to ExpandableListView's default handling, so tapping a
        // group header still collapses or expands it.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return false;
            }
        });
    }

    /**
     * Sends the trimmed name text, which may be empty, and unlike getData treats only a code of
     * exactly 200 as success without calling checkHttpState; any other code toasts the server
     * message.
     */
    private void initSearch() {
        shapeLoadingDialog.show();
        Api.transferListCountName(edZhuanzhenname.getText().toString().trim(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (apiResponse.getCode() == 200) {
                    shapeLoadingDialog.dismiss();
                    referralInListCounts = JSON.parseArray(apiResponse.getData(), BeanReferralInListCount.class);
                    Log.e("信息获取", referralInListCounts.toString());
                    // The filtered result replaces referralInListCounts, so the next onResume
                    // reloads the full list and drops the filter.
                    setMyBaseAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                }
            }
        }, getActivity());
    }

    @OnClick(R.id.tv_button_queding)
    public void onViewClicked() {
        initSearch();
    }



    /**
     * All three listeners do nothing; returning false from the child click leaves default handling
     * in place.
     */
    private void initListView() {
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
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

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the full list whenever the fragment resumes; on first display this follows the
        // getData call in onCreateView, so two requests go out.
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; callbacks still in flight after this find null views
        // and skip the list update.
        unbinder.unbind();
    }
}
