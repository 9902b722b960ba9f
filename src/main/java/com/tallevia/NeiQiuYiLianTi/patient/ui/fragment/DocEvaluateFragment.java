/*
 * Lists the reviews of a doctor in a RecyclerView that falls back to an empty view. onCreateView
 * binds the views, sets the empty-state text and calls initData. initData requests reviews using
 * the docId and hospId extras of the host intent. On code 200 it parses the data as a list and
 * setDocEvaluate attaches a new adapter; any other code shows the server message as a toast, and a
 * network failure does nothing.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.DocEvalauteAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocEvalute;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DocEvaluateFragment extends Fragment {
    @BindView(R.id.doc_evaluate_rcv)
    EmptyRecyclerView docEvaluateRcv;
    Unbinder unbinder;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.evaluate_empty_view)
    View mEmptyView;
    /**
     * Starts empty and is replaced as a whole by the parsed list; it is not appended to.
     */
    private List<BeanDocEvalute> docEvaluteList = new ArrayList<>();
    private DocEvalauteAdapter evalauteAdapter;

    public static DocEvaluateFragment newInstance() {
        Bundle args = new Bundle();
        DocEvaluateFragment fragment = new DocEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Text shown in the empty view when the list has no items.
        tvEmpty.setText("暂时还没有评价！");
        initData();
        return view;
    }

    private void initData() {
        Api.docEvaluate(getActivity().getIntent().getStringExtra("docId"), getActivity().getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Checks the code directly for 200, not through HttpResponseUtil.checkHttpState as
                // the other fragments here do.
                if (response.getCode() == 200) {
                    Logger.json(response.getData());
                    docEvaluteList = JSON.parseArray(response.getData(), BeanDocEvalute.class);
                    setDocEvaluate();
                } else {
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        }, getActivity());

    }

    private void setDocEvaluate() {
        // The response may arrive after onDestroyView (fields unbound) or after the fragment has
        // left its activity; either way nothing is drawn.
        if (docEvaluateRcv == null || getActivity() == null) {
            return;
        }
        evalauteAdapter = new DocEvalauteAdapter(getActivity(), docEvaluteList);
        docEvaluateRcv.setFocusable(false);
        docEvaluateRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        docEvaluateRcv.setAdapter(evalauteAdapter);
        // Registers mEmptyView with the list so the empty state has a view to show.
        docEvaluateRcv.setEmptyView(mEmptyView);
        evalauteAdapter.notifyDataSetChanged();
        // A new view gets a new RecyclerView, so only one divider is added per list.
        docEvaluateRcv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        docEvaluateRcv.setHasFixedSize(true);
        evalauteAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which setDocEvaluate checks for before drawing.
        unbinder.unbind();
    }
}
