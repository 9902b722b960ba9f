/*
 * Lets the user pick a department from two side-by-side lists and returns the choice to the
 * hosting activity. The hint argument selects one of two modes. One mode loads hospitals that each
 * carry departments. The other loads department classes that each carry sub-departments. In either
 * mode the parsed list fills the left ListView and the first entry's children fill the right one;
 * tapping a left row swaps the right list. Tapping a right row writes deptId, hospId and deptName
 * into the activity's launch intent, sets RESULT_OK and finishes the activity. Views are bound in
 * onCreateView and unbound in onDestroyView, so the adapter setters check the bound view before
 * using it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.LeftChooseDeptListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.LeftChooseDeptsListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RightChooseDeptListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RightChooseDeptListsAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocDepstList;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocDeptList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DocChooseDeptFragment extends Fragment {

    @BindView(R.id.left_chossedept_view)
    ListView leftChossedeptView;
    @BindView(R.id.right_chossedept_view)
    ListView rightChossedeptView;
    Unbinder unbinder;
    /**
     * Mode key read from the "hint" argument; it decides which request runs when the view is
     * created.
     */
    private String mHint;
    /**
     * Id of the hospital last selected on the left in hospital mode; it is returned together with
     * the chosen department.
     */
    private String hospId;
    private String deptId;
    private List<BeanDocDeptList> docDeptLists = new ArrayList<>();
    /**
     * Backing list for the right pane in hospital mode. It is cleared and refilled in place and a
     * fresh adapter is set each time, and tapped right-row positions index into it.
     */
    private List<BeanDocDeptList.DeptsBean> deptsBeen = new ArrayList<>();
    private List<BeanDocDepstList> docDepstLists = new ArrayList<>();
    /**
     * Same role as deptsBeen, but for the sub-departments shown in class mode.
     */
    private List<BeanDocDepstList.DownClassesBean> downClassesBeen = new ArrayList<>();
    private LeftChooseDeptListAdapter leftListAdapter;
    private RightChooseDeptListAdapter RightChooseDeptListAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;
    private LeftChooseDeptsListAdapter leftChooseDeptsListAdapter;
    private RightChooseDeptListsAdapter RightChooseDeptListsAdapter;

    /**
     * Storing the hint in the arguments lets it survive fragment recreation; onCreate reads it
     * back.
     */
    public static DocChooseDeptFragment newInstance(String hint) {
        Bundle data = new Bundle();
        data.putString("hint", hint);
        DocChooseDeptFragment fragment = new DocChooseDeptFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance, since getArguments() is null for a fragment given
        // no arguments and this call would then throw.
        mHint = getArguments().getString("hint");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_item, container, false);
        // Binding must come before initViews, because the response handlers later set adapters on
        // the bound ListViews.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // Built here so that both request paths can show and dismiss the same dialog.
        shapeLoadingDialog = new ShapeLoadingDialog(getContext());
        getUrl(mHint);
    }

    private void getUrl(String hint) {
        // A hint matching neither case starts no request and leaves both lists empty. A null hint
        // throws, as a Java string switch does on null.
        switch (hint) {
            case "按医院":
                generateUrl();
                break;
            case "按科室":
                generateUrl1();
                break;
        }
    }

    private void generateUrl() {
        // The dialog is shown before the request, and every branch of the handler below dismisses
        // it.
        shapeLoadingDialog.show();
        Api.hospDept("", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // On a good status the data is parsed as an array of BeanDocDeptList; otherwise
                // the server message is shown and the lists stay as they were.
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    // Replaces the list reference instead of filling it, so the left adapter built
                    // next wraps the new data.
                    docDeptLists = JSON.parseArray(response.getData(), BeanDocDeptList.class);
                    setJCChooseAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        }, getActivity());
    }

    private void generateUrl1() {
        shapeLoadingDialog.show();
        Api.dept("", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    docDepstLists = JSON.parseArray(response.getData(), BeanDocDepstList.class);
                    setJCChooseAdapter1();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        }, getActivity());
    }

    /**
     * Returns early when the views were already unbound, for example when the response arrives
     * after onDestroyView.
     */
    private void setJCChooseAdapter() {
        if (leftChossedeptView == null) {
            return;
        }
        leftListAdapter = new LeftChooseDeptListAdapter(getActivity(), docDeptLists);
        leftChossedeptView.setAdapter(leftListAdapter);
        // Row 0 is checked so the highlight matches the right pane, which is filled from entry 0.
        leftChossedeptView.setItemChecked(0, true);  //默认选择状态
        if (docDeptLists.size() != 0) {
            deptsBeen.clear();
            // Example: if the first hospital has three departments, the right pane shows those
            // three and hospId becomes that hospital's id.
            deptsBeen.addAll(docDeptLists.get(0).getDepts());
            hospId = docDeptLists.get(0).getHospId();
            RightChooseDeptListAdapter = new RightChooseDeptListAdapter(getActivity(), deptsBeen);
            rightChossedeptView.setAdapter(RightChooseDeptListAdapter);
        }


        leftChossedeptView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                leftChossedeptView.setItemChecked(position, true);    //设置选择状态
                if (docDeptLists != null) {
                    deptsBeen.clear();
                    deptsBeen.addAll(docDeptLists.get(position).getDepts());
                    Logger.e(deptsBeen.toString());
                }
                // Tracking the tapped hospital means a later right-row tap reports the hospital
                // whose departments are on screen.
                hospId = docDeptLists.get(position).getHospId();
                RightChooseDeptListAdapter = new RightChooseDeptListAdapter(getActivity(), deptsBeen);
                rightChossedeptView.setAdapter(RightChooseDeptListAdapter);
            }
        });

        rightChossedeptView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The result is the activity's own launch intent, so any extras it already held go
                // back to the caller along with the three keys written here.
                Intent intent = getActivity().getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("deptId", deptsBeen.get(position).getDeptId());

                bundle.putString("hospId", hospId);
                bundle.putString("deptName", deptsBeen.get(position).getDeptName());
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Class mode uses the same layout, but the right pane shows downClasses, which may be null for
     * an entry.
     */
    private void setJCChooseAdapter1() {
        if (leftChossedeptView == null) {
            return;
        }
        leftChooseDeptsListAdapter = new LeftChooseDeptsListAdapter(getActivity(), docDepstLists);
        leftChossedeptView.setAdapter(leftChooseDeptsListAdapter);
        leftChossedeptView.setItemChecked(0, true);  //默认选择状态
        if (docDepstLists.size() != 0) {
            // If entry 0 has null downClasses, no right adapter is set and the right pane stays
            // empty until a left row is tapped.
            if (docDepstLists.get(0).getDownClasses() != null) {
                downClassesBeen.clear();
                downClassesBeen.addAll(docDepstLists.get(0).getDownClasses());
                RightChooseDeptListsAdapter = new RightChooseDeptListsAdapter(getActivity(), downClassesBeen);
                rightChossedeptView.setAdapter(RightChooseDeptListsAdapter);
            }
        }

        leftChossedeptView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                leftChossedeptView.setItemChecked(position, true);    //设置选择状态
                if (docDepstLists.size() != 0) {
                    // When downClasses is null the buffer stays empty, so the right pane shows no
                    // departments.
                    downClassesBeen.clear();
                    if (docDepstLists.get(position).getDownClasses() != null) {
                        downClassesBeen.addAll(docDepstLists.get(position).getDownClasses());
                        Logger.e(downClassesBeen.toString());
                    }
                    RightChooseDeptListsAdapter = new RightChooseDeptListsAdapter(getActivity(), downClassesBeen);
                    rightChossedeptView.setAdapter(RightChooseDeptListsAdapter);
                }
            }
        });

        rightChossedeptView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = getActivity().getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("deptId", downClassesBeen.get(position).getDeptId());
                // Class mode has no hospital selection, so hospId is returned as an empty string.
                bundle.putString("hospId", "");
                bundle.putString("deptName", downClassesBeen.get(position).getDeptName());
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Only stores the hint. No request is made until the view is created again and initViews reads
     * it.
     */
    public void resetFragmentData(String hint) {
        mHint = hint;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound ListViews, so late responses hit the null check in the adapter setters
        // instead of touching dead views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
