/*
 * Lists the doctors the user follows and opens a doctor's profile when a row is tapped. initView
 * finds the list and its empty view, adds one divider and creates the adapter, and onResume runs
 * getData on every resume. A passing response is logged as JSON and parsed into DoctorsBean items,
 * with a null result swapped for an empty list. The items then go to setDoctorListAdapter.
 * Failures show the error text in a toast and keep the current rows.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.DoctorListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDoctorListInfo;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DoctorFragment extends Fragment {

    private EmptyRecyclerView recy_doctorattention;
    private DoctorListAdapter doctorListAdapter;
    /**
     * Reassigned after each load and never left null, because getData replaces a null parse with
     * an empty list.
     */
    private List<BeanDoctorListInfo.DoctorsBean> doctorBeanList = new ArrayList<>();
    private View mEmptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doctor, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        recy_doctorattention = (EmptyRecyclerView) view.findViewById(R.id.rcv_doctorattention);
        mEmptyView = view.findViewById(R.id.id_empty_view);
        recy_doctorattention.addItemDecoration(new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL));

        doctorListAdapter = new DoctorListAdapter(doctorBeanList, getActivity());


    }

    private void getData() {
        // Requests followed items of the "doctor" kind.
        Api.getAttention("doctor", new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                ToastUtils.showToast(getActivity(), s);
            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {

                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    doctorBeanList = JSON.parseArray(apiResponse.getData(), BeanDoctorListInfo.DoctorsBean.class);
                    // Logs the raw data string as formatted JSON.
                    Logger.json(apiResponse.getData());

                    // parseArray returns null for null or empty data; show an empty list then.
                    if (doctorBeanList == null)
                        doctorBeanList = new ArrayList<>();
                    setDoctorListAdapter();
                }
            }
        }, getActivity());
    }

    /**
     * Runs after each load; the divider decoration is added once, in initView.
     */
    private void setDoctorListAdapter() {
        recy_doctorattention.setFocusable(false);
        recy_doctorattention.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        recy_doctorattention.setAdapter(doctorListAdapter);
        recy_doctorattention.setEmptyView(mEmptyView);
        doctorListAdapter.updateData(doctorBeanList);
        recy_doctorattention.setHasFixedSize(true);
        recy_doctorattention.setItemAnimator(new DefaultItemAnimator());
        // Reinstalled on every load; a tap reads docId from doctorBeanList at the tapped position,
        // the list last given to updateData.
        doctorListAdapter.setOnItemClickListener(new DoctorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(),DoctorListInfoActivity.class);
                intent.putExtra("docId",doctorBeanList.get(position).getDocId());
                // Starts the profile screen; when the user comes back, onResume reloads this list.
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so the list picks up changes made while it was
        // hidden.
        getData();
    }
}
