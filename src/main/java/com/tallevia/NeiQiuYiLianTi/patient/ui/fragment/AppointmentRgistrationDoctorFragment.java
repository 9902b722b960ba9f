/*
 * Shows a pull-to-refresh list of doctors for the hospital and department ids taken from the host
 * activity's intent, and opens the doctor scheduling screen when a row is tapped. onCreateView
 * binds the views and calls initView, which reads the ids and starts the first load; each refresh
 * gesture repeats the same request through generateUrl. A successful response replaces dateDocBeen
 * and rebuilds the adapter over it, while a failure only stops the dialog and the refresh spinner.
 * The response callbacks check that the fragment is still attached and its views still bound
 * before touching them, because onDestroyView clears the bindings through unbinder.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.RegisterDateDocBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationDoctorSchedulingActivity;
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
 * 医生排班
 */

public class AppointmentRgistrationDoctorFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.rcv_registrationDoc)
    EmptyRecyclerView rcvRegistrationDoc;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.id_empty_view)
    View mEmptyView;
    @BindView(R.id.swipe_registrationDoc)
    SwipeRefreshLayout swipeRegistrationDoc;
    /**
     * Read from the intent extra "hospId" and passed unchanged to every request and to the
     * scheduling screen.
     */
    private String hosId;
    private String deptId;
    /**
     * Replaced, not appended to, by each successful load; the adapter's convert and click code
     * read rows from whichever list this field holds.
     */
    private List<RegisterDateDocBean> dateDocBeen = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;


    public AppointmentRgistrationDoctorFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle, so the fragment depends on the host activity's intent for
     * its ids instead.
     */
    public static AppointmentRgistrationDoctorFragment newInstance() {

        Bundle args = new Bundle();
        AppointmentRgistrationDoctorFragment fragment = new AppointmentRgistrationDoctorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment_rgistration_doctor, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(getActivity());
        // Read under the key "hospId", but forwarded to the scheduling screen under "hosId".
        hosId = getActivity().getIntent().getStringExtra("hospId");
        deptId = getActivity().getIntent().getStringExtra("deptId");

        // The dialog must be created above first, because generateUrl shows it immediately.
        generateUrl();

        swipeRegistrationDoc.setColorSchemeResources(R.color.main_title_blue);

        swipeRegistrationDoc.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture reruns the same request with the same ids; the spinner is stopped
                // when the response arrives.
                generateUrl();
            }
        });

    }

    private void generateUrl() {
        shapeLoadingDialog.show();
        Api.registerDoctor(hosId, deptId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The response can arrive after the fragment has left its activity; returning here
                // keeps the null activity from being used.
                if (getActivity() == null) {
                    return;
                }
                // Once onDestroyView has unbound the views they are null, so only the dialog is
                // closed.
                if (swipeRegistrationDoc == null) {
                    shapeLoadingDialog.dismiss();
                    return;
                }

                shapeLoadingDialog.dismiss();
                swipeRegistrationDoc.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (getActivity() == null) {
                    return;
                }
                if (swipeRegistrationDoc == null) {
                    shapeLoadingDialog.dismiss();
                    return;
                }
                // The numeric code is passed as a string along with the message; only a true
                // result leads to parsing the data.
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // Parses the data string as a JSON array into a new list that replaces the
                    // previous one.
                    dateDocBeen = JSON.parseArray(apiResponse.getData(), RegisterDateDocBean.class);
                    setRgistrationDoctorAdapter(hosId);
                } else {
                    // On a rejected response the spinner and dialog are stopped and the server's
                    // message is shown as a toast.
                    swipeRegistrationDoc.setRefreshing(false);
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                }
            }
        }, getActivity());
    }

    /**
     * Builds a new adapter on every load, so a refresh swaps the whole list; the hosId parameter
     * is final so the click listener can capture it.
     */
    private void setRgistrationDoctorAdapter(final String hosId) {
        swipeRegistrationDoc.setRefreshing(false);

        rcvRegistrationDoc.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcvRegistrationDoc.setAdapter(new CommonAdapter<RegisterDateDocBean>(getActivity(), R.layout.item_registration_data, dateDocBeen) {

            @Override
            protected void convert(ViewHolder holder, final RegisterDateDocBean registerDateDocBean, final int position) {
                // Rows are read from dateDocBeen by position; this is the list just given to the
                // adapter, so it matches the bound item.
                holder.setText(R.id.dovtorName, dateDocBeen.get(position).getDocName());
                holder.setText(R.id.doctorDepartment, dateDocBeen.get(position).getProfessName());
                // The remaining count sits between two fixed strings, so a surplus of 5 shows the
                // digit 5 between them; the fee on the price line below gets a fixed suffix the
                // same way.
                holder.setText(R.id.numCount, "剩" + dateDocBeen.get(position).getSurplus() + "个");
                holder.setText(R.id.doctorPosition, dateDocBeen.get(position).getGhModel());
                holder.setText(R.id.doctorMoney, dateDocBeen.get(position).getGhMoney() + "元");
                holder.setText(R.id.doctorSpecial, dateDocBeen.get(position).getDocSpecial());

                holder.setImageUrl(R.id.doctorHeader, dateDocBeen.get(position).getDocImg());
                holder.setOnClickListener(R.id.rgistration_cilck, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole bean goes to the scheduling screen as a Serializable,
                        // alongside department and hospital names copied from this activity's
                        // intent.
                        bundle.putSerializable("RegisterDateDocBean", dateDocBeen.get(position));
                        bundle.putSerializable("deptName", getActivity().getIntent().getStringExtra("deptName"));
                        // An empty arrangeDate is always sent from this screen.
                        bundle.putString("arrangeDate", "");
                        bundle.putString("hosId", hosId);
                        bundle.putString("hosName", getActivity().getIntent().getStringExtra("hosName"));
                        ActivityUtils.jumpTo(getActivity(), AppointmentRgistrationDoctorSchedulingActivity.class, false, bundle);
                    }
                });
            }
        });
        rcvRegistrationDoc.setEmptyView(mEmptyView);
        rcvRegistrationDoc.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
        // full layout pass.
        rcvRegistrationDoc.setHasFixedSize(true);
        rcvRegistrationDoc.setFocusable(false);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; callbacks still in flight see this through their null checks.
        unbinder.unbind();
    }
}
