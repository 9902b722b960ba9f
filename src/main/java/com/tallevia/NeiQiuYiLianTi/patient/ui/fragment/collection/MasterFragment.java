/*
 * Shows the organisers the user follows, fetched with the "org" attention request each time the
 * fragment resumes. initView sets up the list once. Every successful response replaces masterLists
 * and installs a fresh adapter bound to it, so the rows mirror the last accepted response. A
 * failure only shows a toast and leaves the list as it was. When the response has no rows, the
 * empty view is shown in the list's place.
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
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanActivityInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Followed organisers (主办方) list, reloaded on every resume. An organiser row carries the same
 * org fields as an activity's detail (orgId, orgName, orgIntro, orgLogo, orgPhone).
 */
public class MasterFragment extends Fragment {

    private EmptyRecyclerView rcv_masterattention;
    private View mEmptyView;
    /**
     * Replaced, not filled in place, by each load. The adapter made in setMasterAdapter holds the
     * list that was current when it was built.
     */
    private List<BeanActivityInfo.DetailBean> masterLists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_master, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rcv_masterattention = (EmptyRecyclerView) view.findViewById(R.id.rcv_masterattention);
        mEmptyView = view.findViewById(R.id.id_empty_masterview);
        rcv_masterattention.setFocusable(false);
        rcv_masterattention.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        rcv_masterattention.addItemDecoration(new DividerItemDecoration(getContext(), OrientationHelper.VERTICAL));
        // Fixed size lets the list skip measuring itself again when rows change, since its bounds
        // come from the layout and not from its content.
        rcv_masterattention.setHasFixedSize(true);
        rcv_masterattention.setItemAnimator(new DefaultItemAnimator());
    }

    private void getData() {
        Api.getAttention("org", new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                ToastUtils.showToast(getActivity(), s);
            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    // Parsing happens only after checkHttpState accepts the code, so a refused
                    // response keeps the old adapter and rows.
                    masterLists = JSON.parseArray(apiResponse.getData(), BeanActivityInfo.DetailBean.class);
                    setMasterAdapter();
                }
            }
        }, getActivity());
    }

    private void setMasterAdapter() {
        // A new adapter per load, rather than an update of the old one, so no earlier list
        // reference survives a reload.
        rcv_masterattention.setAdapter(new CommonAdapter<BeanActivityInfo.DetailBean>(getActivity(), R.layout.item_master, masterLists) {
            @Override
            protected void convert(ViewHolder holder, BeanActivityInfo.DetailBean detailBean, int position) {
                // Each row shows one organiser's logo, name, intro and phone; the logo value goes
                // to setImageUrl as the server sent it.
                holder.setImageUrl(R.id.iv_master_logo, detailBean.getOrgLogo());
                holder.setText(R.id.tv_master_name, detailBean.getOrgName());
                holder.setText(R.id.tv_master_intro, detailBean.getOrgIntro());
                holder.setText(R.id.tv_master_phone, detailBean.getOrgPhone());
            }
        });
        // Set again with each new adapter.
        rcv_masterattention.setEmptyView(mEmptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Following or unfollowing happens on the activity screen, so the list is fetched again
        // on return.
        getData();
    }
}
