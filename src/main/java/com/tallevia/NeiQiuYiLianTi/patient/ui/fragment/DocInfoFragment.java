/*
 * Shows a doctor's introduction, specialty and awards in three text views. onCreateView binds them
 * and calls initView, which requests the doctor record using the docId and hospId extras of the
 * host intent. A response that passes HttpResponseUtil.checkHttpState is parsed and copied into
 * the text views; any other response shows its message as a toast, and a network failure does
 * nothing.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.DoctorInfobean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

public class DocInfoFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_jieshao_doctorinfo)
    TextView tvJieshaoDoctorinfo;
    @BindView(R.id.tv_shiyong_class)
    TextView tvShiyongClass;
    @BindView(R.id.tv_book_class)
    TextView tvBookClass;
    /**
     * Last parsed doctor record; it is kept only as a field and not read again in this class.
     */
    private DoctorInfobean infobean;

    public static DocInfoFragment newInstance() {
        Bundle args = new Bundle();
        DocInfoFragment fragment = new DocInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DocInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doc_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        Api.doctorListInfo(getActivity().getIntent().getStringExtra("docId"), getActivity().getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Checked before the state check: once the view has been unbound, the callback
                // returns at once and no error toast is shown either.
                if (tvJieshaoDoctorinfo == null) {
                    return;
                }
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    // parseObject may return null for an empty data payload; the fields then keep
                    // their layout text.
                    infobean = JSON.parseObject(response.getData(), DoctorInfobean.class);
                    if (infobean == null) {
                        return;
                    }
                    // Profile, specialty and awards go to the introduction, specialty and book
                    // text views, in that order.
                    tvJieshaoDoctorinfo.setText(infobean.getDocProfile());
                    tvShiyongClass.setText(infobean.getDocSpecial());
                    tvBookClass.setText(infobean.getDocAwards());

                } else {
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        }, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three text fields, which makes the callback's null check stop it.
        unbinder.unbind();
    }
}
