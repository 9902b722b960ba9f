/*
 * Shows one status tab of the user's activity orders. newInstance stores the tab label as an
 * argument, and onCreate reads it back. Every onResume refetches all orders through
 * Api.activityNum and keeps those whose orderStatus matches the label's index in TABS. Each reply
 * builds a new adapter over the filtered list, and a click on an item opens that order's activity
 * by activityId.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.ActiveInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MyOrderActivity: the user's activity ticket orders, filtered by the tab's status
 * ("全部" shows all; 代付款 "0", 待参与 "1", 退款 "2", 已完成 "3" by orderStatus).
 */
public class OrderFragment extends Fragment {

    /**
     * The order of the labels matters, because a label's index becomes the orderStatus string it
     * matches. For example, 待参与 at index 1 keeps orders with status "1".
     */
    private static final String[] TABS = {"代付款", "待参与", "退款", "已完成"};

    /**
     * The label passed to newInstance. It comes from the fragment arguments, which the framework
     * keeps when the fragment is recreated.
     */
    private String mHint;
    private EmptyRecyclerView rcv_order;
    private View mEmptyView;
    /**
     * Replaced on every reply; the click listener reads the current list by position.
     */
    private List<JSONObject> orderLists = new ArrayList<>();

    public static OrderFragment newInstance(String hint) {
        Bundle data = new Bundle();
        data.putString("hint", hint);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHint = getArguments().getString("hint");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        rcv_order = (EmptyRecyclerView) view.findViewById(R.id.rcv_order);
        mEmptyView = view.findViewById(R.id.id_empty_orderview);
        rcv_order.setFocusable(false);
        rcv_order.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        rcv_order.addItemDecoration(new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL));
        return view;
    }

    /**
     * The orderStatus this tab shows, or null for every order.
     */
    private String tabStatus() {
        // A label not found in TABS, such as 全部, ends the loop and returns null, meaning no
        // filtering.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i].equals(mHint)) {
                return String.valueOf(i);
            }
        }
        return null;
    }

    private void getData() {
        Api.activityNum(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    // The tab's status is computed again for each reply.
                    String status = tabStatus();
                    // A fresh list for each reply; the adapter built from it in setOrderAdapter
                    // replaces the previous adapter.
                    orderLists = new ArrayList<>();
                    for (JSONObject order : JSON.parseArray(apiResponse.getData(), JSONObject.class)) {
                        // A null status keeps every order. status is the receiver of equals, so an
                        // order with no orderStatus simply fails to match.
                        if (status == null || status.equals(order.getString("orderStatus"))) {
                            orderLists.add(order);
                        }
                    }
                    setOrderAdapter();
                }
            }
        }, getActivity());
    }

    private void setOrderAdapter() {
        // A new adapter is built on every fetch rather than updating an old one.
        CommonAdapter<JSONObject> adapter = new CommonAdapter<JSONObject>(getActivity(), R.layout.item_order, orderLists) {
            @Override
            protected void convert(ViewHolder holder, JSONObject order, int position) {
                holder.setImageUrl(R.id.iv_order_img, order.getString("activityImg"));
                holder.setText(R.id.tv_order_title, order.getString("activityTitle"));
                holder.setText(R.id.tv_order_status, order.getString("statusName"));
                holder.setText(R.id.tv_order_time, order.getString("jointTime"));
                // The money value is shown after a ￥ prefix.
                holder.setText(R.id.tv_order_money, "￥" + order.getString("money"));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                Bundle bundle = new Bundle();
                // The position indexes orderLists, the list this adapter was built from.
                bundle.putString("activityId", orderLists.get(position).getString("activityId"));
                ActivityUtils.jumpTo(getActivity(), ActiveInfoActivity.class, false, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        rcv_order.setAdapter(adapter);
        // The empty view is shown when no order matches this tab.
        rcv_order.setEmptyView(mEmptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from an activity's detail screen shows the
        // current order statuses.
        getData();
    }
}
