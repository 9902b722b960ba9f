/*
 * Shows a hospital case's doctor orders in an expandable list, with the hint passed to newInstance
 * choosing which of two adapters is used. newInstance stores the hint in the arguments, onCreate
 * copies it into mHint, and onCreateView calls getUrl. getUrl maps the hint to type "1" or "2" and
 * starts getData. getData fetches the case using the hospId and caseId extras of the host
 * activity's intent, then parses the result into medicalRecordInfos. It then builds the matching
 * adapter, which expands every group and keeps group headers from collapsing. onDestroyView
 * unbinds the views, and the response callback checks for that before touching the list.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordCQYZExpandableListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.MedicalRecordlLSYZExpandableListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMedicalRecordInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.CustomExpandableListView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

/**
 * 医嘱
 */

public class DocAdviceFragment extends Fragment {
    /**
     * Filled in by ButterKnife.bind in onCreateView and set back to null by unbind in
     * onDestroyView; the response callback treats null as "view gone".
     */
    @BindView(R.id.medical_expandableview_advice)
    CustomExpandableListView medicalExpandableviewAdvice;
    Unbinder unbinder;
    /**
     * Selects the order type; only "长期医嘱" and "临时医嘱" start a request.
     */
    private String mHint;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Last parsed response, shared by both adapter builders; it is replaced on every successful
     * load, even when the view is already gone.
     */
    private BeanMedicalRecordInfo medicalRecordInfos;
    private MedicalRecordCQYZExpandableListAdapter adapter;
    private MedicalRecordlLSYZExpandableListAdapter adapter1;

    public DocAdviceFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory rather than the bare constructor: onCreate reads the "hint" argument, and
     * getArguments() returns null when no arguments were set.
     */
    public static DocAdviceFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("hint", content);
        DocAdviceFragment fragment = new DocAdviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, so it overwrites any value set by resetFragmentData
        // before the view is first created.
        mHint = getArguments().getString("hint");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doc_advice, container, false);
        // The dialog must exist before getUrl, because getData shows it right away.
        shapeLoadingDialog = new ShapeLoadingDialog(getActivity());
        // The request is started here, before ButterKnife.bind on the next line; the callback's
        // null check on the list covers a response with no bound view.
        getUrl(mHint);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The hint must not be null, because a switch on a null String throws NullPointerException.
     * Any other text matches no case, so no request is made and the list stays empty.
     */
    public void getUrl(String str) {
        switch (str) {
            case "长期医嘱":
                getData("1");
                break;
            case "临时医嘱":
                getData("2");
                break;

        }
    }

    //网络请求
    private void getData(final String type) {
        // Each path of the callback dismisses this dialog: failure, a response that passes the
        // state check, and one that does not.
        shapeLoadingDialog.show();
        Api.caseliseInfo(getActivity().getIntent().getStringExtra("hospId"), getActivity().getIntent().getStringExtra("caseId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // The response is used only when HttpResponseUtil.checkHttpState accepts its code
                // and message; otherwise the message is shown as a toast.
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());

                    medicalRecordInfos = JSON.parseObject(response.getData(), BeanMedicalRecordInfo.class);
                    // After onDestroyView, unbind has cleared this field, so building an adapter
                    // here would throw; the parsed data is kept but nothing is drawn.
                    if (medicalExpandableviewAdvice == null) {
                        return;
                    }

                    // "1" comes only from "长期医嘱"; every other type, in practice "2", takes the
                    // second adapter.
                    if (type.equals("1")) {
                        setMyBaseAdapter();
                    } else {
                        setMyBaseAdapter1();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        }, getActivity());
    }

    /**
     * Builds the list for type "1" and expands every group at once.
     */
    private void setMyBaseAdapter() {
        adapter = new MedicalRecordCQYZExpandableListAdapter(getActivity(), medicalRecordInfos);
        medicalExpandableviewAdvice.setAdapter(adapter);
        //用adapter给可扩展列表传递数据
        int groupCount = medicalExpandableviewAdvice.getCount();
        for (int i = 0; i < groupCount; i++) {
            medicalExpandableviewAdvice.expandGroup(i);
        }
        //更行数据
        adapter.notifyDataSetChanged();
        medicalExpandableviewAdvice.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the header tap, so the default collapse never happens
                // and every group stays open.
                return true;
            }
        });
        //设置二级Item点击监听
        medicalExpandableviewAdvice.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent,
                                        View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child taps unhandled, so the list's default handling
                // still runs.
                return false;
            }
        });
        //设置分组的展开和收起监听
        medicalExpandableviewAdvice.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
        medicalExpandableviewAdvice.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
    }

    /**
     * Same steps as setMyBaseAdapter, but with the adapter used for type "2" stored in adapter1.
     */
    private void setMyBaseAdapter1() {
        adapter1 = new MedicalRecordlLSYZExpandableListAdapter(getActivity(), medicalRecordInfos);
        medicalExpandableviewAdvice.setAdapter(adapter1);
        //用adapter给可扩展列表传递数据
        int groupCount = medicalExpandableviewAdvice.getCount();
        for (int i = 0; i < groupCount; i++) {
            medicalExpandableviewAdvice.expandGroup(i);
        }
        //更行数据
        adapter1.notifyDataSetChanged();
        medicalExpandableviewAdvice.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Consuming the header tap keeps the groups expanded.
                return true;
            }
        });
        //设置二级Item点击监听
        medicalExpandableviewAdvice.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent,
                                        View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        //设置分组的展开和收起监听
        medicalExpandableviewAdvice.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {


            }


        });
        medicalExpandableviewAdvice.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
    }

    /**
     * Only stores the new hint and makes no request. The value is used by the next onCreateView,
     * unless onCreate runs first and reloads the "hint" argument.
     */
    public void resetFragmentData(String str) {
        mHint = str;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls medicalExpandableviewAdvice, which the pending response callback checks before
        // building an adapter.
        unbinder.unbind();
    }
}
