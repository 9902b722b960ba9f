/*
 * Lists the activities the user follows and opens an activity's detail screen when a row is
 * tapped. initView looks up the list and its empty view, adds one divider and creates the adapter.
 * onResume then calls getData on every resume, so returning from the detail screen reloads the
 * list. A successful response replaces activityLists, and setDoctorListAdapter reattaches the
 * adapter with it. Failures are ignored and leave the current rows in place.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ActivitiesAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanActivityList;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.activityInfo.ActiveInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends Fragment {

    private EmptyRecyclerView rcv_actattention;
    private ActivitiesAdapter activityAdapter;
    private View mEmptyView;
    /**
     * Replaced by each successful parse; the click handler reads positions from whichever list was
     * assigned last.
     */
    private List<BeanActivityList> activityLists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rcv_actattention = (EmptyRecyclerView) view.findViewById(R.id.rcv_actattention);
        mEmptyView = view.findViewById(R.id.id_empty_actview);
        rcv_actattention.addItemDecoration(new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL));

        // Created once per view and reused; later loads pass new data through updateData.
        activityAdapter = new ActivitiesAdapter(activityLists, getActivity());

    }

    private void getData() {
        // Requests the followed items of the "activity" kind.
        Api.getAttention("activity", new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {

                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    activityLists = JSON.parseArray(apiResponse.getData(), BeanActivityList.class);

                    if (!activityLists.equals(""))
                        setDoctorListAdapter();
                }
            }
        }, getActivity());
    }

    /**
     * Runs after every load; the divider decoration is added once, in initView.
     */
    private void setDoctorListAdapter() {
        rcv_actattention.setFocusable(false);
        rcv_actattention.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        rcv_actattention.setAdapter(activityAdapter);
        rcv_actattention.setEmptyView(mEmptyView);
        activityAdapter.updateData(activityLists);
        rcv_actattention.setHasFixedSize(true);
        rcv_actattention.setItemAnimator(new DefaultItemAnimator());
        // Set again on every load, replacing the previous listener; position indexes the same list
        // given to updateData, so the row and its activityId match.
        activityAdapter.setOnItemClickListener(new ActivitiesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("activityId", activityLists.get(position).getActivityId());
                ActivityUtils.jumpTo(getActivity(), ActiveInfoActivity.class, false, bundle);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches on each resume, not just the first, so the list reflects changes made while this
        // screen was hidden.
        getData();
    }

}
