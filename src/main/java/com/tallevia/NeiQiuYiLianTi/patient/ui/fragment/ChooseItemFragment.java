/*
 * Shows a two-column picker of items for one hospital: categories on the left, the items of the
 * selected category on the right, and a tap on an item opens the date screen for it. The hint
 * given to newInstance is stored in the arguments, read back in onCreate, and mapped in getUrl to
 * a type code for the list request, with the hospital id taken from the activity intent. A
 * successful response replaces chooseItemModes, and setJCChooseAdapter rebuilds both lists;
 * itemBeanList and classId then follow the current left-hand selection and feed the right-hand
 * click handler.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.LeftListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RightListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.ChooseItemMode;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck.CheckUpDateActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目选择
 */

public class ChooseItemFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.left_chossedept_view)
    ListView leftListView;
    @BindView(R.id.right_chossedept_view)
    ListView rightListView;
    /**
     * Read from the "hint" argument in onCreate and used once, when the views are created, to
     * choose the request type.
     */
    private String mHint;

    private List<ChooseItemMode> chooseItemModes = new ArrayList<>();
    /**
     * A single list that is cleared and refilled on each category change; the right-hand click
     * handler indexes into it by position.
     */
    private List<ChooseItemMode.ItemBean> itemBeanList = new ArrayList<>();
    private boolean isScroll;
    private boolean shouldSet;
    private ShapeLoadingDialog shapeLoadingDialog;
    private String hospId;
    private LeftListAdapter leftListAdapter;
    private RightListAdapter rightListAdapter;
    /**
     * Category id of the current left-hand selection, sent along with the tapped item.
     */
    private String classId;

    public ChooseItemFragment() {
        // Required empty public constructor
    }

    public static ChooseItemFragment newInstance(String hint) {

        Bundle data = new Bundle();
        data.putString("hint", hint);
        ChooseItemFragment fragment = new ChooseItemFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance; without arguments getArguments returns null and
        // this line throws.
        mHint = getArguments().getString("hint");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_item, container, false);
        unbinder = ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {
        shapeLoadingDialog = new ShapeLoadingDialog(getContext());

        // Read under the key "hosId", unlike the doctor fragment's "hospId".
        hospId = getActivity().getIntent().getStringExtra("hosId");


        getUrl(mHint);

    }

    private void getUrl(String hint) {
        // A hint other than the two cases sends no request and leaves the dialog unshown; a null
        // hint makes the String switch throw NullPointerException.
        switch (hint) {
            case "检查":
                // The first hint maps to type "1" and the second to "2".
                generateUrl(hospId, "1");
                break;
            case "化验":
                generateUrl(hospId, "2");
                break;
        }
    }

    private void generateUrl(String mId, String mType) {

        shapeLoadingDialog.show();

        Api.reserveTestList(mId, mType, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // The parsed array replaces the previous categories before both lists are
                    // rebuilt.
                    chooseItemModes = JSON.parseArray(apiResponse.getData(), ChooseItemMode.class);
                    setJCChooseAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                }
            }
        }, getActivity());
    }

    private void setJCChooseAdapter() {
        // The response may arrive after onDestroyView has nulled the views, in which case nothing
        // is rebuilt.
        if (leftListView == null || rightListView == null) {
            return;
        }
        leftListAdapter = new LeftListAdapter(getActivity(), chooseItemModes);
        leftListView.setAdapter(leftListAdapter);
        leftListView.setItemChecked(0, true);

        // With no categories the right-hand list is left as it was and classId keeps its previous
        // value; otherwise the first category is shown by default, matching the checked left row.
        if (chooseItemModes.size() != 0) {
            itemBeanList.clear();
            itemBeanList.addAll(chooseItemModes.get(0).getItem());
            classId = chooseItemModes.get(0).getClassId();
            rightListAdapter = new RightListAdapter(getActivity(), itemBeanList);
            rightListView.setAdapter(rightListAdapter);
        }


        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isScroll = false;
                leftListView.setItemChecked(i,true);
                if (chooseItemModes != null) {
                    itemBeanList.clear();
                    // Copies the tapped category's items, e.g. tapping the third row copies
                    // chooseItemModes.get(2).getItem().
                    itemBeanList.addAll(chooseItemModes.get(i).getItem());
                    Logger.e(itemBeanList.toString());
                }
                classId = chooseItemModes.get(i).getClassId();
                rightListAdapter = new RightListAdapter(getActivity(), itemBeanList);
                rightListView.setAdapter(rightListAdapter);
            }
        });


        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Bundle bundle = new Bundle();
                // Position i indexes itemBeanList, the same list the current right adapter
                // displays.
                bundle.putString("itemId", itemBeanList.get(i).getItemId());
                bundle.putString("classId", classId);
                // The hospital id is forwarded under "hospId", together with the item and category
                // ids.
                bundle.putString("hospId", hospId);
                ActivityUtils.jumpTo(getActivity(), CheckUpDateActivity.class, false, bundle);
            }
        });


    }


    /**
     * Only stores the new hint; the request type is chosen from mHint in initViews, so the change
     * is used the next time the view is created.
     */
    public void resetFragmentData(String hint) {

        mHint = hint;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both list views so late responses are caught by the check in setJCChooseAdapter.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
